// Stand-in for TUIKit's com.tencent.qcloud.tuikit.tuichat.component.imagevideoscan.video.VideoView (TUIKit
// is not served here): Android's VideoView, which plays the video it is given.
package com.tencent.qcloud.tuikit.tuichat.component.imagevideoscan.video;

import android.content.Context;
import android.util.AttributeSet;

public class VideoView extends android.widget.VideoView {
    public VideoView(Context context) {
        super(context);
    }

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
