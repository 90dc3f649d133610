/*
 * Holds the item_mine_side layout's ConstraintLayout root, image view ivSideIcon and text view
 * tvSideName. inflate hands the root to bind, which returns the holder only when both children are
 * found and otherwise throws a NullPointerException naming the missing id.
 */
package com.aldano.nextop.databinding;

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

import com.aldano.nextop.R;

public final class ItemMineSideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivSideIcon;

  @NonNull
  public final AppCompatTextView tvSideName;

  private ItemMineSideBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivSideIcon, @NonNull AppCompatTextView tvSideName) {
    this.rootView = rootView;
    this.ivSideIcon = ivSideIcon;
    this.tvSideName = tvSideName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineSideBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineSideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching returns the layout's own root rather than parent.
    View root = inflater.inflate(R.layout.item_mine_side, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineSideBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order, ivSideIcon then tvSideName; the first miss leaves its id in id and
    // breaks to the throw.
    missingId: {
      id = R.id.ivSideIcon;
      AppCompatImageView ivSideIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSideIcon == null) {
        break missingId;
      }

      id = R.id.tvSideName;
      AppCompatTextView tvSideName = ViewBindings.findChildViewById(rootView, id);
      if (tvSideName == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast.
      return new ItemMineSideBinding((ConstraintLayout) rootView, ivSideIcon, tvSideName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
