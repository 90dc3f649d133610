/*
 * Wraps the dialog_search_all_item_more layout: a ConstraintLayout root holding a close icon, a
 * DrawableCenterTextView title and four ShapeTextView entries, tvType1 to tvType4. Either inflate
 * overload hands the root to bind. bind resolves the six children in declaration order and either
 * returns a fully populated binding or throws, naming the first id it could not find. The public
 * fields are final, so after bind each one is non-null for the life of the binding.
 */
package com.aldano.module_main.databinding;

import com.aldano.module_main.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.aldano.lib_base.weight.DrawableCenterTextView;


public final class DialogSearchAllItemMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final DrawableCenterTextView tvTitle;

  @NonNull
  public final ShapeTextView tvType1;

  @NonNull
  public final ShapeTextView tvType2;

  @NonNull
  public final ShapeTextView tvType3;

  @NonNull
  public final ShapeTextView tvType4;

  private DialogSearchAllItemMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivClose, @NonNull DrawableCenterTextView tvTitle,
      @NonNull ShapeTextView tvType1, @NonNull ShapeTextView tvType2,
      @NonNull ShapeTextView tvType3, @NonNull ShapeTextView tvType4) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvTitle = tvTitle;
    this.tvType1 = tvType1;
    this.tvType2 = tvType2;
    this.tvType3 = tvType3;
    this.tvType4 = tvType4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSearchAllItemMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no LayoutParams from inflation and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSearchAllItemMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When attachToParent is true, the root is added with
    // addView afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_search_all_item_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSearchAllItemMoreBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its id.
    int id;
    missingId: {
      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      DrawableCenterTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The four type entries are checked in order from 1 to 4. If, say, tvType2 and tvType4 are
      // both absent, the exception reports tvType2.
      id = R.id.tvType1;
      ShapeTextView tvType1 = ViewBindings.findChildViewById(rootView, id);
      if (tvType1 == null) {
        break missingId;
      }

      id = R.id.tvType2;
      ShapeTextView tvType2 = ViewBindings.findChildViewById(rootView, id);
      if (tvType2 == null) {
        break missingId;
      }

      id = R.id.tvType3;
      ShapeTextView tvType3 = ViewBindings.findChildViewById(rootView, id);
      if (tvType3 == null) {
        break missingId;
      }

      id = R.id.tvType4;
      ShapeTextView tvType4 = ViewBindings.findChildViewById(rootView, id);
      if (tvType4 == null) {
        break missingId;
      }

      return new DialogSearchAllItemMoreBinding((ConstraintLayout) rootView, ivClose, tvTitle,
          tvType1, tvType2, tvType3, tvType4);
    }
    // Resolves the failing int id to its resource name for the message, for example one ending in
    // ":id/tvType2".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
