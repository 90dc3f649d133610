/*
 * Binds the one_key_login_customview_top layout, a ConstraintLayout root whose single required
 * child is the ivClose image view. inflate creates the tree and optionally attaches it, then bind
 * resolves ivClose or throws naming its id.
 */
package com.aldano.module_base.databinding;

import com.aldano.module_base.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


public final class OneKeyLoginCustomviewTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  private OneKeyLoginCustomviewTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivClose) {
    this.rootView = rootView;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OneKeyLoginCustomviewTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling inflate(inflater, null, false): the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OneKeyLoginCustomviewTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns this root itself. When attachToParent is true, parent
    // must be non-null for addView below.
    View root = inflater.inflate(R.layout.one_key_login_customview_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OneKeyLoginCustomviewTopBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      // There is only one lookup, so any failure message names ivClose.
      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // The cast requires the passed root to be a ConstraintLayout.
      return new OneKeyLoginCustomviewTopBinding((ConstraintLayout) rootView, ivClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
