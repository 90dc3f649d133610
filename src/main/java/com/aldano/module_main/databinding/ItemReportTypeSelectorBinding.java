/*
 * Binds the item_report_type_selector layout, exposing the selector icon, the report info
 * ShapeTextView and the report title text as typed fields. inflate inflates the layout, optionally
 * attaches it, and passes the root to bind. bind checks the three children in order, and any
 * absent child aborts the bind with an exception naming it.
 */
package com.aldano.module_main.databinding;

import com.aldano.module_main.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;


public final class ItemReportTypeSelectorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivSelector;

  @NonNull
  public final ShapeTextView tvReportInfo;

  @NonNull
  public final AppCompatTextView tvReportTitle;

  private ItemReportTypeSelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivSelector, @NonNull ShapeTextView tvReportInfo,
      @NonNull AppCompatTextView tvReportTitle) {
    this.rootView = rootView;
    this.ivSelector = ivSelector;
    this.tvReportInfo = tvReportInfo;
    this.tvReportTitle = tvReportTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportTypeSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportTypeSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so the item root is returned; attaching is the separate step
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_report_type_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportTypeSelectorBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's resource id.
    int id;
    missingId: {
      id = R.id.ivSelector;
      AppCompatImageView ivSelector = ViewBindings.findChildViewById(rootView, id);
      if (ivSelector == null) {
        break missingId;
      }

      id = R.id.tvReportInfo;
      // tvReportInfo must be a ShapeTextView in the layout, while tvReportTitle below is a plain
      // AppCompatTextView; a mismatch throws ClassCastException on assignment rather than the
      // missing-view error.
      ShapeTextView tvReportInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvReportInfo == null) {
        break missingId;
      }

      id = R.id.tvReportTitle;
      AppCompatTextView tvReportTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReportTitle == null) {
        break missingId;
      }

      // Built only when ivSelector, tvReportInfo and tvReportTitle are all found; the root must be
      // a ConstraintLayout.
      return new ItemReportTypeSelectorBinding((ConstraintLayout) rootView, ivSelector, tvReportInfo,
          tvReportTitle);
    }
    // Example: if only tvReportTitle is missing, the first two lookups pass, id holds
    // R.id.tvReportTitle, and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
