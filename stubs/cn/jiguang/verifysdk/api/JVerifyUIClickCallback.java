/*
 * Stand-in for JiGuang JVerification's cn.jiguang.verifysdk.api.JVerifyUIClickCallback (the SDK is
 * not served): click callback of a custom view added to the auth page.
 */
package cn.jiguang.verifysdk.api;

import android.content.Context;
import android.view.View;

public interface JVerifyUIClickCallback {
    void onClicked(Context context, View view);
}
