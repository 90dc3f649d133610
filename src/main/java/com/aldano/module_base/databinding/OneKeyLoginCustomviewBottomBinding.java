/*
 * Binds the one_key_login_customview_bottom layout, a ConstraintLayout root with a divider View, a
 * title text and three DrawableCenterTextView entries, and exposes them as final public fields.
 * inflate builds the tree and forwards it to bind. bind resolves the five children in declaration
 * order and throws a NullPointerException naming the first one not found. Callers read the fields
 * directly; the instance holds no other state.
 */
package com.aldano.module_base.databinding;

import com.aldano.module_base.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldano.lib_base.weight.DrawableCenterTextView;


public final class OneKeyLoginCustomviewBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so a view of any class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final AppCompatTextView tvOterLoginTitle;

  @NonNull
  public final DrawableCenterTextView tvOtherPhoneLogin;

  @NonNull
  public final DrawableCenterTextView tvQQLogin;

  @NonNull
  public final DrawableCenterTextView tvWXLogin;

  private OneKeyLoginCustomviewBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull View line, @NonNull AppCompatTextView tvOterLoginTitle,
      @NonNull DrawableCenterTextView tvOtherPhoneLogin,
      @NonNull DrawableCenterTextView tvQQLogin, @NonNull DrawableCenterTextView tvWXLogin) {
    this.rootView = rootView;
    this.line = line;
    this.tvOterLoginTitle = tvOterLoginTitle;
    this.tvOtherPhoneLogin = tvOtherPhoneLogin;
    this.tvQQLogin = tvQQLogin;
    this.tvWXLogin = tvWXLogin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OneKeyLoginCustomviewBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form never attaches and gives the root no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OneKeyLoginCustomviewBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is this layout's root, not the parent;
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.one_key_login_customview_bottom, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OneKeyLoginCustomviewBottomBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      // Even the plain divider is required: if it is absent, bind fails before any of the text
      // views are checked.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tvOterLoginTitle;
      AppCompatTextView tvOterLoginTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOterLoginTitle == null) {
        break missingId;
      }

      id = R.id.tvOtherPhoneLogin;
      DrawableCenterTextView tvOtherPhoneLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherPhoneLogin == null) {
        break missingId;
      }

      id = R.id.tvQQLogin;
      DrawableCenterTextView tvQQLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvQQLogin == null) {
        break missingId;
      }

      id = R.id.tvWXLogin;
      DrawableCenterTextView tvWXLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvWXLogin == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout for this cast to succeed.
      return new OneKeyLoginCustomviewBottomBinding((ConstraintLayout) rootView, line,
          tvOterLoginTitle, tvOtherPhoneLogin, tvQQLogin, tvWXLogin);
    }
    // Worked case: if line, the title and tvOtherPhoneLogin are found but tvQQLogin is not, id
    // equals R.id.tvQQLogin here and the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
