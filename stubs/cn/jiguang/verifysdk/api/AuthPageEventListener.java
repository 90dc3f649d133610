/*
 * Stand-in for JiGuang JVerification's cn.jiguang.verifysdk.api.AuthPageEventListener (the SDK is
 * not served). Event codes as the SDK sends them: 1 auth page closed, 2 auth page shown,
 * 6 privacy checkbox checked, 7 privacy checkbox unchecked, 8 login button tapped.
 */
package cn.jiguang.verifysdk.api;

public abstract class AuthPageEventListener {
    public abstract void onEvent(int cmd, String msg);
}
