/*
 * Binds the item_related_video_list layout, exposing its author avatar, video cover, like count,
 * nickname and description views as final fields. inflate builds the view tree with the item's own
 * layout and always hands it to bind. bind checks the five children in a fixed order before
 * building the instance. A missing child stops the whole bind with an exception naming that child,
 * so a returned binding always holds non-null views.
 */
package com.aldano.module_main.databinding;

import com.aldano.module_main.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldano.lib_base.weight.DrawableCenterTextView;
import com.aldano.lib_base.weight.round.RoundedImageView;


public final class ItemRelatedVideoListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final RoundedImageView ivVideoCover;

  @NonNull
  public final DrawableCenterTextView tvLikeCount;

  @NonNull
  public final AppCompatTextView tvNickname;

  @NonNull
  public final AppCompatTextView tvVideoDesc;

  private ItemRelatedVideoListBinding(@NonNull CardView rootView,
      @NonNull RoundedImageView ivAvatar, @NonNull RoundedImageView ivVideoCover,
      @NonNull DrawableCenterTextView tvLikeCount, @NonNull AppCompatTextView tvNickname,
      @NonNull AppCompatTextView tvVideoDesc) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivVideoCover = ivVideoCover;
    this.tvLikeCount = tvLikeCount;
    this.tvNickname = tvNickname;
    this.tvVideoDesc = tvVideoDesc;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRelatedVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload for when no container is known yet; it neither attaches nor resolves
    // layout parameters against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRelatedVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false makes the inflater build layout parameters from the
    // parent's type while still returning the card itself; attachToParent then decides whether it
    // is added, and a true value with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_related_video_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRelatedVideoListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's resource id.
    int id;
    missingId: {
      id = R.id.ivAvatar;
      RoundedImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivVideoCover;
      RoundedImageView ivVideoCover = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoCover == null) {
        break missingId;
      }

      id = R.id.tvLikeCount;
      // tvLikeCount is a DrawableCenterTextView, so a plain TextView placed under this id in the
      // layout would fail the cast on assignment.
      DrawableCenterTextView tvLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeCount == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      AppCompatTextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tvVideoDesc;
      AppCompatTextView tvVideoDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoDesc == null) {
        break missingId;
      }

      // Cast succeeds only if the layout's root element is a CardView; a different root passes the
      // child lookups first and then throws ClassCastException here.
      return new ItemRelatedVideoListBinding((CardView) rootView, ivAvatar, ivVideoCover,
          tvLikeCount, tvNickname, tvVideoDesc);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so a missing
    // tvVideoDesc, for instance, is reported by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
