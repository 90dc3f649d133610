/*
 * Binds the state_mine_empty layout: a NestedScrollView holding a guideline, an image and one text
 * view, with no retry control. The inflate overloads route the new root into bind, which finds
 * each child by id, in declared order, and builds the binding through the private constructor. If
 * any id is missing, bind throws instead of returning a binding with null fields.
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


/**
 * 我的模块页面空数据 UI 占位符
 *
 */
public final class StateMineEmptyBinding implements ViewBinding {
  /**
   * Comes from casting the view passed to bind, so that view must be a NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Required like the visible views. If the guideline is absent, binding fails even though it
   * draws nothing.
   */
  @NonNull
  public final Guideline guidelineHorizontal;

  @NonNull
  public final AppCompatImageView ivEmpty;

  @NonNull
  public final AppCompatTextView tvEmpty;

  private StateMineEmptyBinding(@NonNull NestedScrollView rootView,
      @NonNull Guideline guidelineHorizontal, @NonNull AppCompatImageView ivEmpty,
      @NonNull AppCompatTextView tvEmpty) {
    this.rootView = rootView;
    this.guidelineHorizontal = guidelineHorizontal;
    this.ivEmpty = ivEmpty;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static StateMineEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StateMineEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root is inflated detached so it is the inflater's return value. With a non-null
    // parent, the parent still supplies its layout params.
    View root = inflater.inflate(R.layout.state_mine_empty, parent, false);
    if (attachToParent) {
      // Needs a non-null parent. Passing true with null throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StateMineEmptyBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in order: guidelineHorizontal, then ivEmpty, then tvEmpty. The first one missing
    // jumps out with id holding its value.
    missingId: {
      id = R.id.guidelineHorizontal;
      Guideline guidelineHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHorizontal == null) {
        break missingId;
      }

      id = R.id.ivEmpty;
      AppCompatImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      AppCompatTextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      return new StateMineEmptyBinding((NestedScrollView) rootView, guidelineHorizontal, ivEmpty,
          tvEmpty);
    }
    // For example, if ivEmpty is missing, the exception message ends with a resource name of the
    // form package:id/ivEmpty.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
