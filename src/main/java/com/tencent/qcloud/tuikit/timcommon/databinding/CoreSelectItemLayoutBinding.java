/*
 * Binds the core_select_item_layout row, a LinearLayout root with two TextViews and an ImageView.
 * inflate builds the view and passes it to bind, which resolves name, selected_icon and sub_name
 * in that order. The holder is returned only when all three exist; otherwise a
 * NullPointerException names the first one absent.
 */
package com.tencent.qcloud.tuikit.timcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuikit.timcommon.R;

public final class CoreSelectItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView selectedIcon;

  @NonNull
  public final TextView subName;

  private CoreSelectItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView name,
      @NonNull ImageView selectedIcon, @NonNull TextView subName) {
    this.rootView = rootView;
    this.name = name;
    this.selectedIcon = selectedIcon;
    this.subName = subName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoreSelectItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoreSelectItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies the layout params at inflation time; the view joins it only when
    // attachToParent is true, and in that case the parent must not be null.
    View root = inflater.inflate(R.layout.core_select_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoreSelectItemLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its resource name can be reported.
    int id;
    // Because id is overwritten before each lookup, a break carries the failing id out of the
    // block. With name and selected_icon present but sub_name absent, the message reports
    // sub_name.
    missingId: {
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.selected_icon;
      ImageView selectedIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectedIcon == null) {
        break missingId;
      }

      id = R.id.sub_name;
      TextView subName = ViewBindings.findChildViewById(rootView, id);
      if (subName == null) {
        break missingId;
      }

      // The cast means a root of any other type fails with ClassCastException.
      return new CoreSelectItemLayoutBinding((LinearLayout) rootView, name, selectedIcon, subName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
