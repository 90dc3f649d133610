// Stand-in for TUIKit's com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean (TUIKit is not served
// here): one IM message as the chat shows it. Its fields are transient so that message beans parsed
// from JSON (CustomMessageBean) keep only their own fields.
package com.tencent.qcloud.tuikit.timcommon.bean;

import com.tencent.imsdk.v2.V2TIMMessage;

import java.io.Serializable;

public abstract class TUIMessageBean implements Serializable {
    private transient V2TIMMessage v2TIMMessage;
    private transient String extra;
    private transient int msgType;
    private transient String userId;
    private transient String id;
    private transient long messageTime;

    /** Takes the message's common attributes and lets the bean read its content. */
    public void setV2TIMMessage(V2TIMMessage v2TIMMessage) {
        this.v2TIMMessage = v2TIMMessage;
        if (v2TIMMessage != null) {
            id = v2TIMMessage.getMsgID();
            msgType = v2TIMMessage.getElemType();
            userId = v2TIMMessage.getSender();
            messageTime = v2TIMMessage.getTimestamp();
        }
    }

    public V2TIMMessage getV2TIMMessage() {
        return v2TIMMessage;
    }

    public String getId() {
        return id;
    }

    /** The type of the message's element (V2TIMMessage.V2TIM_ELEM_TYPE_TEXT, ...). */
    public int getMsgType() {
        return msgType;
    }

    /** The sender's user ID. */
    public String getUserId() {
        return userId;
    }

    public long getMessageTime() {
        return messageTime;
    }

    public boolean isSelf() {
        return v2TIMMessage != null && v2TIMMessage.isSelf();
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public abstract void onProcessMessage(V2TIMMessage v2TIMMessage);

    public String onGetDisplayString() {
        return extra;
    }
}
