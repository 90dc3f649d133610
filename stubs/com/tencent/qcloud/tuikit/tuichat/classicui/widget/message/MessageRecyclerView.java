// Stand-in for TUIKit's com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.MessageRecyclerView
// (TUIKit is not served here): the chat's message list, one row per message (the sender's initial and the
// message text, own messages on the right), with the item listener and the long-press menu (copy,
// delete). Positions given to the listener count a header row first, as in TUIKit; showItemPopMenu takes
// the message's index.
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.timcommon.interfaces.OnItemClickListener;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.presenter.ChatPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Every message shows as the sender's initial and its display text, whatever its kind; TUIKit
 * draws each kind of message with its own row and loads avatar images.
 */
public class MessageRecyclerView extends RecyclerView {
    private static final int HEADER_ROWS = 1;

    private final MessageAdapter adapter = new MessageAdapter();
    private OnItemClickListener onItemClickListener;
    private ChatPresenter presenter;
    private int selectedPosition = -1;

    public MessageRecyclerView(Context context) {
        this(context, null);
    }

    public MessageRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MessageRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setStackFromEnd(true);
        setLayoutManager(layoutManager);
        setAdapter(adapter);
        setBackgroundColor(getResources().getColor(R.color.im_stub_chat_background));
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == SCROLL_STATE_IDLE && presenter != null && !canScrollVertically(-1)) {
                    loadOlderMessages();
                }
            }
        });
    }

    /** Loads the page of history before the first message shown, keeping the view where it is. */
    private void loadOlderMessages() {
        presenter.loadMoreMessages(new IUIKitCallback<List<TUIMessageBean>>() {
            @Override
            public void onSuccess(List<TUIMessageBean> data) {
                if (!data.isEmpty()) {
                    adapter.messages = new ArrayList<>(presenter.getMessages());
                    adapter.notifyDataSetChanged();
                    scrollToPosition(data.size());
                }
            }

            @Override
            public void onError(int errCode, String errMsg, List<TUIMessageBean> data) {
            }
        });
    }

    public void setPresenter(ChatPresenter presenter) {
        this.presenter = presenter;
    }

    /** Shows the presenter's messages again. */
    public void refresh() {
        adapter.messages = presenter == null ? new ArrayList<>() : new ArrayList<>(presenter.getMessages());
        adapter.notifyDataSetChanged();
        if (!adapter.messages.isEmpty()) {
            scrollToPosition(adapter.messages.size() - 1);
        }
    }

    public OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    /** The long-press menu of the message at {@code index}: copy its text, delete it. */
    public void showItemPopMenu(int index, TUIMessageBean message, View anchor) {
        if (message == null || anchor == null) {
            return;
        }
        PopupMenu menu = new PopupMenu(getContext(), anchor);
        // Only copy and delete are offered; TUIKit's menu also has actions such as recall, forward
        // and reply.
        menu.getMenu().add(Menu.NONE, 1, 1, R.string.im_stub_copy);
        menu.getMenu().add(Menu.NONE, 2, 2, R.string.im_stub_delete);
        menu.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == 1) {
                ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setPrimaryClip(ClipData.newPlainText("message", message.onGetDisplayString()));
                Toast.makeText(getContext(), R.string.im_stub_copied, Toast.LENGTH_SHORT).show();
            } else if (presenter != null) {
                presenter.deleteMessage(message, new IUIKitCallback<Void>() {
                    @Override
                    public void onSuccess(Void data) {
                    }

                    @Override
                    public void onError(int errCode, String errMsg, Void data) {
                        Toast.makeText(getContext(), errMsg, Toast.LENGTH_SHORT).show();
                    }
                });
            }
            selectedPosition = -1;
            return true;
        });
        menu.show();
    }

    private static final class MessageHolder extends ViewHolder {
        final LinearLayout row;
        final TextView avatar;
        final TextView content;

        MessageHolder(LinearLayout row, TextView avatar, TextView content) {
            super(row);
            this.row = row;
            this.avatar = avatar;
            this.content = content;
        }
    }

    private final class MessageAdapter extends Adapter<MessageHolder> {
        List<TUIMessageBean> messages = new ArrayList<>();

        @NonNull
        @Override
        public MessageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            Context context = parent.getContext();
            float density = context.getResources().getDisplayMetrics().density;
            int pad = (int) (8 * density);
            LinearLayout row = new LinearLayout(context);
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setPadding(pad, pad, pad, pad);
            row.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            TextView avatar = new TextView(context);
            int size = (int) (40 * density);
            avatar.setGravity(Gravity.CENTER);
            avatar.setTextColor(Color.WHITE);
            avatar.setBackgroundColor(context.getResources().getColor(R.color.im_stub_text_light));
            TextView content = new TextView(context);
            content.setTextColor(context.getResources().getColor(R.color.im_stub_text));
            content.setPadding(pad, pad, pad, pad);
            content.setMaxWidth((int) (240 * density));
            LinearLayout.LayoutParams contentParams = new LinearLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            contentParams.setMargins(pad, 0, pad, 0);
            row.addView(avatar, new LinearLayout.LayoutParams(size, size));
            row.addView(content, contentParams);
            return new MessageHolder(row, avatar, content);
        }

        @Override
        public void onBindViewHolder(@NonNull MessageHolder holder, int index) {
            TUIMessageBean message = messages.get(index);
            boolean self = message.isSelf();
            String sender = message.getV2TIMMessage() != null && message.getV2TIMMessage().getNickName() != null
                && !message.getV2TIMMessage().getNickName().isEmpty()
                ? message.getV2TIMMessage().getNickName() : message.getUserId();
            holder.avatar.setText(sender == null || sender.isEmpty() ? "" : sender.substring(0, 1));
            holder.content.setText(message.onGetDisplayString());
            holder.content.setBackgroundColor(holder.content.getResources().getColor(
                self ? R.color.im_stub_bubble_self : R.color.im_stub_bubble_other));
            holder.row.setGravity(self ? Gravity.END : Gravity.START);
            holder.row.removeAllViews();
            LinearLayout.LayoutParams contentParams = (LinearLayout.LayoutParams) holder.content.getLayoutParams();
            LinearLayout.LayoutParams avatarParams = (LinearLayout.LayoutParams) holder.avatar.getLayoutParams();
            if (self) {
                holder.row.addView(holder.content, contentParams);
                holder.row.addView(holder.avatar, avatarParams);
            } else {
                holder.row.addView(holder.avatar, avatarParams);
                holder.row.addView(holder.content, contentParams);
            }
            holder.avatar.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onUserIconClick(v, holder.getBindingAdapterPosition() + HEADER_ROWS, message);
                }
            });
            holder.content.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onMessageClick(v, holder.getBindingAdapterPosition() + HEADER_ROWS, message);
                }
            });
            holder.content.setOnLongClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onMessageLongClick(v, holder.getBindingAdapterPosition() + HEADER_ROWS, message);
                } else {
                    showItemPopMenu(holder.getBindingAdapterPosition(), message, v);
                }
                return true;
            });
        }

        @Override
        public int getItemCount() {
            return messages.size();
        }
    }
}
