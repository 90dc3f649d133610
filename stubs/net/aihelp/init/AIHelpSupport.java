/*
 * Stand-in for AIHelp's net.aihelp.init.AIHelpSupport, the customer-service SDK (served only as
 * 4.2.6, whose callbacks differ from the code's). There is no AIHelp service here, so nothing
 * remote is opened. init(context, appKey, domain, appId) succeeds when all three are non-empty and
 * fails otherwise; the result reaches the OnAIHelpInitializedCallback posted on the main thread,
 * also when the callback is set after init, as the app does. show(entranceId) opens no page: it
 * returns false when init has not succeeded or the entrance is empty, and true otherwise, keeping
 * the entrance and the user it would have been shown for (getShownEntrance, getUserConfig: the
 * stand-in's own readers).
 */
package net.aihelp.init;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import net.aihelp.config.UserConfig;
import net.aihelp.ui.listener.OnAIHelpInitializedCallback;

public class AIHelpSupport {

    private static final String TAG = "AIHelpSupport";

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private static OnAIHelpInitializedCallback initializedCallback;
    /** The last init's result, null before any init. */
    private static Boolean initResult;
    private static String initMessage;
    private static boolean resultDelivered;
    private static UserConfig userConfig;
    private static String shownEntrance;

    private AIHelpSupport() {
    }

    public static void init(Context context, String appKey, String domain, String appId) {
        boolean ok = !isEmpty(appKey) && !isEmpty(domain) && !isEmpty(appId);
        initResult = ok;
        initMessage = ok ? "AIHelp initialized: " + domain + " / " + appId
                : "AIHelp init failed: app key, domain and app id must not be empty";
        resultDelivered = false;
        MAIN.post(AIHelpSupport::deliverInitResult);
    }

    public static void setOnAIHelpInitializedCallback(OnAIHelpInitializedCallback callback) {
        initializedCallback = callback;
        if (callback != null && initResult != null && !resultDelivered) {
            MAIN.post(AIHelpSupport::deliverInitResult);
        }
    }

    public static void resetUserInfo() {
        userConfig = null;
    }

    public static void updateUserInfo(UserConfig config) {
        userConfig = config;
    }

    public static boolean show(String entranceId) {
        if (initResult == null || !initResult || isEmpty(entranceId)) {
            Log.w(TAG, "customer service not started: " + (initResult == null || !initResult ? "not initialized" : "no entrance"));
            return false;
        }
        shownEntrance = entranceId;
        Log.i(TAG, "customer service entrance " + entranceId + " for user "
                + (userConfig == null ? "none" : userConfig.getUserId()));
        return true;
    }

    public static String getShownEntrance() {
        return shownEntrance;
    }

    public static UserConfig getUserConfig() {
        return userConfig;
    }

    private static void deliverInitResult() {
        OnAIHelpInitializedCallback callback = initializedCallback;
        if (callback == null || initResult == null || resultDelivered) {
            return;
        }
        resultDelivered = true;
        callback.onAIHelpInitialized(initResult, initMessage);
    }

    private static boolean isEmpty(String text) {
        return text == null || text.trim().isEmpty();
    }
}
