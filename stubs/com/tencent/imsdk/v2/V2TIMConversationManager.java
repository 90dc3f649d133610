// Stand-in for the Tencent IM SDK's com.tencent.imsdk.v2.V2TIMConversationManager (the SDK is not served
// here): the logged-in user's C2C conversations kept by IMServer, their unread counts and listeners.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

public class V2TIMConversationManager {

    V2TIMConversationManager() {
    }

    public void addConversationListener(V2TIMConversationListener listener) {
        if (listener != null && !V2TIMManager.getInstance().conversationListeners.contains(listener)) {
            V2TIMManager.getInstance().conversationListeners.add(listener);
        }
    }

    public void removeConversationListener(V2TIMConversationListener listener) {
        V2TIMManager.getInstance().conversationListeners.remove(listener);
    }

    /** A page of the conversation list, latest first; {@code nextSeq} is where the page starts. */
    public void getConversationList(long nextSeq, int count, V2TIMValueCallback<V2TIMConversationResult> callback) {
        String user = V2TIMManager.getInstance().getLoginUser();
        if (user == null) {
            V2TIMManager.fail(callback, IMServer.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        if (count <= 0 || nextSeq < 0) {
            V2TIMManager.fail(callback, IMServer.ERR_INVALID_PARAMETERS, "count <= 0 or nextSeq < 0");
            return;
        }
        List<V2TIMConversation> all = IMServer.getInstance().conversationList(user);
        int from = (int) Math.min(nextSeq, all.size());
        int to = Math.min(from + count, all.size());
        List<V2TIMConversation> page = new ArrayList<>(all.subList(from, to));
        V2TIMManager.succeed(callback, new V2TIMConversationResult(to, to >= all.size(), page));
    }

    /** The conversation "c2c_" + userID as it is now (empty if the two have not written yet). */
    public void getConversation(String conversationID, V2TIMValueCallback<V2TIMConversation> callback) {
        String user = V2TIMManager.getInstance().getLoginUser();
        if (user == null) {
            V2TIMManager.fail(callback, IMServer.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        String peer = peerOf(conversationID);
        if (peer == null) {
            V2TIMManager.fail(callback, IMServer.ERR_INVALID_CONVERSATION, "invalid conversationID " + conversationID);
            return;
        }
        V2TIMManager.succeed(callback, IMServer.getInstance().snapshot(user, peer));
    }

    public void getTotalUnreadMessageCount(V2TIMValueCallback<Long> callback) {
        String user = V2TIMManager.getInstance().getLoginUser();
        if (user == null) {
            V2TIMManager.fail(callback, IMServer.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        V2TIMManager.succeed(callback, IMServer.getInstance().totalUnread(user));
    }

    /**
     * Clears the unread count of one conversation, or of all the logged-in user's conversations if
     * {@code conversationID} is null. The stand-in clears all messages up to now, whatever the bounds.
     */
    public void cleanConversationUnreadMessageCount(String conversationID, long cleanTimestamp,
                                                    long cleanSequence, V2TIMCallback callback) {
        String user = V2TIMManager.getInstance().getLoginUser();
        if (user == null) {
            V2TIMManager.fail(callback, IMServer.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        List<String> peers = new ArrayList<>();
        if (conversationID == null) {
            for (String id : IMServer.getInstance().unreadCounts(user).keySet()) {
                peers.add(peerOf(id));
            }
        } else {
            String peer = peerOf(conversationID);
            if (peer == null) {
                V2TIMManager.fail(callback, IMServer.ERR_INVALID_CONVERSATION, "invalid conversationID " + conversationID);
                return;
            }
            peers.add(peer);
        }
        boolean changed = false;
        for (String peer : peers) {
            if (IMServer.getInstance().markRead(user, peer)) {
                V2TIMManager.getInstance().onConversationChanged(user, peer, false);
                changed = true;
            }
        }
        if (changed) {
            V2TIMManager.getInstance().onTotalUnreadChanged(user);
        }
        V2TIMManager.succeed(callback);
    }

    /** The peer of a C2C conversation ID, or null if it names no C2C conversation. */
    private static String peerOf(String conversationID) {
        if (conversationID == null || !conversationID.startsWith("c2c_") || conversationID.length() == 4) {
            return null;
        }
        return conversationID.substring(4);
    }
}
