/*
 * Stand-in for JiGuang JVerification's cn.jiguang.verifysdk.api.PreLoginListener (the SDK is not
 * served). See JVerificationInterface for how the stand-in behaves.
 */
package cn.jiguang.verifysdk.api;

import org.json.JSONObject;

public interface PreLoginListener {
    void onResult(int code, String content, JSONObject operatorReturn);
}
