/*
 * Binds the chat_fragment_c2c layout, rooted in a LinearLayout, to typed references for a chat
 * view and a title-bar row with back, avatar, nickname, unread-count and more views. inflate
 * builds the view tree and passes its root to bind. bind resolves the seven children in a fixed
 * order and returns a binding only if all exist, so callers can use every field without null
 * checks. The first child that cannot be found ends the lookup with a NullPointerException whose
 * message carries that id's resource name.
 */
package com.aldano.module_main.databinding;

import com.aldano.module_main.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldano.lib_base.weight.UnreadCountTextView;
import com.aldano.lib_base.weight.round.RoundedImageView;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.ChatView;


public final class ChatFragmentC2cBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ChatView chatLayout;

  @NonNull
  public final ConstraintLayout clTitleBar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RoundedImageView ivFromAvatar;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final TextView tvFromNickname;

  /**
   * This field has the library's UnreadCountTextView type, so the view under tvUnReadCount must be
   * that class or a subclass of it; otherwise the assignment in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final UnreadCountTextView tvUnReadCount;

  private ChatFragmentC2cBinding(@NonNull LinearLayout rootView, @NonNull ChatView chatLayout,
      @NonNull ConstraintLayout clTitleBar, @NonNull ImageView ivBack,
      @NonNull RoundedImageView ivFromAvatar, @NonNull ImageView ivMore,
      @NonNull TextView tvFromNickname, @NonNull UnreadCountTextView tvUnReadCount) {
    this.rootView = rootView;
    this.chatLayout = chatLayout;
    this.clTitleBar = clTitleBar;
    this.ivBack = ivBack;
    this.ivFromAvatar = ivFromAvatar;
    this.ivMore = ivMore;
    this.tvFromNickname = tvFromNickname;
    this.tvUnReadCount = tvUnReadCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatFragmentC2cBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatFragmentC2cBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives false so the new root still gets layout params from parent; the
    // addView below does the attaching, which needs a non-null parent.
    View root = inflater.inflate(R.layout.chat_fragment_c2c, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatFragmentC2cBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every lookup, so when a check breaks out of this block it still holds
    // the id that failed; for example, a missing ivBack leaves R.id.ivBack in id.
    missingId: {
      id = R.id.chatLayout;
      ChatView chatLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatLayout == null) {
        break missingId;
      }

      id = R.id.clTitleBar;
      ConstraintLayout clTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (clTitleBar == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivFromAvatar;
      RoundedImageView ivFromAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivFromAvatar == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.tvFromNickname;
      TextView tvFromNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvFromNickname == null) {
        break missingId;
      }

      id = R.id.tvUnReadCount;
      UnreadCountTextView tvUnReadCount = ViewBindings.findChildViewById(rootView, id);
      if (tvUnReadCount == null) {
        break missingId;
      }

      return new ChatFragmentC2cBinding((LinearLayout) rootView, chatLayout, clTitleBar, ivBack,
          ivFromAvatar, ivMore, tvFromNickname, tvUnReadCount);
    }
    // getResourceName expands the int id into its package:type/entry form, such as a name ending
    // in id/ivBack, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
