/*
 * Stand-in for JiGuang JVerification's cn.jiguang.verifysdk.api.JVerifyLoginBtClickListener (the
 * SDK is not served): called when the login button is tapped while the privacy box is unchecked.
 */
package cn.jiguang.verifysdk.api;

import android.app.Activity;
import android.content.Context;

import java.util.List;

public interface JVerifyLoginBtClickListener {
    void onClicked(Context context, Activity activity, List<PrivacyBean> privacyBeanList,
                   JVerifyLoginBtClickCallback callback);
}
