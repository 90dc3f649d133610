/*
 * Binds the image and video viewer layout. inflate loads R.layout.tuichat_image_video_scan_layout,
 * and bind finds the download button and the RecyclerView under a RelativeLayout root and returns
 * them as final fields. If either view is missing, bind throws a NullPointerException that names
 * its id.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuikit.tuichat.R;

public final class TuichatImageVideoScanLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView downloadButton;

  @NonNull
  public final RecyclerView recycler;

  private TuichatImageVideoScanLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView downloadButton, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.downloadButton = downloadButton;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TuichatImageVideoScanLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TuichatImageVideoScanLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; the root is attached by addView when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.tuichat_image_video_scan_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TuichatImageVideoScanLayoutBinding bind(@NonNull View rootView) {
    int id;
    // download_button is checked before recycler, so if both are missing the error names
    // download_button.
    missingId: {
      id = R.id.download_button;
      ImageView downloadButton = ViewBindings.findChildViewById(rootView, id);
      if (downloadButton == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException unless the layout's top view is a
      // RelativeLayout.
      return new TuichatImageVideoScanLayoutBinding((RelativeLayout) rootView, downloadButton,
          recycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
