/*
 * Binds the watch history layout's root, its title bar and its ViewPager into final fields. Both
 * inflate overloads inflate the layout and pass the root to bind, which throws if either child ID
 * is absent, so an instance always holds both views.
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
import androidx.viewpager.widget.ViewPager;

import com.aldano.module_base.weight.title_bar.CommonTitleBar;


public final class ActivityWatchHistoryBinding implements ViewBinding {

@NonNull
private final ConstraintLayout rootView;

@NonNull
public final CommonTitleBar titleBar;

@NonNull
public final ViewPager viewPager;

private ActivityWatchHistoryBinding(@NonNull ConstraintLayout rootView,
        @NonNull CommonTitleBar titleBar, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
    return rootView;
}

@NonNull
public static ActivityWatchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

@NonNull
public static ActivityWatchHistoryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches manually afterwards. A true attachToParent with a null parent
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_watch_history, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static ActivityWatchHistoryBinding bind(@NonNull View rootView) {
    int id;
    // A null result for titleBar or viewPager exits the block with id set to that view's ID, and
    // that ID is reported below. If both are missing, titleBar is reported because it is looked up
    // first.
    missingId: {
        id = R.id.titleBar;
        CommonTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
        if (titleBar == null) {
            break missingId;
        }

        id = R.id.viewPager;
        ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
        if (viewPager == null) {
            break missingId;
        }

        // Casting the root throws ClassCastException when it is not a ConstraintLayout.
        return new ActivityWatchHistoryBinding((ConstraintLayout) rootView, titleBar, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
