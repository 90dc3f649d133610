/*
 * Wraps the views of the state_error layout in one object, so callers reach its guideline, image,
 * two text views and retry control as typed final fields. Both inflate overloads end in bind,
 * which looks up each child by id and hands them to the private constructor. An instance is
 * therefore built only through bind, and it always holds all five views. A layout that lacks any
 * of these ids makes bind throw instead of returning a partial binding.
 */
package com.aldano.module_base.databinding;

import com.aldano.module_base.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;


/**
 * UI for error page
 *
 */
public final class StateErrorBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the given view to this type, so a layout with a
   * different root class fails there with a ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Guideline guidelineHorizontal;

  @NonNull
  public final AppCompatImageView ivNoNet;

  @NonNull
  public final AppCompatTextView tvNoNet;

  /**
   * The view at this id must really be a ShapeTextView, because the typed assignment in bind casts
   * it and a plain text view would fail.
   */
  @NonNull
  public final ShapeTextView tvNoNetRetry;

  @NonNull
  public final AppCompatTextView tvNoNetTips;

  private StateErrorBinding(@NonNull NestedScrollView rootView,
      @NonNull Guideline guidelineHorizontal, @NonNull AppCompatImageView ivNoNet,
      @NonNull AppCompatTextView tvNoNet, @NonNull ShapeTextView tvNoNetRetry,
      @NonNull AppCompatTextView tvNoNetTips) {
    this.rootView = rootView;
    this.guidelineHorizontal = guidelineHorizontal;
    this.ivNoNet = ivNoNet;
    this.tvNoNet = tvNoNet;
    this.tvNoNetRetry = tvNoNetRetry;
    this.tvNoNetTips = tvNoNetTips;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static StateErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StateErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching happens below through addView, so
    // the returned binding wraps the layout root rather than the parent.
    View root = inflater.inflate(R.layout.state_error, parent, false);
    // Precondition: passing true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StateErrorBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id into id before searching. Leaving this block early therefore
    // leaves id naming the first view not found, and the later ids are never checked.
    missingId: {
      id = R.id.guidelineHorizontal;
      Guideline guidelineHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHorizontal == null) {
        break missingId;
      }

      id = R.id.ivNoNet;
      AppCompatImageView ivNoNet = ViewBindings.findChildViewById(rootView, id);
      if (ivNoNet == null) {
        break missingId;
      }

      id = R.id.tvNoNet;
      AppCompatTextView tvNoNet = ViewBindings.findChildViewById(rootView, id);
      if (tvNoNet == null) {
        break missingId;
      }

      id = R.id.tvNoNetRetry;
      ShapeTextView tvNoNetRetry = ViewBindings.findChildViewById(rootView, id);
      if (tvNoNetRetry == null) {
        break missingId;
      }

      id = R.id.tvNoNetTips;
      AppCompatTextView tvNoNetTips = ViewBindings.findChildViewById(rootView, id);
      if (tvNoNetTips == null) {
        break missingId;
      }

      return new StateErrorBinding((NestedScrollView) rootView, guidelineHorizontal, ivNoNet,
          tvNoNet, tvNoNetRetry, tvNoNetTips);
    }
    // Example: if tvNoNetTips is absent, id still holds R.id.tvNoNetTips, and getResourceName
    // returns a name of the form package:id/tvNoNetTips, which ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
