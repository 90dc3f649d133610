/*
 * Binds the bottom share dialog layout. inflate creates the view tree from dialog_bottom_share and
 * passes its root to bind, which resolves the close icon, a divider, two RecyclerViews and the
 * title text by id. A binding is built only when all five children are found; otherwise bind
 * throws with the name of the first absent id. Callers reach each child through the public final
 * fields and the root through getRoot.
 */
package com.aldano.module_base.databinding;

import com.aldano.module_base.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


/**
 * @Package: com.aldano.module_base.databinding
 * @Description: 分享产生底部弹窗视图binding
 */
public final class DialogBottomShareBinding implements ViewBinding {
  /**
   * Must be a ConstraintLayout at the top of the layout, because bind casts the root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  /**
   * Declared as plain View, so the layout may use any view class for this id.
   */
  @NonNull
  public final View line;

  /**
   * Both lists are required: removing either id from the layout makes bind throw instead of
   * leaving the field null.
   */
  @NonNull
  public final RecyclerView rvOtherOperation;

  @NonNull
  public final RecyclerView rvShareType;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Only bind calls this, after every view has passed its null check.
   */
  private DialogBottomShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivClose, @NonNull View line,
      @NonNull RecyclerView rvOtherOperation, @NonNull RecyclerView rvShareType,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.line = line;
    this.rvOtherOperation = rvOtherOperation;
    this.rvShareType = rvShareType;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attaching.
   */
  @NonNull
  public static DialogBottomShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the dialog's own root. When
    // attachToParent is true it is added to parent afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_bottom_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomShareBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order: ivClose, line, rvOtherOperation, rvShareType, tvTitle. The
    // first null breaks out with id still set to that view's id, so only one missing view is ever
    // reported.
    missingId: {
      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rvOtherOperation;
      RecyclerView rvOtherOperation = ViewBindings.findChildViewById(rootView, id);
      if (rvOtherOperation == null) {
        break missingId;
      }

      id = R.id.rvShareType;
      RecyclerView rvShareType = ViewBindings.findChildViewById(rootView, id);
      if (rvShareType == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException.
      return new DialogBottomShareBinding((ConstraintLayout) rootView, ivClose, line,
          rvOtherOperation, rvShareType, tvTitle);
    }
    // Only reached by a break; the numeric id becomes its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
