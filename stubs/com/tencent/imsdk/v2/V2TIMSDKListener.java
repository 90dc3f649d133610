// Stand-in for the Tencent IM SDK's com.tencent.imsdk.v2.V2TIMSDKListener (the SDK is not served here):
// the connection and login events the in-process IM stand-in reports.
package com.tencent.imsdk.v2;

public abstract class V2TIMSDKListener {
    public void onConnecting() {
    }

    public void onConnectSuccess() {
    }

    public void onConnectFailed(int code, String error) {
    }

    public void onKickedOffline() {
    }

    public void onUserSigExpired() {
    }

    public void onSelfInfoUpdated(V2TIMUserFullInfo info) {
    }
}
