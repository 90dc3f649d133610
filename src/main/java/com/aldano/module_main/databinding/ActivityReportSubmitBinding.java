/*
 * Binds the activity_report_submit layout and exposes fifteen of its descendants through final
 * fields. The path is fixed: inflate builds the tree without attaching, optionally adds it to the
 * given parent, and passes the root to bind. bind looks up each id in turn and passes the results
 * to the private constructor only when none is missing. On the first missing id it throws
 * NullPointerException naming that id, and the root must be a ConstraintLayout for the final cast.
 * Fields are assigned once, so a binding always refers to the views of the tree it was built from.
 */
package com.aldano.module_main.databinding;

import com.aldano.module_main.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeTextView;
import com.aldano.module_base.weight.title_bar.CommonTitleBar;


public final class ActivityReportSubmitBinding implements ViewBinding {
  /**
   * Private and read through getRoot, which returns it as a ConstraintLayout instead of a plain
   * View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeEditText etDesc;

  @NonNull
  public final ConstraintLayout layoutQuestion;

  @NonNull
  public final ConstraintLayout layoutReason;

  @NonNull
  public final RecyclerView rvQuestion;

  @NonNull
  public final RecyclerView rvSelectPic;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final AppCompatTextView tvConfirm;

  @NonNull
  public final AppCompatTextView tvDescTips;

  @NonNull
  public final AppCompatTextView tvDescTitle;

  @NonNull
  public final AppCompatTextView tvDescTotal;

  @NonNull
  public final AppCompatTextView tvImageTitle;

  @NonNull
  public final AppCompatTextView tvQuestionTitle;

  @NonNull
  public final AppCompatTextView tvReasonName;

  @NonNull
  public final AppCompatTextView tvReasonTitle;

  @NonNull
  public final ShapeTextView tvReportInfo;

  /**
   * Private, so every instance passes through bind's null checks first; the ten AppCompatTextView
   * parameters are distinguished only by position.
   */
  private ActivityReportSubmitBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeEditText etDesc, @NonNull ConstraintLayout layoutQuestion,
      @NonNull ConstraintLayout layoutReason, @NonNull RecyclerView rvQuestion,
      @NonNull RecyclerView rvSelectPic, @NonNull CommonTitleBar titleBar,
      @NonNull AppCompatTextView tvConfirm, @NonNull AppCompatTextView tvDescTips,
      @NonNull AppCompatTextView tvDescTitle, @NonNull AppCompatTextView tvDescTotal,
      @NonNull AppCompatTextView tvImageTitle, @NonNull AppCompatTextView tvQuestionTitle,
      @NonNull AppCompatTextView tvReasonName, @NonNull AppCompatTextView tvReasonTitle,
      @NonNull ShapeTextView tvReportInfo) {
    this.rootView = rootView;
    this.etDesc = etDesc;
    this.layoutQuestion = layoutQuestion;
    this.layoutReason = layoutReason;
    this.rvQuestion = rvQuestion;
    this.rvSelectPic = rvSelectPic;
    this.titleBar = titleBar;
    this.tvConfirm = tvConfirm;
    this.tvDescTips = tvDescTips;
    this.tvDescTitle = tvDescTitle;
    this.tvDescTotal = tvDescTotal;
    this.tvImageTitle = tvImageTitle;
    this.tvQuestionTitle = tvQuestionTitle;
    this.tvReasonName = tvReasonName;
    this.tvReasonTitle = tvReasonTitle;
    this.tvReportInfo = tvReportInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's own layout params are not resolved against a container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false so this returns the inflated root rather than the parent,
    // while a non-null parent still shapes its layout params.
    View root = inflater.inflate(R.layout.activity_report_submit, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; done after inflation so root
      // still refers to the layout's own view.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportSubmitBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id still in "id".
    int id;
    // Fifteen lookups run in a fixed order, so with several views missing the message names the
    // earliest, for example etDesc ahead of tvReportInfo.
    missingId: {
      id = R.id.etDesc;
      ShapeEditText etDesc = ViewBindings.findChildViewById(rootView, id);
      if (etDesc == null) {
        break missingId;
      }

      id = R.id.layoutQuestion;
      // layoutQuestion and layoutReason are ConstraintLayouts like the root, but the search covers
      // descendants, so they resolve to nested views, not to the root.
      ConstraintLayout layoutQuestion = ViewBindings.findChildViewById(rootView, id);
      if (layoutQuestion == null) {
        break missingId;
      }

      id = R.id.layoutReason;
      ConstraintLayout layoutReason = ViewBindings.findChildViewById(rootView, id);
      if (layoutReason == null) {
        break missingId;
      }

      id = R.id.rvQuestion;
      RecyclerView rvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (rvQuestion == null) {
        break missingId;
      }

      id = R.id.rvSelectPic;
      RecyclerView rvSelectPic = ViewBindings.findChildViewById(rootView, id);
      if (rvSelectPic == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CommonTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      // A view carrying this id but of another class fails at the assignment with
      // ClassCastException rather than taking the null branch.
      AppCompatTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvDescTips;
      AppCompatTextView tvDescTips = ViewBindings.findChildViewById(rootView, id);
      if (tvDescTips == null) {
        break missingId;
      }

      id = R.id.tvDescTitle;
      AppCompatTextView tvDescTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDescTitle == null) {
        break missingId;
      }

      id = R.id.tvDescTotal;
      AppCompatTextView tvDescTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvDescTotal == null) {
        break missingId;
      }

      id = R.id.tvImageTitle;
      AppCompatTextView tvImageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvImageTitle == null) {
        break missingId;
      }

      id = R.id.tvQuestionTitle;
      AppCompatTextView tvQuestionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionTitle == null) {
        break missingId;
      }

      id = R.id.tvReasonName;
      AppCompatTextView tvReasonName = ViewBindings.findChildViewById(rootView, id);
      if (tvReasonName == null) {
        break missingId;
      }

      id = R.id.tvReasonTitle;
      AppCompatTextView tvReasonTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReasonTitle == null) {
        break missingId;
      }

      id = R.id.tvReportInfo;
      ShapeTextView tvReportInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvReportInfo == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameters; with ten same-typed text views,
      // swapping two, such as tvDescTitle and tvDescTips, would compile but wire the wrong views.
      return new ActivityReportSubmitBinding((ConstraintLayout) rootView, etDesc, layoutQuestion,
          layoutReason, rvQuestion, rvSelectPic, titleBar, tvConfirm, tvDescTips, tvDescTitle,
          tvDescTotal, tvImageTitle, tvQuestionTitle, tvReasonName, tvReasonTitle, tvReportInfo);
    }
    // getResourceName gives the package:type/entry form of the id, so a missing rvSelectPic
    // produces a message ending in id/rvSelectPic.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
