/*
 * Wraps the item_search_video_list layout in a typed object that holds its root ConstraintLayout
 * and six child views, including two RoundedImageView instances told apart only by id. Both
 * inflate paths hand the fresh view to bind, so inflating and binding an existing view share one
 * validation path. bind checks the children in a fixed order and either returns a complete binding
 * or throws with the first missing id. The fields are final, so the binding reflects the view tree
 * as it was found at bind time.
 */
package com.aldano.module_main.databinding;

import com.aldano.module_main.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeView;
import com.aldano.lib_base.weight.DrawableCenterTextView;
import com.aldano.lib_base.weight.round.RoundedImageView;


public final class ItemSearchVideoListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * ivAvatar and ivVideoCover share a class, so only their ids tell them apart.
   */
  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final RoundedImageView ivVideoCover;

  /**
   * Declared as ShapeView, so the view with this id must be that class or a subclass.
   */
  @NonNull
  public final ShapeView shapeView;

  @NonNull
  public final DrawableCenterTextView tvLikeNum;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final AppCompatTextView tvVideoTitle;

  private ItemSearchVideoListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivAvatar, @NonNull RoundedImageView ivVideoCover,
      @NonNull ShapeView shapeView, @NonNull DrawableCenterTextView tvLikeNum,
      @NonNull TextView tvNickname, @NonNull AppCompatTextView tvVideoTitle) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivVideoCover = ivVideoCover;
    this.shapeView = shapeView;
    this.tvLikeNum = tvLikeNum;
    this.tvNickname = tvNickname;
    this.tvVideoTitle = tvVideoTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the view is detached, with no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the item view and not the parent; the parent
    // still supplies layout params. When attachToParent is true, the parent must be non-null.
    View root = inflater.inflate(R.layout.item_search_video_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchVideoListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.ivAvatar;
      RoundedImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivVideoCover;
      // Looked up separately from ivAvatar even though the class is the same; a layout that reused
      // one id for both would bind the same view twice.
      RoundedImageView ivVideoCover = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoCover == null) {
        break missingId;
      }

      id = R.id.shapeView;
      ShapeView shapeView = ViewBindings.findChildViewById(rootView, id);
      if (shapeView == null) {
        break missingId;
      }

      id = R.id.tvLikeNum;
      DrawableCenterTextView tvLikeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeNum == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tvVideoTitle;
      AppCompatTextView tvVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast requires the layout's outermost
      // element to be a ConstraintLayout.
      return new ItemSearchVideoListBinding((ConstraintLayout) rootView, ivAvatar, ivVideoCover,
          shapeView, tvLikeNum, tvNickname, tvVideoTitle);
    }
    // Example: if the first five views exist but tvVideoTitle does not, id is R.id.tvVideoTitle
    // here and the NullPointerException names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
