/*
 * Gives callers typed references to the fragment_user_relation_list layout, whose root is itself a
 * SmartRefreshLayout. Of the four fields, refreshLayout is that same root, while recyclerView,
 * stateLayout and tvListTitle are found by id. inflate inflates the layout and delegates to bind.
 * bind stops at the first id it cannot find and throws a NullPointerException naming it.
 */
package com.aldano.module_main.databinding;

import com.aldano.module_main.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldano.module_base.weight.state_layout.StateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;


public final class FragmentUserRelationListBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Same object as rootView, so getRoot() and refreshLayout can be used interchangeably.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final AppCompatTextView tvListTitle;

  private FragmentUserRelationListBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull StateLayout stateLayout, @NonNull AppCompatTextView tvListTitle) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.stateLayout = stateLayout;
    this.tvListTitle = tvListTitle;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserRelationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserRelationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind receives the SmartRefreshLayout root itself. A true
    // attachToParent with a null parent throws when addView is called.
    View root = inflater.inflate(R.layout.fragment_user_relation_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserRelationListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is reused instead of being looked up by id. The cast throws ClassCastException if
      // the layout root is not a SmartRefreshLayout.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.stateLayout;
      StateLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.tvListTitle;
      AppCompatTextView tvListTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvListTitle == null) {
        break missingId;
      }

      // Reached only after recyclerView, stateLayout and tvListTitle were all found.
      return new FragmentUserRelationListBinding((SmartRefreshLayout) rootView, recyclerView,
          refreshLayout, stateLayout, tvListTitle);
    }
    // id names the last lookup tried, which is the one that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
