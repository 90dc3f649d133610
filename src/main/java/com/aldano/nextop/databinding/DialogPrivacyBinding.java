/*
 * Holds typed references to the eleven named views of the dialog_privacy layout under a
 * RelativeLayout root: two CardViews, a LinearLayout, a ScrollView, one ShapeTextView and six
 * TextViews. inflate builds the tree and bind resolves each view by id in a fixed order, creating
 * the binding only if every lookup succeeds. The first missing id stops the search and is reported
 * by resource name in a NullPointerException, so later views are never looked up.
 */
package com.aldano.nextop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.aldano.nextop.R;

public final class DialogPrivacyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvDisagreePrivacyTips;

  @NonNull
  public final CardView cvPrivacyTips;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final ScrollView scrollViewContent;

  @NonNull
  public final ShapeTextView tvAgree;

  @NonNull
  public final TextView tvAgree2;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDisagree;

  @NonNull
  public final TextView tvDisagree2;

  @NonNull
  public final TextView tvDisagreePrivacyTitle;

  @NonNull
  public final TextView tvPrivacyTitle;

  private DialogPrivacyBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cvDisagreePrivacyTips, @NonNull CardView cvPrivacyTips,
      @NonNull LinearLayout ll, @NonNull ScrollView scrollViewContent,
      @NonNull ShapeTextView tvAgree, @NonNull TextView tvAgree2, @NonNull TextView tvContent,
      @NonNull TextView tvDisagree, @NonNull TextView tvDisagree2,
      @NonNull TextView tvDisagreePrivacyTitle, @NonNull TextView tvPrivacyTitle) {
    // Only bind calls this private constructor, and only after every lookup has returned a
    // non-null view.
    this.rootView = rootView;
    this.cvDisagreePrivacyTips = cvDisagreePrivacyTips;
    this.cvPrivacyTips = cvPrivacyTips;
    this.ll = ll;
    this.scrollViewContent = scrollViewContent;
    this.tvAgree = tvAgree;
    this.tvAgree2 = tvAgree2;
    this.tvContent = tvContent;
    this.tvDisagree = tvDisagree;
    this.tvDisagree2 = tvDisagree2;
    this.tvDisagreePrivacyTitle = tvDisagreePrivacyTitle;
    this.tvPrivacyTitle = tvPrivacyTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the value passed to bind is the dialog layout's root even
    // when a parent is given. The parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.dialog_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivacyBinding bind(@NonNull View rootView) {
    int id;
    // id is written before every lookup. A break exits the whole labeled block at once, carrying
    // the id of the failed view to the code after it.
    missingId: {
      id = R.id.cvDisagreePrivacyTips;
      CardView cvDisagreePrivacyTips = ViewBindings.findChildViewById(rootView, id);
      if (cvDisagreePrivacyTips == null) {
        break missingId;
      }

      id = R.id.cvPrivacyTips;
      CardView cvPrivacyTips = ViewBindings.findChildViewById(rootView, id);
      if (cvPrivacyTips == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.scrollViewContent;
      ScrollView scrollViewContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewContent == null) {
        break missingId;
      }

      // The lookup is generic and hands back the found view as a ShapeTextView, so a view of
      // another type under this id throws ClassCastException here.
      id = R.id.tvAgree;
      ShapeTextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      // If several views are missing, only the first in this order is reported. For example, with
      // tvAgree2 and tvContent both absent, the message names tvAgree2.
      id = R.id.tvAgree2;
      TextView tvAgree2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree2 == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvDisagree;
      TextView tvDisagree = ViewBindings.findChildViewById(rootView, id);
      if (tvDisagree == null) {
        break missingId;
      }

      id = R.id.tvDisagree2;
      TextView tvDisagree2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDisagree2 == null) {
        break missingId;
      }

      id = R.id.tvDisagreePrivacyTitle;
      TextView tvDisagreePrivacyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDisagreePrivacyTitle == null) {
        break missingId;
      }

      id = R.id.tvPrivacyTitle;
      TextView tvPrivacyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout.
      return new DialogPrivacyBinding((RelativeLayout) rootView, cvDisagreePrivacyTips,
          cvPrivacyTips, ll, scrollViewContent, tvAgree, tvAgree2, tvContent, tvDisagree,
          tvDisagree2, tvDisagreePrivacyTitle, tvPrivacyTitle);
    }
    // Turns the numeric id into its package:type/entry name so the exception says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
