/*
 * Binds the short-video play item layout, whose root is a LinearLayout holding a single required
 * child of type TXVideoBaseView. inflate builds the layout, and bind finds that child by ID and
 * wraps both in the binding.
 */
package com.aldano.lib_video.databinding;

import com.aldano.lib_video.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldano.lib_video.view.TXVideoBaseView;


public final class PlayerItemShortVideoPlayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TXVideoBaseView baseItemView;

  private PlayerItemShortVideoPlayBinding(@NonNull LinearLayout rootView,
      @NonNull TXVideoBaseView baseItemView) {
    this.rootView = rootView;
    this.baseItemView = baseItemView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerItemShortVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerItemShortVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params for that parent.
    // Only a true attachToParent adds it, and then parent must be non-null.
    View root = inflater.inflate(R.layout.player_item_short_video_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerItemShortVideoPlayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.baseItemView;
      TXVideoBaseView baseItemView = ViewBindings.findChildViewById(rootView, id);
      if (baseItemView == null) {
        break missingId;
      }

      // Reached only after the lookup succeeded; the cast fails with ClassCastException if the
      // root is not a LinearLayout.
      return new PlayerItemShortVideoPlayBinding((LinearLayout) rootView, baseItemView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
