/*
 * Binds the dialog_home_activity layout, a ConstraintLayout with two image views,
 * ivActivityPicture and ivClose. inflate creates the view tree and bind resolves both children by
 * id. A binding object exists only if both were found; otherwise bind throws NullPointerException
 * carrying the missing id's resource name.
 */
package com.aldano.nextop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldano.nextop.R;

public final class DialogHomeActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivActivityPicture;

  @NonNull
  public final AppCompatImageView ivClose;

  private DialogHomeActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivActivityPicture, @NonNull AppCompatImageView ivClose) {
    this.rootView = rootView;
    this.ivActivityPicture = ivActivityPicture;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHomeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root comes back detached, and its XML layout params are not applied for
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_home_activity, parent, false);
    // Adding by hand keeps the return value as the layout root. Passing a null parent with
    // attachToParent true throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHomeActivityBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order decides which id is reported when both views are absent: ivActivityPicture is
    // checked first.
    missingId: {
      id = R.id.ivActivityPicture;
      AppCompatImageView ivActivityPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivActivityPicture == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      return new DialogHomeActivityBinding((ConstraintLayout) rootView, ivActivityPicture, ivClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
