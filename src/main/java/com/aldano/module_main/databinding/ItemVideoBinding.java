/*
 * Holds typed references to the sixteen required child views of a layout whose root is a
 * ConstraintLayout. One of these views is a TXVideoBaseView and another is a nested
 * ConstraintLayout. inflate creates the view tree from the layout resource and passes it to bind,
 * and bind can also be called alone on a tree inflated elsewhere. bind looks up each child in a
 * fixed order and builds the binding only after every lookup succeeds, so an instance never holds
 * a null field. The references are final and set once, so a binding stays tied to the tree it was
 * built from.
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

import com.aldano.lib_base.weight.round.RoundedImageView;
import com.aldano.lib_video.view.TXVideoBaseView;
import com.aldano.module_base.weight.VideoDescribeExpandTextView;


public final class ItemVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TXVideoBaseView baseItemView;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivCollect;

  @NonNull
  public final AppCompatImageView ivComment;

  @NonNull
  public final AppCompatImageView ivFollow;

  @NonNull
  public final AppCompatImageView ivFullScreen;

  @NonNull
  public final AppCompatImageView ivLike;

  @NonNull
  public final AppCompatImageView ivShare;

  /**
   * This is a ConstraintLayout found by id below the root; it is a separate view from rootView.
   */
  @NonNull
  public final ConstraintLayout layoutVideoForeground;

  @NonNull
  public final AppCompatTextView tvCollectTotal;

  @NonNull
  public final AppCompatTextView tvCommentTotal;

  @NonNull
  public final VideoDescribeExpandTextView tvDescribe;

  @NonNull
  public final AppCompatTextView tvLikeTotal;

  @NonNull
  public final AppCompatTextView tvNickname;

  @NonNull
  public final AppCompatTextView tvShareTotal;

  @NonNull
  public final AppCompatTextView tvTime;

  /**
   * The constructor is private, so bind is the only way to create an instance, and bind passes
   * views in only after checking each one for null. The root comes first, then the children in
   * lookup order.
   */
  private ItemVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TXVideoBaseView baseItemView, @NonNull RoundedImageView ivAvatar,
      @NonNull AppCompatImageView ivCollect, @NonNull AppCompatImageView ivComment,
      @NonNull AppCompatImageView ivFollow, @NonNull AppCompatImageView ivFullScreen,
      @NonNull AppCompatImageView ivLike, @NonNull AppCompatImageView ivShare,
      @NonNull ConstraintLayout layoutVideoForeground, @NonNull AppCompatTextView tvCollectTotal,
      @NonNull AppCompatTextView tvCommentTotal, @NonNull VideoDescribeExpandTextView tvDescribe,
      @NonNull AppCompatTextView tvLikeTotal, @NonNull AppCompatTextView tvNickname,
      @NonNull AppCompatTextView tvShareTotal, @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.baseItemView = baseItemView;
    this.ivAvatar = ivAvatar;
    this.ivCollect = ivCollect;
    this.ivComment = ivComment;
    this.ivFollow = ivFollow;
    this.ivFullScreen = ivFullScreen;
    this.ivLike = ivLike;
    this.ivShare = ivShare;
    this.layoutVideoForeground = layoutVideoForeground;
    this.tvCollectTotal = tvCollectTotal;
    this.tvCommentTotal = tvCommentTotal;
    this.tvDescribe = tvDescribe;
    this.tvLikeTotal = tvLikeTotal;
    this.tvNickname = tvNickname;
    this.tvShareTotal = tvShareTotal;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout_ attributes have no container to apply to. Use
   * the three-argument form when the item will sit inside a ViewGroup.
   */
  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. Any attaching is done by the addView below, which
    // needs a non-null parent, and a non-null parent here still supplies layout params for the
    // root.
    View root = inflater.inflate(R.layout.item_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a failed lookup throws after the root has already been added
    // to parent.
    return bind(root);
  }

  @NonNull
  public static ItemVideoBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so the code after the block can still read the last
    // id tried.
    int id;
    missingId:
    {
      id = R.id.baseItemView;
      // findChildViewById's result type is inferred from this assignment. A view that has this id
      // but a different class fails here with ClassCastException, and only an absent id reaches
      // the null check.
      TXVideoBaseView baseItemView = ViewBindings.findChildViewById(rootView, id);
      if (baseItemView == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      RoundedImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivCollect;
      AppCompatImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.ivComment;
      AppCompatImageView ivComment = ViewBindings.findChildViewById(rootView, id);
      if (ivComment == null) {
        break missingId;
      }

      id = R.id.ivFollow;
      AppCompatImageView ivFollow = ViewBindings.findChildViewById(rootView, id);
      if (ivFollow == null) {
        break missingId;
      }

      id = R.id.ivFullScreen;
      AppCompatImageView ivFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (ivFullScreen == null) {
        break missingId;
      }

      id = R.id.ivLike;
      AppCompatImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.ivShare;
      AppCompatImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      // The search covers only the root's descendants, so this id must belong to a view below the
      // root, not to the root itself.
      id = R.id.layoutVideoForeground;
      ConstraintLayout layoutVideoForeground = ViewBindings.findChildViewById(rootView, id);
      if (layoutVideoForeground == null) {
        break missingId;
      }

      id = R.id.tvCollectTotal;
      AppCompatTextView tvCollectTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectTotal == null) {
        break missingId;
      }

      id = R.id.tvCommentTotal;
      AppCompatTextView tvCommentTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentTotal == null) {
        break missingId;
      }

      id = R.id.tvDescribe;
      VideoDescribeExpandTextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tvLikeTotal;
      AppCompatTextView tvLikeTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeTotal == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      AppCompatTextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tvShareTotal;
      AppCompatTextView tvShareTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvShareTotal == null) {
        break missingId;
      }

      id = R.id.tvTime;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null; the cast requires the layout's
      // root to be a ConstraintLayout.
      return new ItemVideoBinding((ConstraintLayout) rootView, baseItemView, ivAvatar, ivCollect,
          ivComment, ivFollow, ivFullScreen, ivLike, ivShare, layoutVideoForeground, tvCollectTotal,
          tvCommentTotal, tvDescribe, tvLikeTotal, tvNickname, tvShareTotal, tvTime);
    }
    // getResourceName turns the stored id into its full name in package:type/entry form, so the
    // message names the missing view. For example, if every other view was found and only tvTime
    // was absent, it names the tvTime id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
