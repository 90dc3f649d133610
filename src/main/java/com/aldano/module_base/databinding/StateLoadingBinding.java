/*
 * Binds the state_loading layout, whose LinearLayout root holds a loading image, a
 * ShapeLinearLayout and a SmartTextView hint. The inflate overloads hand the fresh root to bind,
 * which finds the three children by id and passes them with the root to the private constructor.
 * The root is exposed twice, as getRoot and as loadingLayout, so both refer to one view.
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

import com.hjq.shape.layout.ShapeLinearLayout;
import com.aldano.lib_base.weight.SmartTextView;


/**
 * Generic loading page
 *
 */
public final class StateLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLoading;

  /**
   * Same object as rootView, public so callers can reach the root without calling getRoot.
   */
  @NonNull
  public final LinearLayout loadingLayout;

  /**
   * Only the day loading layout has this view. Code that also uses the night loading binding
   * cannot rely on it there.
   */
  @NonNull
  public final ShapeLinearLayout tvEditorThumb;

  @NonNull
  public final SmartTextView tvHint;

  private StateLoadingBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLoading,
      @NonNull LinearLayout loadingLayout, @NonNull ShapeLinearLayout tvEditorThumb,
      @NonNull SmartTextView tvHint) {
    this.rootView = rootView;
    this.ivLoading = ivLoading;
    this.loadingLayout = loadingLayout;
    this.tvEditorThumb = tvEditorThumb;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StateLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StateLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the result is the layout root. Attaching, when requested, goes
    // through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.state_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StateLoadingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order of the lookups decides which missing id is reported: ivLoading first, then
      // tvEditorThumb, then tvHint.
      id = R.id.ivLoading;
      ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      // The root itself serves as loadingLayout. It is cast rather than looked up, so it needs no
      // missing-id check, and the constructor receives the same view twice.
      LinearLayout loadingLayout = (LinearLayout) rootView;

      id = R.id.tvEditorThumb;
      ShapeLinearLayout tvEditorThumb = ViewBindings.findChildViewById(rootView, id);
      if (tvEditorThumb == null) {
        break missingId;
      }

      id = R.id.tvHint;
      SmartTextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      return new StateLoadingBinding((LinearLayout) rootView, ivLoading, loadingLayout,
          tvEditorThumb, tvHint);
    }
    // The id left by the failed lookup is turned into its resource name for the message, e.g. a
    // missing tvHint gives a name ending in id/tvHint.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
