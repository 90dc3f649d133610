/*
 * Gives typed access to the hint dialog layout. inflate builds it from dialog_common_hint and
 * hands the root to bind. bind finds two divider views and four SmartTextView fields for the
 * title, the content and the bottom-left and bottom-right texts, all under a LinearLayout root.
 * Either all six children are found and stored in public final fields, or bind throws naming the
 * first id that is absent.
 */
package com.aldano.module_base.databinding;

import com.aldano.module_base.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldano.lib_base.weight.SmartTextView;


/**
 * @Package: com.aldano.module_base.databinding
 * @Description: 提示弹窗视图binding
 */
public final class DialogCommonHintBinding implements ViewBinding {
  /**
   * Holds the layout's top element; bind's cast requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * line1 and line2 are typed as plain View, so any view class under these ids will do.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  /**
   * The four text fields share the SmartTextView type, so the layout must declare exactly that
   * class or a subclass for each id.
   */
  @NonNull
  public final SmartTextView tvBottomLeft;

  @NonNull
  public final SmartTextView tvBottomRight;

  @NonNull
  public final SmartTextView tvContent;

  @NonNull
  public final SmartTextView tvTitle;

  /**
   * Private and reached only from bind once all six views are non-null.
   */
  private DialogCommonHintBinding(@NonNull LinearLayout rootView, @NonNull View line1,
      @NonNull View line2, @NonNull SmartTextView tvBottomLeft,
      @NonNull SmartTextView tvBottomRight, @NonNull SmartTextView tvContent,
      @NonNull SmartTextView tvTitle) {
    this.rootView = rootView;
    this.line1 = line1;
    this.line2 = line2;
    this.tvBottomLeft = tvBottomLeft;
    this.tvBottomRight = tvBottomRight;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is neither attached nor given container layout params.
   */
  @NonNull
  public static DialogCommonHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the dialog root; a non-null
    // parent still shapes its layout params.
    View root = inflater.inflate(R.layout.dialog_common_hint, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonHintBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go line1, line2, tvBottomLeft, tvBottomRight, tvContent, tvTitle, and id is updated
    // before each one. For example, if only tvTitle is missing, the first five lookups succeed,
    // the sixth breaks out, and the error names tvTitle.
    missingId: {
      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.tvBottomLeft;
      SmartTextView tvBottomLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomLeft == null) {
        break missingId;
      }

      id = R.id.tvBottomRight;
      SmartTextView tvBottomRight = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomRight == null) {
        break missingId;
      }

      id = R.id.tvContent;
      SmartTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      SmartTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even after every child was
      // found.
      return new DialogCommonHintBinding((LinearLayout) rootView, line1, line2, tvBottomLeft,
          tvBottomRight, tvContent, tvTitle);
    }
    // Only reached by a break; it builds the message from the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
