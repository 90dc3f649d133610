/*
 * Gives typed access to the activity_select_location layout: a location RecyclerView, a
 * CommonTitleBar and a title bar divider, under a ConstraintLayout root. inflate creates the view
 * tree and passes it to bind. bind finds the three views by id in order and either builds the
 * binding or throws, naming the first one that is missing.
 */
package com.aldano.module_main.databinding;

import com.aldano.module_main.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldano.module_base.weight.title_bar.CommonTitleBar;


public final class ActivitySelectLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvLocation;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final View titleBarLine;

  private ActivitySelectLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvLocation, @NonNull CommonTitleBar titleBar,
      @NonNull View titleBarLine) {
    this.rootView = rootView;
    this.rvLocation = rvLocation;
    this.titleBar = titleBar;
    this.titleBarLine = titleBarLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false the inflater returns the layout's top view rather than the parent; the parent, if
    // any, only supplies layout parameters, and the view is attached on the next lines.
    View root = inflater.inflate(R.layout.activity_select_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectLocationBinding bind(@NonNull View rootView) {
    // Leaves the block with id holding the first view that is missing.
    int id;
    missingId: {
      id = R.id.rvLocation;
      // Found by searching below rootView; a view with this id of another class throws
      // ClassCastException on assignment.
      RecyclerView rvLocation = ViewBindings.findChildViewById(rootView, id);
      if (rvLocation == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CommonTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.titleBarLine;
      View titleBarLine = ViewBindings.findChildViewById(rootView, id);
      if (titleBarLine == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout; any other view type passed to bind throws
      // ClassCastException.
      return new ActivitySelectLocationBinding((ConstraintLayout) rootView, rvLocation, titleBar,
          titleBarLine);
    }
    // Runs only after a break, with id set to the first of rvLocation, titleBar and titleBarLine
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
