/*
 * Stand-in for JiGuang JVerification (cn.jiguang.verifysdk.api.JVerificationInterface), the
 * carrier one-key sign-in SDK, which is not served. It holds no carrier link: the phone number a
 * SIM card would give is a setting of the stand-in, read at each call:
 *
 *   -Djverify.number=13800138000     the device's number (none or blank: no usable SIM)
 *
 * With no number: init answers 8004, checkVerifyEnable is false, preLogin answers 7001 and
 * loginAuth 6001, the failure codes of the SDK. With a number: init 8000, preLogin 7000 and
 * loginAuth 6000 with a token that carries the number, so that the stub backend can map it back:
 *
 *   token = "jv:" + Base64(number as UTF-8 bytes)      (standard alphabet, with padding, no line breaks)
 *   e.g. 13800138000 -> "jv:MTM4MDAxMzgwMDA="
 *
 * The operator ("CM", "CU", "CT") is read off the number's prefix. Results come on the main
 * thread, posted, as the SDK's do.
 *
 * The auth page: the stand-in draws no carrier page (the custom views stay unshown). loginAuth
 * "opens" it (event 2) and then acts as the user's tap on the login button would: with the privacy
 * box unchecked and a login-button listener set (JVerifyUIConfig.Builder.setLoginActionListener)
 * the tap goes to that listener (event 8) and the login goes on when it calls
 * JVerifyLoginBtClickCallback.login() (event 6, then the token); with no listener the user ticks the
 * box first (event 6); a checked box logs in at once. The page stays "open" after the token unless
 * LoginSettings.setAutoFinish(true); dismissLoginAuthActivity() closes it (event 1) and, if no
 * token was given yet, answers that loginAuth with 6002 (cancelled by the user).
 */
package cn.jiguang.verifysdk.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

public class JVerificationInterface {

    /** The system property that holds the device's phone number. */
    public static final String NUMBER_PROPERTY = "jverify.number";

    private static final String TAG = "JVerification";

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private static boolean debugMode;
    private static boolean initSuccess;
    private static JVerifyUIConfig uiConfig;

    /** The page of the loginAuth call in progress, null when no page is open. */
    private static AuthPage authPage;

    private JVerificationInterface() {
    }

    public static void setDebugMode(boolean enable) {
        debugMode = enable;
    }

    public static void init(Context context, int timeout, RequestCallback<String> callback) {
        final String number = currentNumber();
        initSuccess = number != null;
        log("init, number " + (number == null ? "none" : "set"));
        if (callback == null) {
            return;
        }
        if (number == null) {
            post(() -> callback.onResult(8004, "init failed: no SIM card with mobile data"));
        } else {
            post(() -> callback.onResult(8000, "init success"));
        }
    }

    public static boolean checkVerifyEnable(Context context) {
        return currentNumber() != null;
    }

    public static void preLogin(Context context, int timeout, PreLoginListener listener) {
        final String number = currentNumber();
        log("preLogin, number " + (number == null ? "none" : "set"));
        if (listener == null) {
            return;
        }
        if (number == null) {
            post(() -> listener.onResult(7001, "fetch token failed: no SIM card with mobile data", null));
            return;
        }
        JSONObject operatorReturn = new JSONObject();
        try {
            operatorReturn.put("operator", operatorOf(number));
            operatorReturn.put("securityNum", maskOf(number));
        } catch (JSONException ignored) {
            // keys and values are plain strings
        }
        post(() -> listener.onResult(7000, "preLogin success", operatorReturn));
    }

    public static void setCustomUIWithConfig(JVerifyUIConfig portraitConfig, JVerifyUIConfig landscapeConfig) {
        uiConfig = portraitConfig;
    }

    public static void loginAuth(Context context, LoginSettings settings, VerifyListener listener) {
        final LoginSettings loginSettings = settings == null ? new LoginSettings() : settings;
        final String number = currentNumber();
        log("loginAuth, number " + (number == null ? "none" : "set"));
        if (number == null) {
            post(() -> {
                if (listener != null) {
                    listener.onResult(6001, "fetch loginToken failed: no SIM card with mobile data", null, null);
                }
            });
            return;
        }
        if (authPage != null) {
            post(() -> {
                if (listener != null) {
                    listener.onResult(6004, "authorization page is already showing", null, null);
                }
            });
            return;
        }
        final AuthPage page = new AuthPage(context, number, loginSettings, listener, uiConfig);
        authPage = page;
        post(page::open);
    }

