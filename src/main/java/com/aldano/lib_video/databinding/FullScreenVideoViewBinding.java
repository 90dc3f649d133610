/*
 * Binds the full-screen video layout to typed fields. inflate builds the layout's view tree and
 * hands its root to bind, which finds six required children by resource ID and passes them, with
 * the root, to the private constructor. A binding exists only when every child was found, so
 * callers can use each public field without null checks. If any child is missing, bind throws
 * instead of returning a partial binding.
 */
package com.aldano.lib_video.databinding;

import com.aldano.lib_video.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.litao.slider.NiftySlider;


public final class FullScreenVideoViewBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final AppCompatImageView ivPause;

  @NonNull
  public final NiftySlider seekbarFullScreen;

  @NonNull
  public final AppCompatTextView tvProgressTime;

  @NonNull
  public final FrameLayout videoForeground;

  @NonNull
  public final RelativeLayout videoParent;

  private FullScreenVideoViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCover,
      @NonNull AppCompatImageView ivPause, @NonNull NiftySlider seekbarFullScreen,
      @NonNull AppCompatTextView tvProgressTime, @NonNull FrameLayout videoForeground,
      @NonNull RelativeLayout videoParent) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivPause = ivPause;
    this.seekbarFullScreen = seekbarFullScreen;
    this.tvProgressTime = tvProgressTime;
    this.videoForeground = videoForeground;
    this.videoParent = videoParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FullScreenVideoViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FullScreenVideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater build layout params for
    // that parent without adding the view. addView then attaches it only when asked, so a true
    // flag with a null parent throws NullPointerException at parent.addView.
    View root = inflater.inflate(R.layout.full_screen_video_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FullScreenVideoViewBinding bind(@NonNull View rootView) {
    int id;
    // id is set just before each lookup, so when a lookup returns null and the labeled block is
    // left, id still names that first missing view. For example, if ivCover is found but ivPause
    // is not, the exception names the ivPause resource and the later four views are never
    // searched.
    missingId: {
      id = R.id.ivCover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ivPause;
      AppCompatImageView ivPause = ViewBindings.findChildViewById(rootView, id);
      if (ivPause == null) {
        break missingId;
      }

      id = R.id.seekbarFullScreen;
      NiftySlider seekbarFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (seekbarFullScreen == null) {
        break missingId;
      }

      id = R.id.tvProgressTime;
      AppCompatTextView tvProgressTime = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressTime == null) {
        break missingId;
      }

      id = R.id.videoForeground;
      FrameLayout videoForeground = ViewBindings.findChildViewById(rootView, id);
      if (videoForeground == null) {
        break missingId;
      }

      id = R.id.videoParent;
      RelativeLayout videoParent = ViewBindings.findChildViewById(rootView, id);
      if (videoParent == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FullScreenVideoViewBinding((ConstraintLayout) rootView, ivCover, ivPause,
          seekbarFullScreen, tvProgressTime, videoForeground, videoParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
