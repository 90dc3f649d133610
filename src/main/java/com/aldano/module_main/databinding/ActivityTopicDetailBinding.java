/*
 * Binds the topic detail layout's seven child views into public final fields, so callers reach
 * each child without calling findViewById themselves. Both inflate overloads inflate the layout
 * and pass its root to bind. bind can also be called on a root that is already inflated. It looks
 * up the IDs in a fixed order and stops at the first one it cannot find, so an instance exists
 * only when every child was found.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldano.lib_base.weight.round.RoundedImageView;
import com.aldano.module_base.weight.title_bar.CommonTitleBar;


public final class ActivityTopicDetailBinding implements ViewBinding {

@NonNull
private final ConstraintLayout rootView;

@NonNull
public final AppCompatImageView btnGoPublish;

@NonNull
public final RoundedImageView ivTopic;

@NonNull
public final CommonListBinding layoutList;

@NonNull
public final View line;

@NonNull
public final CommonTitleBar titleBar;

@NonNull
public final AppCompatTextView tvTopicName;

@NonNull
public final AppCompatTextView tvTopicPlayCount;

private ActivityTopicDetailBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView btnGoPublish, @NonNull RoundedImageView ivTopic, @NonNull CommonListBinding layoutList, @NonNull View line, @NonNull CommonTitleBar titleBar, @NonNull AppCompatTextView tvTopicName, @NonNull AppCompatTextView tvTopicPlayCount) {
    this.rootView = rootView;
    this.btnGoPublish = btnGoPublish;
    this.ivTopic = ivTopic;
    this.layoutList = layoutList;
    this.line = line;
    this.titleBar = titleBar;
    this.tvTopicName = tvTopicName;
    this.tvTopicPlayCount = tvTopicPlayCount;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
    return rootView;
}

@NonNull
public static ActivityTopicDetailBinding bind(@NonNull View rootView) {
    int id;
    // All failed lookups share one error path through this labelled block. id holds the ID tried
    // last, so the exception below names the missing view. If ivTopic and line are both absent,
    // the break happens at ivTopic and only ivTopic is reported.
    missingId: {
    id = R.id.btnGoPublish;
    AppCompatImageView btnGoPublish = ViewBindings.findChildViewById(rootView, id);
        if (btnGoPublish == null) {
                break missingId;
            }

    id = R.id.ivTopic;
    RoundedImageView ivTopic = ViewBindings.findChildViewById(rootView, id);
            if (ivTopic == null) {
                break missingId;
            }

    id = R.id.layoutList;
    View layoutList = ViewBindings.findChildViewById(rootView, id);
            if (layoutList == null) {
                break missingId;
            }
    // Runs only after the null check above. Any exception from the nested bind is not caught here
    // and leaves this method.
    CommonListBinding binding_layoutList = CommonListBinding.bind(layoutList);

    id = R.id.line;
    View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

    id = R.id.titleBar;
    CommonTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

    id = R.id.tvTopicName;
    AppCompatTextView tvTopicName = ViewBindings.findChildViewById(rootView, id);
            if (tvTopicName == null) {
                break missingId;
            }

    id = R.id.tvTopicPlayCount;
    AppCompatTextView tvTopicPlayCount = ViewBindings.findChildViewById(rootView, id);
            if (tvTopicPlayCount == null) {
                break missingId;
            }

    // If the root is not a ConstraintLayout, this cast throws ClassCastException even when every
    // child was found.
    return new ActivityTopicDetailBinding((ConstraintLayout) rootView, btnGoPublish, ivTopic,
            binding_layoutList, line, titleBar, tvTopicName, tvTopicPlayCount);
    }
  // getResourceName turns the numeric ID into its full resource name, which ends in id/ and the
  // entry name, such as id/ivTopic.
  String missingId = rootView.getResources().getResourceName(id);
          throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ActivityTopicDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTopicDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false so that parent only supplies layout parameters, then attaches by hand
        // below. If attachToParent is true and parent is null, addView throws.
        View root = inflater.inflate(R.layout.activity_topic_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
