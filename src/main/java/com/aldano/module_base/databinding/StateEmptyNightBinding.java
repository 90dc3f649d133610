/*
 * Binds the state_empty_night layout, which has the same NestedScrollView root and three children
 * as StateEmptyBinding; only the layout resource differs. inflate builds the tree and passes it to
 * bind. bind resolves guideline, image and text in that order and either returns a complete
 * binding or throws a NullPointerException naming the first id not found.
 */
package com.aldano.module_base.databinding;

import com.aldano.module_base.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


public final class StateEmptyNightBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Guideline guidelineHorizontal;

  @NonNull
  public final AppCompatImageView ivEmpty;

  /**
   * Holds the text view; unlike the button variants, this layout binds no retry view.
   */
  @NonNull
  public final AppCompatTextView tvEmpty;

  private StateEmptyNightBinding(@NonNull NestedScrollView rootView,
      @NonNull Guideline guidelineHorizontal, @NonNull AppCompatImageView ivEmpty,
      @NonNull AppCompatTextView tvEmpty) {
    this.rootView = rootView;
    this.guidelineHorizontal = guidelineHorizontal;
    this.ivEmpty = ivEmpty;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static StateEmptyNightBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StateEmptyNightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the night layout's own root reaches bind. A true attachToParent
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.state_empty_night, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StateEmptyNightBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      // The id names match StateEmptyBinding's, so the lookup order, and therefore which id an
      // error reports, is the same for both.
      id = R.id.guidelineHorizontal;
      Guideline guidelineHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHorizontal == null) {
        break missingId;
      }

      id = R.id.ivEmpty;
      AppCompatImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      AppCompatTextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // rootView must be a NestedScrollView, or this cast throws ClassCastException.
      return new StateEmptyNightBinding((NestedScrollView) rootView, guidelineHorizontal, ivEmpty,
          tvEmpty);
    }
    // For example, a missing ivEmpty leaves id at R.id.ivEmpty, so the message names it, and
    // tvEmpty is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
