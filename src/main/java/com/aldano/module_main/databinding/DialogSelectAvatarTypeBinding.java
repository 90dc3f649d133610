/*
 * Gives typed access to the dialog_select_avatar_type layout. It has a FrameLayout root with four
 * text views for album selection, taking pictures, viewing a larger image and cancelling. inflate
 * creates the tree and passes it to bind, which finds each child by id and throws naming the first
 * one missing. Only a complete set of views produces an instance.
 */
package com.aldano.module_main.databinding;

import com.aldano.module_main.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


public final class DialogSelectAvatarTypeBinding implements ViewBinding {
  /**
   * Root view returned by getRoot. bind casts the inflated root to FrameLayout, so the layout's
   * root element must be one.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView tvAlbumSelect;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvTakePictures;

  @NonNull
  public final AppCompatTextView tvViewLargerImage;

  /**
   * Private; bind is the only caller and passes views it has already null-checked.
   */
  private DialogSelectAvatarTypeBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView tvAlbumSelect, @NonNull AppCompatTextView tvCancel,
      @NonNull AppCompatTextView tvTakePictures, @NonNull AppCompatTextView tvViewLargerImage) {
    this.rootView = rootView;
    this.tvAlbumSelect = tvAlbumSelect;
    this.tvCancel = tvCancel;
    this.tvTakePictures = tvTakePictures;
    this.tvViewLargerImage = tvViewLargerImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectAvatarTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectAvatarTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive LayoutParams for the root without attaching it.
    // attachToParent true then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_select_avatar_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectAvatarTypeBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its id.
    int id;
    missingId: {
      // Lookups run in the order album, cancel, take pictures, larger image. This order decides
      // which id the exception names when several are absent.
      id = R.id.tvAlbumSelect;
      AppCompatTextView tvAlbumSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbumSelect == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvTakePictures;
      AppCompatTextView tvTakePictures = ViewBindings.findChildViewById(rootView, id);
      if (tvTakePictures == null) {
        break missingId;
      }

      id = R.id.tvViewLargerImage;
      AppCompatTextView tvViewLargerImage = ViewBindings.findChildViewById(rootView, id);
      if (tvViewLargerImage == null) {
        break missingId;
      }

      return new DialogSelectAvatarTypeBinding((FrameLayout) rootView, tvAlbumSelect, tvCancel,
          tvTakePictures, tvViewLargerImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
