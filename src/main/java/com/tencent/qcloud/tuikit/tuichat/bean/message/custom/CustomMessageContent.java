/*
 * Serializable payload of a custom system-notification message, held in five public fields that
 * callers read and write directly; only title has a getter. toString lists all five, printing
 * jump_info through its own toString.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message.custom;

import androidx.annotation.NonNull;

import com.aldano.lib_base.common_bean.JumpInfoBean;

import java.io.Serializable;

/**
 * 自定义消息内容（系统通知）
 */
public class CustomMessageContent implements Serializable {
    public String title;
    public String content;
    public String image_url;
    public String send_time;
    public JumpInfoBean jump_info;

    public String getTitle() {
        return title;
    }

    @NonNull
    @Override
    public String toString() {
        return "CustomMessageContent{title='" + title + "', content='" + content + "', image_url='" + image_url
                + "', send_time='" + send_time + "', jump_info=" + jump_info + '}';
    }
}
