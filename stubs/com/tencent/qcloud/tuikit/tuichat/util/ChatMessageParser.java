// Stand-in for TUIKit's com.tencent.qcloud.tuikit.tuichat.util.ChatMessageParser (TUIKit is not served
// here): turns an IM message into the bean the chat shows. Custom messages are call records
// (CallingMessageBean) or, like TUIKit's registered custom beans, the app's own
// tuichat.bean.message.custom.CustomMessageBean when it is in the build.
package com.tencent.qcloud.tuikit.tuichat.util;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CallingMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TextMessageBean;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

public class ChatMessageParser {
    private static final String CUSTOM_MESSAGE_BEAN =
        "com.tencent.qcloud.tuikit.tuichat.bean.message.custom.CustomMessageBean";

    public static TUIMessageBean parseMessage(V2TIMMessage message) {
        if (message == null) {
            return null;
        }
        TUIMessageBean bean = null;
        if (message.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM && message.getCustomElem() != null
            && message.getCustomElem().getData() != null) {
            if (isCalling(message.getCustomElem().getData())) {
                bean = new CallingMessageBean();
            } else {
                try {
                    bean = (TUIMessageBean) Class.forName(CUSTOM_MESSAGE_BEAN).getDeclaredConstructor().newInstance();
                } catch (Exception | LinkageError e) {
                    bean = null;
                }
            }
        }
        if (bean == null) {
            bean = new TextMessageBean();
        }
        bean.setV2TIMMessage(message);
        bean.onProcessMessage(message);
        return bean;
    }

    private static boolean isCalling(byte[] data) {
        try {
            JSONObject json = new JSONObject(new String(data, StandardCharsets.UTF_8));
            return CallingMessageBean.BUSINESS_ID.equals(json.optString("businessID"));
        } catch (Exception e) {
            return false;
        }
    }
}
