/*
 * Binds the activity_edit_mine_data layout to typed fields: inflate builds the view tree, then
 * bind looks up each of the 23 required child views by id and passes them to the private
 * constructor, which stores them next to the root. Callers either use inflate, which always ends
 * in bind, or call bind themselves on a tree that is already inflated. A binding object exists
 * only when every listed view was found. A missing view makes bind throw a NullPointerException
 * that names the resource id, and the root must be a ConstraintLayout.
 */
package com.aldano.module_main.databinding;

import com.aldano.module_main.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldano.lib_base.weight.DrawableCenterTextView;
import com.aldano.lib_base.weight.round.RoundedImageView;


/**
 * Each instance holds fixed references into one inflated tree and none of its fields can be
 * reassigned, so a fresh tree needs a fresh binding from bind.
 */
public final class ActivityEditMineDataBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and returned by getRoot; every public field below is
   * a view found beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivBack;

  /**
   * Each container is resolved by its own id, independently of the text views with similar names,
   * so moving a text view out of its row does not change whether bind succeeds.
   */
  @NonNull
  public final LinearLayoutCompat llBirthday;

  @NonNull
  public final LinearLayoutCompat llLocation;

  @NonNull
  public final LinearLayoutCompat llNickname;

  @NonNull
  public final LinearLayoutCompat llSex;

  @NonNull
  public final LinearLayoutCompat llUID;

  @NonNull
  public final LinearLayoutCompat llUserSign;

  @NonNull
  public final AppCompatImageView mineTopBackground;

  @NonNull
  public final AppCompatTextView tvBirthday;

  @NonNull
  public final AppCompatTextView tvBirthdayTitle;

  @NonNull
  public final AppCompatTextView tvLocation;

  @NonNull
  public final AppCompatTextView tvLocationTitle;

  @NonNull
  public final AppCompatTextView tvNickname;

  @NonNull
  public final AppCompatTextView tvNicknameTitle;

  /**
   * This field is typed as DrawableCenterTextView rather than AppCompatTextView, so the layout
   * must declare that class for this id. Otherwise the assignment in bind fails with a
   * ClassCastException instead of the missing-view NullPointerException.
   */
  @NonNull
  public final DrawableCenterTextView tvReplaceAvatar;

  @NonNull
  public final DrawableCenterTextView tvReplaceCover;

  @NonNull
  public final AppCompatTextView tvSex;

  @NonNull
  public final AppCompatTextView tvSexTitle;

  @NonNull
  public final AppCompatTextView tvUID;

  @NonNull
  public final AppCompatTextView tvUIDTitle;

  @NonNull
  public final AppCompatTextView tvUserSign;

  @NonNull
  public final AppCompatTextView tvUserSignTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor just stores the references.
   */
  private ActivityEditMineDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivAvatar, @NonNull AppCompatImageView ivBack,
      @NonNull LinearLayoutCompat llBirthday, @NonNull LinearLayoutCompat llLocation,
      @NonNull LinearLayoutCompat llNickname, @NonNull LinearLayoutCompat llSex,
      @NonNull LinearLayoutCompat llUID, @NonNull LinearLayoutCompat llUserSign,
      @NonNull AppCompatImageView mineTopBackground, @NonNull AppCompatTextView tvBirthday,
      @NonNull AppCompatTextView tvBirthdayTitle, @NonNull AppCompatTextView tvLocation,
      @NonNull AppCompatTextView tvLocationTitle, @NonNull AppCompatTextView tvNickname,
      @NonNull AppCompatTextView tvNicknameTitle, @NonNull DrawableCenterTextView tvReplaceAvatar,
      @NonNull DrawableCenterTextView tvReplaceCover, @NonNull AppCompatTextView tvSex,
      @NonNull AppCompatTextView tvSexTitle, @NonNull AppCompatTextView tvUID,
      @NonNull AppCompatTextView tvUIDTitle, @NonNull AppCompatTextView tvUserSign,
      @NonNull AppCompatTextView tvUserSignTitle) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.llBirthday = llBirthday;
    this.llLocation = llLocation;
    this.llNickname = llNickname;
    this.llSex = llSex;
    this.llUID = llUID;
    this.llUserSign = llUserSign;
    this.mineTopBackground = mineTopBackground;
    this.tvBirthday = tvBirthday;
    this.tvBirthdayTitle = tvBirthdayTitle;
    this.tvLocation = tvLocation;
    this.tvLocationTitle = tvLocationTitle;
    this.tvNickname = tvNickname;
    this.tvNicknameTitle = tvNicknameTitle;
    this.tvReplaceAvatar = tvReplaceAvatar;
    this.tvReplaceCover = tvReplaceCover;
    this.tvSex = tvSex;
    this.tvSexTitle = tvSexTitle;
    this.tvUID = tvUID;
    this.tvUIDTitle = tvUIDTitle;
    this.tvUserSign = tvUserSign;
    this.tvUserSignTitle = tvUserSignTitle;
  }

  /**
   * Meets the ViewBinding contract with the narrower ConstraintLayout type, so callers need no
   * cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflated root gets no LayoutParams from a container and is not attached
   * anywhere; the caller decides where it goes.
   */
  @NonNull
  public static ActivityEditMineDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent while attachToRoot is false lets LayoutInflater build LayoutParams suited to
   * the parent's type without adding the view. Attaching is done afterwards by hand, before bind
   * runs, so a missing child can throw after the root has already been added to parent.
   */
  @NonNull
  public static ActivityEditMineDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_edit_mine_data, parent, false);
    // If attachToParent is true and parent is null, addView throws a NullPointerException, so a
    // parent is required whenever attaching is requested.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditMineDataBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception.
    int id;
    // Labelled block: each failed lookup breaks out of it and skips the return, so the throw below
    // is reached only with id set to the first missing view. Lookups run in field order, so if
    // both llSex and tvSex were absent the message would name llSex and tvSex would never be
    // searched.
    missingId: {
      id = R.id.ivAvatar;
      // findChildViewById searches the tree under rootView for the id; the result is cast to the
      // declared type when it is assigned.
      RoundedImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llBirthday;
      LinearLayoutCompat llBirthday = ViewBindings.findChildViewById(rootView, id);
      if (llBirthday == null) {
        break missingId;
      }

      id = R.id.llLocation;
      LinearLayoutCompat llLocation = ViewBindings.findChildViewById(rootView, id);
      if (llLocation == null) {
        break missingId;
      }

      id = R.id.llNickname;
      LinearLayoutCompat llNickname = ViewBindings.findChildViewById(rootView, id);
      if (llNickname == null) {
        break missingId;
      }

      id = R.id.llSex;
      LinearLayoutCompat llSex = ViewBindings.findChildViewById(rootView, id);
      if (llSex == null) {
        break missingId;
      }

      id = R.id.llUID;
      LinearLayoutCompat llUID = ViewBindings.findChildViewById(rootView, id);
      if (llUID == null) {
        break missingId;
      }

      id = R.id.llUserSign;
      LinearLayoutCompat llUserSign = ViewBindings.findChildViewById(rootView, id);
      if (llUserSign == null) {
        break missingId;
      }

      id = R.id.mineTopBackground;
      AppCompatImageView mineTopBackground = ViewBindings.findChildViewById(rootView, id);
      if (mineTopBackground == null) {
        break missingId;
      }

      id = R.id.tvBirthday;
      AppCompatTextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tvBirthdayTitle;
      AppCompatTextView tvBirthdayTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthdayTitle == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      AppCompatTextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvLocationTitle;
      AppCompatTextView tvLocationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationTitle == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      AppCompatTextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tvNicknameTitle;
      AppCompatTextView tvNicknameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNicknameTitle == null) {
        break missingId;
      }

      id = R.id.tvReplaceAvatar;
      DrawableCenterTextView tvReplaceAvatar = ViewBindings.findChildViewById(rootView, id);
      if (tvReplaceAvatar == null) {
        break missingId;
      }

      id = R.id.tvReplaceCover;
      DrawableCenterTextView tvReplaceCover = ViewBindings.findChildViewById(rootView, id);
      if (tvReplaceCover == null) {
        break missingId;
      }

      id = R.id.tvSex;
      AppCompatTextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tvSexTitle;
      AppCompatTextView tvSexTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSexTitle == null) {
        break missingId;
      }

      id = R.id.tvUID;
      AppCompatTextView tvUID = ViewBindings.findChildViewById(rootView, id);
      if (tvUID == null) {
        break missingId;
      }

      id = R.id.tvUIDTitle;
      AppCompatTextView tvUIDTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUIDTitle == null) {
        break missingId;
      }

      id = R.id.tvUserSign;
      AppCompatTextView tvUserSign = ViewBindings.findChildViewById(rootView, id);
      if (tvUserSign == null) {
        break missingId;
      }

      id = R.id.tvUserSignTitle;
      AppCompatTextView tvUserSignTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUserSignTitle == null) {
        break missingId;
      }

      // Reached only when all 23 lookups found a view. The cast requires the layout root to be a
      // ConstraintLayout, and any other root type throws a ClassCastException here, after all the
      // child checks have passed.
      return new ActivityEditMineDataBinding((ConstraintLayout) rootView, ivAvatar, ivBack,
          llBirthday, llLocation, llNickname, llSex, llUID, llUserSign, mineTopBackground,
          tvBirthday, tvBirthdayTitle, tvLocation, tvLocationTitle, tvNickname, tvNicknameTitle,
          tvReplaceAvatar, tvReplaceCover, tvSex, tvSexTitle, tvUID, tvUIDTitle, tvUserSign,
          tvUserSignTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so a missing tvUID is
    // reported by its id/tvUID entry rather than by a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
