/*
 * Gives typed references to the fragment_recommend_user_list layout, rooted at a LinearLayout: a
 * nested CommonListBinding and a plain View named viewHolder. inflate builds the tree and calls
 * bind. bind finds layoutList and binds it through CommonListBinding.bind, then finds viewHolder,
 * throwing with the id's resource name at the first absent view.
 */
package com.aldano.module_main.databinding;

import com.aldano.module_main.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


public final class FragmentRecommendUserListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a nested binding rather than a view; the included section's views are reached through
   * its fields.
   */
  @NonNull
  public final CommonListBinding layoutList;

  @NonNull
  public final View viewHolder;

  private FragmentRecommendUserListBinding(@NonNull LinearLayout rootView,
      @NonNull CommonListBinding layoutList, @NonNull View viewHolder) {
    this.rootView = rootView;
    this.layoutList = layoutList;
    this.viewHolder = viewHolder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecommendUserListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecommendUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_recommend_user_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecommendUserListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.layoutList;
      View layoutList = ViewBindings.findChildViewById(rootView, id);
      if (layoutList == null) {
        break missingId;
      }
      // Binds the included layout at once, before viewHolder is checked, so an error raised by
      // CommonListBinding.bind surfaces ahead of a missing-viewHolder error.
      CommonListBinding binding_layoutList = CommonListBinding.bind(layoutList);

      id = R.id.viewHolder;
      View viewHolder = ViewBindings.findChildViewById(rootView, id);
      if (viewHolder == null) {
        break missingId;
      }

      // The cast to LinearLayout is made only after both lookups succeed; another root type fails
      // here with ClassCastException.
      return new FragmentRecommendUserListBinding((LinearLayout) rootView, binding_layoutList,
          viewHolder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
