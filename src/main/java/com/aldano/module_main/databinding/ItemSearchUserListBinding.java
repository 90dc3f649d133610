/*
 * Wraps the item_search_user_list layout in a typed object that holds a root ConstraintLayout and
 * five child views as final, non-null fields. Data flows one way: a view is inflated or supplied,
 * bind resolves each required child by id, and the private constructor stores the results. The
 * order of the checks in bind decides which id appears in the error when the layout lacks
 * children. Callers read the public fields directly and reach the root through getRoot.
 */
package com.aldano.module_main.databinding;

import com.aldano.module_main.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.aldano.lib_base.weight.SmartTextView;
import com.aldano.lib_base.weight.round.RoundedImageView;


public final class ItemSearchUserListBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout so getRoot can return it without a cast at the call site.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final SmartTextView tvFansCount;

  @NonNull
  public final ShapeTextView tvFollowStatus;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final SmartTextView tvUID;

  private ItemSearchUserListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivAvatar, @NonNull SmartTextView tvFansCount,
      @NonNull ShapeTextView tvFollowStatus, @NonNull TextView tvNickname,
      @NonNull SmartTextView tvUID) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvFansCount = tvFansCount;
    this.tvFollowStatus = tvFollowStatus;
    this.tvNickname = tvNickname;
    this.tvUID = tvUID;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchUserListBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for callers with no container; the view comes back detached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attachment happens below so that root stays
    // the item view passed to bind. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_search_user_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchUserListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    // The five lookups run in the order they appear below, and each one depends on the previous
    // one succeeding.
    missingId: {
      id = R.id.ivAvatar;
      RoundedImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tvFansCount;
      SmartTextView tvFansCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFansCount == null) {
        break missingId;
      }

      id = R.id.tvFollowStatus;
      ShapeTextView tvFollowStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowStatus == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      // Last required child; reaching the return below means every lookup returned a non-null
      // view.
      id = R.id.tvUID;
      SmartTextView tvUID = ViewBindings.findChildViewById(rootView, id);
      if (tvUID == null) {
        break missingId;
      }

      // The cast assumes the layout's outermost element is a ConstraintLayout.
      return new ItemSearchUserListBinding((ConstraintLayout) rootView, ivAvatar, tvFansCount,
          tvFollowStatus, tvNickname, tvUID);
    }
    // Only the first missing id is reported: if both tvNickname and tvUID are absent, id holds
    // R.id.tvNickname when the block exits, so tvUID is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
