/*
 * Binds the shared title bar layout to typed fields. inflate builds the view tree from
 * common_title_bar and passes its root to bind. bind looks up the back icon, the title content
 * area, the right-hand container, the status bar placeholder and the title text by id. It either
 * returns a binding holding all five views plus the root, or throws with the name of the first id
 * it could not find, so a returned binding never has an unset field.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


/**
 * @Package: com.aldano.module_base.databinding
 * @Description: 公用标题栏视图binding
 */
public final class CommonTitleBarBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the view it receives to ConstraintLayout, so the
   * layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivTitleBack;

  @NonNull
  public final ConstraintLayout layoutTitleContent;

  @NonNull
  public final LinearLayoutCompat layoutTitleRight;

  /**
   * Typed only as View, so any view class placed under this id in the layout satisfies it.
   */
  @NonNull
  public final View statusBarHolder;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private CommonTitleBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivTitleBack, @NonNull ConstraintLayout layoutTitleContent,
      @NonNull LinearLayoutCompat layoutTitleRight, @NonNull View statusBarHolder,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivTitleBack = ivTitleBack;
    this.layoutTitleContent = layoutTitleContent;
    this.layoutTitleRight = layoutTitleRight;
    this.statusBarHolder = statusBarHolder;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a container and is not attached
   * anywhere.
   */
  @NonNull
  public static CommonTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params for it. Attaching is always left
    // false here and done by addView below, so the inflater returns the layout's own root for bind
    // rather than the parent.
    View root = inflater.inflate(R.layout.common_title_bar, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; parent must then be non-null, or this call
      // throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonTitleBarBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before searching, so a break leaves id naming the view that
    // was missing, and the later lookups are skipped. For example, if layout_title_right is
    // absent, statusBarHolder and tv_title are never searched and the error names
    // layout_title_right.
    missingId: {
      id = R.id.iv_title_back;
      AppCompatImageView ivTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleBack == null) {
        break missingId;
      }

      id = R.id.layout_title_content;
      ConstraintLayout layoutTitleContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitleContent == null) {
        break missingId;
      }

      id = R.id.layout_title_right;
      LinearLayoutCompat layoutTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitleRight == null) {
        break missingId;
      }

      id = R.id.statusBarHolder;
      View statusBarHolder = ViewBindings.findChildViewById(rootView, id);
      if (statusBarHolder == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast is only checked here: a root that is not a ConstraintLayout throws
      // ClassCastException even when every child was found.
      return new CommonTitleBarBinding((ConstraintLayout) rootView, ivTitleBack,
          layoutTitleContent, layoutTitleRight, statusBarHolder, tvTitle);
    }
    // Reached only through a break above; it turns the numeric id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
