// Stand-in for the Tencent IM SDK's com.tencent.imsdk.v2.V2TIMConversation (the SDK is not served here):
// a C2C conversation of the logged-in user as the in-process IM stand-in holds it when asked.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

public class V2TIMConversation {
    public static final int V2TIM_C2C = 1;
    public static final int V2TIM_GROUP = 2;

    private final String conversationID;
    private final String userID;
    private final String showName;
    private final String faceUrl;
    private final int unreadCount;
    private final V2TIMMessage lastMessage;
    private final long orderKey;

    V2TIMConversation(String userID, String showName, String faceUrl, int unreadCount,
                      V2TIMMessage lastMessage, long orderKey) {
        this.conversationID = "c2c_" + userID;
        this.userID = userID;
        this.showName = showName;
        this.faceUrl = faceUrl;
        this.unreadCount = unreadCount;
        this.lastMessage = lastMessage;
        this.orderKey = orderKey;
    }

    public String getConversationID() {
        return conversationID;
    }

    public int getType() {
        return V2TIM_C2C;
    }

    public String getUserID() {
        return userID;
    }

    public String getGroupID() {
        return null;
    }

    public String getGroupType() {
        return null;
    }

    /** The peer's nickname if he set one, else his user ID. */
    public String getShowName() {
        return showName;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public V2TIMMessage getLastMessage() {
        return lastMessage;
    }

    public String getDraftText() {
        return null;
    }

    public long getDraftTimestamp() {
        return 0;
    }

    public boolean isPinned() {
        return false;
    }

    public List<V2TIMGroupAtInfo> getGroupAtInfoList() {
        return new ArrayList<>();
    }

    public long getOrderKey() {
        return orderKey;
    }
}
