/*
 * Gives typed access to the views of the discover layout, whose root is a constraint layout
 * holding a refresh layout, a state layout, two recycler views with their titles, a "more" text
 * view, and spacer views. The inflate overloads inflate the layout without attaching it,
 * optionally add it to a parent, and pass it to bind. bind looks up ten children by id in
 * declaration order and stops at the first one missing. An instance exists only once every view
 * has been found.
 */
package com.aldano.module_main.databinding;

import com.aldano.module_main.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldano.lib_base.weight.DrawableCenterTextView;
import com.aldano.module_base.weight.state_layout.StateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;


public final class FragmentDiscoverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomLine;

  /**
   * Unlike the common list layout, the refresh layout here is a child of the root and is found by
   * id, so it is a different object from getRoot.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvRecommendUserList;

  @NonNull
  public final RecyclerView rvRelatedVideoList;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final View statusBarHolder;

  @NonNull
  public final DrawableCenterTextView tvRecommendUserListMore;

  @NonNull
  public final AppCompatTextView tvRecommendUserListTitle;

  @NonNull
  public final AppCompatTextView tvRelatedVideoListTitle;

  @NonNull
  public final View viewBottomMargin;

  /**
   * Private, so instances come only from bind, with all ten child references already checked.
   */
  private FragmentDiscoverBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomLine,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvRecommendUserList,
      @NonNull RecyclerView rvRelatedVideoList, @NonNull StateLayout stateLayout,
      @NonNull View statusBarHolder, @NonNull DrawableCenterTextView tvRecommendUserListMore,
      @NonNull AppCompatTextView tvRecommendUserListTitle,
      @NonNull AppCompatTextView tvRelatedVideoListTitle, @NonNull View viewBottomMargin) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.refreshLayout = refreshLayout;
    this.rvRecommendUserList = rvRecommendUserList;
    this.rvRelatedVideoList = rvRelatedVideoList;
    this.stateLayout = stateLayout;
    this.statusBarHolder = statusBarHolder;
    this.tvRecommendUserListMore = tvRecommendUserListMore;
    this.tvRecommendUserListTitle = tvRecommendUserListTitle;
    this.tvRelatedVideoListTitle = tvRelatedVideoListTitle;
    this.viewBottomMargin = viewBottomMargin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, layout attributes on the root element are not resolved and the returned
    // root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params during inflation. Attaching happens
    // below, and attachToParent true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.fragment_discover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiscoverBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out and is reported by its resource name.
    int id;
    // id always holds the last id tried, so after a break it names the first missing view. For
    // example, if bottomLine, refreshLayout and rvRecommendUserList are found but
    // rvRelatedVideoList is absent, the block stops at the fourth lookup, later views are never
    // searched, and the error names rvRelatedVideoList.
    missingId: {
      id = R.id.bottomLine;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvRecommendUserList;
      RecyclerView rvRecommendUserList = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommendUserList == null) {
        break missingId;
      }

      id = R.id.rvRelatedVideoList;
      RecyclerView rvRelatedVideoList = ViewBindings.findChildViewById(rootView, id);
      if (rvRelatedVideoList == null) {
        break missingId;
      }

      id = R.id.stateLayout;
      StateLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.statusBarHolder;
      View statusBarHolder = ViewBindings.findChildViewById(rootView, id);
      if (statusBarHolder == null) {
        break missingId;
      }

      id = R.id.tvRecommendUserListMore;
      DrawableCenterTextView tvRecommendUserListMore = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendUserListMore == null) {
        break missingId;
      }

      id = R.id.tvRecommendUserListTitle;
      AppCompatTextView tvRecommendUserListTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendUserListTitle == null) {
        break missingId;
      }

      id = R.id.tvRelatedVideoListTitle;
      AppCompatTextView tvRelatedVideoListTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRelatedVideoListTitle == null) {
        break missingId;
      }

      id = R.id.viewBottomMargin;
      View viewBottomMargin = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomMargin == null) {
        break missingId;
      }

      // The root is cast only after all ten children were found. A root that is not a
      // ConstraintLayout throws ClassCastException here rather than the missing-view error.
      return new FragmentDiscoverBinding((ConstraintLayout) rootView, bottomLine, refreshLayout,
          rvRecommendUserList, rvRelatedVideoList, stateLayout, statusBarHolder,
          tvRecommendUserListMore, tvRecommendUserListTitle, tvRelatedVideoListTitle,
          viewBottomMargin);
    }
    // getResourceName returns the readable package, type and entry name of the id, so the message
    // shows a name rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
