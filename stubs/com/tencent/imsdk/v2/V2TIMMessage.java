// Stand-in for the Tencent IM SDK's com.tencent.imsdk.v2.V2TIMMessage (the SDK is not served here):
// one C2C message as one user's copy of it (sender and receiver each keep their own copy).
package com.tencent.imsdk.v2;

import java.io.Serializable;

public class V2TIMMessage implements Serializable {
    public static final int V2TIM_ELEM_TYPE_NONE = 0;
    public static final int V2TIM_ELEM_TYPE_TEXT = 1;
    public static final int V2TIM_ELEM_TYPE_CUSTOM = 2;

    public static final int V2TIM_MSG_STATUS_SENDING = 1;
    public static final int V2TIM_MSG_STATUS_SEND_SUCC = 2;
    public static final int V2TIM_MSG_STATUS_SEND_FAIL = 3;

    public static final int V2TIM_PRIORITY_DEFAULT = 0;
    public static final int V2TIM_PRIORITY_HIGH = 1;
    public static final int V2TIM_PRIORITY_NORMAL = 2;
    public static final int V2TIM_PRIORITY_LOW = 3;

    String msgID;
    long seq;
    long timestamp;
    String sender;
    String receiver;
    /** The user whose copy this is; null while the message is only created and not yet sent. */
    String owner;
    int elemType;
    V2TIMTextElem textElem;
    V2TIMCustomElem customElem;
    int status = V2TIM_MSG_STATUS_SENDING;
    boolean read;
    boolean peerRead;
    String nickName;
    String faceUrl;

    V2TIMMessage() {
    }

    /** The copy of a sent message that the user {@code owner} keeps. */
    V2TIMMessage copyFor(String owner) {
        V2TIMMessage copy = new V2TIMMessage();
        copy.msgID = msgID;
        copy.seq = seq;
        copy.timestamp = timestamp;
        copy.sender = sender;
        copy.receiver = receiver;
        copy.owner = owner;
        copy.elemType = elemType;
        copy.textElem = textElem;
        copy.customElem = customElem;
        copy.status = status;
        copy.read = owner.equals(sender);
        copy.nickName = nickName;
        copy.faceUrl = faceUrl;
        return copy;
    }

    public String getMsgID() {
        return msgID;
    }

    /** Seconds since the epoch at which the message was sent. */
    public long getTimestamp() {
        return timestamp;
    }

    public String getSender() {
        return sender;
    }

    /** The other user of the C2C conversation this message belongs to. */
    public String getUserID() {
        if (owner == null) {
            return receiver;
        }
        return owner.equals(sender) ? receiver : sender;
    }

    public String getGroupID() {
        return null;
    }

    public boolean isSelf() {
        return sender != null && sender.equals(owner != null ? owner : V2TIMManager.getInstance().getLoginUser());
    }

    public int getElemType() {
        return elemType;
    }

    public V2TIMTextElem getTextElem() {
        return textElem;
    }

    public V2TIMCustomElem getCustomElem() {
        return customElem;
    }

    public int getStatus() {
        return status;
    }

    public boolean isRead() {
        return read;
    }

    public boolean isPeerRead() {
        return peerRead;
    }

    public String getNickName() {
        return nickName;
    }

    public String getFaceUrl() {
        return faceUrl;
    }
}
