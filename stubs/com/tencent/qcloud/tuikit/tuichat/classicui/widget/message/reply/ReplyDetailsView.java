// Stand-in for TUIKit's com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.reply.ReplyDetailsView (TUIKit is not served here): a plain layout for the replies of a message.
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.reply;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

public class ReplyDetailsView extends LinearLayout {
    public ReplyDetailsView(Context context) {
        super(context);
    }

    public ReplyDetailsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ReplyDetailsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
