// Stand-in for TUIKit's com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIBaseChatFragment (TUIKit is not
// served here): the base of a chat page; it holds the ChatView and sets it up.
package com.tencent.qcloud.tuikit.tuichat.classicui.page;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.ChatView;
import com.tencent.qcloud.tuikit.tuichat.presenter.ChatPresenter;

public abstract class TUIBaseChatFragment extends Fragment {
    protected ChatView chatView;

    public void initChatView(ChatView chatView) {
        this.chatView = chatView;
        if (chatView != null) {
            chatView.initDefault(this);
        }
    }

    public abstract ChatInfo getChatInfo();

    public abstract ChatPresenter getPresenter();

    /** Closes the page the chat is shown in. */
    public void finishActivity() {
        Activity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
    }
}
