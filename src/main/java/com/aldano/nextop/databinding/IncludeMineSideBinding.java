/*
 * Holds the include_mine_side layout's ConstraintLayout root, RecyclerView rvSide and text view
 * tvSideLoginOut. Both inflate overloads inflate without attaching, then pass the root to bind,
 * which finds each required child by id and throws a NullPointerException naming the first one
 * missing.
 */
package com.aldano.nextop.databinding;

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

import com.aldano.nextop.R;

public final class IncludeMineSideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvSide;

  @NonNull
  public final AppCompatTextView tvSideLoginOut;

  private IncludeMineSideBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvSide,
      @NonNull AppCompatTextView tvSideLoginOut) {
    this.rootView = rootView;
    this.rvSide = rvSide;
    this.tvSideLoginOut = tvSideLoginOut;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeMineSideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeMineSideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets it supply layout params while attaching stays a separate
    // step; a true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.include_mine_side, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeMineSideBinding bind(@NonNull View rootView) {
    int id;
    // break missingId jumps to the throw with id holding the child not found; rvSide is checked
    // first, so it is the one named when both are missing.
    missingId: {
      id = R.id.rvSide;
      RecyclerView rvSide = ViewBindings.findChildViewById(rootView, id);
      if (rvSide == null) {
        break missingId;
      }

      id = R.id.tvSideLoginOut;
      AppCompatTextView tvSideLoginOut = ViewBindings.findChildViewById(rootView, id);
      if (tvSideLoginOut == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast fails.
      return new IncludeMineSideBinding((ConstraintLayout) rootView, rvSide, tvSideLoginOut);
    }
    // getResourceName returns the package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
