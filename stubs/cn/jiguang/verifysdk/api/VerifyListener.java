/*
 * Stand-in for JiGuang JVerification's cn.jiguang.verifysdk.api.VerifyListener (the SDK is not
 * served). See JVerificationInterface for how the stand-in behaves.
 */
package cn.jiguang.verifysdk.api;

import org.json.JSONObject;

public interface VerifyListener {
    void onResult(int code, String content, String operator, JSONObject operatorReturn);
}
