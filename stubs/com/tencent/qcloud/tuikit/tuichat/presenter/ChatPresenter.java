// Stand-in for TUIKit's com.tencent.qcloud.tuikit.tuichat.presenter.ChatPresenter (TUIKit is not served
// here): the messages of one chat, from the IM stand-in (V2TIMManager): loads the history page by page,
// sends text, takes in the messages that arrive while the chat is shown, marks them read, deletes.
package com.tencent.qcloud.tuikit.tuichat.presenter;

import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageParser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class ChatPresenter {
    public static final int MSG_PAGE_COUNT = 20;

    /** Told when the list of messages changed. */
    public interface MessageListChangedListener {
        void onMessageListChanged();
    }

    protected ChatInfo chatInfo;
    private final List<TUIMessageBean> messages = new ArrayList<>();
    private MessageListChangedListener changedListener;
    private boolean hasMore = true;

    private final V2TIMAdvancedMsgListener msgListener = new V2TIMAdvancedMsgListener() {
        @Override
        public void onRecvNewMessage(V2TIMMessage msg) {
            if (chatInfo != null && msg != null && chatInfo.getId() != null
                && chatInfo.getId().equals(msg.getUserID())) {
                messages.add(ChatMessageParser.parseMessage(msg));
                notifyChanged();
                markRead();
            }
        }
    };

    public void setChatInfo(ChatInfo chatInfo) {
        this.chatInfo = chatInfo;
    }

    public ChatInfo getChatInfo() {
        return chatInfo;
    }

    /** The messages loaded so far, oldest first. */
    public List<TUIMessageBean> getMessages() {
        return Collections.unmodifiableList(messages);
    }

    /** Starts taking in new messages of this chat, telling {@code listener} of changes. */
    public void attach(MessageListChangedListener listener) {
        changedListener = listener;
        V2TIMManager.getMessageManager().addAdvancedMsgListener(msgListener);
    }

    public void detach() {
        changedListener = null;
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(msgListener);
    }

    private void notifyChanged() {
        if (changedListener != null) {
            changedListener.onMessageListChanged();
        }
    }

    /** Loads the latest page of the history again (the list starts over). */
    public void loadMessages(IUIKitCallback<List<TUIMessageBean>> callback) {
        messages.clear();
        hasMore = true;
        loadMoreMessages(callback);
    }

    /** Loads the page of history before the oldest message loaded. */
    public void loadMoreMessages(IUIKitCallback<List<TUIMessageBean>> callback) {
        if (chatInfo == null || !hasMore) {
            if (callback != null) {
                callback.onSuccess(new ArrayList<>());
            }
            return;
        }
        V2TIMMessage oldest = messages.isEmpty() ? null : messages.get(0).getV2TIMMessage();
        // This stub handles only one-to-one chats: it fetches history with
        // getC2CHistoryMessageList, and the listener above keeps a new message only when its user
        // ID matches the chat's ID. TUIKit's ChatPresenter also serves group chats, through its
        // GroupChatPresenter subclass.
        V2TIMManager.getMessageManager().getC2CHistoryMessageList(chatInfo.getId(), MSG_PAGE_COUNT, oldest,
            new V2TIMValueCallback<List<V2TIMMessage>>() {
                @Override
                public void onSuccess(List<V2TIMMessage> list) {
                    hasMore = list.size() >= MSG_PAGE_COUNT;
                    List<TUIMessageBean> page = new ArrayList<>();
                    for (int i = list.size() - 1; i >= 0; i--) {
                        page.add(ChatMessageParser.parseMessage(list.get(i)));
                    }
                    messages.addAll(0, page);
                    markRead();
                    if (callback != null) {
                        callback.onSuccess(page);
                    }
                }

                @Override
                public void onError(int code, String desc) {
                    if (callback != null) {
                        callback.onError(code, desc, null);
                    }
                }
            });
    }

    /** Sends {@code text} to the other user of this chat. */
    public void sendTextMessage(String text, IUIKitCallback<TUIMessageBean> callback) {
        if (chatInfo == null) {
            if (callback != null) {
                callback.onError(6017, "no chat", null);
            }
            return;
        }
        V2TIMMessage message = V2TIMManager.getMessageManager().createTextMessage(text);
        V2TIMManager.getMessageManager().sendMessage(message, chatInfo.getId(), null,
            V2TIMMessage.V2TIM_PRIORITY_DEFAULT, false, null, new V2TIMSendCallback<V2TIMMessage>() {
                @Override
                public void onProgress(int progress) {
                }

                @Override
                public void onSuccess(V2TIMMessage sent) {
                    TUIMessageBean bean = ChatMessageParser.parseMessage(sent);
                    messages.add(bean);
                    notifyChanged();
                    if (callback != null) {
                        callback.onSuccess(bean);
                    }
                }

                @Override
                public void onError(int code, String desc) {
                    if (callback != null) {
                        callback.onError(code, desc, null);
                    }
                }
            });
    }

    /** Deletes {@code message} from the logged-in user's history and from the list. */
    public void deleteMessage(TUIMessageBean message, IUIKitCallback<Void> callback) {
        List<V2TIMMessage> list = new ArrayList<>();
        list.add(message.getV2TIMMessage());
        V2TIMManager.getMessageManager().deleteMessages(list, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                messages.remove(message);
                notifyChanged();
                if (callback != null) {
                    callback.onSuccess(null);
                }
            }

            @Override
            public void onError(int code, String desc) {
                if (callback != null) {
                    callback.onError(code, desc, null);
                }
            }
        });
    }

    /** Marks the messages of this chat read. */
    public void markRead() {
        if (chatInfo != null && chatInfo.getId() != null) {
            V2TIMManager.getMessageManager().markC2CMessageAsRead(chatInfo.getId(), null);
        }
    }
}
