/*
 * Gives typed access to the fourteen views of the activity_search layout, among them the search
 * field, the clear and back icons, the title containers, two divider views, two keyword
 * RecyclerViews and three text labels. inflate builds the layout and passes its top view to bind.
 * bind looks up each view by id in a fixed order and throws as soon as one is missing, so a
 * returned instance always has all fourteen set. The layout's top view must be a ConstraintLayout,
 * because bind casts rootView to that type when it builds the instance.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final AppCompatImageView ivClearSeachContent;

  @NonNull
  public final AppCompatImageView ivTitleBack;

  @NonNull
  public final ConstraintLayout layoutGuessTitle;

  @NonNull
  public final ConstraintLayout layoutTitle;

  @NonNull
  public final ConstraintLayout layoutTitleContent;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final RecyclerView rvGuessKeyword;

  @NonNull
  public final RecyclerView rvLocalKeyword;

  @NonNull
  public final View statusBarHolder;

  @NonNull
  public final AppCompatTextView tvSearch;

  @NonNull
  public final AppCompatTextView tvSearchChange;

  @NonNull
  public final AppCompatTextView tvSearchRecord;

  /**
   * Only bind calls this, once every lookup has succeeded, so none of the fields is ever null.
   */
  private ActivitySearchBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etSearch,
      @NonNull AppCompatImageView ivClearSeachContent, @NonNull AppCompatImageView ivTitleBack,
      @NonNull ConstraintLayout layoutGuessTitle, @NonNull ConstraintLayout layoutTitle,
      @NonNull ConstraintLayout layoutTitleContent, @NonNull View line1, @NonNull View line2,
      @NonNull RecyclerView rvGuessKeyword, @NonNull RecyclerView rvLocalKeyword,
      @NonNull View statusBarHolder, @NonNull AppCompatTextView tvSearch,
      @NonNull AppCompatTextView tvSearchChange, @NonNull AppCompatTextView tvSearchRecord) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivClearSeachContent = ivClearSeachContent;
    this.ivTitleBack = ivTitleBack;
    this.layoutGuessTitle = layoutGuessTitle;
    this.layoutTitle = layoutTitle;
    this.layoutTitleContent = layoutTitleContent;
    this.line1 = line1;
    this.line2 = line2;
    this.rvGuessKeyword = rvGuessKeyword;
    this.rvLocalKeyword = rvLocalKeyword;
    this.statusBarHolder = statusBarHolder;
    this.tvSearch = tvSearch;
    this.tvSearchChange = tvSearchChange;
    this.tvSearchRecord = tvSearchRecord;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout's own top view, which bind
    // casts; attaching with true would return the parent instead.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    // A true attachToParent with a null parent throws here, because addView is called on the
    // parent directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Leaves the block with id holding the first view that is missing.
    int id;
    missingId: {
      id = R.id.etSearch;
      // Each lookup searches only below rootView; the id is stored before the lookup so that a
      // null result can be reported by name after the break.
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

      id = R.id.layoutGuessTitle;
      ConstraintLayout layoutGuessTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutGuessTitle == null) {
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

      // line1 and line2 are typed as plain View, so any view class with these ids is accepted; the
      // typed fields fail with ClassCastException if the view found has a different class.
      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      // Only the two RecyclerViews are located here; adapters and layout managers are left for the
      // caller to set.
      id = R.id.rvGuessKeyword;
      RecyclerView rvGuessKeyword = ViewBindings.findChildViewById(rootView, id);
      if (rvGuessKeyword == null) {
        break missingId;
      }

      id = R.id.rvLocalKeyword;
      RecyclerView rvLocalKeyword = ViewBindings.findChildViewById(rootView, id);
      if (rvLocalKeyword == null) {
        break missingId;
      }

      id = R.id.statusBarHolder;
      View statusBarHolder = ViewBindings.findChildViewById(rootView, id);
      if (statusBarHolder == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      AppCompatTextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tvSearchChange;
      AppCompatTextView tvSearchChange = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchChange == null) {
        break missingId;
      }

      // The last check; passing it means all fourteen lookups returned a view.
      id = R.id.tvSearchRecord;
      AppCompatTextView tvSearchRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchRecord == null) {
        break missingId;
      }

      // Throws ClassCastException if the root handed to bind is not a ConstraintLayout.
      return new ActivitySearchBinding((ConstraintLayout) rootView, etSearch, ivClearSeachContent,
          ivTitleBack, layoutGuessTitle, layoutTitle, layoutTitleContent, line1, line2,
          rvGuessKeyword, rvLocalKeyword, statusBarHolder, tvSearch, tvSearchChange,
          tvSearchRecord);
    }
    // Turns the id of the first missing view into its resource name, in the form
    // package:type/entry, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
