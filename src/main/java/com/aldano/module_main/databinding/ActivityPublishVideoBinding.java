/*
 * Gives typed access to the views of the activity_publish_video layout. inflate builds the view
 * tree and always ends in bind, which finds each required child by id and hands the results to the
 * private constructor, which stores them in final fields. A returned binding therefore holds the
 * root plus twelve non-null children. If any child id is absent, bind throws instead of returning
 * a partial binding, and the layout's root must be a ConstraintLayout for the cast at the end of
 * bind to succeed.
 */
package com.aldano.module_main.databinding;

import com.aldano.module_main.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.aldano.lib_base.weight.round.RoundedImageView;
import com.aldano.module_base.weight.title_bar.CommonTitleBar;


public final class ActivityPublishVideoBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type narrows View to
   * ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText etDescription;

  @NonNull
  public final AppCompatEditText etTitle;

  @NonNull
  public final AppCompatImageView ivAdd;

  @NonNull
  public final RoundedImageView ivThumb;

  @NonNull
  public final ShapeLinearLayout layoutPublish;

  @NonNull
  public final RecyclerView rvTopic;

  @NonNull
  public final RecyclerView rvTopicSearch;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final AppCompatTextView tvDescriptionTotal;

  @NonNull
  public final ShapeTextView tvEditorThumb;

  @NonNull
  public final AppCompatTextView tvTitleTotal;

  @NonNull
  public final ShapeTextView tvTopic;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * arguments of equal type, such as the two edit texts or the two RecyclerViews, must arrive in
   * this exact order.
   */
  private ActivityPublishVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText etDescription, @NonNull AppCompatEditText etTitle,
      @NonNull AppCompatImageView ivAdd, @NonNull RoundedImageView ivThumb,
      @NonNull ShapeLinearLayout layoutPublish, @NonNull RecyclerView rvTopic,
      @NonNull RecyclerView rvTopicSearch, @NonNull CommonTitleBar titleBar,
      @NonNull AppCompatTextView tvDescriptionTotal, @NonNull ShapeTextView tvEditorThumb,
      @NonNull AppCompatTextView tvTitleTotal, @NonNull ShapeTextView tvTopic) {
    this.rootView = rootView;
    this.etDescription = etDescription;
    this.etTitle = etTitle;
    this.ivAdd = ivAdd;
    this.ivThumb = ivThumb;
    this.layoutPublish = layoutPublish;
    this.rvTopic = rvTopic;
    this.rvTopicSearch = rvTopicSearch;
    this.titleBar = titleBar;
    this.tvDescriptionTotal = tvDescriptionTotal;
    this.tvEditorThumb = tvEditorThumb;
    this.tvTitleTotal = tvTitleTotal;
    this.tvTopic = tvTopic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublishVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false so the call returns the layout's own root rather than the
    // parent, while a given parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_publish_video, parent, false);
    if (attachToParent) {
      // Attaching after inflation keeps root pointing at the inflated view; a true attachToParent
      // needs a non-null parent, or addView is called on null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublishVideoBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id still in "id".
    int id;
    // Ids are checked in a fixed order, so when several views are missing the error names only the
    // first, for example etDescription ahead of tvTopic.
    missingId: {
      id = R.id.etDescription;
      // The search reaches the root's descendants, so nested views are found; a view with this id
      // but another class fails at the assignment with ClassCastException.
      AppCompatEditText etDescription = ViewBindings.findChildViewById(rootView, id);
      if (etDescription == null) {
        break missingId;
      }

      id = R.id.etTitle;
      AppCompatEditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.ivAdd;
      AppCompatImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.ivThumb;
      RoundedImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.layoutPublish;
      ShapeLinearLayout layoutPublish = ViewBindings.findChildViewById(rootView, id);
      if (layoutPublish == null) {
        break missingId;
      }

      id = R.id.rvTopic;
      RecyclerView rvTopic = ViewBindings.findChildViewById(rootView, id);
      if (rvTopic == null) {
        break missingId;
      }

      id = R.id.rvTopicSearch;
      RecyclerView rvTopicSearch = ViewBindings.findChildViewById(rootView, id);
      if (rvTopicSearch == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CommonTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvDescriptionTotal;
      AppCompatTextView tvDescriptionTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionTotal == null) {
        break missingId;
      }

      id = R.id.tvEditorThumb;
      ShapeTextView tvEditorThumb = ViewBindings.findChildViewById(rootView, id);
      if (tvEditorThumb == null) {
        break missingId;
      }

      id = R.id.tvTitleTotal;
      AppCompatTextView tvTitleTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTotal == null) {
        break missingId;
      }

      id = R.id.tvTopic;
      ShapeTextView tvTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvTopic == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; swapping two same-typed arguments, such as
      // etTitle and etDescription, would still compile but bind the wrong views.
      return new ActivityPublishVideoBinding((ConstraintLayout) rootView, etDescription, etTitle,
          ivAdd, ivThumb, layoutPublish, rvTopic, rvTopicSearch, titleBar, tvDescriptionTotal,
          tvEditorThumb, tvTitleTotal, tvTopic);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so a missing ivThumb
    // gives a message ending in id/ivThumb.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
