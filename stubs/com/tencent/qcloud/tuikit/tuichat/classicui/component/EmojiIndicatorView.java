// Stand-in for TUIKit's com.tencent.qcloud.tuikit.tuichat.classicui.component.EmojiIndicatorView (TUIKit is not served here): a plain layout for the page dots of the emoji panel.
package com.tencent.qcloud.tuikit.tuichat.classicui.component;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

public class EmojiIndicatorView extends LinearLayout {
    public EmojiIndicatorView(Context context) {
        super(context);
    }

    public EmojiIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EmojiIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
