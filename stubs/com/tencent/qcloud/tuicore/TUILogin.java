// Stand-in for TUIKit's com.tencent.qcloud.tuicore.TUILogin (TUIKit is not served here): initialises the
// IM stand-in (V2TIMManager) with the SDKAppID and logs the user in and out through it.
package com.tencent.qcloud.tuicore;

import android.content.Context;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMSDKConfig;
import com.tencent.qcloud.tuicore.custom_data.IMConfig;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;
import com.tencent.qcloud.tuicore.interfaces.TUILoginConfig;

public class TUILogin {
    private static int sdkAppId;
    private static String userId;
    private static String userSig;

    public static void login(Context context, int sdkAppId, String userId, String userSig,
                             TUILoginConfig config, TUICallback callback) {
        if (context != null) {
            ServiceInitializer.appContext = context.getApplicationContext() != null
                ? context.getApplicationContext() : context;
        }
        V2TIMSDKConfig sdkConfig = new V2TIMSDKConfig();
        if (config != null) {
            sdkConfig.setLogLevel(config.getLogLevel());
        }
        if (TUILogin.sdkAppId != sdkAppId) {
            if (!V2TIMManager.getInstance().initSDK(ServiceInitializer.appContext, sdkAppId, sdkConfig)) {
                if (callback != null) {
                    callback.onError(6013, "init sdk failed, sdkAppId " + sdkAppId);
                }
                return;
            }
            TUILogin.sdkAppId = sdkAppId;
        }
        V2TIMManager.getInstance().login(userId, userSig, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                TUILogin.userId = userId;
                TUILogin.userSig = userSig;
                IMConfig.onLogin();
                if (callback != null) {
                    callback.onSuccess();
                }
            }

            @Override
            public void onError(int code, String desc) {
                if (callback != null) {
                    callback.onError(code, desc);
                }
            }
        });
    }

    public static void logout(TUICallback callback) {
        V2TIMManager.getInstance().logout(new V2TIMCallback() {
            @Override
            public void onSuccess() {
                userId = null;
                userSig = null;
                if (callback != null) {
                    callback.onSuccess();
                }
            }

            @Override
            public void onError(int code, String desc) {
                if (callback != null) {
                    callback.onError(code, desc);
                }
            }
        });
    }

    public static boolean isUserLogined() {
        return V2TIMManager.getInstance().getLoginStatus() == V2TIMManager.V2TIM_STATUS_LOGINED;
    }

    public static String getLoginUser() {
        return V2TIMManager.getInstance().getLoginUser();
    }

    public static String getUserId() {
        return userId;
    }

    public static String getUserSig() {
        return userSig;
    }

    public static int getSdkAppId() {
        return sdkAppId;
    }
}
