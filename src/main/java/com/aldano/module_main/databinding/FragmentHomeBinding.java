/*
 * Gives typed access to the views of the home layout: a constraint-layout root with a status bar
 * placeholder, a title area, a search icon, a sliding tab layout and a view pager. Both inflate
 * overloads inflate the layout unattached, optionally add it to a parent, and hand the root to
 * bind. bind finds five children by id in order and builds the holder only when all are present.
 * Otherwise it throws an error naming the first one missing.
 */
package com.aldano.module_main.databinding;

import com.aldano.module_main.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldano.lib_base.weight.NoSwipeViewPager;
import com.aldano.lib_tablayout.SlidingTabLayout;


public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivHomeSearch;

  @NonNull
  public final ConstraintLayout layoutTitleContent;

  @NonNull
  public final View statusBarHolder;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final NoSwipeViewPager viewPager;

  /**
   * Private, so bind is the single entry point and no field can be left null.
   */
  private FragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivHomeSearch, @NonNull ConstraintLayout layoutTitleContent,
      @NonNull View statusBarHolder, @NonNull SlidingTabLayout tabLayout,
      @NonNull NoSwipeViewPager viewPager) {
    this.rootView = rootView;
    this.ivHomeSearch = ivHomeSearch;
    this.layoutTitleContent = layoutTitleContent;
    this.statusBarHolder = statusBarHolder;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, root layout attributes are not resolved and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. It is added below when attachToParent is true,
    // which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out and is reported by its resource name.
    int id;
    // Lookups run in declaration order, and id keeps the one being tried. If the search icon and
    // title area exist but the tab layout does not, the break leaves id at tabLayout, and that
    // name appears in the error.
    missingId: {
      id = R.id.ivHomeSearch;
      AppCompatImageView ivHomeSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeSearch == null) {
        break missingId;
      }

      // The resource id is spelled layout_title_content while the field is layoutTitleContent, so
      // the layout file uses the underscored name.
      id = R.id.layout_title_content;
      ConstraintLayout layoutTitleContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitleContent == null) {
        break missingId;
      }

      id = R.id.statusBarHolder;
      View statusBarHolder = ViewBindings.findChildViewById(rootView, id);
      if (statusBarHolder == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      NoSwipeViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after all five lookups succeed. A root of
      // another type fails with ClassCastException instead of the missing-view error.
      return new FragmentHomeBinding((ConstraintLayout) rootView, ivHomeSearch, layoutTitleContent,
          statusBarHolder, tabLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
