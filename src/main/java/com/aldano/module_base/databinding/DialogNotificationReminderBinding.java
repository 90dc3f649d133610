/*
 * Binds the notification reminder dialog layout, dialog_notification_reminder, to typed fields.
 * inflate builds the view tree and hands its root to bind. bind finds a ConstraintLayout content
 * area, a ShapeTextView open action, and hint, next-time and title texts, all under a
 * RelativeLayout root. A binding is returned only when all five exist; otherwise bind throws with
 * the name of the first absent id.
 */
package com.aldano.module_base.databinding;

import com.aldano.module_base.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;


/**
 * @Package: com.aldano.module_base.databinding
 * @Description: 通知提醒弹窗视图binding
 */
public final class DialogNotificationReminderBinding implements ViewBinding {
  /**
   * Unlike the LinearLayout and ConstraintLayout roots of the other bindings, this root must be a
   * RelativeLayout, because bind casts to it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested container that is itself required; it is searched first, so if it is missing, no text
   * view is looked up.
   */
  @NonNull
  public final ConstraintLayout clContent;

  /**
   * The layout must declare a ShapeTextView for this id, while the other three texts only need
   * TextView.
   */
  @NonNull
  public final ShapeTextView tvGotoOpen;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvNextTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private and called only from bind after every view was found.
   */
  private DialogNotificationReminderBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ShapeTextView tvGotoOpen,
      @NonNull TextView tvHint, @NonNull TextView tvNextTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.tvGotoOpen = tvGotoOpen;
    this.tvHint = tvHint;
    this.tvNextTime = tvNextTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is left detached and without container layout params.
   */
  @NonNull
  public static DialogNotificationReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNotificationReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the dialog root and not the parent.
    View root = inflater.inflate(R.layout.dialog_notification_reminder, parent, false);
    if (attachToParent) {
      // Only when attachToParent is true; parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNotificationReminderBinding bind(@NonNull View rootView) {
    int id;
    // The order is clContent, tvGotoOpen, tvHint, tvNextTime, tvTitle. For example, if tvHint is
    // missing, id still holds tvHint's id when the break happens, tvNextTime and tvTitle are
    // skipped, and the message names tvHint.
    missingId: {
      id = R.id.clContent;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.tvGotoOpen;
      ShapeTextView tvGotoOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvGotoOpen == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvNextTime;
      TextView tvNextTime = ViewBindings.findChildViewById(rootView, id);
      if (tvNextTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with ClassCastException.
      return new DialogNotificationReminderBinding((RelativeLayout) rootView, clContent, tvGotoOpen,
          tvHint, tvNextTime, tvTitle);
    }
    // Reached only through a break; the resource name of the missing id is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
