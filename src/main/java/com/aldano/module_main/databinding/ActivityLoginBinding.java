package com.aldano.module_main.databinding;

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

import h5.AppResources;

public final class ActivityLoginBinding implements ViewBinding {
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

  @NonNull
  public final View viewLine;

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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.LayoutIds.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = AppResources.ViewIds.btnLogin;
      ShapeButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = AppResources.ViewIds.btnLoginGetCode;
      ShapeButton btnLoginGetCode = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginGetCode == null) {
        break missingId;
      }

      id = AppResources.ViewIds.cbLoginAgreement;
      CheckBox cbLoginAgreement = ViewBindings.findChildViewById(rootView, id);
      if (cbLoginAgreement == null) {
        break missingId;
      }

      id = AppResources.ViewIds.clLoginEditCode;
      ConstraintLayout clLoginEditCode = ViewBindings.findChildViewById(rootView, id);
      if (clLoginEditCode == null) {
        break missingId;
      }

      id = AppResources.ViewIds.clLoginEditPhone;
      ConstraintLayout clLoginEditPhone = ViewBindings.findChildViewById(rootView, id);
      if (clLoginEditPhone == null) {
        break missingId;
      }

      id = AppResources.ViewIds.etLoginCode;
      ShapeEditText etLoginCode = ViewBindings.findChildViewById(rootView, id);
      if (etLoginCode == null) {
        break missingId;
      }

      id = AppResources.ViewIds.etLoginPhone;
      ShapeEditText etLoginPhone = ViewBindings.findChildViewById(rootView, id);
      if (etLoginPhone == null) {
        break missingId;
      }

      id = AppResources.ViewIds.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = AppResources.ViewIds.llLoginEditPhoneAgreement;
      LinearLayout llLoginEditPhoneAgreement = ViewBindings.findChildViewById(rootView, id);
      if (llLoginEditPhoneAgreement == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tvLoginEditCodeHint;
      TextView tvLoginEditCodeHint = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginEditCodeHint == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tvLoginEditCodeTitle;
      TextView tvLoginEditCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginEditCodeTitle == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tvLoginEditPhoneTitle;
      TextView tvLoginEditPhoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginEditPhoneTitle == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tvLoginRegisterHint;
      TextView tvLoginRegisterHint = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginRegisterHint == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tvPrivacyPolicy;
      TextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tvQQLogin;
      DrawableCenterTextView tvQQLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvQQLogin == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tvUserAgreement;
      TextView tvUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAgreement == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tvWXLogin;
      DrawableCenterTextView tvWXLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvWXLogin == null) {
        break missingId;
      }

      id = AppResources.ViewIds.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new ActivityLoginBinding((ConstraintLayout) rootView, btnLogin, btnLoginGetCode,
          cbLoginAgreement, clLoginEditCode, clLoginEditPhone, etLoginCode, etLoginPhone, ivBack,
          llLoginEditPhoneAgreement, tvLoginEditCodeHint, tvLoginEditCodeTitle,
          tvLoginEditPhoneTitle, tvLoginRegisterHint, tvPrivacyPolicy, tvQQLogin, tvUserAgreement,
          tvWXLogin, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
