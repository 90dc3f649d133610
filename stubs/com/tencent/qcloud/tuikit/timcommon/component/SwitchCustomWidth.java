// Stand-in for TUIKit's com.tencent.qcloud.tuikit.timcommon.component.SwitchCustomWidth (TUIKit is not served here): a plain switch.
package com.tencent.qcloud.tuikit.timcommon.component;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.SwitchCompat;

public class SwitchCustomWidth extends SwitchCompat {
    public SwitchCustomWidth(Context context) {
        super(context);
    }

    public SwitchCustomWidth(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SwitchCustomWidth(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