    public static void dismissLoginAuthActivity() {
        final AuthPage page = authPage;
        if (page != null) {
            page.close();
        }
    }

    private static String currentNumber() {
        String number = System.getProperty(NUMBER_PROPERTY);
        if (number == null || number.trim().isEmpty()) {
            return null;
        }
        return number.trim();
    }

    static String tokenOf(String number) {
        return "jv:" + Base64.encodeToString(number.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    /** China Mobile, China Unicom or China Telecom, by the number's first three digits. */
    static String operatorOf(String number) {
        String digits = number.startsWith("+86") ? number.substring(3) : number;
        String prefix = digits.length() >= 3 ? digits.substring(0, 3) : digits;
        switch (prefix) {
            case "130": case "131": case "132": case "145": case "155": case "156": case "166":
            case "171": case "175": case "176": case "185": case "186": case "196":
                return "CU";
            case "133": case "149": case "153": case "173": case "174": case "177": case "180":
            case "181": case "189": case "190": case "191": case "193": case "199":
                return "CT";
            default:
                return "CM";
        }
    }

    private static String maskOf(String number) {
        if (number.length() < 7) {
            return number;
        }
        return number.substring(0, 3) + "****" + number.substring(number.length() - 4);
    }

    private static void post(Runnable runnable) {
        MAIN.post(runnable);
    }

    private static void log(String message) {
        if (debugMode) {
            Log.d(TAG, message);
        }
    }

    /** One loginAuth call: its page, its listeners and whether it has answered yet. */
    private static final class AuthPage {

        private final Context context;
        private final String number;
        private final LoginSettings settings;
        private final VerifyListener listener;
        private final JVerifyUIConfig config;
        private boolean answered;
        private boolean closed;

        AuthPage(Context context, String number, LoginSettings settings, VerifyListener listener,
                 JVerifyUIConfig config) {
            this.context = context;
            this.number = number;
            this.settings = settings;
            this.listener = listener;
            this.config = config;
        }

        void open() {
            if (closed) {
                return;
            }
            event(2, "auth page showed");
            tapLoginButton();
        }

        private void tapLoginButton() {
            boolean checked = config == null || config.isPrivacyChecked();
            JVerifyLoginBtClickListener clickListener = config == null ? null : config.getLoginActionListener();
            if (!checked && clickListener != null) {
                event(8, "login button clicked");
                Activity activity = context instanceof Activity ? (Activity) context : null;
                clickListener.onClicked(context, activity, config.getPrivacyBeans(), () -> post(this::checkAndLogin));
                return;
            }
            if (!checked) {
                // the user ticks the privacy box before tapping
                event(6, "privacy checkbox checked");
                event(8, "login button clicked");
                login();
                return;
            }
            event(8, "login button clicked");
            login();
        }

        private void checkAndLogin() {
            if (closed || answered) {
                return;
            }
            event(6, "privacy checkbox checked");
            login();
        }

        private void login() {
            if (closed || answered) {
                return;
            }
            answered = true;
            if (listener != null) {
                listener.onResult(6000, tokenOf(number), operatorOf(number), null);
            }
            if (settings.isAutoFinish()) {
                close();
            }
        }

        void close() {
            if (closed) {
                return;
            }
            closed = true;
            if (authPage == this) {
                authPage = null;
            }
            event(1, "auth page closed");
            if (!answered) {
                answered = true;
                if (listener != null) {
                    listener.onResult(6002, "user cancel get loginToken", null, null);
                }
            }
        }

        private void event(int cmd, String msg) {
            AuthPageEventListener eventListener = settings.getAuthPageEventListener();
            if (eventListener != null) {
                eventListener.onEvent(cmd, msg);
            }
        }
    }
}
