/*
 * Stand-in for Tencent TPNS push's com.tencent.android.tpush.XGPushManager (TPNS is not served).
 * There is no push channel here: registerPush gives the callback (posted on the main thread) the
 * device token, which is derived from the device and the app, as TPNS's is: a name-based UUID of
 * the package name and the Android id, the same for the whole process and for later starts on the
 * same device. XGPushConfig.getToken(context) returns it afterwards.
 */
package com.tencent.android.tpush;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class XGPushManager {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private XGPushManager() {
    }

    public static void registerPush(Context context, XGIOperateCallback callback) {
        final String token = tokenOf(context);
        XGPushConfig.token = token;
        if (callback != null) {
            MAIN.post(() -> callback.onSuccess(token, 0));
        }
    }

    @SuppressLint("HardwareIds")
    private static String tokenOf(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        String seed = context.getPackageName() + "/" + (androidId == null ? "" : androidId);
        return UUID.nameUUIDFromBytes(seed.getBytes(StandardCharsets.UTF_8)).toString().replace("-", "");
    }
}
