/*
 * Binds the item_search_all_user layout to typed fields for its ConstraintLayout root and eight
 * children, including a ShapeTextView from the com.hjq.shape library. The inflate overloads build
 * the tree and pass it to bind, which finds each child by id, checks it for null, and builds the
 * instance through the private constructor. A failed lookup throws NullPointerException with the
 * id's resource name, so every public field of a returned instance refers to a found view.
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

import com.hjq.shape.view.ShapeTextView;
import com.aldano.lib_base.weight.round.RoundedImageView;


public final class ItemSearchAllUserBinding implements ViewBinding {
    /**
     * Exposed by getRoot with its ConstraintLayout type kept, so callers need no cast.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RoundedImageView ivAvatar;

    @NonNull
    public final AppCompatImageView ivMore;

    @NonNull
    public final AppCompatTextView tvFansNum;

    /**
     * findChildViewById returns a generic type, so the assignment in bind casts it; if the view
     * with id tvFollow is not a ShapeTextView, bind throws ClassCastException rather than the
     * missing-view error.
     */
    @NonNull
    public final ShapeTextView tvFollow;

    @NonNull
    public final AppCompatTextView tvNickname;

    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public final AppCompatTextView tvUid;

    @NonNull
    public final View viewBottom;

    /**
     * Parameter order here must match the argument list in bind; tvNickname, tvTitle and tvUid
     * share a type, so swapping two of them would still compile.
     */
    private ItemSearchAllUserBinding(@NonNull ConstraintLayout rootView,
            @NonNull RoundedImageView ivAvatar, @NonNull AppCompatImageView ivMore,
            @NonNull AppCompatTextView tvFansNum, @NonNull ShapeTextView tvFollow,
            @NonNull AppCompatTextView tvNickname, @NonNull AppCompatTextView tvTitle,
            @NonNull AppCompatTextView tvUid, @NonNull View viewBottom) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.ivMore = ivMore;
        this.tvFansNum = tvFansNum;
        this.tvFollow = tvFollow;
        this.tvNickname = tvNickname;
        this.tvTitle = tvTitle;
        this.tvUid = tvUid;
        this.viewBottom = viewBottom;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSearchAllUserBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching, leaving placement of the returned root to the
        // caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSearchAllUserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached so the root view itself is returned, then adds it to parent only when
        // asked; attachToParent true with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.item_search_all_user, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSearchAllUserBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // Checked in field order from ivAvatar to viewBottom; only the first miss is reported, so
        // fixing it may reveal the next.
        missingId: {
            id = R.id.ivAvatar;
            RoundedImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.ivMore;
            AppCompatImageView ivMore = ViewBindings.findChildViewById(rootView, id);
            if (ivMore == null) {
                break missingId;
            }

            id = R.id.tvFansNum;
            AppCompatTextView tvFansNum = ViewBindings.findChildViewById(rootView, id);
            if (tvFansNum == null) {
                break missingId;
            }

            id = R.id.tvFollow;
            ShapeTextView tvFollow = ViewBindings.findChildViewById(rootView, id);
            if (tvFollow == null) {
                break missingId;
            }

            id = R.id.tvNickname;
            AppCompatTextView tvNickname = ViewBindings.findChildViewById(rootView, id);
            if (tvNickname == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvUid;
            AppCompatTextView tvUid = ViewBindings.findChildViewById(rootView, id);
            if (tvUid == null) {
                break missingId;
            }

            id = R.id.viewBottom;
            View viewBottom = ViewBindings.findChildViewById(rootView, id);
            if (viewBottom == null) {
                break missingId;
            }

            // All eight lookups succeeded; the cast throws ClassCastException if the root is not a
            // ConstraintLayout.
            return new ItemSearchAllUserBinding((ConstraintLayout) rootView, ivAvatar, ivMore,
                    tvFansNum, tvFollow, tvNickname, tvTitle, tvUid, viewBottom);
        }
        // getResourceName converts the saved id into a package:type/entry string, which is
        // appended to the fixed message prefix.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
