/*
 * Holds typed references to the views of the dialog_collect_success layout, so callers skip
 * repeated id lookups. Both inflate overloads build the view tree from that layout and hand the
 * root to bind. bind resolves the five required children by id and fails fast, naming the first
 * one that is missing. The root must be a ShapeConstraintLayout because bind casts it. The
 * instance keeps no state beyond final view references set once in the constructor.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeConstraintLayout;


public final class DialogCollectSuccessBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. It is private, so callers reach it only
   * through the ViewBinding contract.
   */
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivCollectSuccess;

  @NonNull
  public final AppCompatImageView ivNext;

  @NonNull
  public final ShapeConstraintLayout layoutContent;

  @NonNull
  public final AppCompatTextView tvNext;

  @NonNull
  public final View viewBottomBackground;

  /**
   * Private, so instances come only from bind, which passes only views it has already found.
   */
  private DialogCollectSuccessBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull AppCompatImageView ivCollectSuccess, @NonNull AppCompatImageView ivNext,
      @NonNull ShapeConstraintLayout layoutContent, @NonNull AppCompatTextView tvNext,
      @NonNull View viewBottomBackground) {
    this.rootView = rootView;
    this.ivCollectSuccess = ivCollectSuccess;
    this.ivNext = ivNext;
    this.layoutContent = layoutContent;
    this.tvNext = tvNext;
    this.viewBottomBackground = viewBottomBackground;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCollectSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived LayoutParams and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCollectSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so the inflater uses it only to build matching
    // LayoutParams. Attaching is left to the explicit addView below, so attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.dialog_collect_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCollectSuccessBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its id.
    int id;
    missingId: {
      id = R.id.ivCollectSuccess;
      AppCompatImageView ivCollectSuccess = ViewBindings.findChildViewById(rootView, id);
      if (ivCollectSuccess == null) {
        break missingId;
      }

      id = R.id.ivNext;
      AppCompatImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      ShapeConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.tvNext;
      AppCompatTextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.viewBottomBackground;
      View viewBottomBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomBackground == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The cast throws ClassCastException if the
      // layout's root is not a ShapeConstraintLayout.
      return new DialogCollectSuccessBinding((ShapeConstraintLayout) rootView, ivCollectSuccess,
          ivNext, layoutContent, tvNext, viewBottomBackground);
    }
    // getResourceName turns the int id into a readable "package:type/entry" name; for example, a
    // missing tvNext gives a message ending in ":id/tvNext".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
