/*
 * Binds the user home layout's root and its twenty-nine child views into public final fields.
 * Among them are an app bar with a collapsing toolbar, a title bar, several text and image views,
 * a sliding tab layout and a ViewPager. Both inflate overloads inflate the layout and pass its
 * root to bind. bind looks up every child ID in a fixed order and throws on the first one it
 * cannot find, so every field of a returned instance is non-null. Views are only located here: no
 * listeners, text or adapters are set, and the tabs are not linked to the pager.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.shape.view.ShapeView;
import com.aldano.lib_base.weight.DrawableCenterTextView;
import com.aldano.lib_base.weight.round.RoundedImageView;
import com.aldano.lib_tablayout.SlidingTabLayout;


/**
 * 用户信息+内容tab
 */
public final class ActivityUserHomeBinding implements ViewBinding {

@NonNull
private final ConstraintLayout rootView;

@NonNull
public final AppBarLayout appbarLayout;

/**
 * A ConstraintLayout child of the root with its own ID, separate from rootView, which this class
 * never looks up by ID.
 */
@NonNull
public final ConstraintLayout clTitleBar;

@NonNull
public final CollapsingToolbarLayout collapsingToolbarLayout;

@NonNull
public final RoundedImageView ivAvatar;

@NonNull
public final AppCompatImageView ivBarBack;

@NonNull
public final AppCompatImageView ivBarMore;

/**
 * Typed as the shape library's ShapeLinearLayout. The plain LinearLayoutCompat fields below use
 * the AppCompat class. Each field's declared type must match the view class that carries that ID
 * in the layout.
 */
@NonNull
public final ShapeLinearLayout llAddFollow;

@NonNull
public final LinearLayoutCompat llLabel;

@NonNull
public final LinearLayoutCompat llUserCountInfo;

@NonNull
public final AppCompatImageView mineTopBackground;

/**
 * Bound as a ShapeView. Only its ID and type are checked here, nothing about how it is drawn.
 */
@NonNull
public final ShapeView shadow;

/**
 * tabLayout and viewPager are bound side by side, but nothing in this class connects the two; any
 * wiring between them is up to the caller.
 */
@NonNull
public final SlidingTabLayout tabLayout;

/**
 * Declared as a plain View, so any view class may carry this ID without a ClassCastException in
 * bind.
 */
@NonNull
public final View titleBarBg;

@NonNull
public final AppCompatTextView tvBarNickname;

@NonNull
public final AppCompatTextView tvFans;

@NonNull
public final AppCompatTextView tvFansCount;

@NonNull
public final AppCompatTextView tvFollow;

@NonNull
public final AppCompatTextView tvFollowCount;

@NonNull
public final ShapeTextView tvFollowStatus;

@NonNull
public final AppCompatTextView tvGetLike;

@NonNull
public final AppCompatTextView tvGetLikeCount;

@NonNull
public final ShapeTextView tvIPPlace;

@NonNull
public final ShapeTextView tvLabelSex;

@NonNull
public final AppCompatTextView tvNickname;

@NonNull
public final ShapeTextView tvPrivateMessage;

/**
 * Uses the project's DrawableCenterTextView, not AppCompatTextView, so the view with this ID in
 * the layout must be that class or a subclass of it.
 */
@NonNull
public final DrawableCenterTextView tvUserID;

@NonNull
public final AppCompatTextView tvUserSign;

@NonNull
public final ViewPager viewPager;

/**
 * Also a plain View; bind checks only that it exists, not its class.
 */
@NonNull
public final View viewStatusBar;

/**
 * Private, so instances come only from bind, which passes the views in the same order as the field
 * declarations.
 */
private ActivityUserHomeBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appbarLayout, @NonNull ConstraintLayout clTitleBar, @NonNull CollapsingToolbarLayout collapsingToolbarLayout, @NonNull RoundedImageView ivAvatar, @NonNull AppCompatImageView ivBarBack, @NonNull AppCompatImageView ivBarMore, @NonNull ShapeLinearLayout llAddFollow, @NonNull LinearLayoutCompat llLabel, @NonNull LinearLayoutCompat llUserCountInfo, @NonNull AppCompatImageView mineTopBackground, @NonNull ShapeView shadow, @NonNull SlidingTabLayout tabLayout, @NonNull View titleBarBg, @NonNull AppCompatTextView tvBarNickname, @NonNull AppCompatTextView tvFans, @NonNull AppCompatTextView tvFansCount, @NonNull AppCompatTextView tvFollow, @NonNull AppCompatTextView tvFollowCount, @NonNull ShapeTextView tvFollowStatus, @NonNull AppCompatTextView tvGetLike, @NonNull AppCompatTextView tvGetLikeCount, @NonNull ShapeTextView tvIPPlace, @NonNull ShapeTextView tvLabelSex, @NonNull AppCompatTextView tvNickname, @NonNull ShapeTextView tvPrivateMessage, @NonNull DrawableCenterTextView tvUserID, @NonNull AppCompatTextView tvUserSign, @NonNull ViewPager viewPager, @NonNull View viewStatusBar) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.clTitleBar = clTitleBar;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.ivAvatar = ivAvatar;
    this.ivBarBack = ivBarBack;
    this.ivBarMore = ivBarMore;
    this.llAddFollow = llAddFollow;
    this.llLabel = llLabel;
    this.llUserCountInfo = llUserCountInfo;
    this.mineTopBackground = mineTopBackground;
    this.shadow = shadow;
    this.tabLayout = tabLayout;
    this.titleBarBg = titleBarBg;
    this.tvBarNickname = tvBarNickname;
    this.tvFans = tvFans;
    this.tvFansCount = tvFansCount;
    this.tvFollow = tvFollow;
    this.tvFollowCount = tvFollowCount;
    this.tvFollowStatus = tvFollowStatus;
    this.tvGetLike = tvGetLike;
    this.tvGetLikeCount = tvGetLikeCount;
    this.tvIPPlace = tvIPPlace;
    this.tvLabelSex = tvLabelSex;
    this.tvNickname = tvNickname;
    this.tvPrivateMessage = tvPrivateMessage;
    this.tvUserID = tvUserID;
    this.tvUserSign = tvUserSign;
    this.viewPager = viewPager;
    this.viewStatusBar = viewStatusBar;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
    return rootView;
}

