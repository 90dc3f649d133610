/*
 * Wraps the item_like_mine_message_list layout in an object exposing six typed views: two
 * RoundedImageViews, one AppCompatImageView and three text views. Callers either inflate through
 * one of the two overloads or bind an existing root, and both routes end in bind. Bind looks each
 * view up by id, stops at the first one that is absent and reports it by name. Otherwise it builds
 * the binding through the private constructor.
 */
package com.aldano.module_main.databinding;

import com.aldano.module_main.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldano.lib_base.weight.round.RoundedImageView;


public final class ItemLikeMineMessageListBinding implements ViewBinding {
  /**
   * Returned by getRoot and typed as ConstraintLayout, because bind casts the passed view to that
   * class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivAvatarBQ;

  @NonNull
  public final RoundedImageView ivCover;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvNickname;

  @NonNull
  public final AppCompatTextView tvTime;

  private ItemLikeMineMessageListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivAvatar, @NonNull AppCompatImageView ivAvatarBQ,
      @NonNull RoundedImageView ivCover, @NonNull AppCompatTextView tvContent,
      @NonNull AppCompatTextView tvNickname, @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivAvatarBQ = ivAvatarBQ;
    this.ivCover = ivCover;
    this.tvContent = tvContent;
    this.tvNickname = tvNickname;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLikeMineMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes no parent and does no attachment, so the caller adds getRoot() to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLikeMineMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the new root rather than parent. The optional attach
    // happens afterwards and requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_like_mine_message_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLikeMineMessageListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order ivAvatar, ivAvatarBQ, ivCover, tvContent, tvNickname, tvTime. id is
    // assigned before each search, so a break leaves it on the failing view.
    missingId: {
      id = R.id.ivAvatar;
      RoundedImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivAvatarBQ;
      AppCompatImageView ivAvatarBQ = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarBQ == null) {
        break missingId;
      }

      id = R.id.ivCover;
      RoundedImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tvContent;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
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

      return new ItemLikeMineMessageListBinding((ConstraintLayout) rootView, ivAvatar, ivAvatarBQ,
          ivCover, tvContent, tvNickname, tvTime);
    }
    // If only tvTime is missing, five lookups succeed, id equals R.id.tvTime, and the message ends
    // with its entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
