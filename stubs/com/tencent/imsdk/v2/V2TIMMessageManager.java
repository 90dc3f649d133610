// Stand-in for the Tencent IM SDK's com.tencent.imsdk.v2.V2TIMMessageManager (the SDK is not served
// here): creates, sends, lists, marks read and deletes the logged-in user's C2C messages kept by IMServer.
package com.tencent.imsdk.v2;

import java.util.List;

public class V2TIMMessageManager {

    V2TIMMessageManager() {
    }

    public void addAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        if (listener != null && !V2TIMManager.getInstance().msgListeners.contains(listener)) {
            V2TIMManager.getInstance().msgListeners.add(listener);
        }
    }

    public void removeAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        V2TIMManager.getInstance().msgListeners.remove(listener);
    }

    public V2TIMMessage createTextMessage(String text) {
        V2TIMMessage message = new V2TIMMessage();
        message.elemType = V2TIMMessage.V2TIM_ELEM_TYPE_TEXT;
        message.textElem = new V2TIMTextElem(text);
        return message;
    }

    public V2TIMMessage createCustomMessage(byte[] data) {
        V2TIMMessage message = new V2TIMMessage();
        message.elemType = V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM;
        message.customElem = new V2TIMCustomElem(data);
        return message;
    }

    /**
     * Sends {@code message} from the logged-in user to {@code receiver}; group messages are not kept by
     * the stand-in. Returns the message ID, or null if it was not sent.
     */
    public String sendMessage(V2TIMMessage message, String receiver, String groupID, int priority,
                              boolean onlineUserOnly, V2TIMOfflinePushInfo offlinePushInfo,
                              V2TIMSendCallback<V2TIMMessage> callback) {
        if (groupID != null && !groupID.isEmpty()) {
            V2TIMManager.fail(callback, IMServer.ERR_SVR_GROUP_INVALID_GROUPID, "group " + groupID + " does not exist");
            return null;
        }
        return send(message, receiver, onlineUserOnly, callback);
    }

    String send(V2TIMMessage message, String receiver, V2TIMValueCallback<V2TIMMessage> callback) {
        return send(message, receiver, false, callback);
    }

    private String send(V2TIMMessage message, String receiver, boolean onlineUserOnly,
                        V2TIMValueCallback<V2TIMMessage> callback) {
        String user = V2TIMManager.getInstance().getLoginUser();
        if (user == null) {
            if (message != null) {
                message.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL;
            }
            V2TIMManager.fail(callback, IMServer.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return null;
        }
        if (message == null || receiver == null || receiver.isEmpty() || isEmpty(message)) {
            V2TIMManager.fail(callback, IMServer.ERR_INVALID_PARAMETERS, "message or receiver is empty");
            return null;
        }
        if (message.owner != null) {
            // a message already sent goes out again as a new one
            V2TIMMessage copy = new V2TIMMessage();
            copy.elemType = message.elemType;
            copy.textElem = message.textElem;
            copy.customElem = message.customElem;
            message = copy;
        }
        if (callback instanceof V2TIMSendCallback) {
            V2TIMSendCallback<V2TIMMessage> sendCallback = (V2TIMSendCallback<V2TIMMessage>) callback;
            V2TIMManager.post(() -> sendCallback.onProgress(100));
        }
        V2TIMMessage sent = IMServer.getInstance().sendC2CMessage(user, receiver, message, onlineUserOnly);
        V2TIMManager.succeed(callback, sent);
        return sent.msgID;
    }

    private static boolean isEmpty(V2TIMMessage message) {
        switch (message.elemType) {
            case V2TIMMessage.V2TIM_ELEM_TYPE_TEXT:
                return message.textElem.getText() == null || message.textElem.getText().isEmpty();
            case V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM:
                return message.customElem.getData() == null;
            default:
                return true;
        }
    }

    /**
     * Up to {@code count} messages of the logged-in user's conversation with {@code userID} sent before
     * {@code lastMsg} (the latest if null), newest first; empty if there are none.
     */
    public void getC2CHistoryMessageList(String userID, int count, V2TIMMessage lastMsg,
                                         V2TIMValueCallback<List<V2TIMMessage>> callback) {
        String user = V2TIMManager.getInstance().getLoginUser();
        if (user == null) {
            V2TIMManager.fail(callback, IMServer.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        if (userID == null || userID.isEmpty() || count <= 0) {
            V2TIMManager.fail(callback, IMServer.ERR_INVALID_PARAMETERS, "userID is empty or count <= 0");
            return;
        }
        V2TIMManager.succeed(callback, IMServer.getInstance().history(user, userID, count, lastMsg));
    }

    /** Marks every message from {@code userID} to the logged-in user read. */
    public void markC2CMessageAsRead(String userID, V2TIMCallback callback) {
        String user = V2TIMManager.getInstance().getLoginUser();
        if (user == null) {
            V2TIMManager.fail(callback, IMServer.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        if (userID == null || userID.isEmpty()) {
            V2TIMManager.fail(callback, IMServer.ERR_INVALID_PARAMETERS, "userID is empty");
            return;
        }
        if (IMServer.getInstance().markRead(user, userID)) {
            V2TIMManager.getInstance().onConversationChanged(user, userID, false);
            V2TIMManager.getInstance().onTotalUnreadChanged(user);
        }
        V2TIMManager.succeed(callback);
    }

    /** Deletes the logged-in user's copies of the given messages. */
    public void deleteMessages(List<V2TIMMessage> messages, V2TIMCallback callback) {
        String user = V2TIMManager.getInstance().getLoginUser();
        if (user == null) {
            V2TIMManager.fail(callback, IMServer.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        if (messages == null || messages.isEmpty()) {
            V2TIMManager.fail(callback, IMServer.ERR_INVALID_PARAMETERS, "messages is empty");
            return;
        }
        if (IMServer.getInstance().delete(user, messages) == 0) {
            V2TIMManager.fail(callback, IMServer.ERR_INVALID_PARAMETERS, "messages not found");
            return;
        }
        for (V2TIMMessage m : messages) {
            V2TIMManager.getInstance().onConversationChanged(user, m.getUserID(), false);
        }
        V2TIMManager.getInstance().onTotalUnreadChanged(user);
        V2TIMManager.succeed(callback);
    }

}
