/*
 * Binds the loading dialog layout, dialog_loading. inflate builds the tree and passes its root to
 * bind. bind looks up the loading image and the hint text under a LinearLayout root, returning a
 * binding only when both exist and otherwise throwing with the missing id's name.
 */
package com.aldano.module_base.databinding;

import com.aldano.module_base.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldano.lib_base.weight.SmartTextView;


/**
 * @Package: com.aldano.module_base.databinding
 * @Description: 加载框弹窗视图binding
 */
public final class DialogLoadingBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so the layout must start with one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as ImageView, so any ImageView subclass in the layout satisfies it.
   */
  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final SmartTextView tvHint;

  /**
   * Reached only from bind with both children already checked.
   */
  private DialogLoadingBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLoading,
      @NonNull SmartTextView tvHint) {
    this.rootView = rootView;
    this.ivLoading = ivLoading;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and leaves the root detached.
   */
  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the dialog root is what reaches bind. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadingBinding bind(@NonNull View rootView) {
    int id;
    // ivLoading is searched first; if it is missing, tvHint is never looked up and the error names
    // ivLoading.
    missingId: {
      id = R.id.ivLoading;
      ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.tvHint;
      SmartTextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new DialogLoadingBinding((LinearLayout) rootView, ivLoading, tvHint);
    }
    // Only reached by a break; the resource name of the failed id forms the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
