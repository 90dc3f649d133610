/*
 * Binds one conversation list row built on a ConstraintLayout. inflate loads
 * R.layout.conversation_list_item_layout, and bind finds eight required child views: the avatar,
 * message status icon, message detail container, do-not-disturb icon, last message, nickname, time
 * and unread count. It returns them in an immutable holder, with each field named after its id in
 * the layout. Binding stops at the first missing id with a NullPointerException that names it, so
 * the layout and this class must keep the same set of ids.
 */
package com.tencent.qcloud.tuikit.tuiconversation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldano.lib_base.weight.UnreadCountTextView;
import com.aldano.lib_base.weight.round.RoundedImageView;
import com.tencent.qcloud.tuikit.tuiconversation.R;

public final class ConversationListItemLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root view to ConstraintLayout, so the layout's top element
   * must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The layout must use RoundedImageView here and UnreadCountTextView for tvUnReadCount, or
   * subclasses of them, or bind fails with ClassCastException.
   */
  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivMessageStatus;

  @NonNull
  public final LinearLayoutCompat llMessageDetail;

  @NonNull
  public final AppCompatImageView notDisturb;

  @NonNull
  public final AppCompatTextView tvLastMessage;

  @NonNull
  public final AppCompatTextView tvNickname;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final UnreadCountTextView tvUnReadCount;

  /**
   * Reached only from bind after all eight lookups succeed, so every field is non-null.
   */
  private ConversationListItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivAvatar, @NonNull AppCompatImageView ivMessageStatus,
      @NonNull LinearLayoutCompat llMessageDetail, @NonNull AppCompatImageView notDisturb,
      @NonNull AppCompatTextView tvLastMessage, @NonNull AppCompatTextView tvNickname,
      @NonNull AppCompatTextView tvTime, @NonNull UnreadCountTextView tvUnReadCount) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivMessageStatus = ivMessageStatus;
    this.llMessageDetail = llMessageDetail;
    this.notDisturb = notDisturb;
    this.tvLastMessage = tvLastMessage;
    this.tvNickname = tvNickname;
    this.tvTime = tvTime;
    this.tvUnReadCount = tvUnReadCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversationListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the XML root get no LayoutParams until the caller
    // adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only helps build LayoutParams; the view is attached by addView only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.conversation_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationListItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so when one returns null and breaks out, id still names that view
    // for the message; lookups after it never run.
    missingId: {
      id = R.id.ivAvatar;
      RoundedImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivMessageStatus;
      AppCompatImageView ivMessageStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageStatus == null) {
        break missingId;
      }

      id = R.id.llMessageDetail;
      LinearLayoutCompat llMessageDetail = ViewBindings.findChildViewById(rootView, id);
      if (llMessageDetail == null) {
        break missingId;
      }

      id = R.id.notDisturb;
      AppCompatImageView notDisturb = ViewBindings.findChildViewById(rootView, id);
      if (notDisturb == null) {
        break missingId;
      }

      id = R.id.tvLastMessage;
      AppCompatTextView tvLastMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvLastMessage == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      AppCompatTextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tvTime;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvUnReadCount;
      UnreadCountTextView tvUnReadCount = ViewBindings.findChildViewById(rootView, id);
      if (tvUnReadCount == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ConversationListItemLayoutBinding((ConstraintLayout) rootView, ivAvatar,
          ivMessageStatus, llMessageDetail, notDisturb, tvLastMessage, tvNickname, tvTime,
          tvUnReadCount);
    }
    // Example: if tvTime is missing, the first six lookups pass, id stays R.id.tvTime, and the
    // exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
