/*
 * Holds typed references to the nine child views of the minimalist_line_controller_view layout,
 * whose root is a LinearLayout. inflate creates the tree, adds it to a parent if asked, and passes
 * it to bind. bind looks up each child by ID and either builds the binding or throws, naming the
 * first view it could not find. The fields are final, so one binding belongs to one view tree.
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
import com.tencent.qcloud.tuikit.timcommon.component.SwitchCustomWidth;

public final class MinimalistLineControllerViewBinding implements ViewBinding {
  /**
   * Returned by getRoot; unlike the child fields, it is not searched by ID but taken directly from
   * the argument to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * bottomLine, disableMask and topLine are typed as plain View, so a widget of any kind with
   * those IDs satisfies the lookup.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final SwitchCustomWidth btnSwitch;

  @NonNull
  public final TextView content;

  @NonNull
  public final LinearLayout contentText;

  @NonNull
  public final View disableMask;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView rightArrow;

  @NonNull
  public final View topLine;

  @NonNull
  public final LinearLayout viewContainer;

  /**
   * Private; bind is the only caller and passes the views in this parameter order.
   */
  private MinimalistLineControllerViewBinding(@NonNull LinearLayout rootView,
      @NonNull View bottomLine, @NonNull SwitchCustomWidth btnSwitch, @NonNull TextView content,
      @NonNull LinearLayout contentText, @NonNull View disableMask, @NonNull TextView name,
      @NonNull ImageView rightArrow, @NonNull View topLine, @NonNull LinearLayout viewContainer) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.btnSwitch = btnSwitch;
    this.content = content;
    this.contentText = contentText;
    this.disableMask = disableMask;
    this.name = name;
    this.rightArrow = rightArrow;
    this.topLine = topLine;
    this.viewContainer = viewContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MinimalistLineControllerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent to attach to, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MinimalistLineControllerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, so attachment happens once, in the
    // addView below; parent must then be non-null.
    View root = inflater.inflate(R.layout.minimalist_line_controller_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MinimalistLineControllerViewBinding bind(@NonNull View rootView) {
    // A lookup that finds nothing breaks out with the ID of the missing view.
    int id;
    // id is updated before each lookup so that a break leaves it holding the absent view's ID;
    // when several views are absent, the earliest in this order is reported.
    missingId: {
      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.btnSwitch;
      SwitchCustomWidth btnSwitch = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitch == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.contentText;
      LinearLayout contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.disable_mask;
      View disableMask = ViewBindings.findChildViewById(rootView, id);
      if (disableMask == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.rightArrow;
      ImageView rightArrow = ViewBindings.findChildViewById(rootView, id);
      if (rightArrow == null) {
        break missingId;
      }

      id = R.id.top_line;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.view_container;
      LinearLayout viewContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewContainer == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so a root of another type throws
      // ClassCastException, but only after all lookups have passed.
      return new MinimalistLineControllerViewBinding((LinearLayout) rootView, bottomLine, btnSwitch,
          content, contentText, disableMask, name, rightArrow, topLine, viewContainer);
    }
    // getResourceName gives the full resource name of the absent view for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
