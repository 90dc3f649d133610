/*
 * Wraps the item_search_local_keyword layout in a typed object that exposes its root
 * ConstraintLayout and three child views as final fields. Both inflate overloads end in bind,
 * which looks up each required child by id in a fixed order. It builds the binding only when every
 * child is present, and otherwise throws with the name of the first missing id. A binding never
 * changes after it is built, so callers keep one per inflated view.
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


public final class ItemSearchLocalKeywordBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, so the root keeps the concrete type that bind casts
   * it to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final AppCompatImageView ivKeyword;

  @NonNull
  public final AppCompatTextView tvKeyword;

  private ItemSearchLocalKeywordBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivDelete, @NonNull AppCompatImageView ivKeyword,
      @NonNull AppCompatTextView tvKeyword) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivKeyword = ivKeyword;
    this.tvKeyword = tvKeyword;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchLocalKeywordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without a parent's layout params and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchLocalKeywordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the item view itself, not the parent, and that is
    // the view bind needs; the parent still supplies layout params. A caller that passes
    // attachToParent true must also pass a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.item_search_local_keyword, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchLocalKeywordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.ivDelete;
      AppCompatImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivKeyword;
      AppCompatImageView ivKeyword = ViewBindings.findChildViewById(rootView, id);
      if (ivKeyword == null) {
        break missingId;
      }

      id = R.id.tvKeyword;
      AppCompatTextView tvKeyword = ViewBindings.findChildViewById(rootView, id);
      if (tvKeyword == null) {
        break missingId;
      }

      // The cast assumes the layout's outermost element is a ConstraintLayout; it runs only after
      // all three children were found.
      return new ItemSearchLocalKeywordBinding((ConstraintLayout) rootView, ivDelete, ivKeyword,
          tvKeyword);
    }
    // Example: if ivDelete is found but ivKeyword is not, id still holds R.id.ivKeyword, so the
    // message carries that id's full resource name and tvKeyword is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
