/*
 * Gives typed, final references to the root and eleven child views of the activity_feedback
 * layout, so an activity can use them without repeated lookups. Both inflate overloads build the
 * view tree from R.layout.activity_feedback and hand its root to bind. bind looks up each required
 * child by ID in a fixed order and passes the results to the private constructor. bind can also be
 * called directly on a tree inflated elsewhere. A required child that cannot be found makes bind
 * throw rather than return a partly filled binding.
 */
package com.aldano.module_main.databinding;

import com.aldano.module_main.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeTextView;
import com.aldano.module_base.weight.title_bar.CommonTitleBar;


/**
 * Instances come only from bind, since the constructor is private, and every field is final, so a
 * binding stays tied to the one tree it was built from.
 */
public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeEditText etContact;

  @NonNull
  public final EditText etQuestionContent;

  @NonNull
  public final LinearLayoutCompat llSubmit;

  @NonNull
  public final RecyclerView rvPicture;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final AppCompatTextView tvPictureCount;

  @NonNull
  public final AppCompatTextView tvPictureHint;

  @NonNull
  public final AppCompatTextView tvPictureTitle;

  @NonNull
  public final AppCompatTextView tvQuestionCount;

  @NonNull
  public final AppCompatTextView tvQuestionTitle;

  @NonNull
  public final ShapeTextView tvSubmit;

  private ActivityFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeEditText etContact, @NonNull EditText etQuestionContent,
      @NonNull LinearLayoutCompat llSubmit, @NonNull RecyclerView rvPicture,
      @NonNull CommonTitleBar titleBar, @NonNull AppCompatTextView tvPictureCount,
      @NonNull AppCompatTextView tvPictureHint, @NonNull AppCompatTextView tvPictureTitle,
      @NonNull AppCompatTextView tvQuestionCount, @NonNull AppCompatTextView tvQuestionTitle,
      @NonNull ShapeTextView tvSubmit) {
    this.rootView = rootView;
    this.etContact = etContact;
    this.etQuestionContent = etQuestionContent;
    this.llSubmit = llSubmit;
    this.rvPicture = rvPicture;
    this.titleBar = titleBar;
    this.tvPictureCount = tvPictureCount;
    this.tvPictureHint = tvPictureHint;
    this.tvPictureTitle = tvPictureTitle;
    this.tvQuestionCount = tvQuestionCount;
    this.tvQuestionTitle = tvQuestionTitle;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // parent; parent is still passed so the root gets LayoutParams suited to that container.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflation, and a call with attachToParent true but a null
      // parent fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching, so the first null lookup breaks out with id
    // naming exactly the missing view, and the remaining lookups are skipped.
    missingId: {
      id = R.id.etContact;
      ShapeEditText etContact = ViewBindings.findChildViewById(rootView, id);
      if (etContact == null) {
        break missingId;
      }

      id = R.id.etQuestionContent;
      EditText etQuestionContent = ViewBindings.findChildViewById(rootView, id);
      if (etQuestionContent == null) {
        break missingId;
      }

      id = R.id.llSubmit;
      LinearLayoutCompat llSubmit = ViewBindings.findChildViewById(rootView, id);
      if (llSubmit == null) {
        break missingId;
      }

      id = R.id.rvPicture;
      RecyclerView rvPicture = ViewBindings.findChildViewById(rootView, id);
      if (rvPicture == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CommonTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvPictureCount;
      AppCompatTextView tvPictureCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPictureCount == null) {
        break missingId;
      }

      id = R.id.tvPictureHint;
      AppCompatTextView tvPictureHint = ViewBindings.findChildViewById(rootView, id);
      if (tvPictureHint == null) {
        break missingId;
      }

      id = R.id.tvPictureTitle;
      AppCompatTextView tvPictureTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPictureTitle == null) {
        break missingId;
      }

      id = R.id.tvQuestionCount;
      AppCompatTextView tvQuestionCount = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionCount == null) {
        break missingId;
      }

      id = R.id.tvQuestionTitle;
      AppCompatTextView tvQuestionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionTitle == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      ShapeTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even when every
      // child was found.
      return new ActivityFeedbackBinding((ConstraintLayout) rootView, etContact, etQuestionContent,
          llSubmit, rvPicture, titleBar, tvPictureCount, tvPictureHint, tvPictureTitle,
          tvQuestionCount, tvQuestionTitle, tvSubmit);
    }
    // Reached only through a break; for example, if tvPictureHint is absent, id is
    // R.id.tvPictureHint and the message ends with its full resource name in
    // package:id/tvPictureHint form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
