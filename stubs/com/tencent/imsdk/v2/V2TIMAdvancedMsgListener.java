// Stand-in for the Tencent IM SDK's com.tencent.imsdk.v2.V2TIMAdvancedMsgListener (the SDK is not served
// here): receives the messages the in-process IM stand-in delivers to the logged-in user.
package com.tencent.imsdk.v2;

public abstract class V2TIMAdvancedMsgListener {
    public void onRecvNewMessage(V2TIMMessage msg) {
    }
}
