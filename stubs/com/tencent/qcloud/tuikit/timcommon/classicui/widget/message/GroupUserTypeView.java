// Stand-in for TUIKit's com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.GroupUserTypeView (TUIKit is not served here): a plain text view for a group member's role.
package com.tencent.qcloud.tuikit.timcommon.classicui.widget.message;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class GroupUserTypeView extends AppCompatTextView {
    public GroupUserTypeView(Context context) {
        super(context);
    }

    public GroupUserTypeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GroupUserTypeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
