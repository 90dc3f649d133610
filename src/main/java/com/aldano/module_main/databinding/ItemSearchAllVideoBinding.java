/*
 * Binds the item_search_all_video layout to typed fields for its ConstraintLayout root and
 * twenty-four children. The inflate overloads create the tree and hand it to bind, which looks up
 * the children one by one and calls the private constructor only after the last lookup succeeds. A
 * single missing id aborts the whole bind with a NullPointerException naming that id, so no
 * instance ever holds a partial set of views. The fields fall into sets by suffix: layout, icon
 * and text fields for Collect, Comment, Like and Share, and a second group ending in Comment
 * beside the main avatar and nickname.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldano.lib_base.weight.round.RoundedImageView;


public final class ItemSearchAllVideoBinding implements ViewBinding {
    /**
     * Held privately and returned by getRoot as a ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RoundedImageView ivAvatar;

    /**
     * A second RoundedImageView beside ivAvatar; bind resolves each by its own id, so the two must
     * carry distinct ids in the layout.
     */
    @NonNull
    public final RoundedImageView ivAvatarComment;

    @NonNull
    public final AppCompatImageView ivCollect;

    @NonNull
    public final AppCompatImageView ivComment;

    @NonNull
    public final AppCompatImageView ivLike;

    /**
     * Belongs with the other Comment-suffixed fields (ivAvatarComment, tvNicknameComment,
     * tvContentComment, tvLikeComment), a set distinct from ivComment and tvComment, which pair
     * with layoutComment.
     */
    @NonNull
    public final AppCompatImageView ivLikeComment;

    @NonNull
    public final AppCompatImageView ivMore;

    @NonNull
    public final AppCompatImageView ivShare;

    @NonNull
    public final RoundedImageView ivThumb;

    /**
     * Four LinearLayoutCompat fields follow, one per Collect, Comment, Like and Share suffix, each
     * matched by an iv and a tv field of the same suffix.
     */
    @NonNull
    public final LinearLayoutCompat layoutCollect;

    @NonNull
    public final LinearLayoutCompat layoutComment;

    @NonNull
    public final LinearLayoutCompat layoutLike;

    @NonNull
    public final LinearLayoutCompat layoutShare;

    @NonNull
    public final AppCompatTextView tvCollect;

    @NonNull
    public final AppCompatTextView tvComment;

    @NonNull
    public final AppCompatTextView tvContentComment;

    @NonNull
    public final AppCompatTextView tvLike;

    @NonNull
    public final AppCompatTextView tvLikeComment;

    @NonNull
    public final AppCompatTextView tvNickname;

    @NonNull
    public final AppCompatTextView tvNicknameComment;

    @NonNull
    public final AppCompatTextView tvShare;

    @NonNull
    public final AppCompatTextView tvTime;

    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * Bound as plain View, so any view class carrying the viewBottom id satisfies the lookup; the
     * typed fields above instead fail with ClassCastException in bind if the class differs.
     */
    @NonNull
    public final View viewBottom;

    /**
     * Twenty-five parameters in a fixed order that bind's argument list must follow; runs of the
     * same type, such as ten AppCompatTextView in a row, mean a swapped pair still compiles and
     * silently binds the wrong view.
     */
    private ItemSearchAllVideoBinding(@NonNull ConstraintLayout rootView,
            @NonNull RoundedImageView ivAvatar, @NonNull RoundedImageView ivAvatarComment,
            @NonNull AppCompatImageView ivCollect, @NonNull AppCompatImageView ivComment,
            @NonNull AppCompatImageView ivLike, @NonNull AppCompatImageView ivLikeComment,
            @NonNull AppCompatImageView ivMore, @NonNull AppCompatImageView ivShare,
            @NonNull RoundedImageView ivThumb, @NonNull LinearLayoutCompat layoutCollect,
            @NonNull LinearLayoutCompat layoutComment, @NonNull LinearLayoutCompat layoutLike,
            @NonNull LinearLayoutCompat layoutShare, @NonNull AppCompatTextView tvCollect,
            @NonNull AppCompatTextView tvComment, @NonNull AppCompatTextView tvContentComment,
            @NonNull AppCompatTextView tvLike, @NonNull AppCompatTextView tvLikeComment,
            @NonNull AppCompatTextView tvNickname, @NonNull AppCompatTextView tvNicknameComment,
            @NonNull AppCompatTextView tvShare, @NonNull AppCompatTextView tvTime,
            @NonNull AppCompatTextView tvTitle, @NonNull View viewBottom) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.ivAvatarComment = ivAvatarComment;
        this.ivCollect = ivCollect;
        this.ivComment = ivComment;
        this.ivLike = ivLike;
        this.ivLikeComment = ivLikeComment;
        this.ivMore = ivMore;
        this.ivShare = ivShare;
        this.ivThumb = ivThumb;
        this.layoutCollect = layoutCollect;
        this.layoutComment = layoutComment;
        this.layoutLike = layoutLike;
        this.layoutShare = layoutShare;
        this.tvCollect = tvCollect;
        this.tvComment = tvComment;
        this.tvContentComment = tvContentComment;
        this.tvLike = tvLike;
        this.tvLikeComment = tvLikeComment;
        this.tvNickname = tvNickname;
        this.tvNicknameComment = tvNicknameComment;
        this.tvShare = tvShare;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.viewBottom = viewBottom;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSearchAllVideoBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds a detached tree with no parent; the caller places the returned root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSearchAllVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false so inflate returns the item root itself; parent, when given, only supplies
        // layout params until the optional addView below, which requires parent to be non-null.
        View root = inflater.inflate(R.layout.item_search_all_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSearchAllVideoBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // Twenty-four lookups, in field order; a layout lacking several of these ids reports only
        // the earliest, e.g. a missing ivLike is reported before a missing tvTime.
        missingId: {
            id = R.id.ivAvatar;
            // findChildViewById returns null rather than throwing when the id is absent, which is
            // what lets each check below break out.
            RoundedImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.ivAvatarComment;
            RoundedImageView ivAvatarComment = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatarComment == null) {
                break missingId;
            }

            id = R.id.ivCollect;
            AppCompatImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
            if (ivCollect == null) {
                break missingId;
            }

            id = R.id.ivComment;
            AppCompatImageView ivComment = ViewBindings.findChildViewById(rootView, id);
            if (ivComment == null) {
                break missingId;
            }

            id = R.id.ivLike;
            AppCompatImageView ivLike = ViewBindings.findChildViewById(rootView, id);
            if (ivLike == null) {
                break missingId;
            }

            id = R.id.ivLikeComment;
            AppCompatImageView ivLikeComment = ViewBindings.findChildViewById(rootView, id);
            if (ivLikeComment == null) {
                break missingId;
            }

            id = R.id.ivMore;
            AppCompatImageView ivMore = ViewBindings.findChildViewById(rootView, id);
            if (ivMore == null) {
                break missingId;
            }

            id = R.id.ivShare;
            AppCompatImageView ivShare = ViewBindings.findChildViewById(rootView, id);
            if (ivShare == null) {
                break missingId;
            }

            id = R.id.ivThumb;
            RoundedImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
            if (ivThumb == null) {
                break missingId;
            }

            // The container lookups come after all nine image lookups, so a layout missing both
            // ivThumb and layoutLike reports ivThumb.
            id = R.id.layoutCollect;
            LinearLayoutCompat layoutCollect = ViewBindings.findChildViewById(rootView, id);
            if (layoutCollect == null) {
                break missingId;
            }

            id = R.id.layoutComment;
            LinearLayoutCompat layoutComment = ViewBindings.findChildViewById(rootView, id);
            if (layoutComment == null) {
                break missingId;
            }

            id = R.id.layoutLike;
            LinearLayoutCompat layoutLike = ViewBindings.findChildViewById(rootView, id);
            if (layoutLike == null) {
                break missingId;
            }

            id = R.id.layoutShare;
            LinearLayoutCompat layoutShare = ViewBindings.findChildViewById(rootView, id);
            if (layoutShare == null) {
                break missingId;
            }

            // From here on every remaining child except viewBottom is an AppCompatTextView, and
            // the found view is cast to that type on assignment.
            id = R.id.tvCollect;
            AppCompatTextView tvCollect = ViewBindings.findChildViewById(rootView, id);
            if (tvCollect == null) {
                break missingId;
            }

            id = R.id.tvComment;
            AppCompatTextView tvComment = ViewBindings.findChildViewById(rootView, id);
            if (tvComment == null) {
                break missingId;
            }

            id = R.id.tvContentComment;
            AppCompatTextView tvContentComment = ViewBindings.findChildViewById(rootView, id);
            if (tvContentComment == null) {
                break missingId;
            }

            id = R.id.tvLike;
            AppCompatTextView tvLike = ViewBindings.findChildViewById(rootView, id);
            if (tvLike == null) {
                break missingId;
            }

            id = R.id.tvLikeComment;
            AppCompatTextView tvLikeComment = ViewBindings.findChildViewById(rootView, id);
            if (tvLikeComment == null) {
                break missingId;
            }

            id = R.id.tvNickname;
            AppCompatTextView tvNickname = ViewBindings.findChildViewById(rootView, id);
            if (tvNickname == null) {
                break missingId;
            }

            id = R.id.tvNicknameComment;
            AppCompatTextView tvNicknameComment = ViewBindings.findChildViewById(rootView, id);
            if (tvNicknameComment == null) {
                break missingId;
            }

            id = R.id.tvShare;
            AppCompatTextView tvShare = ViewBindings.findChildViewById(rootView, id);
            if (tvShare == null) {
                break missingId;
            }

            id = R.id.tvTime;
            AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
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

            // Only reached with all twenty-four views found; arguments follow the constructor's
            // parameter order exactly, and the root cast throws ClassCastException if the layout's
            // top element is not a ConstraintLayout.
            return new ItemSearchAllVideoBinding((ConstraintLayout) rootView, ivAvatar, ivAvatarComment, ivCollect, ivComment, ivLike, ivLikeComment, ivMore, ivShare, ivThumb, layoutCollect, layoutComment, layoutLike, layoutShare, tvCollect, tvComment, tvContentComment, tvLike, tvLikeComment, tvNickname, tvNicknameComment, tvShare, tvTime, tvTitle, viewBottom);
        }
        // Looks up the resource name of the last id assigned before the break, which is the
        // failing one, and appends it to the fixed prefix.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
