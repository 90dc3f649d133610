/*
 * Gives callers typed, ready-made references to the views of the fragment_short_video_play layout,
 * so they do not have to look views up by id themselves. A caller gets an instance from inflate,
 * which inflates the layout and passes its root to bind, or calls bind directly on a root that is
 * already inflated. bind looks up each required child by id in a fixed order and wraps the two
 * included layouts in their own binding classes. It builds the object only when every lookup
 * succeeds; the first id not found stops the search with a NullPointerException naming that id.
 * All fields are final, so one instance always refers to one view tree.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldano.lib_video.view.FullScreenVideoView;
import com.aldano.module_base.weight.state_layout.StateLayout;
import com.aldano.module_main.short_video.function.SuperShortVideoView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;


public final class FragmentShortVideoPlayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final FullScreenVideoView fullScreenVideoView;

  @NonNull
  public final AppCompatImageView ivBackLandscape;

  /**
   * Binding for the included comment layout, so its children are reached as
   * layoutComment.someView.
   */
  @NonNull
  public final CommentBottomSheetBinding layoutComment;

  @NonNull
  public final ConstraintLayout layoutLandscape;

  /**
   * Binding for the included recommend-author layout, built the same way as layoutComment.
   */
  @NonNull
  public final IncludeVideoRecommendAuthorBinding layoutRecommendAuthor;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final SuperShortVideoView shortVideo;

  /**
   * Not a looked-up child: bind stores the layout root here, so this is the same object that
   * getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout shortVideoRoot;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final AppCompatTextView tvFullVideoTitle;

  @NonNull
  public final View viewBottomMargin;

  @NonNull
  public final View viewHomeBottomMargin;

  @NonNull
  public final View viewVideoForeground;

  private FragmentShortVideoPlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull FullScreenVideoView fullScreenVideoView,
      @NonNull AppCompatImageView ivBackLandscape, @NonNull CommentBottomSheetBinding layoutComment,
      @NonNull ConstraintLayout layoutLandscape,
      @NonNull IncludeVideoRecommendAuthorBinding layoutRecommendAuthor,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull SuperShortVideoView shortVideo,
      @NonNull ConstraintLayout shortVideoRoot, @NonNull StateLayout stateLayout,
      @NonNull AppCompatTextView tvFullVideoTitle, @NonNull View viewBottomMargin,
      @NonNull View viewHomeBottomMargin, @NonNull View viewVideoForeground) {
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.fullScreenVideoView = fullScreenVideoView;
    this.ivBackLandscape = ivBackLandscape;
    this.layoutComment = layoutComment;
    this.layoutLandscape = layoutLandscape;
    this.layoutRecommendAuthor = layoutRecommendAuthor;
    this.refreshLayout = refreshLayout;
    this.shortVideo = shortVideo;
    this.shortVideoRoot = shortVideoRoot;
    this.stateLayout = stateLayout;
    this.tvFullVideoTitle = tvFullVideoTitle;
    this.viewBottomMargin = viewBottomMargin;
    this.viewHomeBottomMargin = viewHomeBottomMargin;
    this.viewVideoForeground = viewVideoForeground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShortVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the inflated root gets no layout params from a parent and
    // is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShortVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and attaches by hand below, so bind always gets the
    // layout's own root rather than the parent. The parent, when given, only supplies layout
    // params.
    View root = inflater.inflate(R.layout.fragment_short_video_play, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShortVideoPlayBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
    // Any break leaves this labeled block, skips the return and falls through to the throw below.
    missingId: {
      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.fullScreenVideoView;
      FullScreenVideoView fullScreenVideoView = ViewBindings.findChildViewById(rootView, id);
      if (fullScreenVideoView == null) {
        break missingId;
      }

      id = R.id.ivBackLandscape;
      AppCompatImageView ivBackLandscape = ViewBindings.findChildViewById(rootView, id);
      if (ivBackLandscape == null) {
        break missingId;
      }

      id = R.id.layoutComment;
      View layoutComment = ViewBindings.findChildViewById(rootView, id);
      if (layoutComment == null) {
        break missingId;
      }
      // The included layout's root is handed to its own binding class, which resolves the included
      // children.
      CommentBottomSheetBinding binding_layoutComment = CommentBottomSheetBinding.bind(layoutComment);

      id = R.id.layoutLandscape;
      ConstraintLayout layoutLandscape = ViewBindings.findChildViewById(rootView, id);
      if (layoutLandscape == null) {
        break missingId;
      }

      id = R.id.layoutRecommendAuthor;
      View layoutRecommendAuthor = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecommendAuthor == null) {
        break missingId;
      }
      IncludeVideoRecommendAuthorBinding binding_layoutRecommendAuthor = IncludeVideoRecommendAuthorBinding.bind(layoutRecommendAuthor);

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.shortVideo;
      SuperShortVideoView shortVideo = ViewBindings.findChildViewById(rootView, id);
      if (shortVideo == null) {
        break missingId;
      }

      // No lookup is needed here. The cast throws ClassCastException if the layout root is not a
      // ConstraintLayout.
      ConstraintLayout shortVideoRoot = (ConstraintLayout) rootView;

      id = R.id.stateLayout;
      StateLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.tvFullVideoTitle;
      AppCompatTextView tvFullVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFullVideoTitle == null) {
        break missingId;
      }

      id = R.id.viewBottomMargin;
      View viewBottomMargin = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomMargin == null) {
        break missingId;
      }

      id = R.id.viewHomeBottomMargin;
      View viewHomeBottomMargin = ViewBindings.findChildViewById(rootView, id);
      if (viewHomeBottomMargin == null) {
        break missingId;
      }

      id = R.id.viewVideoForeground;
      View viewVideoForeground = ViewBindings.findChildViewById(rootView, id);
      if (viewVideoForeground == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view.
      return new FragmentShortVideoPlayBinding((ConstraintLayout) rootView, coordinatorLayout,
          fullScreenVideoView, ivBackLandscape, binding_layoutComment, layoutLandscape,
          binding_layoutRecommendAuthor, refreshLayout, shortVideo, shortVideoRoot, stateLayout,
          tvFullVideoTitle, viewBottomMargin, viewHomeBottomMargin, viewVideoForeground);
    }
    // getResourceName gives the full name of the id in package:type/entry form, for example
    // com.aldano.module_main:id/stateLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
