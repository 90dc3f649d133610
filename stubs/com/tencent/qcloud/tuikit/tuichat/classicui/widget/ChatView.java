// Stand-in for TUIKit's com.tencent.qcloud.tuikit.tuichat.classicui.widget.ChatView (TUIKit is not served
// here): the chat, its message list above its input. Once it has a presenter and the ChatInfo it loads
// the chat's history from the IM stand-in, shows the messages that arrive, and sends what is typed.
package com.tencent.qcloud.tuikit.tuichat.classicui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIBaseChatFragment;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.input.InputView;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.MessageRecyclerView;
import com.tencent.qcloud.tuikit.tuichat.presenter.ChatPresenter;

import java.util.List;

/**
 * Holds only the message list and the input below it; TUIKit's ChatView also has a title bar above
 * them.
 */
public class ChatView extends LinearLayout {
    private final MessageRecyclerView messageLayout;
    private final InputView inputLayout;
    private ChatPresenter presenter;
    private ChatInfo chatInfo;

    public ChatView(Context context) {
        this(context, null);
    }

    public ChatView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChatView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        messageLayout = new MessageRecyclerView(context);
        addView(messageLayout, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        inputLayout = new InputView(context);
        addView(inputLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        inputLayout.setMessageHandler((text, view) -> {
            if (presenter == null) {
                return;
            }
            presenter.sendTextMessage(text, new IUIKitCallback<TUIMessageBean>() {
                @Override
                public void onSuccess(TUIMessageBean data) {
                    view.clearInput();
                }

                @Override
                public void onError(int errCode, String errMsg, TUIMessageBean data) {
                    Toast.makeText(getContext(), getContext().getString(R.string.im_stub_send_fail) + " " + errCode,
                        Toast.LENGTH_SHORT).show();
                }
            });
        });
    }

    /** Sets the chat up inside its page. */
    public void initDefault(TUIBaseChatFragment fragment) {
        // Here this only clears the list's selection; TUIKit's initDefault also sets up the title
        // bar, the input and the page's listeners.
        messageLayout.setSelectedPosition(-1);
    }

    public void setPresenter(ChatPresenter presenter) {
        if (this.presenter != null) {
            this.presenter.detach();
        }
        this.presenter = presenter;
        messageLayout.setPresenter(presenter);
        if (presenter != null && isAttachedToWindow()) {
            presenter.attach(messageLayout::refresh);
        }
    }

    public ChatPresenter getPresenter() {
        return presenter;
    }

    /** Shows the chat {@code chatInfo} names: its history is loaded. */
    public void setChatInfo(ChatInfo chatInfo) {
        this.chatInfo = chatInfo;
        if (chatInfo == null || presenter == null) {
            return;
        }
        if (presenter.getChatInfo() == null) {
            presenter.setChatInfo(chatInfo);
        }
        presenter.loadMessages(new IUIKitCallback<List<TUIMessageBean>>() {
            @Override
            public void onSuccess(List<TUIMessageBean> data) {
                messageLayout.refresh();
            }

            @Override
            public void onError(int errCode, String errMsg, List<TUIMessageBean> data) {
                messageLayout.refresh();
            }
        });
    }

    public ChatInfo getChatInfo() {
        return chatInfo;
    }

    public MessageRecyclerView getMessageLayout() {
        return messageLayout;
    }

    public InputView getInputLayout() {
        return inputLayout;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (presenter != null) {
            presenter.attach(messageLayout::refresh);
            messageLayout.refresh();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (presenter != null) {
            presenter.detach();
        }
        super.onDetachedFromWindow();
    }
}
