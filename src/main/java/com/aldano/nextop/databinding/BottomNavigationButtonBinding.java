/*
 * Holds typed view references for the bottom_navigation_button layout: an UnreadCountTextView
 * tvCount and an AppCompatTextView tvName under a ConstraintLayout root. Either inflate method
 * builds the layout and hands it to bind. bind can also be called on a view tree that is already
 * inflated, as long as it contains both ids; otherwise it throws naming the first id it lacks.
 */
package com.aldano.nextop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldano.lib_base.weight.UnreadCountTextView;
import com.aldano.nextop.R;

public final class BottomNavigationButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UnreadCountTextView tvCount;

  @NonNull
  public final AppCompatTextView tvName;

  private BottomNavigationButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull UnreadCountTextView tvCount, @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.tvCount = tvCount;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomNavigationButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomNavigationButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // root is the layout root rather than parent, because attaching happens separately after
    // inflation.
    View root = inflater.inflate(R.layout.bottom_navigation_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomNavigationButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If tvCount is missing, id still holds R.id.tvCount when the block is left, and that is the
      // name put in the exception.
      id = R.id.tvCount;
      UnreadCountTextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // This is reached only when both lookups succeeded, so neither view field of the new binding
      // is null.
      return new BottomNavigationButtonBinding((ConstraintLayout) rootView, tvCount, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
