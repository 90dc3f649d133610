/*
 * Binds the short-video item layout to typed fields. inflate builds the layout and passes its root
 * to bind, which looks up five required children in a fixed order and hands them to the private
 * constructor. Each public field is non-null once a binding exists. A missing child makes bind
 * throw rather than return.
 */
package com.aldano.lib_video.databinding;

import com.aldano.lib_video.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.litao.slider.NiftySlider;
import com.tencent.rtmp.ui.TXCloudVideoView;


public final class PlayerItemBaseViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final AppCompatImageView ivPause;

  @NonNull
  public final NiftySlider seekbarShortVideo;

  @NonNull
  public final TXCloudVideoView tcvVideoView;

  @NonNull
  public final AppCompatTextView tvProgressTime;

  private PlayerItemBaseViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCover,
      @NonNull AppCompatImageView ivPause, @NonNull NiftySlider seekbarShortVideo,
      @NonNull TXCloudVideoView tcvVideoView, @NonNull AppCompatTextView tvProgressTime) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivPause = ivPause;
    this.seekbarShortVideo = seekbarShortVideo;
    this.tcvVideoView = tcvVideoView;
    this.tvProgressTime = tvProgressTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerItemBaseViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerItemBaseViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only to get matching layout params. addView attaches the view
    // afterward when requested, and a true flag with a null parent throws NullPointerException
    // there.
    View root = inflater.inflate(R.layout.player_item_base_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerItemBaseViewBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last ID tried, so the exception names the first absent view. For example, with
    // iv_cover and iv_pause present but seekbar_short_video absent, id stops at the slider's ID
    // and the remaining two views are not looked up.
    missingId: {
      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_pause;
      AppCompatImageView ivPause = ViewBindings.findChildViewById(rootView, id);
      if (ivPause == null) {
        break missingId;
      }

      id = R.id.seekbar_short_video;
      NiftySlider seekbarShortVideo = ViewBindings.findChildViewById(rootView, id);
      if (seekbarShortVideo == null) {
        break missingId;
      }

      id = R.id.tcv_video_view;
      TXCloudVideoView tcvVideoView = ViewBindings.findChildViewById(rootView, id);
      if (tcvVideoView == null) {
        break missingId;
      }

      id = R.id.tv_progress_time;
      AppCompatTextView tvProgressTime = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressTime == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new PlayerItemBaseViewBinding((ConstraintLayout) rootView, ivCover, ivPause,
          seekbarShortVideo, tcvVideoView, tvProgressTime);
    }
    // getResourceName turns the numeric ID into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
