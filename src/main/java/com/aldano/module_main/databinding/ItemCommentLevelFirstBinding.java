/*
 * Binds the item_comment_level_first layout to final public fields. The layout is a
 * ConstraintLayout root holding two RoundedImageViews, an image view, a SmartTextView and three
 * text views. Either inflate overload builds the tree and defers to bind, which finds the seven
 * children by ID and passes them, with the root, to the private constructor. If any child is
 * absent, bind throws with that ID's resource name, so a returned binding never holds a null
 * field.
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

import com.aldano.lib_base.weight.SmartTextView;
import com.aldano.lib_base.weight.round.RoundedImageView;


public final class ItemCommentLevelFirstBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivLike;

  @NonNull
  public final RoundedImageView ivThumb;

  /**
   * Typed as SmartTextView, so a view of another class at this ID makes bind throw
   * ClassCastException at the lookup's assignment rather than yielding null.
   */
  @NonNull
  public final SmartTextView tvContent;

  @NonNull
  public final AppCompatTextView tvLikeTotal;

  @NonNull
  public final AppCompatTextView tvNickname;

  @NonNull
  public final AppCompatTextView tvTime;

  private ItemCommentLevelFirstBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivAvatar, @NonNull AppCompatImageView ivLike,
      @NonNull RoundedImageView ivThumb, @NonNull SmartTextView tvContent,
      @NonNull AppCompatTextView tvLikeTotal, @NonNull AppCompatTextView tvNickname,
      @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivLike = ivLike;
    this.ivThumb = ivThumb;
    this.tvContent = tvContent;
    this.tvLikeTotal = tvLikeTotal;
    this.tvNickname = tvNickname;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root given to the constructor, the single view that contains every field's view.
    return rootView;
  }

  @NonNull
  public static ItemCommentLevelFirstBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root stays unattached and its layout params are not fitted
    // to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentLevelFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_comment_level_first, parent, false);
    // With attachToParent true, parent must not be null. The root is added after inflation but
    // before bind, so a missing child still leaves the view attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentLevelFirstBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Lookup order matters only for reporting. If both ivLike and tvTime were absent, the break at
    // ivLike fires first and the message names ivLike alone.
    missingId: {
      id = R.id.ivAvatar;
      RoundedImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivLike;
      AppCompatImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.ivThumb;
      RoundedImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.tvContent;
      SmartTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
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

      id = R.id.tvTime;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemCommentLevelFirstBinding((ConstraintLayout) rootView, ivAvatar, ivLike, ivThumb,
          tvContent, tvLikeTotal, tvNickname, tvTime);
    }
    // Converts the numeric ID held at the break into its package:type/entry resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
