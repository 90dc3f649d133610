// Stand-in for TUIKit's com.tencent.qcloud.tuicore.ServiceInitializer (TUIKit is not served here): hands
// out the application context (the one TUILogin.login was given, else utilcode's application).
package com.tencent.qcloud.tuicore;

import android.content.Context;

import com.blankj.utilcode.util.Utils;

public class ServiceInitializer {
    static Context appContext;

    public static Context getAppContext() {
        return appContext != null ? appContext : Utils.getApp();
    }
}
