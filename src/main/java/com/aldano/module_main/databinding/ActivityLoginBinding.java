/*
 * Wraps the activity_login layout in an object holding final, typed references to its root
 * ConstraintLayout and eighteen child views. A caller either inflates the layout through one of
 * the inflate overloads or passes an existing root to bind. Both paths end in bind, which resolves
 * every child by ID one after another and only then calls the private constructor. The result is
 * all or nothing: a binding is returned with every field set, or an exception names the first ID
 * that could not be resolved. The object holds no state beyond these references and does not
 * change after construction.
 */
package com.aldano.module_main.databinding;

import com.aldano.module_main.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeEditText;
import com.aldano.lib_base.weight.DrawableCenterTextView;


/**
 * Only bind can create an instance, so each public field is guaranteed to be non-null once a
 * caller holds the binding.
 */
public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Private so that callers reach the top-level layout through getRoot, which returns it with its
   * ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeButton btnLogin;

  @NonNull
  public final ShapeButton btnLoginGetCode;

  @NonNull
  public final CheckBox cbLoginAgreement;

  @NonNull
  public final ConstraintLayout clLoginEditCode;

  @NonNull
  public final ConstraintLayout clLoginEditPhone;

  @NonNull
  public final ShapeEditText etLoginCode;

  @NonNull
  public final ShapeEditText etLoginPhone;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llLoginEditPhoneAgreement;

  @NonNull
  public final TextView tvLoginEditCodeHint;

  @NonNull
  public final TextView tvLoginEditCodeTitle;

  @NonNull
  public final TextView tvLoginEditPhoneTitle;

  @NonNull
  public final TextView tvLoginRegisterHint;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final DrawableCenterTextView tvQQLogin;

  @NonNull
  public final TextView tvUserAgreement;

  @NonNull
  public final DrawableCenterTextView tvWXLogin;

  /**
   * Declared as plain View, so any kind of view carrying this ID satisfies the lookup; the other
   * fields need a view of their declared class.
   */
  @NonNull
  public final View viewLine;

  /**
   * Takes the root and eighteen children in the same order as the fields; adding a view to the
   * layout means extending this signature, the fields and bind together.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeButton btnLogin,
      @NonNull ShapeButton btnLoginGetCode, @NonNull CheckBox cbLoginAgreement,
      @NonNull ConstraintLayout clLoginEditCode, @NonNull ConstraintLayout clLoginEditPhone,
      @NonNull ShapeEditText etLoginCode, @NonNull ShapeEditText etLoginPhone,
      @NonNull ImageView ivBack, @NonNull LinearLayout llLoginEditPhoneAgreement,
      @NonNull TextView tvLoginEditCodeHint, @NonNull TextView tvLoginEditCodeTitle,
      @NonNull TextView tvLoginEditPhoneTitle, @NonNull TextView tvLoginRegisterHint,
      @NonNull TextView tvPrivacyPolicy, @NonNull DrawableCenterTextView tvQQLogin,
      @NonNull TextView tvUserAgreement, @NonNull DrawableCenterTextView tvWXLogin,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.btnLoginGetCode = btnLoginGetCode;
    this.cbLoginAgreement = cbLoginAgreement;
    this.clLoginEditCode = clLoginEditCode;
    this.clLoginEditPhone = clLoginEditPhone;
    this.etLoginCode = etLoginCode;
    this.etLoginPhone = etLoginPhone;
    this.ivBack = ivBack;
    this.llLoginEditPhoneAgreement = llLoginEditPhoneAgreement;
    this.tvLoginEditCodeHint = tvLoginEditCodeHint;
    this.tvLoginEditCodeTitle = tvLoginEditCodeTitle;
    this.tvLoginEditPhoneTitle = tvLoginEditPhoneTitle;
    this.tvLoginRegisterHint = tvLoginRegisterHint;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvQQLogin = tvQQLogin;
    this.tvUserAgreement = tvUserAgreement;
    this.tvWXLogin = tvWXLogin;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root is inflated detached and without LayoutParams from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the returned view is always the layout's own root
    // and can be handed straight to bind.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      // Attaching after inflation keeps the root as the value returned; with attachToParent true
      // and a null parent this line throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Before each search, id is set, so breaking out of this labelled block carries the missing
    // view's ID to the error code below it, and no later lookups run.
    missingId: {
      id = R.id.btnLogin;
      // Each result is assigned to a variable of the expected class, so a view of some other class
      // under this ID throws ClassCastException at the assignment instead of being skipped.
      ShapeButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btnLoginGetCode;
      ShapeButton btnLoginGetCode = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginGetCode == null) {
        break missingId;
      }

      id = R.id.cbLoginAgreement;
      CheckBox cbLoginAgreement = ViewBindings.findChildViewById(rootView, id);
      if (cbLoginAgreement == null) {
        break missingId;
      }

      // The search reaches views nested below the root's direct children, so views placed inside
      // clLoginEditPhone or clLoginEditCode are found too.
      id = R.id.clLoginEditCode;
      ConstraintLayout clLoginEditCode = ViewBindings.findChildViewById(rootView, id);
      if (clLoginEditCode == null) {
        break missingId;
      }

      id = R.id.clLoginEditPhone;
      ConstraintLayout clLoginEditPhone = ViewBindings.findChildViewById(rootView, id);
      if (clLoginEditPhone == null) {
        break missingId;
      }

      id = R.id.etLoginCode;
      ShapeEditText etLoginCode = ViewBindings.findChildViewById(rootView, id);
      if (etLoginCode == null) {
        break missingId;
      }

      id = R.id.etLoginPhone;
      ShapeEditText etLoginPhone = ViewBindings.findChildViewById(rootView, id);
      if (etLoginPhone == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llLoginEditPhoneAgreement;
      LinearLayout llLoginEditPhoneAgreement = ViewBindings.findChildViewById(rootView, id);
      if (llLoginEditPhoneAgreement == null) {
        break missingId;
      }

      id = R.id.tvLoginEditCodeHint;
      TextView tvLoginEditCodeHint = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginEditCodeHint == null) {
        break missingId;
      }

      id = R.id.tvLoginEditCodeTitle;
      TextView tvLoginEditCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginEditCodeTitle == null) {
        break missingId;
      }

      id = R.id.tvLoginEditPhoneTitle;
      TextView tvLoginEditPhoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginEditPhoneTitle == null) {
        break missingId;
      }

      id = R.id.tvLoginRegisterHint;
      TextView tvLoginRegisterHint = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginRegisterHint == null) {
        break missingId;
      }

      id = R.id.tvPrivacyPolicy;
      TextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tvQQLogin;
      DrawableCenterTextView tvQQLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvQQLogin == null) {
        break missingId;
      }

      id = R.id.tvUserAgreement;
      TextView tvUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAgreement == null) {
        break missingId;
      }

      id = R.id.tvWXLogin;
      DrawableCenterTextView tvWXLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvWXLogin == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Runs only after all eighteen lookups succeed; the cast fails with ClassCastException if
      // the layout's root is not a ConstraintLayout.
      return new ActivityLoginBinding((ConstraintLayout) rootView, btnLogin, btnLoginGetCode,
          cbLoginAgreement, clLoginEditCode, clLoginEditPhone, etLoginCode, etLoginPhone, ivBack,
          llLoginEditPhoneAgreement, tvLoginEditCodeHint, tvLoginEditCodeTitle,
          tvLoginEditPhoneTitle, tvLoginRegisterHint, tvPrivacyPolicy, tvQQLogin, tvUserAgreement,
          tvWXLogin, viewLine);
    }
    // For example, if tvWXLogin is the first view not found, id still holds R.id.tvWXLogin, and
    // the NullPointerException message carries its full name in package:id/tvWXLogin form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
