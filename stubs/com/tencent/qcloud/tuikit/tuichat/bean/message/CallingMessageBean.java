// Stand-in for TUIKit's com.tencent.qcloud.tuikit.tuichat.bean.message.CallingMessageBean (TUIKit is not
// served here): the record of an audio (callType 1) or video (callType 2) call, a custom message whose
// JSON has "businessID": "av_call" and "call_type".
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuicore.ServiceInitializer;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.R;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

public class CallingMessageBean extends TUIMessageBean {
    public static final String BUSINESS_ID = "av_call";

    private int callType;

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        try {
            JSONObject json = new JSONObject(new String(v2TIMMessage.getCustomElem().getData(), StandardCharsets.UTF_8));
            callType = json.optInt("call_type");
        } catch (Exception e) {
            callType = 0;
        }
        setExtra(ServiceInitializer.getAppContext().getString(R.string.im_stub_call_message));
    }

    public int getCallType() {
        return callType;
    }
}
