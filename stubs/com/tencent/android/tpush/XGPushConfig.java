/*
 * Stand-in for Tencent TPNS push's com.tencent.android.tpush.XGPushConfig (TPNS is not served):
 * the app icon's badge number, kept for the process (no launcher shows it here) and readable with
 * getBadgeNum (the stand-in's own reader; TPNS has none), and the token registerPush gave.
 */
package com.tencent.android.tpush;

import android.content.Context;

public class XGPushConfig {

    private static volatile int badgeNum;

    static volatile String token = "";

    private XGPushConfig() {
    }

    public static void setBadgeNum(Context context, int num) {
        badgeNum = Math.max(0, num);
    }

    public static int getBadgeNum(Context context) {
        return badgeNum;
    }

    public static String getToken(Context context) {
        return token;
    }
}
