/*
 * Stand-in for JiGuang JVerification's cn.jiguang.verifysdk.api.JVerifyLoginBtClickCallback (the
 * SDK is not served): handed to the app when the login button is tapped with the privacy box
 * unchecked; login() goes on with the login as if the box had been checked.
 */
package cn.jiguang.verifysdk.api;

public interface JVerifyLoginBtClickCallback {
    void login();
}
