/*
 * Wraps one inflated list-item layout and exposes its three required child views as typed final
 * fields. A caller either calls inflate, which builds the view tree and passes it to bind, or
 * calls bind on a tree that already exists. bind finds each child by id and runs the private
 * constructor only when all of them are found. If a child is missing, binding stops with a
 * NullPointerException that names the first id not found.
 */
package com.aldano.module_main.databinding;

import com.aldano.module_main.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeView;
import com.aldano.lib_base.weight.DrawableCenterTextView;
import com.aldano.lib_base.weight.round.RoundedImageView;


public final class ItemTopicDetailVideoListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivVideoCover;

  @NonNull
  public final ShapeView shapeView;

  @NonNull
  public final DrawableCenterTextView tvLikeNum;

  private ItemTopicDetailVideoListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivVideoCover, @NonNull ShapeView shapeView,
      @NonNull DrawableCenterTextView tvLikeNum) {
    this.rootView = rootView;
    this.ivVideoCover = ivVideoCover;
    this.shapeView = shapeView;
    this.tvLikeNum = tvLikeNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopicDetailVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopicDetailVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the parent's layout params apply to the root,
    // and leaves attaching to the addView below. That call needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_topic_detail_video_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopicDetailVideoListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id holding the first id not
    // found. For example, if ivVideoCover is found but shapeView is not, the exception names the
    // shapeView id.
    missingId:
    {
      id = R.id.ivVideoCover;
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

      // The cast requires the layout's root to be a ConstraintLayout; any other root class throws
      // ClassCastException here.
      return new ItemTopicDetailVideoListBinding((ConstraintLayout) rootView, ivVideoCover,
          shapeView, tvLikeNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
