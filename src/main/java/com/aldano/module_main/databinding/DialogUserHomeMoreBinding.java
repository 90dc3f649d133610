/*
 * Gives typed access to the dialog_user_home_more layout. It has a FrameLayout root with a close
 * icon, nickname and user-id text, and three ShapeLinearLayout rows for reporting, sending a
 * private message and sharing the home page. inflate builds the tree and hands it to bind, which
 * resolves the six children by id in declaration order. bind returns a binding only when all are
 * found, and otherwise throws naming the first missing id. Each field is final and set once by the
 * private constructor.
 */
package com.aldano.module_main.databinding;

import com.aldano.module_main.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.aldano.lib_base.weight.DrawableCenterTextView;


public final class DialogUserHomeMoreBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final ShapeLinearLayout llReport;

  @NonNull
  public final ShapeLinearLayout llSendPrivateMessage;

  @NonNull
  public final ShapeLinearLayout llShareHomePage;

  @NonNull
  public final AppCompatTextView tvNickname;

  /**
   * A DrawableCenterTextView from lib_base. It is looked up last in bind, so it is reported only
   * if the five earlier ids were found.
   */
  @NonNull
  public final DrawableCenterTextView tvUserID;

  private DialogUserHomeMoreBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView ivClose, @NonNull ShapeLinearLayout llReport,
      @NonNull ShapeLinearLayout llSendPrivateMessage, @NonNull ShapeLinearLayout llShareHomePage,
      @NonNull AppCompatTextView tvNickname, @NonNull DrawableCenterTextView tvUserID) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llReport = llReport;
    this.llSendPrivateMessage = llSendPrivateMessage;
    this.llShareHomePage = llShareHomePage;
    this.tvNickname = tvNickname;
    this.tvUserID = tvUserID;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserHomeMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached and without parent-derived
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserHomeMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater never attaches the view. The addView below does so when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_user_home_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserHomeMoreBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its id.
    int id;
    missingId: {
      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llReport;
      ShapeLinearLayout llReport = ViewBindings.findChildViewById(rootView, id);
      if (llReport == null) {
        break missingId;
      }

      id = R.id.llSendPrivateMessage;
      ShapeLinearLayout llSendPrivateMessage = ViewBindings.findChildViewById(rootView, id);
      if (llSendPrivateMessage == null) {
        break missingId;
      }

      id = R.id.llShareHomePage;
      ShapeLinearLayout llShareHomePage = ViewBindings.findChildViewById(rootView, id);
      if (llShareHomePage == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      AppCompatTextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tvUserID;
      DrawableCenterTextView tvUserID = ViewBindings.findChildViewById(rootView, id);
      if (tvUserID == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root element is not a FrameLayout.
      return new DialogUserHomeMoreBinding((FrameLayout) rootView, ivClose, llReport,
          llSendPrivateMessage, llShareHomePage, tvNickname, tvUserID);
    }
    // getResourceName yields a name such as one ending in ":id/llReport" when the report row is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
