/*
 * Binds the views of the item_search_all_topic layout to typed fields: a ConstraintLayout root and
 * seven children. Both inflate overloads create the view tree and hand it to bind. bind looks up
 * every child id under the root and calls the private constructor only after all of them are
 * found; it also accepts a tree inflated elsewhere. A missing child ends in a NullPointerException
 * naming its resource, so code holding an instance can read any field without a null check.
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


public final class ItemSearchAllTopicBinding implements ViewBinding {
    /**
     * Private and reached only through getRoot, which returns it typed as ConstraintLayout rather
     * than the plain View that ViewBinding declares.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivMore;

    @NonNull
    public final RoundedImageView ivThumb;

    @NonNull
    public final AppCompatTextView tvFansNum;

    @NonNull
    public final AppCompatTextView tvJoinIn;

    @NonNull
    public final AppCompatTextView tvName;

    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public final View viewBottom;

    /**
     * Private, so bind is the only way in; it stores each argument as given and checks nothing,
     * relying on bind to have found every view first.
     */
    private ItemSearchAllTopicBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView ivMore, @NonNull RoundedImageView ivThumb,
            @NonNull AppCompatTextView tvFansNum, @NonNull AppCompatTextView tvJoinIn,
            @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvTitle,
            @NonNull View viewBottom) {
        this.rootView = rootView;
        this.ivMore = ivMore;
        this.ivThumb = ivThumb;
        this.tvFansNum = tvFansNum;
        this.tvJoinIn = tvJoinIn;
        this.tvName = tvName;
        this.tvTitle = tvTitle;
        this.viewBottom = viewBottom;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSearchAllTopicBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root gets no layout params from a container and is never
        // attached; the caller adds it where needed.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSearchAllTopicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is forced to false here so inflate returns the root itself, while a
        // non-null parent still supplies layout params. Attaching is done by hand below, which
        // needs a non-null parent, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.item_search_all_topic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSearchAllTopicBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // Lookups run in field order and stop at the first miss: if tvFansNum and tvName were both
        // absent, the message would name only tvFansNum.
        missingId: {
            id = R.id.ivMore;
            AppCompatImageView ivMore = ViewBindings.findChildViewById(rootView, id);
            if (ivMore == null) {
                break missingId;
            }

            id = R.id.ivThumb;
            RoundedImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
            if (ivThumb == null) {
                break missingId;
            }

            id = R.id.tvFansNum;
            AppCompatTextView tvFansNum = ViewBindings.findChildViewById(rootView, id);
            if (tvFansNum == null) {
                break missingId;
            }

            id = R.id.tvJoinIn;
            AppCompatTextView tvJoinIn = ViewBindings.findChildViewById(rootView, id);
            if (tvJoinIn == null) {
                break missingId;
            }

            id = R.id.tvName;
            AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.viewBottom;
            View viewBottom = ViewBindings.findChildViewById(rootView, id);
            if (viewBottom == null) {
                break missingId;
            }

            // Reached only after all seven lookups succeed; the cast requires the layout's top
            // element to be a ConstraintLayout, or it throws ClassCastException.
            return new ItemSearchAllTopicBinding((ConstraintLayout) rootView, ivMore, ivThumb,
                    tvFansNum, tvJoinIn, tvName, tvTitle, viewBottom);
        }
        // Turns the numeric id left by the break into its resource name, of the form
        // package:type/entry, so the message ends in something like id/ivThumb instead of a
        // number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
