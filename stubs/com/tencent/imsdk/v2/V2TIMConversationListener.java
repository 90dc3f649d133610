// Stand-in for the Tencent IM SDK's com.tencent.imsdk.v2.V2TIMConversationListener (the SDK is not
// served here): changes of the logged-in user's conversations and of their total unread count.
package com.tencent.imsdk.v2;

import java.util.List;

public abstract class V2TIMConversationListener {
    public void onNewConversation(List<V2TIMConversation> conversationList) {
    }

    public void onConversationChanged(List<V2TIMConversation> conversationList) {
    }

    public void onTotalUnreadMessageCountChanged(long totalUnreadCount) {
    }
}
