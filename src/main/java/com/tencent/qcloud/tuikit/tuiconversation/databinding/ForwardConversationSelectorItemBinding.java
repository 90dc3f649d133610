/*
 * Binds one row of the forward-target selector list: a root LinearLayout that contains a
 * ConversationIconView. inflate loads the row layout, optionally adds it to a parent, and passes
 * the root to bind. bind looks up the icon view and either returns the binding or throws a
 * NullPointerException naming the missing ID.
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

import com.tencent.qcloud.tuikit.tuiconversation.R;
import com.tencent.qcloud.tuikit.tuiconversation.classicui.widget.ConversationIconView;

public final class ForwardConversationSelectorItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ConversationIconView conversationUserIconView;

    private ForwardConversationSelectorItemBinding(@NonNull LinearLayout rootView,
                                                   @NonNull ConversationIconView conversationUserIconView) {
        this.rootView = rootView;
        this.conversationUserIconView = conversationUserIconView;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ForwardConversationSelectorItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ForwardConversationSelectorItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent without attaching gives the row the parent's layout params,
        // while inflate still returns the row root. When attachToParent is true the parent must be
        // non-null.
        View root = inflater.inflate(R.layout.forward_conversation_selector_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ForwardConversationSelectorItemBinding bind(@NonNull View rootView) {
        int id = R.id.conversation_user_icon_view;

        missingId:
        {
            ConversationIconView conversationUserIconView = ViewBindings.findChildViewById(rootView, id);
            if (conversationUserIconView == null) {
                break missingId;
            }

            return new ForwardConversationSelectorItemBinding((LinearLayout) rootView, conversationUserIconView);
        }
        // Reached only through the break above, with id still set to the icon view's ID.
        // getResourceName renders it as a readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
