/*
 * Binds the night variant layout, state_no_login_night, whose root is a NestedScrollView holding a
 * guideline, an image view, a ShapeTextView and two AppCompatTextViews. Both inflate methods
 * inflate the layout and pass its root to bind, which can also be called directly on a view
 * inflated elsewhere. bind resolves the five children by ID one after another and constructs the
 * binding only if every lookup succeeds; the first lookup that fails ends the search, and an
 * exception names that ID.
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

import com.hjq.shape.view.ShapeTextView;


public final class StateNoLoginNightBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Guideline guidelineHorizontal;

  @NonNull
  public final AppCompatImageView ivEmpty;

  @NonNull
  public final ShapeTextView tvLogin;

  @NonNull
  public final AppCompatTextView tvNoLogin;

  @NonNull
  public final AppCompatTextView tvNoLoginHint;

  /**
   * Reached only from bind, after all five lookups have returned non-null views.
   */
  private StateNoLoginNightBinding(@NonNull NestedScrollView rootView,
      @NonNull Guideline guidelineHorizontal, @NonNull AppCompatImageView ivEmpty,
      @NonNull ShapeTextView tvLogin, @NonNull AppCompatTextView tvNoLogin,
      @NonNull AppCompatTextView tvNoLoginHint) {
    this.rootView = rootView;
    this.guidelineHorizontal = guidelineHorizontal;
    this.ivEmpty = ivEmpty;
    this.tvLogin = tvLogin;
    this.tvNoLogin = tvNoLogin;
    this.tvNoLoginHint = tvNoLoginHint;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static StateNoLoginNightBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StateNoLoginNightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the parent is passed only for layout params, and addView
    // runs below when asked. A true attachToParent with a null parent throws NullPointerException
    // at addView.
    View root = inflater.inflate(R.layout.state_no_login_night, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StateNoLoginNightBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup jumps past the return with id set to that view's ID; the lookups run in
    // field order, so only the first missing view is reported.
    missingId: {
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

      id = R.id.tvLogin;
      ShapeTextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tvNoLogin;
      AppCompatTextView tvNoLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvNoLogin == null) {
        break missingId;
      }

      id = R.id.tvNoLoginHint;
      AppCompatTextView tvNoLoginHint = ViewBindings.findChildViewById(rootView, id);
      if (tvNoLoginHint == null) {
        break missingId;
      }

      // A root that is not a NestedScrollView fails this cast with ClassCastException.
      return new StateNoLoginNightBinding((NestedScrollView) rootView, guidelineHorizontal, ivEmpty,
          tvLogin, tvNoLogin, tvNoLoginHint);
    }
    // getResourceName gives the package:id/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
