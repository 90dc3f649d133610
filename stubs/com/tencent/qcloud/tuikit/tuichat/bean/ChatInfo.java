// Stand-in for TUIKit's com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo (TUIKit is not served here): whom
// a chat is with (a C2C chat's id is the other user's ID).
package com.tencent.qcloud.tuikit.tuichat.bean;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;

import java.io.Serializable;

public class ChatInfo implements Serializable {
    public static final int TYPE_C2C = V2TIMConversation.V2TIM_C2C;
    public static final int TYPE_GROUP = V2TIMConversation.V2TIM_GROUP;

    private int type = TYPE_C2C;
    private String id;
    private String chatName;
    private String faceUrl;
    private boolean topChat;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getChatName() {
        return chatName;
    }

    public void setChatName(String chatName) {
        this.chatName = chatName;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public void setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl;
    }

    public boolean isTopChat() {
        return topChat;
    }

    public void setTopChat(boolean topChat) {
        this.topChat = topChat;
    }

    /** Takes the other user's nickname (his ID if he has none) and avatar from his IM profile. */
    public void coverV2TIMUserFullInfoToChatInfo(V2TIMUserFullInfo info) {
        if (info == null) {
            return;
        }
        if (info.getNickName() != null && !info.getNickName().isEmpty()) {
            chatName = info.getNickName();
        } else if (chatName == null || chatName.isEmpty()) {
            chatName = info.getUserID();
        }
        if (info.getFaceUrl() != null && !info.getFaceUrl().isEmpty()) {
            faceUrl = info.getFaceUrl();
        }
    }
}
