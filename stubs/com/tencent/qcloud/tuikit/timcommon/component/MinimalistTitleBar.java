// Stand-in for TUIKit's com.tencent.qcloud.tuikit.timcommon.component.MinimalistTitleBar (TUIKit is not served here): a plain title bar layout holding the views its layout puts in it.
package com.tencent.qcloud.tuikit.timcommon.component;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.RelativeLayout;

public class MinimalistTitleBar extends RelativeLayout {
    public MinimalistTitleBar(Context context) {
        super(context);
    }

    public MinimalistTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MinimalistTitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
