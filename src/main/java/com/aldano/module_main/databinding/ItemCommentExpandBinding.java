/*
 * Binds the item_comment_expand layout to final fields: its root ConstraintLayout and five
 * children, namely two image views, two text views and a plain View. Inflate creates the tree and
 * passes the root to bind. Bind looks up each child by ID, then either builds the binding through
 * the private constructor or throws, naming the first ID it could not find.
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


public final class ItemCommentExpandBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivCollapse;

  @NonNull
  public final AppCompatImageView ivExpand;

  @NonNull
  public final AppCompatTextView tvCollapse;

  @NonNull
  public final AppCompatTextView tvExpand;

  /**
   * Typed as a plain View, so any view class at this ID satisfies bind without a narrower cast.
   */
  @NonNull
  public final View viewLine;

  private ItemCommentExpandBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivCollapse, @NonNull AppCompatImageView ivExpand,
      @NonNull AppCompatTextView tvCollapse, @NonNull AppCompatTextView tvExpand,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivCollapse = ivCollapse;
    this.ivExpand = ivExpand;
    this.tvCollapse = tvCollapse;
    this.tvExpand = tvExpand;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentExpandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentExpandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater fit the root's layout params to
    // that parent. The addView below then attaches it only on request, and in that case it needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_comment_expand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentExpandBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks out with id set to the ID just tried, skipping the return. The ID
    // reported is therefore the first missing one in this order: ivCollapse, ivExpand, tvCollapse,
    // tvExpand, viewLine.
    missingId: {
      id = R.id.ivCollapse;
      AppCompatImageView ivCollapse = ViewBindings.findChildViewById(rootView, id);
      if (ivCollapse == null) {
        break missingId;
      }

      id = R.id.ivExpand;
      AppCompatImageView ivExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.tvCollapse;
      AppCompatTextView tvCollapse = ViewBindings.findChildViewById(rootView, id);
      if (tvCollapse == null) {
        break missingId;
      }

      id = R.id.tvExpand;
      AppCompatTextView tvExpand = ViewBindings.findChildViewById(rootView, id);
      if (tvExpand == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // This point is reached only when all five lookups succeeded; the cast requires the root to
      // be a ConstraintLayout.
      return new ItemCommentExpandBinding((ConstraintLayout) rootView, ivCollapse, ivExpand,
          tvCollapse, tvExpand, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
