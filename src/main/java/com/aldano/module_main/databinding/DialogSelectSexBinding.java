/*
 * Holds the views of the dialog_select_sex layout: a FrameLayout root with text views for man,
 * woman, "do not show" and cancel. inflate builds the tree and passes it to bind. bind looks up
 * the four children in declaration order and either returns a binding holding all of them or
 * throws, naming the first id not found.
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


public final class DialogSelectSexBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvDoNotShow;

  @NonNull
  public final AppCompatTextView tvMan;

  @NonNull
  public final AppCompatTextView tvWoman;

  /**
   * Only bind calls this, after every argument has passed its null check.
   */
  private DialogSelectSexBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView tvCancel, @NonNull AppCompatTextView tvDoNotShow,
      @NonNull AppCompatTextView tvMan, @NonNull AppCompatTextView tvWoman) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvDoNotShow = tvDoNotShow;
    this.tvMan = tvMan;
    this.tvWoman = tvWoman;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectSexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectSexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only. Attaching happens below through addView, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_select_sex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectSexBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its id.
    int id;
    missingId: {
      // Order matters for errors: with tvCancel and tvMan both missing, the message names
      // tvCancel.
      id = R.id.tvCancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvDoNotShow;
      AppCompatTextView tvDoNotShow = ViewBindings.findChildViewById(rootView, id);
      if (tvDoNotShow == null) {
        break missingId;
      }

      id = R.id.tvMan;
      AppCompatTextView tvMan = ViewBindings.findChildViewById(rootView, id);
      if (tvMan == null) {
        break missingId;
      }

      id = R.id.tvWoman;
      AppCompatTextView tvWoman = ViewBindings.findChildViewById(rootView, id);
      if (tvWoman == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. The cast requires the layout root to be a
      // FrameLayout.
      return new DialogSelectSexBinding((FrameLayout) rootView, tvCancel, tvDoNotShow, tvMan,
          tvWoman);
    }
    // The int id is turned into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
