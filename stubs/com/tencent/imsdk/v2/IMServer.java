// Stand-in for the Tencent IM server (the IM service can't be reached here): keeps, in memory for this
// process, every user's profile, C2C conversations and messages. A message sent from A to B is kept as
// A's copy (read) and B's copy (unread until B marks it read), and reaches the logged-in client through
// V2TIMManager. The stub backend or a test may post a message (e.g. from the system account) with
// sendC2CMessage and set a user's nickname and avatar with importAccount, as the real server's REST API
// (sendmsg, account_import) does.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class IMServer {
    // error codes of the real SDK (BaseConstants)
    static final int ERR_SDK_NOT_INITIALIZED = 6013;
    static final int ERR_SDK_NOT_LOGGED_IN = 6014;
    static final int ERR_INVALID_PARAMETERS = 6017;
    static final int ERR_INVALID_CONVERSATION = 6008;
    static final int ERR_SVR_ACCOUNT_INVALID_USERSIG = 70003;
    static final int ERR_SVR_GROUP_INVALID_GROUPID = 10010;

    private static final IMServer INSTANCE = new IMServer();

    static final class Conversation {
        final String peer;
        final List<V2TIMMessage> messages = new ArrayList<>();
        int unread;
        long orderKey;

        Conversation(String peer) {
            this.peer = peer;
        }
    }

    private final Map<String, V2TIMUserFullInfo> users = new HashMap<>();
    /** owner -> peer -> conversation */
    private final Map<String, Map<String, Conversation>> conversations = new HashMap<>();
    private long seq;

    private IMServer() {
    }

    public static IMServer getInstance() {
        return INSTANCE;
    }

    synchronized V2TIMUserFullInfo user(String userID) {
        V2TIMUserFullInfo info = users.get(userID);
        if (info == null) {
            info = new V2TIMUserFullInfo();
            info.setUserID(userID);
            users.put(userID, info);
        }
        return info;
    }

    synchronized V2TIMUserFullInfo profileCopy(String userID) {
        return new V2TIMUserFullInfo(user(userID));
    }

    /** Sets the nickname and avatar the IM keeps for {@code userID} (null leaves one as it is). */
    public synchronized void importAccount(String userID, String nickName, String faceUrl) {
        V2TIMUserFullInfo info = new V2TIMUserFullInfo();
        info.setNickname(nickName);
        info.setFaceUrl(faceUrl);
        setProfile(userID, info);
    }

    synchronized void setProfile(String userID, V2TIMUserFullInfo info) {
        V2TIMUserFullInfo stored = user(userID);
        if (info.getNickName() != null) {
            stored.setNickname(info.getNickName());
        }
        if (info.getFaceUrl() != null) {
            stored.setFaceUrl(info.getFaceUrl());
        }
    }

    private Map<String, Conversation> conversationsOf(String owner) {
        Map<String, Conversation> map = conversations.get(owner);
        if (map == null) {
            map = new LinkedHashMap<>();
            conversations.put(owner, map);
        }
        return map;
    }

    synchronized Conversation find(String owner, String peer) {
        return conversationsOf(owner).get(peer);
    }

    private Conversation conversation(String owner, String peer) {
        Map<String, Conversation> map = conversationsOf(owner);
        Conversation c = map.get(peer);
        if (c == null) {
            c = new Conversation(peer);
            map.put(peer, c);
        }
        return c;
    }

    /**
     * Sends {@code message} from {@code fromUserID} to {@code toUserID}: the message becomes the sender's
     * copy (with its ID, time and sent status), the receiver gets his own unread copy, and the logged-in
     * client hears of it. With {@code onlineUserOnly} nothing is kept, the message only reaches the
     * receiver if he is the logged-in user now.
     */
    public V2TIMMessage sendC2CMessage(String fromUserID, String toUserID, V2TIMMessage message,
                                       boolean onlineUserOnly) {
        V2TIMMessage received;
        boolean senderNew;
        boolean receiverNew;
        synchronized (this) {
            V2TIMUserFullInfo from = user(fromUserID);
            user(toUserID);
            message.seq = ++seq;
            message.msgID = "msg-" + message.seq;
            message.timestamp = System.currentTimeMillis() / 1000;
            message.sender = fromUserID;
            message.receiver = toUserID;
            message.owner = fromUserID;
            message.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC;
            message.read = true;
            message.nickName = from.getNickName();
            message.faceUrl = from.getFaceUrl();
            received = message.copyFor(toUserID);
            if (onlineUserOnly) {
                senderNew = false;
                receiverNew = false;
            } else {
                senderNew = find(fromUserID, toUserID) == null;
                Conversation mine = conversation(fromUserID, toUserID);
                mine.messages.add(message);
                mine.orderKey = message.seq;
                receiverNew = find(toUserID, fromUserID) == null;
                Conversation theirs = conversation(toUserID, fromUserID);
                theirs.messages.add(received);
                theirs.unread++;
                theirs.orderKey = message.seq;
            }
        }
        V2TIMManager manager = V2TIMManager.getInstance();
        if (!onlineUserOnly) {
            manager.onConversationChanged(fromUserID, toUserID, senderNew);
        }
        manager.onMessageReceived(received, !onlineUserOnly, receiverNew);
        return message;
    }

    /** Messages of {@code owner} with {@code peer} sent before {@code last} (all if null), newest first. */
    synchronized List<V2TIMMessage> history(String owner, String peer, int count, V2TIMMessage last) {
        List<V2TIMMessage> result = new ArrayList<>();
        Conversation c = find(owner, peer);
        if (c == null) {
            return result;
        }
        for (int i = c.messages.size() - 1; i >= 0 && result.size() < count; i--) {
            V2TIMMessage m = c.messages.get(i);
            if (last == null || m.seq < last.seq) {
                result.add(m);
            }
        }
        return result;
    }

    /** Marks {@code owner}'s messages from {@code peer} read; returns false if they had none unread. */
    synchronized boolean markRead(String owner, String peer) {
        Conversation c = find(owner, peer);
        if (c == null || c.unread == 0) {
            return false;
        }
        c.unread = 0;
        for (V2TIMMessage m : c.messages) {
            m.read = true;
        }
        Conversation theirs = find(peer, owner);
        if (theirs != null) {
            for (V2TIMMessage m : theirs.messages) {
                if (peer.equals(m.sender)) {
                    m.peerRead = true;
                }
            }
        }
        return true;
    }

    /** Removes {@code owner}'s copies of the given messages; returns how many were removed. */
    synchronized int delete(String owner, List<V2TIMMessage> messages) {
        int removed = 0;
        for (V2TIMMessage m : messages) {
            if (m == null) {
                continue;
            }
            Conversation c = find(owner, m.getUserID());
            if (c == null) {
                continue;
            }
            for (int i = 0; i < c.messages.size(); i++) {
                V2TIMMessage kept = c.messages.get(i);
                if (kept.msgID.equals(m.msgID)) {
                    c.messages.remove(i);
                    if (!kept.read && c.unread > 0) {
                        c.unread--;
                    }
                    removed++;
                    break;
                }
            }
        }
        return removed;
    }

    synchronized V2TIMConversation snapshot(String owner, String peer) {
        V2TIMUserFullInfo info = user(peer);
        String name = info.getNickName() == null || info.getNickName().isEmpty() ? peer : info.getNickName();
        Conversation c = find(owner, peer);
        if (c == null) {
            return new V2TIMConversation(peer, name, info.getFaceUrl(), 0, null, 0);
        }
        V2TIMMessage last = c.messages.isEmpty() ? null : c.messages.get(c.messages.size() - 1);
        return new V2TIMConversation(peer, name, info.getFaceUrl(), c.unread, last, c.orderKey);
    }

    /** {@code owner}'s conversations, the latest first. */
    synchronized List<V2TIMConversation> conversationList(String owner) {
        List<Conversation> list = new ArrayList<>(conversationsOf(owner).values());
        list.sort((a, b) -> Long.compare(b.orderKey, a.orderKey));
        List<V2TIMConversation> result = new ArrayList<>();
        for (Conversation c : list) {
            result.add(snapshot(owner, c.peer));
        }
        return result;
    }

    /** Unread messages of {@code owner} per conversation ID ("c2c_" + peer). */
    public synchronized Map<String, Integer> unreadCounts(String owner) {
        Map<String, Integer> result = new LinkedHashMap<>();
        for (Conversation c : conversationsOf(owner).values()) {
            result.put("c2c_" + c.peer, c.unread);
        }
        return result;
    }

    synchronized long totalUnread(String owner) {
        long total = 0;
        for (Conversation c : conversationsOf(owner).values()) {
            total += c.unread;
        }
        return total;
    }

    /** Kicks {@code userID} offline, as the real server's REST API (kick) or a login elsewhere does. */
    public void kickOffline(String userID) {
        V2TIMManager.getInstance().endSession(userID, false);
    }

    /** Lets the user sig of {@code userID} expire now. */
    public void expireUserSig(String userID) {
        V2TIMManager.getInstance().endSession(userID, true);
    }

    /** Forgets every user, conversation and message and logs the client out (a fresh server, e.g. per test). */
    public void reset() {
        synchronized (this) {
            users.clear();
            conversations.clear();
            seq = 0;
        }
        V2TIMManager.getInstance().logoutLocally();
    }
}
