/*
 * Turns a chat message's custom element into display text. onProcessMessage decodes the element's
 * bytes and parses them as JSON into a separate CustomMessageBean. It then stores that bean's
 * action_content title as the extra, which onGetDisplayString returns. A missing element or
 * missing data, a parse failure or an absent title all fall back to the app's unsupported-message
 * string.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message.custom;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuicore.ServiceInitializer;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.R;

public class CustomMessageBean extends TUIMessageBean {
    private static final String TAG = "CustomMessageBean";
    public int type;

    /**
     * Filled by Gson from the JSON key of the same name; only its title is used for display.
     */
    public CustomMessageContent action_content;

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        if (v2TIMMessage == null || v2TIMMessage.getCustomElem() == null
            || v2TIMMessage.getCustomElem().getData() == null) {
            setExtra(ServiceInitializer.getAppContext().getString(R.string.no_support_msg));
            return;
        }
        // Decodes with the platform's default charset.
        String data = new String(v2TIMMessage.getCustomElem().getData());
        CustomMessageBean customMessageBean = null;
        LogUtils.d("CustomMessageBeanCustomElem Data", data);
        if (!TextUtils.isEmpty(data)) {
            try {
                // The parsed instance is separate, so this bean's own type and action_content
                // fields are left as they were; only the extra is set.
                customMessageBean = GsonUtils.fromJson(data, CustomMessageBean.class);
            } catch (Exception e) {
                LogUtils.e(TAG, "fromJson exception e = " + e);
            }
        }
        // Empty data also reaches the fallback branch, because customMessageBean is still null.
        if (customMessageBean != null && customMessageBean.action_content != null
            && customMessageBean.action_content.getTitle() != null) {
            setExtra(customMessageBean.action_content.getTitle());
        } else {
            setExtra(ServiceInitializer.getAppContext().getString(R.string.no_support_msg));
        }
    }
    public CustomMessageContent getAction_content() {
        return action_content;
    }

    public int getType() {
        return type;
    }

    @Override
    public String onGetDisplayString() {
        return getExtra();
    }

    public void setAction_content(CustomMessageContent action_content) {
        this.action_content = action_content;
    }

    public void setType(int type) {
        this.type = type;
    }

    @NonNull
    @Override
    public String toString() {
        return "CustomMessageBean{" + "type=" + type + ", action_content=" + action_content + '}';
    }
}
