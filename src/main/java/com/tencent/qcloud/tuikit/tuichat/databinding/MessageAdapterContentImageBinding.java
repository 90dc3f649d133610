/*
 * Holds typed references to the views of the message_adapter_content_image layout, so callers
 * reach each child without looking it up again. Both inflate overloads build the layout and pass
 * its root to bind. bind finds each required child by id and then calls the private constructor.
 * bind can also wrap a view tree inflated elsewhere, as long as it has the same children. All
 * fields are final and set once, so a binding stays tied to the one view tree it was built from.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuikit.timcommon.component.RoundFrameLayout;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.component.progress.ChatRingProgressBar;

public final class MessageAdapterContentImageBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; bind fixes its type by casting the view it is given
   * to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView contentImageIv;

  @NonNull
  public final ChatRingProgressBar fileProgressBar;

  @NonNull
  public final ImageView fileProgressIcon;

  @NonNull
  public final TextView fileProgressText;

  @NonNull
  public final RoundFrameLayout imageRoundContainer;

  @NonNull
  public final FrameLayout progressContainer;

  @NonNull
  public final TextView videoDurationTv;

  @NonNull
  public final ImageView videoPlayBtn;

  /**
   * Private, so an instance comes only from bind, which has already checked every argument for
   * null. Arguments are matched by position, and several share a type (three ImageViews, two
   * TextViews), so a swapped argument in bind would still compile.
   */
  private MessageAdapterContentImageBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView contentImageIv, @NonNull ChatRingProgressBar fileProgressBar,
      @NonNull ImageView fileProgressIcon, @NonNull TextView fileProgressText,
      @NonNull RoundFrameLayout imageRoundContainer, @NonNull FrameLayout progressContainer,
      @NonNull TextView videoDurationTv, @NonNull ImageView videoPlayBtn) {
    this.rootView = rootView;
    this.contentImageIv = contentImageIv;
    this.fileProgressBar = fileProgressBar;
    this.fileProgressIcon = fileProgressIcon;
    this.fileProgressText = fileProgressText;
    this.imageRoundContainer = imageRoundContainer;
    this.progressContainer = progressContainer;
    this.videoDurationTv = videoDurationTv;
    this.videoPlayBtn = videoPlayBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageAdapterContentImageBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent means the root's own layout_ attributes have no parent to build layout
    // params from, and the result is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageAdapterContentImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false only so the inflater can build layout params for the root.
    // Attaching is done separately below, because inflating with true would return the parent
    // rather than the layout root, and bind needs the root.
    View root = inflater.inflate(R.layout.message_adapter_content_image, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageAdapterContentImageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this block and skips the return, while id still holds the id
    // that was not found. Lookups run in this order and stop at the first gap, so only one missing
    // view is ever reported.
    missingId: {
      id = R.id.content_image_iv;
      ImageView contentImageIv = ViewBindings.findChildViewById(rootView, id);
      if (contentImageIv == null) {
        break missingId;
      }

      id = R.id.file_progress_bar;
      ChatRingProgressBar fileProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (fileProgressBar == null) {
        break missingId;
      }

      id = R.id.file_progress_icon;
      ImageView fileProgressIcon = ViewBindings.findChildViewById(rootView, id);
      if (fileProgressIcon == null) {
        break missingId;
      }

      id = R.id.file_progress_text;
      TextView fileProgressText = ViewBindings.findChildViewById(rootView, id);
      if (fileProgressText == null) {
        break missingId;
      }

      id = R.id.image_round_container;
      RoundFrameLayout imageRoundContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageRoundContainer == null) {
        break missingId;
      }

      id = R.id.progress_container;
      FrameLayout progressContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressContainer == null) {
        break missingId;
      }

      id = R.id.video_duration_tv;
      TextView videoDurationTv = ViewBindings.findChildViewById(rootView, id);
      if (videoDurationTv == null) {
        break missingId;
      }

      id = R.id.video_play_btn;
      ImageView videoPlayBtn = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayBtn == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The cast requires the view passed to bind to
      // be a RelativeLayout, or it throws ClassCastException.
      return new MessageAdapterContentImageBinding((RelativeLayout) rootView, contentImageIv,
          fileProgressBar, fileProgressIcon, fileProgressText, imageRoundContainer, progressContainer,
          videoDurationTv, videoPlayBtn);
    }
    // Example: if every view but video_play_btn is found, id ends as R.id.video_play_btn. The
    // message then reads "Missing required view with ID: " followed by that id's full name in
    // package:id/video_play_btn form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
