/*
 * Stand-in for JiGuang JVerification's cn.jiguang.verifysdk.api.RequestCallback (the SDK is not
 * served). See JVerificationInterface for how the stand-in behaves.
 */
package cn.jiguang.verifysdk.api;

public interface RequestCallback<T> {
    void onResult(int code, T msg);
}
