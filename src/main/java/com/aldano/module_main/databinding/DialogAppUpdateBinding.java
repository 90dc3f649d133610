/*
 * Binds the dialog_app_update layout, rooted in a RelativeLayout, to typed references for its top
 * image, title, version name and description. It also covers a download row with progress bar and
 * text, and the update, cancel and exit controls. Callers get a binding from inflate, or from bind
 * on an existing view; bind checks twelve child ids in field order and returns only when all
 * exist. This all-or-nothing rule lets dialog code read or toggle any field, such as
 * downloadProgress, without null checks, while an incomplete layout fails at bind time with the
 * first missing id's name.
 */
package com.aldano.module_main.databinding;

import com.aldano.module_main.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;


public final class DialogAppUpdateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final CardView cvPrivacyTips;

  /**
   * A plain android.widget.ProgressBar; its progress value and range are set by whatever code
   * holds this binding, not here.
   */
  @NonNull
  public final ProgressBar downloadProgress;

  @NonNull
  public final TextView downloadText;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final LinearLayout llDownload;

  /**
   * This field and tvUpdate have the library's ShapeTextView type, so their layout elements must
   * be ShapeTextView or subclasses for bind's assignments to succeed.
   */
  @NonNull
  public final ShapeTextView tvCancelUpdate;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvExitApp;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ShapeTextView tvUpdate;

  @NonNull
  public final TextView tvVersionName;

  /**
   * Receives only views already confirmed present, and no field is ever reassigned because all are
   * final.
   */
  private DialogAppUpdateBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clBottom, @NonNull CardView cvPrivacyTips,
      @NonNull ProgressBar downloadProgress, @NonNull TextView downloadText,
      @NonNull ImageView ivTop, @NonNull LinearLayout llDownload,
      @NonNull ShapeTextView tvCancelUpdate, @NonNull TextView tvDes, @NonNull TextView tvExitApp,
      @NonNull TextView tvTitle, @NonNull ShapeTextView tvUpdate, @NonNull TextView tvVersionName) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.cvPrivacyTips = cvPrivacyTips;
    this.downloadProgress = downloadProgress;
    this.downloadText = downloadText;
    this.ivTop = ivTop;
    this.llDownload = llDownload;
    this.tvCancelUpdate = tvCancelUpdate;
    this.tvDes = tvDes;
    this.tvExitApp = tvExitApp;
    this.tvTitle = tvTitle;
    this.tvUpdate = tvUpdate;
    this.tvVersionName = tvVersionName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the flag never reaches the addView branch and the
    // null parent is never dereferenced.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forcing false here and calling addView separately keeps the parent's layout params on the
    // root while returning the inflated root itself rather than the parent.
    View root = inflater.inflate(R.layout.dialog_app_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppUpdateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Example: if llDownload is absent, the first five lookups succeed, id is set to
    // R.id.llDownload, the null check breaks out, and the exception below names llDownload.
    missingId: {
      id = R.id.clBottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.cvPrivacyTips;
      CardView cvPrivacyTips = ViewBindings.findChildViewById(rootView, id);
      if (cvPrivacyTips == null) {
        break missingId;
      }

      id = R.id.downloadProgress;
      ProgressBar downloadProgress = ViewBindings.findChildViewById(rootView, id);
      if (downloadProgress == null) {
        break missingId;
      }

      id = R.id.downloadText;
      TextView downloadText = ViewBindings.findChildViewById(rootView, id);
      if (downloadText == null) {
        break missingId;
      }

      id = R.id.ivTop;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.llDownload;
      LinearLayout llDownload = ViewBindings.findChildViewById(rootView, id);
      if (llDownload == null) {
        break missingId;
      }

      id = R.id.tvCancelUpdate;
      ShapeTextView tvCancelUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelUpdate == null) {
        break missingId;
      }

      id = R.id.tvDes;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvExitApp;
      TextView tvExitApp = ViewBindings.findChildViewById(rootView, id);
      if (tvExitApp == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUpdate;
      ShapeTextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      id = R.id.tvVersionName;
      TextView tvVersionName = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionName == null) {
        break missingId;
      }

      return new DialogAppUpdateBinding((RelativeLayout) rootView, clBottom, cvPrivacyTips,
          downloadProgress, downloadText, ivTop, llDownload, tvCancelUpdate, tvDes, tvExitApp,
          tvTitle, tvUpdate, tvVersionName);
    }
    // Reached only through a break, so id always identifies a view that was not found under
    // rootView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
