/*
 * Binds the activity_edit_signature layout: inflate builds the view tree, bind looks up its six
 * required children by id, and the private constructor stores them with the ConstraintLayout root.
 * The field set matches the nickname binding except that there is no ivClear. A missing view makes
 * bind throw a NullPointerException that names the id, so a half-filled binding is never returned.
 */
package com.aldano.module_main.databinding;

import com.aldano.module_main.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldano.module_base.weight.title_bar.CommonTitleBar;


public final class ActivityEditSignatureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText editText;

  /**
   * Only the id is checked for this plain View field, so any view class in the layout can fill it;
   * titleBarLine works the same way.
   */
  @NonNull
  public final View editTextLine;

  /**
   * The layout must declare CommonTitleBar for this id, or the assignment in bind throws a
   * ClassCastException.
   */
  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final View titleBarLine;

  @NonNull
  public final AppCompatTextView tvEditCount;

  @NonNull
  public final AppCompatTextView tvEditTextName;

  private ActivityEditSignatureBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText editText, @NonNull View editTextLine,
      @NonNull CommonTitleBar titleBar, @NonNull View titleBarLine,
      @NonNull AppCompatTextView tvEditCount, @NonNull AppCompatTextView tvEditTextName) {
    this.rootView = rootView;
    this.editText = editText;
    this.editTextLine = editTextLine;
    this.titleBar = titleBar;
    this.titleBarLine = titleBarLine;
    this.tvEditCount = tvEditCount;
    this.tvEditTextName = tvEditTextName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditSignatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to derive LayoutParams. Attaching happens through addView when
    // requested, which throws if parent is null.
    View root = inflater.inflate(R.layout.activity_edit_signature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditSignatureBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this block, so id names the first missing view in field
    // order. For example, without titleBar the message names titleBar even if tvEditCount is also
    // absent.
    missingId: {
      id = R.id.editText;
      AppCompatEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.editTextLine;
      View editTextLine = ViewBindings.findChildViewById(rootView, id);
      if (editTextLine == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CommonTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.titleBarLine;
      View titleBarLine = ViewBindings.findChildViewById(rootView, id);
      if (titleBarLine == null) {
        break missingId;
      }

      id = R.id.tvEditCount;
      AppCompatTextView tvEditCount = ViewBindings.findChildViewById(rootView, id);
      if (tvEditCount == null) {
        break missingId;
      }

      id = R.id.tvEditTextName;
      AppCompatTextView tvEditTextName = ViewBindings.findChildViewById(rootView, id);
      if (tvEditTextName == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. A root that is not a ConstraintLayout throws a
      // ClassCastException here.
      return new ActivityEditSignatureBinding((ConstraintLayout) rootView, editText, editTextLine,
          titleBar, titleBarLine, tvEditCount, tvEditTextName);
    }
    // Reports the missing view by its resource name, not its numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
