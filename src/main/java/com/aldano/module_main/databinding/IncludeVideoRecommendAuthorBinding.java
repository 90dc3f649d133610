/*
 * Binds the views of the include_video_recommend_author layout to typed fields, so callers can
 * reach each child without repeated lookups. Either inflate overload creates the layout and hands
 * the root to bind. Bind finds twenty-five child views by ID and stops at the first one that is
 * absent; otherwise it passes all of them, with the root, to the private constructor. Every field
 * is set once in that constructor and never reassigned, so a binding refers to exactly one
 * inflated tree. A root that lacks any listed child, or that is not a ConstraintLayout, raises an
 * exception instead of producing a binding.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.aldano.lib_base.weight.round.RoundedImageView;


public final class IncludeVideoRecommendAuthorBinding implements ViewBinding {
  /**
   * The root of the bound tree is kept private and exposed through getRoot; it is typed as
   * ConstraintLayout because bind casts the root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Public child references are final, and because bind rejects any missing ID, none is null once
   * a binding exists; the like and thumbnail views come in Left, Center and Right sets of matching
   * types.
   */
  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivFollow;

  @NonNull
  public final AppCompatImageView ivLikeCenter;

  @NonNull
  public final AppCompatImageView ivLikeLeft;

  @NonNull
  public final AppCompatImageView ivLikeRight;

  @NonNull
  public final RoundedImageView ivThumbCenter;

  @NonNull
  public final RoundedImageView ivThumbLeft;

  @NonNull
  public final RoundedImageView ivThumbRight;

  @NonNull
  public final LinearLayoutCompat layoutFansNum;

  @NonNull
  public final ShapeLinearLayout layoutFollow;

  @NonNull
  public final ShapeLinearLayout layoutLikeCenter;

  @NonNull
  public final ShapeLinearLayout layoutLikeLeft;

  @NonNull
  public final LinearLayoutCompat layoutLikeNum;

  @NonNull
  public final ShapeLinearLayout layoutLikeRight;

  @NonNull
  public final ShapeConstraintLayout layoutRecommendCenter;

  @NonNull
  public final ShapeTextView tvChangeIt;

  @NonNull
  public final AppCompatTextView tvFansNum;

  @NonNull
  public final AppCompatTextView tvFollow;

  @NonNull
  public final AppCompatTextView tvLabel;

  @NonNull
  public final AppCompatTextView tvLikeCenter;

  @NonNull
  public final AppCompatTextView tvLikeLeft;

  @NonNull
  public final AppCompatTextView tvLikeNum;

  @NonNull
  public final AppCompatTextView tvLikeRight;

  @NonNull
  public final AppCompatTextView tvNickname;

  @NonNull
  public final AppCompatTextView tvRecommendAuthorTitle;

  /**
   * The constructor is private, so instances come only from bind, which guarantees each argument
   * is a found view; the constructor itself only stores them and does no checking.
   */
  private IncludeVideoRecommendAuthorBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivAvatar, @NonNull AppCompatImageView ivFollow,
      @NonNull AppCompatImageView ivLikeCenter, @NonNull AppCompatImageView ivLikeLeft,
      @NonNull AppCompatImageView ivLikeRight, @NonNull RoundedImageView ivThumbCenter,
      @NonNull RoundedImageView ivThumbLeft, @NonNull RoundedImageView ivThumbRight,
      @NonNull LinearLayoutCompat layoutFansNum, @NonNull ShapeLinearLayout layoutFollow,
      @NonNull ShapeLinearLayout layoutLikeCenter, @NonNull ShapeLinearLayout layoutLikeLeft,
      @NonNull LinearLayoutCompat layoutLikeNum, @NonNull ShapeLinearLayout layoutLikeRight,
      @NonNull ShapeConstraintLayout layoutRecommendCenter, @NonNull ShapeTextView tvChangeIt,
      @NonNull AppCompatTextView tvFansNum, @NonNull AppCompatTextView tvFollow,
      @NonNull AppCompatTextView tvLabel, @NonNull AppCompatTextView tvLikeCenter,
      @NonNull AppCompatTextView tvLikeLeft, @NonNull AppCompatTextView tvLikeNum,
      @NonNull AppCompatTextView tvLikeRight, @NonNull AppCompatTextView tvNickname,
      @NonNull AppCompatTextView tvRecommendAuthorTitle) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivFollow = ivFollow;
    this.ivLikeCenter = ivLikeCenter;
    this.ivLikeLeft = ivLikeLeft;
    this.ivLikeRight = ivLikeRight;
    this.ivThumbCenter = ivThumbCenter;
    this.ivThumbLeft = ivThumbLeft;
    this.ivThumbRight = ivThumbRight;
    this.layoutFansNum = layoutFansNum;
    this.layoutFollow = layoutFollow;
    this.layoutLikeCenter = layoutLikeCenter;
    this.layoutLikeLeft = layoutLikeLeft;
    this.layoutLikeNum = layoutLikeNum;
    this.layoutLikeRight = layoutLikeRight;
    this.layoutRecommendCenter = layoutRecommendCenter;
    this.tvChangeIt = tvChangeIt;
    this.tvFansNum = tvFansNum;
    this.tvFollow = tvFollow;
    this.tvLabel = tvLabel;
    this.tvLikeCenter = tvLikeCenter;
    this.tvLikeLeft = tvLikeLeft;
    this.tvLikeNum = tvLikeNum;
    this.tvLikeRight = tvLikeRight;
    this.tvNickname = tvNickname;
    this.tvRecommendAuthorTitle = tvRecommendAuthorTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout stored at construction, which is the top of the whole bound
    // tree and the view a caller places in a hierarchy.
    return rootView;
  }

  @NonNull
  public static IncludeVideoRecommendAuthorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a container
    // and the caller must add it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeVideoRecommendAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed, with attach set to false, so LayoutInflater builds layout params
    // suited to that parent's type while leaving the add to the next step.
    View root = inflater.inflate(R.layout.include_video_recommend_author, parent, false);
    // When attachToParent is true, the parent must be non-null because addView is called on it
    // directly; the add happens before bind, so a bind failure leaves the root already attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a root inflated by either inflate overload, or on one already placed in a hierarchy,
   * as long as its subtree holds every expected ID.
   */
  @NonNull
  public static IncludeVideoRecommendAuthorBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block lets each failed lookup break straight to the throw below, with id still
    // holding the ID just tried; passing every check reaches the return instead. For example, if
    // ivAvatar is found but ivFollow is not, id equals R.id.ivFollow at the break and the message
    // names that view.
    missingId: {
      id = R.id.ivAvatar;
      // findChildViewById searches the root's descendants for this ID and returns null when
      // nothing matches, which the check below turns into a break.
      RoundedImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivFollow;
      AppCompatImageView ivFollow = ViewBindings.findChildViewById(rootView, id);
      if (ivFollow == null) {
        break missingId;
      }

      id = R.id.ivLikeCenter;
      AppCompatImageView ivLikeCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivLikeCenter == null) {
        break missingId;
      }

      id = R.id.ivLikeLeft;
      AppCompatImageView ivLikeLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLikeLeft == null) {
        break missingId;
      }

      id = R.id.ivLikeRight;
      AppCompatImageView ivLikeRight = ViewBindings.findChildViewById(rootView, id);
      if (ivLikeRight == null) {
        break missingId;
      }

      id = R.id.ivThumbCenter;
      RoundedImageView ivThumbCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbCenter == null) {
        break missingId;
      }

      id = R.id.ivThumbLeft;
      RoundedImageView ivThumbLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbLeft == null) {
        break missingId;
      }

      id = R.id.ivThumbRight;
      RoundedImageView ivThumbRight = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbRight == null) {
        break missingId;
      }

      id = R.id.layoutFansNum;
      LinearLayoutCompat layoutFansNum = ViewBindings.findChildViewById(rootView, id);
      if (layoutFansNum == null) {
        break missingId;
      }

      id = R.id.layoutFollow;
      ShapeLinearLayout layoutFollow = ViewBindings.findChildViewById(rootView, id);
      if (layoutFollow == null) {
        break missingId;
      }

      id = R.id.layoutLikeCenter;
      ShapeLinearLayout layoutLikeCenter = ViewBindings.findChildViewById(rootView, id);
      if (layoutLikeCenter == null) {
        break missingId;
      }

      id = R.id.layoutLikeLeft;
      ShapeLinearLayout layoutLikeLeft = ViewBindings.findChildViewById(rootView, id);
      if (layoutLikeLeft == null) {
        break missingId;
      }

      id = R.id.layoutLikeNum;
      LinearLayoutCompat layoutLikeNum = ViewBindings.findChildViewById(rootView, id);
      if (layoutLikeNum == null) {
        break missingId;
      }

      id = R.id.layoutLikeRight;
      ShapeLinearLayout layoutLikeRight = ViewBindings.findChildViewById(rootView, id);
      if (layoutLikeRight == null) {
        break missingId;
      }

      id = R.id.layoutRecommendCenter;
      ShapeConstraintLayout layoutRecommendCenter = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecommendCenter == null) {
        break missingId;
      }

      id = R.id.tvChangeIt;
      ShapeTextView tvChangeIt = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeIt == null) {
        break missingId;
      }

      id = R.id.tvFansNum;
      AppCompatTextView tvFansNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFansNum == null) {
        break missingId;
      }

      id = R.id.tvFollow;
      AppCompatTextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      AppCompatTextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvLikeCenter;
      AppCompatTextView tvLikeCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeCenter == null) {
        break missingId;
      }

      id = R.id.tvLikeLeft;
      AppCompatTextView tvLikeLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeLeft == null) {
        break missingId;
      }

      id = R.id.tvLikeNum;
      AppCompatTextView tvLikeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeNum == null) {
        break missingId;
      }

      id = R.id.tvLikeRight;
      AppCompatTextView tvLikeRight = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeRight == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      AppCompatTextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tvRecommendAuthorTitle;
      AppCompatTextView tvRecommendAuthorTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendAuthorTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here even when every child was found.
      return new IncludeVideoRecommendAuthorBinding((ConstraintLayout) rootView, ivAvatar, ivFollow,
          ivLikeCenter, ivLikeLeft, ivLikeRight, ivThumbCenter, ivThumbLeft, ivThumbRight,
          layoutFansNum, layoutFollow, layoutLikeCenter, layoutLikeLeft, layoutLikeNum,
          layoutLikeRight, layoutRecommendCenter, tvChangeIt, tvFansNum, tvFollow, tvLabel,
          tvLikeCenter, tvLikeLeft, tvLikeNum, tvLikeRight, tvNickname, tvRecommendAuthorTitle);
    }
    // getResourceName turns the integer ID into its package:type/entry name so the message is
    // readable; this local String shares its name with the block label, which Java keeps in a
    // separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // Binding fails fast here rather than returning a partial object, so no public field is ever
    // left null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
