/*
 * Stand-in for Umeng's com.umeng.socialize.UMShareConfig (Umeng share / social login is not
 * served): whether getPlatformInfo authorises again each time. The stand-in's account comes from
 * settings (see UMShareAPI), so the flag is kept and changes nothing.
 */
package com.umeng.socialize;

public class UMShareConfig {

    private boolean needAuthOnGetUserInfo;

    public void isNeedAuthOnGetUserInfo(boolean need) {
        needAuthOnGetUserInfo = need;
    }

    public boolean isNeedAuthOnGetUserInfo() {
        return needAuthOnGetUserInfo;
    }
}
