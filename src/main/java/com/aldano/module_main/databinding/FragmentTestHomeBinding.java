/*
 * Gives callers typed references to the two required children of the fragment_test_home layout: an
 * included list layout wrapped in CommonListBinding, and a CommonTitleBar. inflate inflates the
 * layout and delegates to bind. bind checks both ids in order and throws a NullPointerException
 * naming the first one it cannot find.
 */
package com.aldano.module_main.databinding;

import com.aldano.module_main.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldano.module_base.weight.title_bar.CommonTitleBar;


public final class FragmentTestHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonListBinding commonList;

  @NonNull
  public final CommonTitleBar titleBarHome;

  private FragmentTestHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonListBinding commonList, @NonNull CommonTitleBar titleBarHome) {
    this.rootView = rootView;
    this.commonList = commonList;
    this.titleBarHome = titleBarHome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTestHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTestHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so bind gets the layout root. The root is added to parent by
    // hand only when requested, and that fails if parent is null.
    View root = inflater.inflate(R.layout.fragment_test_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTestHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.commonList;
      View commonList = ViewBindings.findChildViewById(rootView, id);
      if (commonList == null) {
        break missingId;
      }
      // The included view is wrapped in its own binding before the title bar is looked up, so the
      // list lookup always comes first.
      CommonListBinding binding_commonList = CommonListBinding.bind(commonList);

      id = R.id.titleBarHome;
      CommonTitleBar titleBarHome = ViewBindings.findChildViewById(rootView, id);
      if (titleBarHome == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new FragmentTestHomeBinding((ConstraintLayout) rootView, binding_commonList,
          titleBarHome);
    }
    // id still holds whichever lookup failed, commonList or titleBarHome, and its resource name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
