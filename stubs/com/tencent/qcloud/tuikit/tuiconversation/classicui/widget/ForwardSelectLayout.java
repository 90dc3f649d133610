// Stand-in for TUIKit's com.tencent.qcloud.tuikit.tuiconversation.classicui.widget.ForwardSelectLayout (TUIKit is not served here): a plain layout for choosing where to forward.
package com.tencent.qcloud.tuikit.tuiconversation.classicui.widget;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

public class ForwardSelectLayout extends LinearLayout {
    public ForwardSelectLayout(Context context) {
        super(context);
    }

    public ForwardSelectLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ForwardSelectLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
