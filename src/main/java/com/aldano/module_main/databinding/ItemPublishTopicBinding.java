/*
 * Binds the item_publish_topic layout, exposing one ShapeTextView, tvItemTopic, alongside the
 * ConstraintLayout root. Inflation runs through bind, which throws with the resource name if that
 * view is missing.
 */
package com.aldano.module_main.databinding;

import com.aldano.module_main.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;


public final class ItemPublishTopicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeTextView tvItemTopic;

  private ItemPublishTopicBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeTextView tvItemTopic) {
    this.rootView = rootView;
    this.tvItemTopic = tvItemTopic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPublishTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPublishTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached while it is inflated, so bind gets its root. With
    // attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_publish_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPublishTopicBinding bind(@NonNull View rootView) {
    int id;
    // With a single view there is one check. If tvItemTopic is not found, the break leads to the
    // throw with id set to R.id.tvItemTopic.
    missingId: {
      id = R.id.tvItemTopic;
      ShapeTextView tvItemTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTopic == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemPublishTopicBinding((ConstraintLayout) rootView, tvItemTopic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
