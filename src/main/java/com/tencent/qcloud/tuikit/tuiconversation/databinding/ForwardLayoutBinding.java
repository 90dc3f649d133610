/*
 * Binds the forward layout, a LinearLayout root with a conversation list and a title bar, and
 * gives typed references to both. inflate loads the layout and hands its root to bind. bind
 * resolves each child by ID and throws a NullPointerException naming the first one it cannot find.
 */
package com.tencent.qcloud.tuikit.tuiconversation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuikit.timcommon.component.TitleBarLayout;
import com.tencent.qcloud.tuikit.tuiconversation.R;
import com.tencent.qcloud.tuikit.tuiconversation.classicui.widget.ConversationListLayout;

public final class ForwardLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ConversationListLayout conversationList;

    @NonNull
    public final TitleBarLayout conversationTitle;

    private ForwardLayoutBinding(@NonNull LinearLayout rootView,
                                 @NonNull ConversationListLayout conversationList,
                                 @NonNull TitleBarLayout conversationTitle) {
        this.rootView = rootView;
        this.conversationList = conversationList;
        this.conversationTitle = conversationTitle;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ForwardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ForwardLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed for layout params only. The root is added afterwards when
        // requested, which needs a non-null parent, and the returned binding wraps the layout root
        // either way.
        View root = inflater.inflate(R.layout.forward_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ForwardLayoutBinding bind(@NonNull View rootView) {
        int id = R.id.conversation_list;

        // conversation_list is looked up before conversation_title, and id is updated before each
        // lookup, so when both are missing the exception names conversation_list.
        missingId:
        {
            ConversationListLayout conversationList = ViewBindings.findChildViewById(rootView, id);
            if (conversationList == null) {
                break missingId;
            }

            id = R.id.conversation_title;

            TitleBarLayout conversationTitle = ViewBindings.findChildViewById(rootView, id);
            if (conversationTitle == null) {
                break missingId;
            }

            // The root is cast to LinearLayout; another root type throws ClassCastException.
            return new ForwardLayoutBinding((LinearLayout) rootView, conversationList, conversationTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
