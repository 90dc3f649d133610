/*
 * Wraps the item_system_notification_list layout in a typed object whose root is a
 * ShapeConstraintLayout and which has seven children. These are a rounded image, an image, a plain
 * View and four text views. bind resolves every child by id in declaration order and fills the
 * final fields through the private constructor. The binding is created only when all seven are
 * present; otherwise the first absent id is named in a NullPointerException. Both inflate
 * overloads feed into bind, so a view inflated here and one supplied by a caller are checked the
 * same way.
 */
package com.aldano.module_main.databinding;

import com.aldano.module_main.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.aldano.lib_base.weight.round.RoundedImageView;


public final class ItemSystemNotificationListBinding implements ViewBinding {
  /**
   * Typed as ShapeConstraintLayout, so the layout's outermost element must be that class for the
   * cast in bind to succeed.
   */
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivCover;

  @NonNull
  public final ImageView ivNext;

  /**
   * Typed as a plain View, so any view class with this id is accepted.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ItemSystemNotificationListBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull RoundedImageView ivCover, @NonNull ImageView ivNext, @NonNull View line,
      @NonNull TextView tvContent, @NonNull TextView tvDetail, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivNext = ivNext;
    this.line = line;
    this.tvContent = tvContent;
    this.tvDetail = tvDetail;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSystemNotificationListBinding inflate(@NonNull LayoutInflater inflater) {
    // A detached inflate with no parent, so the view gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSystemNotificationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the item view rather than the parent, which bind needs;
    // the parent still provides layout params. addView below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_system_notification_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSystemNotificationListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.ivCover;
      RoundedImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ivNext;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.line;
      // The cast to View always succeeds, so this check fails only when no view with the id
      // exists.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvDetail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The constructor receives all seven views at once, so a binding with some fields unset
      // cannot be built.
      return new ItemSystemNotificationListBinding((ShapeConstraintLayout) rootView, ivCover, ivNext,
          line, tvContent, tvDetail, tvTime, tvTitle);
    }
    // Example: if tvContent is missing, id stays R.id.tvContent, and tvDetail, tvTime and tvTitle
    // are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
