/*
 * Holds the two text views of the item_publish_topic_search layout, tvTopicName and tvViewNum,
 * under a ConstraintLayout root. Both inflate overloads end in bind, which resolves the views in
 * that order. Bind throws for the first one missing and otherwise returns a fully populated
 * binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


public final class ItemPublishTopicSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvTopicName;

  @NonNull
  public final AppCompatTextView tvViewNum;

  private ItemPublishTopicSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvTopicName, @NonNull AppCompatTextView tvViewNum) {
    this.rootView = rootView;
    this.tvTopicName = tvTopicName;
    this.tvViewNum = tvViewNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPublishTopicSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no layout params are taken from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPublishTopicSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate with false returns the new root, not parent. Attaching afterwards through addView
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_publish_topic_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPublishTopicSearchBinding bind(@NonNull View rootView) {
    int id;
    // If tvTopicName is found but tvViewNum is not, id is R.id.tvViewNum when the break reaches
    // the throw.
    missingId: {
      id = R.id.tvTopicName;
      AppCompatTextView tvTopicName = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicName == null) {
        break missingId;
      }

      id = R.id.tvViewNum;
      AppCompatTextView tvViewNum = ViewBindings.findChildViewById(rootView, id);
      if (tvViewNum == null) {
        break missingId;
      }

      return new ItemPublishTopicSearchBinding((ConstraintLayout) rootView, tvTopicName, tvViewNum);
    }
    // The exception reports the resource name resolved from id rather than the bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
