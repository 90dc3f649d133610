/*
 * Binds an input layout whose root is a FrameLayout and exposes its six required child views: a
 * ShapeEditText, two AppCompatImageViews, a RoundedImageView, a plain View and a ShapeTextView.
 * inflate turns the layout resource into a view tree and passes it to bind, which can also be
 * called directly on an existing tree. bind looks up the children by id in declaration order and
 * calls the private constructor only after all six are found, so no field is ever null. Otherwise
 * it throws a NullPointerException that names the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeTextView;
import com.aldano.lib_base.weight.round.RoundedImageView;


public final class PopLiveInputBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShapeEditText etComment;

  @NonNull
  public final AppCompatImageView ivCommentImage;

  @NonNull
  public final RoundedImageView ivCommentThumb;

  @NonNull
  public final AppCompatImageView ivDeleteCommentThumb;

  /**
   * Typed only as View, so a view of any class with this id satisfies the lookup.
   */
  @NonNull
  public final View lineShadow;

  @NonNull
  public final ShapeTextView tvSend;

  /**
   * The argument order matches the lookup order in bind, with the root first.
   */
  private PopLiveInputBinding(@NonNull FrameLayout rootView, @NonNull ShapeEditText etComment,
      @NonNull AppCompatImageView ivCommentImage, @NonNull RoundedImageView ivCommentThumb,
      @NonNull AppCompatImageView ivDeleteCommentThumb, @NonNull View lineShadow,
      @NonNull ShapeTextView tvSend) {
    this.rootView = rootView;
    this.etComment = etComment;
    this.ivCommentImage = ivCommentImage;
    this.ivCommentThumb = ivCommentThumb;
    this.ivDeleteCommentThumb = ivDeleteCommentThumb;
    this.lineShadow = lineShadow;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopLiveInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopLiveInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, when given, only supplies layout params to the root here. Attaching happens in the
    // next step, which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.pop_live_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopLiveInputBinding bind(@NonNull View rootView) {
    int id;
    missingId:
    {
      id = R.id.etComment;
      ShapeEditText etComment = ViewBindings.findChildViewById(rootView, id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.ivCommentImage;
      AppCompatImageView ivCommentImage = ViewBindings.findChildViewById(rootView, id);
      if (ivCommentImage == null) {
        break missingId;
      }

      id = R.id.ivCommentThumb;
      RoundedImageView ivCommentThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivCommentThumb == null) {
        break missingId;
      }

      id = R.id.ivDeleteCommentThumb;
      AppCompatImageView ivDeleteCommentThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteCommentThumb == null) {
        break missingId;
      }

      id = R.id.lineShadow;
      // Because the declared type is View, this lookup can't fail on class; only an absent id
      // breaks out of the block.
      View lineShadow = ViewBindings.findChildViewById(rootView, id);
      if (lineShadow == null) {
        break missingId;
      }

      id = R.id.tvSend;
      ShapeTextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      // The cast makes a FrameLayout root a requirement of this layout; any other root class
      // throws ClassCastException.
      return new PopLiveInputBinding((FrameLayout) rootView, etComment, ivCommentImage,
          ivCommentThumb, ivDeleteCommentThumb, lineShadow, tvSend);
    }
    // The id left from the failed lookup is turned into its resource name so the message points at
    // the view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
