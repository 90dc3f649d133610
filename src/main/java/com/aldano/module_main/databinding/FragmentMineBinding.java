/*
 * Gives typed, final references to the views of the fragment_mine layout, whose root is a
 * ConstraintLayout. The inflate overloads build the view tree from that layout and pass its root
 * to bind. bind looks up 33 descendants by id, one after another, and constructs the holder only
 * when all of them are present. When a lookup fails, bind stops at that view and throws with the
 * resource name of its id, so no partly filled holder ever exists. The holder keeps no other
 * state, and its references stay fixed for its lifetime.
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
import com.hjq.shape.view.ShapeTextView;
import com.hjq.shape.view.ShapeView;
import com.aldano.lib_base.weight.DrawableCenterTextView;
import com.aldano.lib_base.weight.round.RoundedImageView;
import com.aldano.lib_tablayout.SlidingTabLayout;


public final class FragmentMineBinding implements ViewBinding {
  /**
   * Private, so the root is reached through getRoot(), which returns it already typed as
   * ConstraintLayout. bind() assigns it with a cast that only succeeds when the layout's root
   * really is that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field below is final and non-null by construction: bind() reaches the constructor
   * only after each lookup returned a view, so code using these fields needs no null checks.
   */
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final ConstraintLayout clTitleBar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final ShapeTextView editUsInfo;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivBarSearch;

  @NonNull
  public final AppCompatImageView ivBarSetting;

  @NonNull
  public final AppCompatImageView ivUserSignEdit;

  @NonNull
  public final LinearLayoutCompat llLabel;

  @NonNull
  public final LinearLayoutCompat llUserCountInfo;

  @NonNull
  public final LinearLayoutCompat llUserSign;

  @NonNull
  public final AppCompatImageView mineTopBackground;

  @NonNull
  public final ShapeView shadow;

  @NonNull
  public final SlidingTabLayout tabLayout;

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
  public final AppCompatTextView tvFriend;

  @NonNull
  public final AppCompatTextView tvFriendCount;

  @NonNull
  public final AppCompatTextView tvGetLike;

  @NonNull
  public final AppCompatTextView tvGetLikeCount;

  @NonNull
  public final ShapeTextView tvLabelPlace;

  @NonNull
  public final ShapeTextView tvLabelSex;

  @NonNull
  public final AppCompatTextView tvNickname;

  @NonNull
  public final DrawableCenterTextView tvUserID;

  @NonNull
  public final AppCompatTextView tvUserSign;

  @NonNull
  public final View viewBottomMargin;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final View viewStatusBar;

  /**
   * Private, so bind() is the only way to get an instance. Arguments are matched by position, and
   * many share a type such as AppCompatTextView. Reordering parameters here without changing the
   * call in bind() would still compile but would wire, for example, tvFans to the tvFansCount
   * view.
   */
  private FragmentMineBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appbarLayout,
      @NonNull View bottomLine, @NonNull ConstraintLayout clTitleBar,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout, @NonNull ShapeTextView editUsInfo,
      @NonNull RoundedImageView ivAvatar, @NonNull AppCompatImageView ivBarSearch,
      @NonNull AppCompatImageView ivBarSetting, @NonNull AppCompatImageView ivUserSignEdit,
      @NonNull LinearLayoutCompat llLabel, @NonNull LinearLayoutCompat llUserCountInfo,
      @NonNull LinearLayoutCompat llUserSign, @NonNull AppCompatImageView mineTopBackground,
      @NonNull ShapeView shadow, @NonNull SlidingTabLayout tabLayout, @NonNull View titleBarBg,
      @NonNull AppCompatTextView tvBarNickname, @NonNull AppCompatTextView tvFans,
      @NonNull AppCompatTextView tvFansCount, @NonNull AppCompatTextView tvFollow,
      @NonNull AppCompatTextView tvFollowCount, @NonNull AppCompatTextView tvFriend,
      @NonNull AppCompatTextView tvFriendCount, @NonNull AppCompatTextView tvGetLike,
      @NonNull AppCompatTextView tvGetLikeCount, @NonNull ShapeTextView tvLabelPlace,
      @NonNull ShapeTextView tvLabelSex, @NonNull AppCompatTextView tvNickname,
      @NonNull DrawableCenterTextView tvUserID, @NonNull AppCompatTextView tvUserSign,
      @NonNull View viewBottomMargin, @NonNull ViewPager viewPager, @NonNull View viewStatusBar) {
    // Stores references only; the constructor does no lookups or checks of its own and relies on
    // bind() having already rejected every null.
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.bottomLine = bottomLine;
    this.clTitleBar = clTitleBar;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.editUsInfo = editUsInfo;
    this.ivAvatar = ivAvatar;
    this.ivBarSearch = ivBarSearch;
    this.ivBarSetting = ivBarSetting;
    this.ivUserSignEdit = ivUserSignEdit;
    this.llLabel = llLabel;
    this.llUserCountInfo = llUserCountInfo;
    this.llUserSign = llUserSign;
    this.mineTopBackground = mineTopBackground;
    this.shadow = shadow;
    this.tabLayout = tabLayout;
    this.titleBarBg = titleBarBg;
    this.tvBarNickname = tvBarNickname;
    this.tvFans = tvFans;
    this.tvFansCount = tvFansCount;
    this.tvFollow = tvFollow;
    this.tvFollowCount = tvFollowCount;
    this.tvFriend = tvFriend;
    this.tvFriendCount = tvFriendCount;
    this.tvGetLike = tvGetLike;
    this.tvGetLikeCount = tvGetLikeCount;
    this.tvLabelPlace = tvLabelPlace;
    this.tvLabelSex = tvLabelSex;
    this.tvNickname = tvNickname;
    this.tvUserID = tvUserID;
    this.tvUserSign = tvUserSign;
    this.viewBottomMargin = viewBottomMargin;
    this.viewPager = viewPager;
    this.viewStatusBar = viewStatusBar;
  }

  /**
   * Returns the same root instance on every call; all the public fields refer to views inside this
   * root's subtree.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so LayoutInflater ignores the layout_ attributes of the root element, and
   * the caller must supply layout parameters when attaching it.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so it can build LayoutParams from the root's layout_
   * attributes. Inflation itself never attaches, so the binding always wraps the layout's own root
   * rather than the parent.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    // Requires a non-null parent: with attachToParent true and parent null, addView throws a
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the expected ids, not only one from inflate(). The ids
   * are checked in field order, and the first absent one ends the search.
   */
  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Every success path returns from inside the block, so falling out of it always means a lookup
    // failed.
    missingId: {
      id = R.id.appbarLayout;
      // findChildViewById searches the root's descendants. Assigning the result to a typed local
      // casts it, so a view with this id but another class fails with ClassCastException instead
      // of being reported as missing.
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.bottomLine;
      // Declared as plain View, so any view class under this id is accepted; only its presence is
      // checked.
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.clTitleBar;
      ConstraintLayout clTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (clTitleBar == null) {
        break missingId;
      }

      id = R.id.collapsingToolbarLayout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.editUsInfo;
      ShapeTextView editUsInfo = ViewBindings.findChildViewById(rootView, id);
      if (editUsInfo == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      RoundedImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivBarSearch;
      AppCompatImageView ivBarSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivBarSearch == null) {
        break missingId;
      }

      id = R.id.ivBarSetting;
      AppCompatImageView ivBarSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivBarSetting == null) {
        break missingId;
      }

      id = R.id.ivUserSignEdit;
      AppCompatImageView ivUserSignEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivUserSignEdit == null) {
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

      id = R.id.llUserSign;
      LinearLayoutCompat llUserSign = ViewBindings.findChildViewById(rootView, id);
      if (llUserSign == null) {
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

      id = R.id.tvFriend;
      AppCompatTextView tvFriend = ViewBindings.findChildViewById(rootView, id);
      if (tvFriend == null) {
        break missingId;
      }

      id = R.id.tvFriendCount;
      AppCompatTextView tvFriendCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFriendCount == null) {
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

      id = R.id.tvLabelPlace;
      ShapeTextView tvLabelPlace = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelPlace == null) {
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

      id = R.id.viewBottomMargin;
      View viewBottomMargin = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomMargin == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.viewStatusBar;
      View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBar == null) {
        break missingId;
      }

      // Reached only when all 33 lookups succeeded. The cast of rootView to ConstraintLayout is
      // done last, so a wrong root type surfaces here rather than as a missing view.
      return new FragmentMineBinding((ConstraintLayout) rootView, appbarLayout, bottomLine,
          clTitleBar, collapsingToolbarLayout, editUsInfo, ivAvatar, ivBarSearch, ivBarSetting,
          ivUserSignEdit, llLabel, llUserCountInfo, llUserSign, mineTopBackground, shadow, tabLayout,
          titleBarBg, tvBarNickname, tvFans, tvFansCount, tvFollow, tvFollowCount, tvFriend,
          tvFriendCount, tvGetLike, tvGetLikeCount, tvLabelPlace, tvLabelSex, tvNickname, tvUserID,
          tvUserSign, viewBottomMargin, viewPager, viewStatusBar);
    }
    // Turns the numeric id into its resource name, of the form package:type/entry. If, say, tvFans
    // were absent, id still holds R.id.tvFans and the message ends in :id/tvFans.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first gap is reported: if both tvFans and viewPager were absent, the message names
    // tvFans, because it is checked earlier and the search stops there.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