@NonNull
public static ActivityUserHomeBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this labelled block to one shared throw. id always holds
    // the ID tried last, so the error names exactly the view that was not found. With twenty-nine
    // lookups, the order below decides which ID is reported when several are missing: if tvFans
    // and viewPager are both absent, only tvFans is named.
    missingId: {
    id = R.id.appbarLayout;
    // findChildViewById casts its result to the type of the variable it is assigned to. A view
    // with this ID but of another class therefore throws ClassCastException here, not the
    // NullPointerException below.
    AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
        if (appbarLayout == null) {
                break missingId;
            }

    id = R.id.clTitleBar;
    // The lookup searches the children of rootView and their subtrees, not rootView itself. Depth
    // does not matter, so views nested inside the app bar are found the same way as direct
    // children. If rootView is not a ViewGroup, every lookup returns null and the first ID,
    // appbarLayout, is the one reported.
    ConstraintLayout clTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (clTitleBar == null) {
                break missingId;
            }

    id = R.id.collapsingToolbarLayout;
    CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (collapsingToolbarLayout == null) {
                break missingId;
            }

    id = R.id.ivAvatar;
    RoundedImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

    id = R.id.ivBarBack;
    AppCompatImageView ivBarBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBarBack == null) {
                break missingId;
            }

    id = R.id.ivBarMore;
    AppCompatImageView ivBarMore = ViewBindings.findChildViewById(rootView, id);
            if (ivBarMore == null) {
                break missingId;
            }

    id = R.id.llAddFollow;
    // The variable type decides the cast. If the layout puts a plain LinearLayout here instead of
    // a ShapeLinearLayout, bind fails with ClassCastException.
    ShapeLinearLayout llAddFollow = ViewBindings.findChildViewById(rootView, id);
            if (llAddFollow == null) {
                break missingId;
            }

    id = R.id.llLabel;
    LinearLayoutCompat llLabel = ViewBindings.findChildViewById(rootView, id);
            if (llLabel == null) {
                break missingId;
            }

    id = R.id.llUserCountInfo;
    LinearLayoutCompat llUserCountInfo = ViewBindings.findChildViewById(rootView, id);
            if (llUserCountInfo == null) {
                break missingId;
            }

    id = R.id.mineTopBackground;
    AppCompatImageView mineTopBackground = ViewBindings.findChildViewById(rootView, id);
            if (mineTopBackground == null) {
                break missingId;
            }

    id = R.id.shadow;
    ShapeView shadow = ViewBindings.findChildViewById(rootView, id);
            if (shadow == null) {
                break missingId;
            }

    id = R.id.tabLayout;
    SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

    id = R.id.titleBarBg;
    View titleBarBg = ViewBindings.findChildViewById(rootView, id);
            if (titleBarBg == null) {
                break missingId;
            }

    id = R.id.tvBarNickname;
    AppCompatTextView tvBarNickname = ViewBindings.findChildViewById(rootView, id);
            if (tvBarNickname == null) {
                break missingId;
            }

    id = R.id.tvFans;
    AppCompatTextView tvFans = ViewBindings.findChildViewById(rootView, id);
            if (tvFans == null) {
                break missingId;
            }

    id = R.id.tvFansCount;
    AppCompatTextView tvFansCount = ViewBindings.findChildViewById(rootView, id);
            if (tvFansCount == null) {
                break missingId;
            }

    id = R.id.tvFollow;
    AppCompatTextView tvFollow = ViewBindings.findChildViewById(rootView, id);
            if (tvFollow == null) {
                break missingId;
            }

    id = R.id.tvFollowCount;
    AppCompatTextView tvFollowCount = ViewBindings.findChildViewById(rootView, id);
            if (tvFollowCount == null) {
                break missingId;
            }

    id = R.id.tvFollowStatus;
    ShapeTextView tvFollowStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvFollowStatus == null) {
                break missingId;
            }

    id = R.id.tvGetLike;
    AppCompatTextView tvGetLike = ViewBindings.findChildViewById(rootView, id);
            if (tvGetLike == null) {
                break missingId;
            }

    id = R.id.tvGetLikeCount;
    AppCompatTextView tvGetLikeCount = ViewBindings.findChildViewById(rootView, id);
            if (tvGetLikeCount == null) {
                break missingId;
            }

    id = R.id.tvIPPlace;
    ShapeTextView tvIPPlace = ViewBindings.findChildViewById(rootView, id);
            if (tvIPPlace == null) {
                break missingId;
            }

    id = R.id.tvLabelSex;
    ShapeTextView tvLabelSex = ViewBindings.findChildViewById(rootView, id);
            if (tvLabelSex == null) {
                break missingId;
            }

    id = R.id.tvNickname;
    AppCompatTextView tvNickname = ViewBindings.findChildViewById(rootView, id);
            if (tvNickname == null) {
                break missingId;
            }

    id = R.id.tvPrivateMessage;
    ShapeTextView tvPrivateMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvPrivateMessage == null) {
                break missingId;
            }

    id = R.id.tvUserID;
    DrawableCenterTextView tvUserID = ViewBindings.findChildViewById(rootView, id);
            if (tvUserID == null) {
                break missingId;
            }

    id = R.id.tvUserSign;
    AppCompatTextView tvUserSign = ViewBindings.findChildViewById(rootView, id);
            if (tvUserSign == null) {
                break missingId;
            }

    id = R.id.viewPager;
    // Looked up as androidx ViewPager; a ViewPager2 or another pager class with this ID would fail
    // the cast.
    ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

    id = R.id.viewStatusBar;
    View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
            if (viewStatusBar == null) {
                break missingId;
            }

    // Reached only when all twenty-nine lookups succeed. The cast on rootView throws
    // ClassCastException if the root is not a ConstraintLayout.
    return new ActivityUserHomeBinding((ConstraintLayout) rootView, appbarLayout, clTitleBar,
            collapsingToolbarLayout, ivAvatar, ivBarBack, ivBarMore, llAddFollow, llLabel,
            llUserCountInfo, mineTopBackground, shadow, tabLayout, titleBarBg, tvBarNickname,
            tvFans, tvFansCount, tvFollow, tvFollowCount, tvFollowStatus, tvGetLike,
            tvGetLikeCount, tvIPPlace, tvLabelSex, tvNickname, tvPrivateMessage, tvUserID,
            tvUserSign, viewPager, viewStatusBar);
    }
  // Converts the last tried ID into its readable resource name, ending in id/ and the entry name,
  // such as id/tvUserSign when that view was the one missing.
  String missingId = rootView.getResources().getResourceName(id);
          throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ActivityUserHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the inflater has no parent to build layout parameters from, so the
        // root's own layout attributes are not applied until it is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityUserHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so parent only supplies layout parameters. attachToParent
        // then adds the root by hand. If parent is null while attachToParent is true, addView
        // throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_user_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
