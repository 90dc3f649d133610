// Stand-in for TUIKit's com.tencent.qcloud.tuikit.timcommon.interfaces.OnItemClickListener (TUIKit is not
// served here): what a tap on a message of the chat's message list does. Positions count the list's
// header row, as in TUIKit.
package com.tencent.qcloud.tuikit.timcommon.interfaces;

import android.view.View;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

public abstract class OnItemClickListener {
    public void onMessageLongClick(View view, int position, TUIMessageBean messageInfo) {
    }

    public void onMessageClick(View view, int position, TUIMessageBean messageInfo) {
    }

    public void onUserIconClick(View view, int position, TUIMessageBean messageInfo) {
    }

    public void onTextSelected(View view, int position, TUIMessageBean messageInfo) {
    }

    public void onRecallClick(View view, int position, TUIMessageBean messageInfo) {
    }

    public void onReEditRevokeMessage(View view, int position, TUIMessageBean messageInfo) {
    }
}
