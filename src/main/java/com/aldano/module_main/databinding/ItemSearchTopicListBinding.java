/*
 * Wraps the item_search_topic_list layout in a typed object that holds its root ConstraintLayout
 * and four child views, three of them custom view classes. Callers either inflate a fresh view,
 * optionally adding it to a parent, or pass an already inflated view to bind. bind resolves the
 * children one after another and stops at the first one it cannot find. The whole binding is then
 * built in one constructor call, so a half-filled instance never exists.
 */
package com.aldano.module_main.databinding;

import com.aldano.module_main.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.aldano.lib_base.weight.SmartTextView;
import com.aldano.lib_base.weight.round.RoundedImageView;


public final class ItemSearchTopicListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivCover;

  @NonNull
  public final SmartTextView tvCount;

  @NonNull
  public final ShapeTextView tvInvolvedImmediately;

  @NonNull
  public final TextView tvTopicName;

  private ItemSearchTopicListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivCover, @NonNull SmartTextView tvCount,
      @NonNull ShapeTextView tvInvolvedImmediately, @NonNull TextView tvTopicName) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.tvCount = tvCount;
    this.tvInvolvedImmediately = tvInvolvedImmediately;
    this.tvTopicName = tvTopicName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchTopicListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the root's layout params are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchTopicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated item view rather than the parent.
    // Adding it afterwards gives the same attached result while bind still gets the correct root.
    View root = inflater.inflate(R.layout.item_search_topic_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchTopicListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.ivCover;
      // The lookup's result is cast to the declared type on assignment, so a view with this id but
      // a different class fails here with a ClassCastException rather than being reported as
      // missing.
      RoundedImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tvCount;
      SmartTextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvInvolvedImmediately;
      ShapeTextView tvInvolvedImmediately = ViewBindings.findChildViewById(rootView, id);
      if (tvInvolvedImmediately == null) {
        break missingId;
      }

      id = R.id.tvTopicName;
      TextView tvTopicName = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicName == null) {
        break missingId;
      }

      // The constructor runs only when all four lookups succeeded, and the cast requires the root
      // to be a ConstraintLayout.
      return new ItemSearchTopicListBinding((ConstraintLayout) rootView, ivCover, tvCount,
          tvInvolvedImmediately, tvTopicName);
    }
    // Example: with ivCover and tvCount present and tvInvolvedImmediately absent, id ends as
    // R.id.tvInvolvedImmediately and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
