/*
 * Binds chat_forward_msg_content_line_layout: a LinearLayout root with two TextViews, one for
 * content and one for a sender name. inflate creates the tree, and bind looks up content_tv before
 * sender_name_tv, returning a binding only when both exist.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuikit.tuichat.R;

public final class ChatForwardMsgContentLineLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by R.id.content_tv and never null in a constructed binding.
   */
  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView senderNameTv;

  private ChatForwardMsgContentLineLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contentTv, @NonNull TextView senderNameTv) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.senderNameTv = senderNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatForwardMsgContentLineLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatForwardMsgContentLineLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the root. The parent, if any, only supplies layout params, and
    // attachment follows when requested.
    View root = inflater.inflate(R.layout.chat_forward_msg_content_line_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatForwardMsgContentLineLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.content_tv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.sender_name_tv;
      TextView senderNameTv = ViewBindings.findChildViewById(rootView, id);
      if (senderNameTv == null) {
        break missingId;
      }

      // Both lookups succeeded. rootView must be a LinearLayout or the cast throws.
      return new ChatForwardMsgContentLineLayoutBinding((LinearLayout) rootView, contentTv,
          senderNameTv);
    }
    // If both ids are missing, only content_tv is reported, because it is checked first and the
    // break skips the second lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
