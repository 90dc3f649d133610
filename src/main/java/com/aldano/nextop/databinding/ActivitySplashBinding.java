/*
 * Gives typed access to the activity_splash layout, a ConstraintLayout root holding ivADPicture
 * and tvJumpAD. inflate builds the layout and passes its root to bind. bind looks up both children
 * by id and returns the binding, or throws NullPointerException naming the first one missing.
 */
package com.aldano.nextop.databinding;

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
import com.aldano.nextop.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivADPicture;

  @NonNull
  public final ShapeTextView tvJumpAD;

  private ActivitySplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivADPicture, @NonNull ShapeTextView tvJumpAD) {
    this.rootView = rootView;
    this.ivADPicture = ivADPicture;
    this.tvJumpAD = tvJumpAD;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, so root is always the layout's own
    // ConstraintLayout. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, so if both views are missing the error reports ivADPicture, the
    // first one checked.
    missingId: {
      id = R.id.ivADPicture;
      AppCompatImageView ivADPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivADPicture == null) {
        break missingId;
      }

      id = R.id.tvJumpAD;
      ShapeTextView tvJumpAD = ViewBindings.findChildViewById(rootView, id);
      if (tvJumpAD == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new ActivitySplashBinding((ConstraintLayout) rootView, ivADPicture, tvJumpAD);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
