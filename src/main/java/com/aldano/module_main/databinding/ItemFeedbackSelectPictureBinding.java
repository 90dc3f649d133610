/*
 * Binds the item_feedback_select_picture layout, whose root is a RelativeLayout, to five typed
 * child views: three image views and two nested RelativeLayouts. The inflate overloads create the
 * tree and delegate to bind. Bind resolves each child by id in field order and throws, naming the
 * first one it cannot find.
 */
package com.aldano.module_main.databinding;

import com.aldano.module_main.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


public final class ItemFeedbackSelectPictureBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivAdd;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final AppCompatImageView ivPicture;

  /**
   * Found by searching the root's children, so this is a nested RelativeLayout distinct from
   * rootView, not the root itself.
   */
  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final RelativeLayout rlPicture;

  private ItemFeedbackSelectPictureBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivAdd, @NonNull AppCompatImageView ivDelete,
      @NonNull AppCompatImageView ivPicture, @NonNull RelativeLayout rlItem,
      @NonNull RelativeLayout rlPicture) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.ivDelete = ivDelete;
    this.ivPicture = ivPicture;
    this.rlItem = rlItem;
    this.rlPicture = rlPicture;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedbackSelectPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedbackSelectPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment waits for addView so that bind receives the inflated root; a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_feedback_select_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedbackSelectPictureBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block means a lookup returned null. The id variable still holds that
    // view's id, and later ids are never searched.
    missingId: {
      id = R.id.ivAdd;
      AppCompatImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      AppCompatImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivPicture;
      AppCompatImageView ivPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivPicture == null) {
        break missingId;
      }

      id = R.id.rlItem;
      RelativeLayout rlItem = ViewBindings.findChildViewById(rootView, id);
      if (rlItem == null) {
        break missingId;
      }

      id = R.id.rlPicture;
      RelativeLayout rlPicture = ViewBindings.findChildViewById(rootView, id);
      if (rlPicture == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a RelativeLayout; any other root type raises
      // ClassCastException here.
      return new ItemFeedbackSelectPictureBinding((RelativeLayout) rootView, ivAdd, ivDelete,
          ivPicture, rlItem, rlPicture);
    }
    // A missing view is reported as a NullPointerException carrying the resource name, not as a
    // null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
