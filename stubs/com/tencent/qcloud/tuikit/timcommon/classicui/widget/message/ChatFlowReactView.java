// Stand-in for TUIKit's com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.ChatFlowReactView (TUIKit is not served here): a plain layout for a message's reactions (reactions are not part of the stand-in).
package com.tencent.qcloud.tuikit.timcommon.classicui.widget.message;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

public class ChatFlowReactView extends LinearLayout {
    public ChatFlowReactView(Context context) {
        super(context);
    }

    public ChatFlowReactView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChatFlowReactView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
