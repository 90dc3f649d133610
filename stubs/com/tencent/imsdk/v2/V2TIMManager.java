// Stand-in for the Tencent IM SDK's com.tencent.imsdk.v2.V2TIMManager (the SDK is not served here): the
// IM client of this process. It keeps the SDKAppID, the logged-in user and his user sig, and the
// listeners; messages and conversations are kept by IMServer. Callbacks come on the main thread.
package com.tencent.imsdk.v2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Holds the client side of the in-process IM: the login state, the listener lists and the two
 * sub-managers, while IMServer keeps users, conversations and messages. Each callback and listener
 * event passes through post. IMServer reports a send through onMessageReceived and
 * onConversationChanged, and those two, like onTotalUnreadChanged, ignore any owner who is not the
 * logged-in user. initSDK with a positive SDKAppID must come before login, and login must come
 * before the calls that check loginUser.
 */
public class V2TIMManager {
    public static final int V2TIM_STATUS_LOGINED = 1;
    public static final int V2TIM_STATUS_LOGINING = 2;
    public static final int V2TIM_STATUS_LOGOUT = 3;

    private static final V2TIMManager INSTANCE = new V2TIMManager();

    private final List<V2TIMSDKListener> sdkListeners = new CopyOnWriteArrayList<>();
    final List<V2TIMAdvancedMsgListener> msgListeners = new CopyOnWriteArrayList<>();
    final List<V2TIMConversationListener> conversationListeners = new CopyOnWriteArrayList<>();
    private final V2TIMMessageManager messageManager = new V2TIMMessageManager();
    private final V2TIMConversationManager conversationManager = new V2TIMConversationManager();

    private int sdkAppID;
    private volatile String loginUser;
    private String userSig;
    private int loginStatus = V2TIM_STATUS_LOGOUT;

    protected V2TIMManager() {
    }

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    public static V2TIMMessageManager getMessageManager() {
        return INSTANCE.messageManager;
    }

    public static V2TIMConversationManager getConversationManager() {
        return INSTANCE.conversationManager;
    }

