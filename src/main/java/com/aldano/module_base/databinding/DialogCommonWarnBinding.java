/*
 * Binds the warning dialog layout, dialog_common_warn, to typed fields. inflate produces the view
 * tree and passes its root to bind. bind resolves the agree text (a ShapeTextView), the content,
 * the disagree text and the title under a LinearLayout root. It returns a binding only when all
 * four are present, and otherwise throws with the name of the first missing id.
 */
package com.aldano.module_base.databinding;

import com.aldano.module_base.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.aldano.lib_base.weight.SmartTextView;


/**
 * @Package: com.aldano.module_base.databinding
 * @Description: 公共警告弹窗视图binding
 */
public final class DialogCommonWarnBinding implements ViewBinding {
  /**
   * Must be a LinearLayout, because bind casts the root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as ShapeTextView, so the layout must use that class for this id.
   */
  @NonNull
  public final ShapeTextView tvAgree;

  @NonNull
  public final SmartTextView tvContent;

  /**
   * Declared as plain TextView, unlike the other text fields.
   */
  @NonNull
  public final TextView tvDisagree;

  @NonNull
  public final SmartTextView tvTitle;

  /**
   * Called only from bind after every child passed its null check.
   */
  private DialogCommonWarnBinding(@NonNull LinearLayout rootView, @NonNull ShapeTextView tvAgree,
      @NonNull SmartTextView tvContent, @NonNull TextView tvDisagree,
      @NonNull SmartTextView tvTitle) {
    this.rootView = rootView;
    this.tvAgree = tvAgree;
    this.tvContent = tvContent;
    this.tvDisagree = tvDisagree;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching.
   */
  @NonNull
  public static DialogCommonWarnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonWarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so the dialog root is returned. Attaching happens below only
    // when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_common_warn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonWarnBinding bind(@NonNull View rootView) {
    int id;
    // Order is tvAgree, tvContent, tvDisagree, tvTitle. A missing tvContent stops the search
    // there, so tvDisagree and tvTitle are never looked up.
    missingId: {
      id = R.id.tvAgree;
      ShapeTextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tvContent;
      SmartTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvDisagree;
      TextView tvDisagree = ViewBindings.findChildViewById(rootView, id);
      if (tvDisagree == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      SmartTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A non-LinearLayout root fails this cast with ClassCastException.
      return new DialogCommonWarnBinding((LinearLayout) rootView, tvAgree, tvContent, tvDisagree,
          tvTitle);
    }
    // Turns the id left by the break into a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
