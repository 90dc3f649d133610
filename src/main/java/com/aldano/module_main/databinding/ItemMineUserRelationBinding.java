/*
 * Binds the item_mine_user_relation layout to four typed views: an avatar image, a follow-status
 * ShapeTextView, a nickname TextView and a SmartTextView. Inflation and binding follow one path,
 * from inflate to bind to the private constructor. Bind checks each view in field order and throws
 * for the first one absent.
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


public final class ItemMineUserRelationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final ShapeTextView tvFollowStatus;

  /**
   * Declared as a plain TextView, so bind accepts any TextView or subclass found under this id.
   */
  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final SmartTextView tvSign;

  private ItemMineUserRelationBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivAvatar, @NonNull ShapeTextView tvFollowStatus,
      @NonNull TextView tvNickname, @NonNull SmartTextView tvSign) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvFollowStatus = tvFollowStatus;
    this.tvNickname = tvNickname;
    this.tvSign = tvSign;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineUserRelationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineUserRelationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is this layout's root, then attaches
    // manually when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_mine_user_relation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineUserRelationBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this block is the only way to reach the throw below; id then holds the first
    // missing view's id.
    missingId: {
      id = R.id.ivAvatar;
      RoundedImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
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

      id = R.id.tvSign;
      SmartTextView tvSign = ViewBindings.findChildViewById(rootView, id);
      if (tvSign == null) {
        break missingId;
      }

      // Every lookup succeeded by this point. The root must be a ConstraintLayout or the cast
      // throws.
      return new ItemMineUserRelationBinding((ConstraintLayout) rootView, ivAvatar, tvFollowStatus,
          tvNickname, tvSign);
    }
    // Turns the numeric id into its resource name so the exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
