/*
 * Exposes the four required child views of a layout whose root is a LinearLayoutCompat: an image
 * view, a text view and two nested LinearLayoutCompat containers. inflate creates the tree and
 * passes it to bind. bind looks up each child by id, stops at the first one not found and reports
 * it in a NullPointerException, and otherwise builds the binding. Instances come only from bind,
 * so all fields are non-null.
 */
package com.aldano.module_main.databinding;

import com.aldano.module_main.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


public final class PopupWindowC2c2TitleBarMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivFollow;

  /**
   * A LinearLayoutCompat found below the root; it is a separate view from rootView even though it
   * has the same class.
   */
  @NonNull
  public final LinearLayoutCompat llFollow;

  @NonNull
  public final LinearLayoutCompat llReport;

  @NonNull
  public final AppCompatTextView tvFollow;

  private PopupWindowC2c2TitleBarMoreBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivFollow, @NonNull LinearLayoutCompat llFollow,
      @NonNull LinearLayoutCompat llReport, @NonNull AppCompatTextView tvFollow) {
    this.rootView = rootView;
    this.ivFollow = ivFollow;
    this.llFollow = llFollow;
    this.llReport = llReport;
    this.tvFollow = tvFollow;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupWindowC2c2TitleBarMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWindowC2c2TitleBarMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so attachToParent set to true with a null parent
    // fails at the addView below.
    View root = inflater.inflate(R.layout.popup_window_c2c2_title_bar_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWindowC2c2TitleBarMoreBinding bind(@NonNull View rootView) {
    int id;
    // Each break jumps past the return to the exception code, with id still set to the lookup that
    // failed. For example, it holds llReport's id if ivFollow and llFollow were found but llReport
    // was not.
    missingId:
    {
      id = R.id.ivFollow;
      AppCompatImageView ivFollow = ViewBindings.findChildViewById(rootView, id);
      if (ivFollow == null) {
        break missingId;
      }

      id = R.id.llFollow;
      LinearLayoutCompat llFollow = ViewBindings.findChildViewById(rootView, id);
      if (llFollow == null) {
        break missingId;
      }

      id = R.id.llReport;
      LinearLayoutCompat llReport = ViewBindings.findChildViewById(rootView, id);
      if (llReport == null) {
        break missingId;
      }

      id = R.id.tvFollow;
      AppCompatTextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast requires the layout root to be a
      // LinearLayoutCompat.
      return new PopupWindowC2c2TitleBarMoreBinding((LinearLayoutCompat) rootView, ivFollow,
          llFollow, llReport, tvFollow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
