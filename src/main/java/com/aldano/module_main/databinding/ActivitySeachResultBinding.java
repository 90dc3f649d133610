/*
 * Gives typed access to the views of the activity_seach_result layout: the search field, the clear
 * and back icons, two title containers, a status bar spacer, a SlidingTabLayout, a search label
 * and a ViewPager. Both inflate overloads create the layout and pass its top view to bind. A
 * caller can also call bind directly on a view inflated elsewhere. bind looks up each of the nine
 * required children by id in a fixed order and builds an instance only when every one is found.
 * Because every field is final, a binding keeps the views from that single lookup for its whole
 * life.
 */
package com.aldano.module_main.databinding;

import com.aldano.module_main.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.aldano.lib_tablayout.SlidingTabLayout;


public final class ActivitySeachResultBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot; it is the same object bind received, cast to
   * LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final AppCompatImageView ivClearSeachContent;

  @NonNull
  public final AppCompatImageView ivTitleBack;

  @NonNull
  public final ConstraintLayout layoutTitle;

  @NonNull
  public final ConstraintLayout layoutTitleContent;

  @NonNull
  public final View statusBarHolder;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final AppCompatTextView tvSearch;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so instances come only from bind, after each argument has been checked for null.
   */
  private ActivitySeachResultBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull EditText etSearch, @NonNull AppCompatImageView ivClearSeachContent,
      @NonNull AppCompatImageView ivTitleBack, @NonNull ConstraintLayout layoutTitle,
      @NonNull ConstraintLayout layoutTitleContent, @NonNull View statusBarHolder,
      @NonNull SlidingTabLayout tabLayout, @NonNull AppCompatTextView tvSearch,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivClearSeachContent = ivClearSeachContent;
    this.ivTitleBack = ivTitleBack;
    this.layoutTitle = layoutTitle;
    this.layoutTitleContent = layoutTitleContent;
    this.statusBarHolder = statusBarHolder;
    this.tabLayout = tabLayout;
    this.tvSearch = tvSearch;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySeachResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySeachResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, because with true the inflater returns the parent
    // instead of the layout's own top view, and bind needs that top view; a non-null parent still
    // supplies the layout parameters.
    View root = inflater.inflate(R.layout.activity_seach_result, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySeachResultBinding bind(@NonNull View rootView) {
    // Leaves the block with id holding the first view that is missing.
    int id;
    missingId: {
      id = R.id.etSearch;
      // Searches the views beneath rootView; null means no descendant carries this id, and a view
      // of another class with this id fails the assignment with ClassCastException.
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ivClearSeachContent;
      AppCompatImageView ivClearSeachContent = ViewBindings.findChildViewById(rootView, id);
      if (ivClearSeachContent == null) {
        break missingId;
      }

      id = R.id.ivTitleBack;
      AppCompatImageView ivTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleBack == null) {
        break missingId;
      }

      id = R.id.layoutTitle;
      ConstraintLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.layoutTitleContent;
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

      id = R.id.tvSearch;
      AppCompatTextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayoutCompat; passing bind a view of
      // another type throws ClassCastException here.
      return new ActivitySeachResultBinding((LinearLayoutCompat) rootView, etSearch,
          ivClearSeachContent, ivTitleBack, layoutTitle, layoutTitleContent, statusBarHolder,
          tabLayout, tvSearch, viewPager);
    }
    // Reached only through a break, so id holds the first lookup that failed; for example, if
    // etSearch is found but ivClearSeachContent is not, the message names ivClearSeachContent, and
    // later missing views are not reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
