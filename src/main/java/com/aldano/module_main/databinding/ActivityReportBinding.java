/*
 * Binds activity_report, a layout with a RelativeLayout root, exposing five of its descendants as
 * final fields. inflate creates the tree without attaching, optionally adds it to the parent, and
 * passes it to bind. bind resolves every id before the private constructor runs and throws on the
 * first one that is absent.
 */
package com.aldano.module_main.databinding;

import com.aldano.module_main.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;


public final class ActivityReportBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeTextView btCommit;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvHit;

  @NonNull
  public final RecyclerView wlList;

  private ActivityReportBinding(@NonNull RelativeLayout rootView, @NonNull ShapeTextView btCommit,
      @NonNull ImageView ivBack, @NonNull RelativeLayout rlTitle, @NonNull TextView tvHit,
      @NonNull RecyclerView wlList) {
    this.rootView = rootView;
    this.btCommit = btCommit;
    this.ivBack = ivBack;
    this.rlTitle = rlTitle;
    this.tvHit = tvHit;
    this.wlList = wlList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the returned view the layout root; attachToParent true
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id still in "id".
    int id;
    missingId: {
      // Resource ids here use underscore names while the fields use camelCase, so R.id.bt_commit
      // fills btCommit and R.id.wl_list fills wlList.
      id = R.id.bt_commit;
      ShapeTextView btCommit = ViewBindings.findChildViewById(rootView, id);
      if (btCommit == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rl_title;
      // rlTitle is a RelativeLayout like the root, but it is a separate descendant found by id,
      // not the root itself.
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_hit;
      TextView tvHit = ViewBindings.findChildViewById(rootView, id);
      if (tvHit == null) {
        break missingId;
      }

      id = R.id.wl_list;
      RecyclerView wlList = ViewBindings.findChildViewById(rootView, id);
      if (wlList == null) {
        break missingId;
      }

      // All five lookups succeeded; the root must be a RelativeLayout for this cast, or a
      // ClassCastException follows.
      return new ActivityReportBinding((RelativeLayout) rootView, btCommit, ivBack, rlTitle, tvHit,
          wlList);
    }
    // Converts the failing id to its resource name, so a missing tvHit yields a message ending in
    // id/tv_hit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
