/*
 * Binds the video detail layout's root and three children: a back image, a FrameLayout content
 * container and a status bar holder view. Both inflate overloads inflate the layout and hand the
 * root to bind. bind finds each ID in order and throws, naming the first one absent, so no
 * instance exists with a null field.
 */
package com.aldano.module_main.databinding;

import com.aldano.module_main.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


public final class ActivityVideoDetailBinding implements ViewBinding {

@NonNull
private final ConstraintLayout rootView;

@NonNull
public final AppCompatImageView ivBarBack;

@NonNull
public final FrameLayout layoutContent;

@NonNull
public final View statusBarHolder;

private ActivityVideoDetailBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivBarBack, @NonNull FrameLayout layoutContent, @NonNull View statusBarHolder) {
    this.rootView = rootView;
    this.ivBarBack = ivBarBack;
    this.layoutContent = layoutContent;
    this.statusBarHolder = statusBarHolder;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
    return rootView;
}

@NonNull
public static ActivityVideoDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
    id = R.id.ivBarBack;
    AppCompatImageView ivBarBack = ViewBindings.findChildViewById(rootView, id);
        if (ivBarBack == null) {
                break missingId;
            }

    id = R.id.layoutContent;
    FrameLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
            if (layoutContent == null) {
                break missingId;
            }

    id = R.id.statusBarHolder;
    View statusBarHolder = ViewBindings.findChildViewById(rootView, id);
            if (statusBarHolder == null) {
                break missingId;
            }

    // The cast requires a ConstraintLayout root, even after all three children were found.
    return new ActivityVideoDetailBinding((ConstraintLayout) rootView, ivBarBack, layoutContent,
            statusBarHolder);
    }
  String missingId = rootView.getResources().getResourceName(id);
          throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ActivityVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVideoDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The false flag leaves attaching to the check below, so parent only contributes layout
        // parameters. A true flag with a null parent throws at addView.
        View root = inflater.inflate(R.layout.activity_video_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
