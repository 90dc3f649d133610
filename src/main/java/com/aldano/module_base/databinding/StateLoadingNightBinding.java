/*
 * Binds the state_loading_night layout: a LinearLayout root holding a loading image and a
 * SmartTextView hint. It has one view fewer than the day loading binding, since no
 * ShapeLinearLayout is bound. inflate produces the root and bind resolves the two children before
 * calling the private constructor.
 */
package com.aldano.module_base.databinding;

import com.aldano.module_base.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldano.lib_base.weight.SmartTextView;


/**
 * Generic loading page
 *
 */
public final class StateLoadingNightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLoading;

  /**
   * Holds the root again, not a separate child view, so it always equals getRoot.
   */
  @NonNull
  public final LinearLayout loadingLayout;

  @NonNull
  public final SmartTextView tvHint;

  private StateLoadingNightBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLoading,
      @NonNull LinearLayout loadingLayout, @NonNull SmartTextView tvHint) {
    this.rootView = rootView;
    this.ivLoading = ivLoading;
    this.loadingLayout = loadingLayout;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StateLoadingNightBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StateLoadingNightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false here so the inflater returns the layout root. Attaching, when
    // requested, is done below and requires parent to be non-null.
    View root = inflater.inflate(R.layout.state_loading_night, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StateLoadingNightBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A missing ivLoading stops binding at once, and tvHint is then never looked up.
      id = R.id.ivLoading;
      ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      // The root fills loadingLayout through a cast, so a non-LinearLayout root throws
      // ClassCastException, not the missing-view error.
      LinearLayout loadingLayout = (LinearLayout) rootView;

      id = R.id.tvHint;
      SmartTextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      return new StateLoadingNightBinding((LinearLayout) rootView, ivLoading, loadingLayout, tvHint);
    }
    // Builds the message from the id that failed, so only the first absent view is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
