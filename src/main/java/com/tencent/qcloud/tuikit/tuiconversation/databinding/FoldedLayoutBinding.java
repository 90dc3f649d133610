/*
 * Binds the folded conversation screen, whose root LinearLayout holds a title bar and a folded
 * conversation list. inflate and bind together produce one object that gives typed access to both.
 * bind resolves the two children under the root and throws a NullPointerException naming the first
 * one that is missing.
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
import com.tencent.qcloud.tuikit.tuiconversation.classicui.widget.FoldedConversationListLayout;

public final class FoldedLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TitleBarLayout conversationTitle;

    @NonNull
    public final FoldedConversationListLayout foldedConversationList;

    private FoldedLayoutBinding(@NonNull LinearLayout rootView, @NonNull TitleBarLayout conversationTitle,
                                @NonNull FoldedConversationListLayout foldedConversationList) {
        this.rootView = rootView;
        this.conversationTitle = conversationTitle;
        this.foldedConversationList = foldedConversationList;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FoldedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FoldedLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params, but attaching happens afterwards, so the returned
        // view is the layout root. A null parent with a true attachToParent fails at addView.
        View root = inflater.inflate(R.layout.folded_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FoldedLayoutBinding bind(@NonNull View rootView) {
        int id = R.id.conversation_title;

        // id is set before each search, so a break leaves the failing ID in it. conversation_title
        // is checked before folded_conversation_list, so when both are missing only
        // conversation_title is named.
        missingId:
        {
            TitleBarLayout conversationTitle = ViewBindings.findChildViewById(rootView, id);
            if (conversationTitle == null) {
                break missingId;
            }

            id = R.id.folded_conversation_list;

            FoldedConversationListLayout foldedConversationList = ViewBindings.findChildViewById(rootView, id);
            if (foldedConversationList == null) {
                break missingId;
            }

            // The cast assumes the layout root is a LinearLayout; any other root type throws
            // ClassCastException here rather than the missing-ID exception.
            return new FoldedLayoutBinding((LinearLayout) rootView, conversationTitle, foldedConversationList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
