/*
 * Binds the empty or error state layout of the conversation list. inflate loads the layout,
 * optionally adds it to a parent, and hands the root to bind. bind resolves four required child
 * views and stores them as public fields. The root itself is exposed twice, as getRoot and as
 * errorLayout. A missing child stops binding with a NullPointerException that names the absent ID.
 */
package com.tencent.qcloud.tuikit.tuiconversation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.tencent.qcloud.tuikit.tuiconversation.R;

public final class ConversationNullLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Same object as rootView; bind assigns the cast root to both.
     */
    @NonNull
    public final ConstraintLayout errorLayout;

    @NonNull
    public final Guideline guidelineHorizontal;

    @NonNull
    public final AppCompatImageView ivEmpty;

    @NonNull
    public final AppCompatTextView tvEmpty;

    @NonNull
    public final ShapeTextView tvRetry;

    private ConversationNullLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout errorLayout,
                                          @NonNull Guideline guidelineHorizontal, @NonNull AppCompatImageView ivEmpty, @NonNull AppCompatTextView tvEmpty,
                                          @NonNull ShapeTextView tvRetry) {
        this.rootView = rootView;
        this.errorLayout = errorLayout;
        this.guidelineHorizontal = guidelineHorizontal;
        this.ivEmpty = ivEmpty;
        this.tvEmpty = tvEmpty;
        this.tvRetry = tvRetry;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ConversationNullLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ConversationNullLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent without attaching lets the root take the parent's layout params while
        // inflate still returns the root itself. A true attachToParent with a null parent fails at
        // addView.
        View root = inflater.inflate(R.layout.conversation_null_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ConversationNullLayoutBinding bind(@NonNull View rootView) {
        ConstraintLayout errorLayout = (ConstraintLayout) rootView;

        int id = R.id.guidelineHorizontal;

        // Each lookup first stores its ID in id, so breaking out of this block leaves id on the
        // first child not found. The checks run in the order guideline, ivEmpty, tvEmpty, tvRetry,
        // so if both ivEmpty and tvRetry are absent only ivEmpty is reported.
        missingId:
        {
            Guideline guidelineHorizontal = ViewBindings.findChildViewById(rootView, id);
            if (guidelineHorizontal == null) {
                break missingId;
            }

            id = R.id.ivEmpty;

            AppCompatImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
            if (ivEmpty == null) {
                break missingId;
            }

            id = R.id.tvEmpty;

            AppCompatTextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
            if (tvEmpty == null) {
                break missingId;
            }

            id = R.id.tvRetry;

            ShapeTextView tvRetry = ViewBindings.findChildViewById(rootView, id);
            if (tvRetry == null) {
                break missingId;
            }

            return new ConversationNullLayoutBinding((ConstraintLayout) rootView, errorLayout, guidelineHorizontal,
                ivEmpty, tvEmpty, tvRetry);
        }
        // Turns the numeric ID into its full resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
