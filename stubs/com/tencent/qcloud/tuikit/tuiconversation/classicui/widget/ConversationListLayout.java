// Stand-in for TUIKit's com.tencent.qcloud.tuikit.tuiconversation.classicui.widget.ConversationListLayout
// (TUIKit is not served here): the logged-in user's conversations from the IM stand-in, latest first, one
// row each (name, last message, unread count), kept up to date while shown. Conversations named in
// IMConfig.filterConversationIDList are not listed.
package com.tencent.qcloud.tuikit.tuiconversation.classicui.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationListener;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.custom_data.IMConfig;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageParser;
import com.tencent.qcloud.tuikit.tuiconversation.R;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;
import com.tencent.qcloud.tuikit.tuiconversation.commonutil.ConversationUtils;

import java.util.ArrayList;
import java.util.List;

public class ConversationListLayout extends RecyclerView {
    private static final int PAGE_COUNT = 100;

    public interface OnItemClickListener {
        void onItemClick(View view, int position, ConversationInfo conversationInfo);
    }

    /** Told how many conversations the list shows after each load. */
    interface OnLoadedListener {
        void onLoaded(int count);
    }

    private final ConversationAdapter adapter = new ConversationAdapter();
    private OnItemClickListener onItemClickListener;
    private OnLoadedListener onLoadedListener;
    private int loadGeneration;

    private final V2TIMConversationListener conversationListener = new V2TIMConversationListener() {
        @Override
        public void onNewConversation(List<V2TIMConversation> conversationList) {
            loadConversation();
        }

        @Override
        public void onConversationChanged(List<V2TIMConversation> conversationList) {
            loadConversation();
        }
    };

    public ConversationListLayout(Context context) {
        this(context, null);
    }

    public ConversationListLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ConversationListLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setLayoutManager(new LinearLayoutManager(context));
        setAdapter(adapter);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    void setOnLoadedListener(OnLoadedListener onLoadedListener) {
        this.onLoadedListener = onLoadedListener;
    }

    /** The conversations shown. */
    public List<ConversationInfo> getConversations() {
        return new ArrayList<>(adapter.conversations);
    }

    /** Loads the logged-in user's conversations again (none if no one is logged in). */
    public void loadConversation() {
        int generation = ++loadGeneration;
        loadPage(0, new ArrayList<>(), generation);
    }

    private void loadPage(long nextSeq, List<ConversationInfo> loaded, int generation) {
        V2TIMManager.getConversationManager().getConversationList(nextSeq, PAGE_COUNT,
            new V2TIMValueCallback<V2TIMConversationResult>() {
                @Override
                public void onSuccess(V2TIMConversationResult result) {
                    if (generation != loadGeneration) {
                        return;
                    }
                    for (V2TIMConversation conversation : result.getConversationList()) {
                        if (IMConfig.filterConversationIDList == null
                            || !IMConfig.filterConversationIDList.contains(conversation.getConversationID())) {
                            loaded.add(ConversationUtils.convertV2TIMConversation(conversation));
                        }
                    }
                    if (result.isFinished()) {
                        show(loaded);
                    } else {
                        loadPage(result.getNextSeq(), loaded, generation);
                    }
                }

                @Override
                public void onError(int code, String desc) {
                    if (generation == loadGeneration) {
                        show(new ArrayList<>());
                    }
                }
            });
    }

    private void show(List<ConversationInfo> conversations) {
        adapter.conversations = conversations;
        adapter.notifyDataSetChanged();
        if (onLoadedListener != null) {
            onLoadedListener.onLoaded(conversations.size());
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        V2TIMManager.getConversationManager().addConversationListener(conversationListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        V2TIMManager.getConversationManager().removeConversationListener(conversationListener);
        super.onDetachedFromWindow();
    }

    private static String lastMessageText(ConversationInfo info) {
        if (info.getDraft() != null && !TextUtils.isEmpty(info.getDraft().getDraftText())) {
            return info.getDraft().getDraftText();
        }
        TUIMessageBean bean = ChatMessageParser.parseMessage(info.getLastMessage());
        return bean == null || bean.onGetDisplayString() == null ? "" : bean.onGetDisplayString();
    }

    private static final class ConversationHolder extends ViewHolder {
        final TextView icon;
        final TextView title;
        final TextView lastMessage;
        final TextView unread;

        ConversationHolder(View row, TextView icon, TextView title, TextView lastMessage, TextView unread) {
            super(row);
            this.icon = icon;
            this.title = title;
            this.lastMessage = lastMessage;
            this.unread = unread;
        }
    }

    private final class ConversationAdapter extends Adapter<ConversationHolder> {
        List<ConversationInfo> conversations = new ArrayList<>();

        @NonNull
        @Override
        public ConversationHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            Context context = parent.getContext();
            float density = context.getResources().getDisplayMetrics().density;
            int pad = (int) (12 * density);
            LinearLayout row = new LinearLayout(context);
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setPadding(pad, pad, pad, pad);
            row.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            TextView icon = new TextView(context);
            icon.setGravity(Gravity.CENTER);
            icon.setTextColor(Color.WHITE);
            icon.setBackgroundColor(context.getResources().getColor(R.color.im_stub_text_light));
            int size = (int) (48 * density);
            row.addView(icon, new LinearLayout.LayoutParams(size, size));
            LinearLayout texts = new LinearLayout(context);
            texts.setOrientation(LinearLayout.VERTICAL);
            texts.setPadding(pad, 0, pad, 0);
            TextView title = new TextView(context);
            title.setTextColor(context.getResources().getColor(R.color.im_stub_text));
            title.setTextSize(16);
            title.setSingleLine(true);
            TextView lastMessage = new TextView(context);
            lastMessage.setTextColor(context.getResources().getColor(R.color.im_stub_text_light));
            lastMessage.setSingleLine(true);
            lastMessage.setEllipsize(TextUtils.TruncateAt.END);
            texts.addView(title);
            texts.addView(lastMessage);
            row.addView(texts, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            TextView unread = new TextView(context);
            unread.setTextColor(Color.WHITE);
            unread.setGravity(Gravity.CENTER);
            unread.setPadding(pad / 2, 0, pad / 2, 0);
            unread.setBackgroundColor(context.getResources().getColor(R.color.im_stub_unread));
            row.addView(unread);
            return new ConversationHolder(row, icon, title, lastMessage, unread);
        }

        @Override
        public void onBindViewHolder(@NonNull ConversationHolder holder, int position) {
            ConversationInfo info = conversations.get(position);
            String title = info.getTitle() == null ? "" : info.getTitle();
            holder.icon.setText(title.isEmpty() ? "" : title.substring(0, 1));
            holder.title.setText(title);
            holder.lastMessage.setText(lastMessageText(info));
            int unread = info.getUnRead();
            holder.unread.setText(unread > 99 ? "99+" : String.valueOf(unread));
            holder.unread.setVisibility(unread > 0 ? VISIBLE : GONE);
            holder.itemView.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(v, holder.getBindingAdapterPosition(), info);
                }
            });
        }

        @Override
        public int getItemCount() {
            return conversations.size();
        }
    }
}
