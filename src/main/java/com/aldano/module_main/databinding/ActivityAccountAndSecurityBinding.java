/*
 * Binds the account-and-security layout: a LinearLayoutCompat root holding five ConstraintLayout
 * rows, a title bar and two AppCompatTextViews. Callers either inflate the layout through one of
 * the two inflate overloads or hand an existing view to bind. Both paths finish in bind, which
 * resolves eight views by id and passes them with the root to the private constructor. Every field
 * is final, so nothing changes after construction.
 */
package com.aldano.module_main.databinding;

import com.aldano.module_main.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldano.module_base.weight.title_bar.CommonTitleBar;


public final class ActivityAccountAndSecurityBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout clAccountInfo;

  @NonNull
  public final ConstraintLayout clDestroyAccount;

  @NonNull
  public final ConstraintLayout clPhoneBind;

  @NonNull
  public final ConstraintLayout clThirdAccountBind;

  @NonNull
  public final ConstraintLayout clUID;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final AppCompatTextView tvPhoneNumber;

  @NonNull
  public final AppCompatTextView tvUID;

  private ActivityAccountAndSecurityBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout clAccountInfo, @NonNull ConstraintLayout clDestroyAccount,
      @NonNull ConstraintLayout clPhoneBind, @NonNull ConstraintLayout clThirdAccountBind,
      @NonNull ConstraintLayout clUID, @NonNull CommonTitleBar titleBar,
      @NonNull AppCompatTextView tvPhoneNumber, @NonNull AppCompatTextView tvUID) {
    this.rootView = rootView;
    this.clAccountInfo = clAccountInfo;
    this.clDestroyAccount = clDestroyAccount;
    this.clPhoneBind = clPhoneBind;
    this.clThirdAccountBind = clThirdAccountBind;
    this.clUID = clUID;
    this.titleBar = titleBar;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvUID = tvUID;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountAndSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountAndSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false still lets the inflater size the root for that container;
    // attaching happens below.
    View root = inflater.inflate(R.layout.activity_account_and_security, parent, false);
    // With attachToParent true and parent null, addView throws NullPointerException, so callers
    // that attach must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountAndSecurityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Lookups run in declaration order and stop at the first miss. If both clPhoneBind and tvUID
    // are absent, id holds R.id.clPhoneBind when the block exits, so only clPhoneBind is named in
    // the exception and tvUID is never searched.
    missingId: {
      id = R.id.clAccountInfo;
      ConstraintLayout clAccountInfo = ViewBindings.findChildViewById(rootView, id);
      if (clAccountInfo == null) {
        break missingId;
      }

      id = R.id.clDestroyAccount;
      ConstraintLayout clDestroyAccount = ViewBindings.findChildViewById(rootView, id);
      if (clDestroyAccount == null) {
        break missingId;
      }

      id = R.id.clPhoneBind;
      ConstraintLayout clPhoneBind = ViewBindings.findChildViewById(rootView, id);
      if (clPhoneBind == null) {
        break missingId;
      }

      id = R.id.clThirdAccountBind;
      ConstraintLayout clThirdAccountBind = ViewBindings.findChildViewById(rootView, id);
      if (clThirdAccountBind == null) {
        break missingId;
      }

      id = R.id.clUID;
      ConstraintLayout clUID = ViewBindings.findChildViewById(rootView, id);
      if (clUID == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CommonTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvPhoneNumber;
      AppCompatTextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tvUID;
      AppCompatTextView tvUID = ViewBindings.findChildViewById(rootView, id);
      if (tvUID == null) {
        break missingId;
      }

      // The cast ties this binding to a layout whose root is a LinearLayoutCompat; passing any
      // other root view to bind throws ClassCastException here.
      return new ActivityAccountAndSecurityBinding((LinearLayoutCompat) rootView, clAccountInfo,
          clDestroyAccount, clPhoneBind, clThirdAccountBind, clUID, titleBar, tvPhoneNumber, tvUID);
    }
    // Runs only after a break; getResourceName turns the recorded integer id into its
    // package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
