/*
 * Binds the account-destruction layout: a ConstraintLayout root with a title bar, a warning image,
 * an agreement checkbox, a ShapeTextView and six plain text views. Both inflate overloads produce
 * a view tree and hand its root to bind, which must find all ten children by id before it calls
 * the private constructor. The resulting object holds only final references. Reading or changing
 * widget state, such as whether the checkbox is ticked, is left to callers through the public
 * fields.
 */
package com.aldano.module_main.databinding;

import com.aldano.module_main.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.aldano.module_base.weight.title_bar.CommonTitleBar;


public final class ActivityDestroyAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbDestroyAccountAgreement;

  @NonNull
  public final ImageView ivDestroyAccountWarn;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final TextView tvDestroyAccountAgree;

  @NonNull
  public final TextView tvDestroyAccountAgreement;

  @NonNull
  public final ShapeTextView tvDestroyAccountApply;

  @NonNull
  public final TextView tvDestroyInfo1;

  @NonNull
  public final TextView tvDestroyInfo2;

  @NonNull
  public final TextView tvDestroyInfo3;

  @NonNull
  public final TextView tvWarn;

  /**
   * Arguments are positional and match bind's lookup order. Swapping two of the six TextView
   * arguments would still compile and silently put views in the wrong fields.
   */
  private ActivityDestroyAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbDestroyAccountAgreement, @NonNull ImageView ivDestroyAccountWarn,
      @NonNull CommonTitleBar titleBar, @NonNull TextView tvDestroyAccountAgree,
      @NonNull TextView tvDestroyAccountAgreement, @NonNull ShapeTextView tvDestroyAccountApply,
      @NonNull TextView tvDestroyInfo1, @NonNull TextView tvDestroyInfo2,
      @NonNull TextView tvDestroyInfo3, @NonNull TextView tvWarn) {
    this.rootView = rootView;
    this.cbDestroyAccountAgreement = cbDestroyAccountAgreement;
    this.ivDestroyAccountWarn = ivDestroyAccountWarn;
    this.titleBar = titleBar;
    this.tvDestroyAccountAgree = tvDestroyAccountAgree;
    this.tvDestroyAccountAgreement = tvDestroyAccountAgreement;
    this.tvDestroyAccountApply = tvDestroyAccountApply;
    this.tvDestroyInfo1 = tvDestroyInfo1;
    this.tvDestroyInfo2 = tvDestroyInfo2;
    this.tvDestroyInfo3 = tvDestroyInfo3;
    this.tvWarn = tvWarn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDestroyAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDestroyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only for layout params; attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.activity_destroy_account, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDestroyAccountBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Ten lookups run in declaration order and the block is left at the first miss. If
    // tvDestroyInfo2 and tvWarn are both absent, seven lookups succeed, the eighth breaks with id
    // set to R.id.tvDestroyInfo2, and tvWarn is never checked.
    missingId: {
      id = R.id.cbDestroyAccountAgreement;
      CheckBox cbDestroyAccountAgreement = ViewBindings.findChildViewById(rootView, id);
      if (cbDestroyAccountAgreement == null) {
        break missingId;
      }

      id = R.id.ivDestroyAccountWarn;
      ImageView ivDestroyAccountWarn = ViewBindings.findChildViewById(rootView, id);
      if (ivDestroyAccountWarn == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CommonTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvDestroyAccountAgree;
      TextView tvDestroyAccountAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvDestroyAccountAgree == null) {
        break missingId;
      }

      id = R.id.tvDestroyAccountAgreement;
      TextView tvDestroyAccountAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvDestroyAccountAgreement == null) {
        break missingId;
      }

      id = R.id.tvDestroyAccountApply;
      // The generic lookup result is cast to ShapeTextView on assignment. A view with this id of
      // any other class throws ClassCastException rather than the missing-view error.
      ShapeTextView tvDestroyAccountApply = ViewBindings.findChildViewById(rootView, id);
      if (tvDestroyAccountApply == null) {
        break missingId;
      }

      id = R.id.tvDestroyInfo1;
      TextView tvDestroyInfo1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDestroyInfo1 == null) {
        break missingId;
      }

      id = R.id.tvDestroyInfo2;
      TextView tvDestroyInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDestroyInfo2 == null) {
        break missingId;
      }

      id = R.id.tvDestroyInfo3;
      TextView tvDestroyInfo3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDestroyInfo3 == null) {
        break missingId;
      }

      id = R.id.tvWarn;
      TextView tvWarn = ViewBindings.findChildViewById(rootView, id);
      if (tvWarn == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout; on success every one of the ten
      // fields is non-null.
      return new ActivityDestroyAccountBinding((ConstraintLayout) rootView, cbDestroyAccountAgreement,
          ivDestroyAccountWarn, titleBar, tvDestroyAccountAgree, tvDestroyAccountAgreement,
          tvDestroyAccountApply, tvDestroyInfo1, tvDestroyInfo2, tvDestroyInfo3, tvWarn);
    }
    // Reached only after a break. The recorded id is turned into its package:id/entry resource
    // name so the message names the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
