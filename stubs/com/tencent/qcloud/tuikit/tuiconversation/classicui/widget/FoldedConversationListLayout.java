// Stand-in for TUIKit's com.tencent.qcloud.tuikit.tuiconversation.classicui.widget.FoldedConversationListLayout
// (TUIKit is not served here): the stand-in folds no conversations, so it lists them as
// ConversationListLayout does.
package com.tencent.qcloud.tuikit.tuiconversation.classicui.widget;

import android.content.Context;
import android.util.AttributeSet;

public class FoldedConversationListLayout extends ConversationListLayout {
    public FoldedConversationListLayout(Context context) {
        super(context);
    }

    public FoldedConversationListLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FoldedConversationListLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
