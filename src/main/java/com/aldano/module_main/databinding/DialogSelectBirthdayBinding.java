/*
 * Binds the dialog_select_birthday layout: a FrameLayout root holding a DateWheelLayout date
 * picker, a SwitchButton with its tvDoNotShow label, and a tvEnter text view. Either inflate
 * overload builds the tree and calls bind. bind resolves all four children by id before
 * constructing the instance, and otherwise throws with the first missing name.
 */
package com.aldano.module_main.databinding;

import com.aldano.module_main.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;
import com.aldano.lib_base.weight.SwitchButton;


public final class DialogSelectBirthdayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SwitchButton switchDoNotShow;

  @NonNull
  public final AppCompatTextView tvDoNotShow;

  @NonNull
  public final AppCompatTextView tvEnter;

  /**
   * Date wheel picker from the wheelpicker library. bind requires it, so a layout without it fails
   * at bind time rather than at first use.
   */
  @NonNull
  public final DateWheelLayout wheelOption;

  private DialogSelectBirthdayBinding(@NonNull FrameLayout rootView,
      @NonNull SwitchButton switchDoNotShow, @NonNull AppCompatTextView tvDoNotShow,
      @NonNull AppCompatTextView tvEnter, @NonNull DateWheelLayout wheelOption) {
    this.rootView = rootView;
    this.switchDoNotShow = switchDoNotShow;
    this.tvDoNotShow = tvDoNotShow;
    this.tvEnter = tvEnter;
    this.wheelOption = wheelOption;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectBirthdayBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectBirthdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflater from attaching the view. addView does it instead when
    // asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_select_birthday, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectBirthdayBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its id.
    int id;
    missingId: {
      id = R.id.switchDoNotShow;
      SwitchButton switchDoNotShow = ViewBindings.findChildViewById(rootView, id);
      if (switchDoNotShow == null) {
        break missingId;
      }

      id = R.id.tvDoNotShow;
      AppCompatTextView tvDoNotShow = ViewBindings.findChildViewById(rootView, id);
      if (tvDoNotShow == null) {
        break missingId;
      }

      id = R.id.tvEnter;
      AppCompatTextView tvEnter = ViewBindings.findChildViewById(rootView, id);
      if (tvEnter == null) {
        break missingId;
      }

      id = R.id.wheelOption;
      DateWheelLayout wheelOption = ViewBindings.findChildViewById(rootView, id);
      if (wheelOption == null) {
        break missingId;
      }

      // All four lookups passed. The root cast throws ClassCastException if the layout's root is
      // not a FrameLayout.
      return new DialogSelectBirthdayBinding((FrameLayout) rootView, switchDoNotShow, tvDoNotShow,
          tvEnter, wheelOption);
    }
    // getResourceName gives a readable id name for the message, for example one ending in
    // ":id/wheelOption" when the picker is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
