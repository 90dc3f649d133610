// Stand-in for TUIKit's com.tencent.qcloud.tuikit.tuichat.classicui.widget.input.ReplyPreviewBar (TUIKit is not served here): a plain bar above the input (quoting and replying are not part of the stand-in).
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.input;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

public class ReplyPreviewBar extends LinearLayout {
    public ReplyPreviewBar(Context context) {
        super(context);
    }

    public ReplyPreviewBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ReplyPreviewBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