    /** Runs {@code r} on the main thread: at once if called there. */
    static void post(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            new Handler(Looper.getMainLooper()).post(r);
        }
    }

    static void fail(V2TIMCallback callback, int code, String desc) {
        if (callback != null) {
            post(() -> callback.onError(code, desc));
        }
    }

    static <T> void fail(V2TIMValueCallback<T> callback, int code, String desc) {
        if (callback != null) {
            post(() -> callback.onError(code, desc));
        }
    }

    static void succeed(V2TIMCallback callback) {
        if (callback != null) {
            post(callback::onSuccess);
        }
    }

    static <T> void succeed(V2TIMValueCallback<T> callback, T value) {
        if (callback != null) {
            post(() -> callback.onSuccess(value));
        }
    }

    /** Connects to the (in-process) IM server; {@code sdkAppID} must be a positive SDKAppID. */
    public boolean initSDK(Context context, int sdkAppID, V2TIMSDKConfig config) {
        if (sdkAppID <= 0) {
            return false;
        }
        if (this.sdkAppID != 0 && this.sdkAppID != sdkAppID) {
            logoutLocally();
        }
        this.sdkAppID = sdkAppID;
        // This connect opens no network link, and context and config are ignored, unlike the real
        // SDK, which connects to the IM service. Each listener hears onConnecting and then
        // onConnectSuccess, and a failure is never reported.
        post(() -> {
            for (V2TIMSDKListener l : sdkListeners) {
                l.onConnecting();
            }
            for (V2TIMSDKListener l : sdkListeners) {
                l.onConnectSuccess();
            }
        });
        return true;
    }

    public int getSDKAppID() {
        return sdkAppID;
    }

    /**
     * Logs {@code userID} in with the user sig the app's backend issued him ("sig-" + userID + "-...");
     * a sig of another user is refused. A user already logged in is logged out first.
     */
    public void login(String userID, String userSig, V2TIMCallback callback) {
        if (sdkAppID == 0) {
            fail(callback, IMServer.ERR_SDK_NOT_INITIALIZED, "sdk not init");
            return;
        }
        if (userID == null || userID.isEmpty() || userSig == null || userSig.isEmpty()) {
            fail(callback, IMServer.ERR_INVALID_PARAMETERS, "userID or userSig is empty");
            return;
        }
        // Only this prefix is checked, unlike the real SDK, whose server verifies the user sig's
        // signature and expiry. Any string starting with "sig-" + userID + "-" is accepted here.
        if (!userSig.startsWith("sig-" + userID + "-")) {
            fail(callback, IMServer.ERR_SVR_ACCOUNT_INVALID_USERSIG, "userSig is invalid for " + userID);
            return;
        }
        if (loginUser != null && !loginUser.equals(userID)) {
            logoutLocally();
        }
        loginStatus = V2TIM_STATUS_LOGINED;
        loginUser = userID;
        this.userSig = userSig;
        IMServer.getInstance().user(userID);
        succeed(callback);
    }

    public void logout(V2TIMCallback callback) {
        if (loginUser == null) {
            fail(callback, IMServer.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        logoutLocally();
        succeed(callback);
    }

    /**
     * The server ended the session of {@code userID} (kicked offline, or his user sig expired): if he is
     * the logged-in user here, the client is logged out and the SDK listeners hear of it.
     */
    void endSession(String userID, boolean sigExpired) {
        post(() -> {
            if (userID == null || !userID.equals(loginUser)) {
                return;
            }
            logoutLocally();
            for (V2TIMSDKListener l : sdkListeners) {
                if (sigExpired) {
                    l.onUserSigExpired();
                } else {
                    l.onKickedOffline();
                }
            }
        });
    }

    void logoutLocally() {
        loginUser = null;
        userSig = null;
        loginStatus = V2TIM_STATUS_LOGOUT;
    }

    public String getLoginUser() {
        return loginUser;
    }

    public int getLoginStatus() {
        return loginStatus;
    }

    String getUserSig() {
        return userSig;
    }

    public void addIMSDKListener(V2TIMSDKListener listener) {
        if (listener != null && !sdkListeners.contains(listener)) {
            sdkListeners.add(listener);
        }
    }

    public void removeIMSDKListener(V2TIMSDKListener listener) {
        sdkListeners.remove(listener);
    }

    /** Profiles of the given users as the IM server keeps them. */
    public void getUsersInfo(List<String> userIDList, V2TIMValueCallback<List<V2TIMUserFullInfo>> callback) {
        if (loginUser == null) {
            fail(callback, IMServer.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        if (userIDList == null || userIDList.isEmpty()) {
            fail(callback, IMServer.ERR_INVALID_PARAMETERS, "userIDList is empty");
            return;
        }
        List<V2TIMUserFullInfo> result = new ArrayList<>();
        for (String id : userIDList) {
            if (id == null || id.isEmpty()) {
                fail(callback, IMServer.ERR_INVALID_PARAMETERS, "userID is empty");
                return;
            }
            result.add(IMServer.getInstance().profileCopy(id));
        }
        succeed(callback, result);
    }

    /** Changes the logged-in user's nickname and/or face URL. */
    public void setSelfInfo(V2TIMUserFullInfo info, V2TIMCallback callback) {
        String user = loginUser;
        if (user == null) {
            fail(callback, IMServer.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        if (info == null) {
            fail(callback, IMServer.ERR_INVALID_PARAMETERS, "info is null");
            return;
        }
        IMServer.getInstance().setProfile(user, info);
        V2TIMUserFullInfo updated = IMServer.getInstance().profileCopy(user);
        succeed(callback);
        post(() -> {
            for (V2TIMSDKListener l : sdkListeners) {
                l.onSelfInfoUpdated(updated);
            }
        });
    }

    public String sendC2CTextMessage(String text, String userID, V2TIMValueCallback<V2TIMMessage> callback) {
        V2TIMMessage message = messageManager.createTextMessage(text);
        return messageManager.send(message, userID, callback);
    }

    public String sendC2CCustomMessage(byte[] customData, String userID, V2TIMValueCallback<V2TIMMessage> callback) {
        V2TIMMessage message = messageManager.createCustomMessage(customData);
        return messageManager.send(message, userID, callback);
    }

    // ---- events from IMServer ----

    void onConversationChanged(String owner, String peer, boolean isNew) {
        if (!owner.equals(loginUser)) {
            return;
        }
        V2TIMConversation conversation = IMServer.getInstance().snapshot(owner, peer);
        post(() -> {
            for (V2TIMConversationListener l : conversationListeners) {
                if (isNew) {
                    l.onNewConversation(Collections.singletonList(conversation));
                } else {
                    l.onConversationChanged(Collections.singletonList(conversation));
                }
            }
        });
    }

    void onMessageReceived(V2TIMMessage message, boolean kept, boolean isNewConversation) {
        String owner = message.owner;
        if (!owner.equals(loginUser)) {
            return;
        }
        post(() -> {
            for (V2TIMAdvancedMsgListener l : msgListeners) {
                l.onRecvNewMessage(message);
            }
        });
        if (kept) {
            onConversationChanged(owner, message.getUserID(), isNewConversation);
            onTotalUnreadChanged(owner);
        }
    }

    void onTotalUnreadChanged(String owner) {
        if (!owner.equals(loginUser)) {
            return;
        }
        long total = IMServer.getInstance().totalUnread(owner);
        post(() -> {
            for (V2TIMConversationListener l : conversationListeners) {
                l.onTotalUnreadMessageCountChanged(total);
            }
        });
    }
}
