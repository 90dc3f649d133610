/*
 * Binds the super-short-video layout, a RelativeLayout root containing one required RecyclerView,
 * so callers get both as typed fields. inflate creates the view tree from the layout resource, and
 * bind locates the list by ID. If the list is absent, bind throws NullPointerException naming the
 * missing resource.
 */
package com.aldano.lib_video.databinding;

import com.aldano.lib_video.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


public final class SuperShortVideoViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvSuperShortVideo;

  private SuperShortVideoViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvSuperShortVideo) {
    this.rootView = rootView;
    this.rvSuperShortVideo = rvSuperShortVideo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuperShortVideoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuperShortVideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the root is added to parent by addView when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.super_short_video_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuperShortVideoViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single lookup, a failure here always leads to an exception naming this list's ID.
      id = R.id.rv_super_short_video;
      RecyclerView rvSuperShortVideo = ViewBindings.findChildViewById(rootView, id);
      if (rvSuperShortVideo == null) {
        break missingId;
      }

      return new SuperShortVideoViewBinding((RelativeLayout) rootView, rvSuperShortVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
