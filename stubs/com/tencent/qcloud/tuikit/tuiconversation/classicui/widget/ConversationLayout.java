// Stand-in for TUIKit's com.tencent.qcloud.tuikit.tuiconversation.classicui.widget.ConversationLayout
// (TUIKit is not served here): the conversation list (ConversationListLayout), or a "no conversations"
// text while it is empty.
package com.tencent.qcloud.tuikit.tuiconversation.classicui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.tencent.qcloud.tuikit.tuiconversation.R;

public class ConversationLayout extends FrameLayout {
    private final ConversationListLayout conversationList;
    private final TextView emptyView;

    public ConversationLayout(Context context) {
        this(context, null);
    }

    public ConversationLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ConversationLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        conversationList = new ConversationListLayout(context);
        addView(conversationList, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        emptyView = new TextView(context);
        emptyView.setText(R.string.im_stub_no_conversation);
        emptyView.setTextColor(getResources().getColor(R.color.im_stub_text_light));
        emptyView.setGravity(Gravity.CENTER);
        addView(emptyView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        conversationList.setOnLoadedListener(count -> emptyView.setVisibility(count == 0 ? VISIBLE : GONE));
    }

    /** Loads the logged-in user's conversations (again). */
    public void initDefault() {
        conversationList.loadConversation();
    }

    public ConversationListLayout getConversationList() {
        return conversationList;
    }
}
