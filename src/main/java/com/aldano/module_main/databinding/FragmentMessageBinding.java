/*
 * Gives typed access to the views of the message layout: a linear-layout root holding a title bar,
 * a network hint bar, a state layout, a conversation layout, four label text views each paired
 * with an unread count view, and spacer views. The inflate overloads inflate the layout
 * unattached, optionally add it to a parent, and pass the root to bind. bind looks up fifteen
 * children by id in declaration order. It returns a holder only when every one is found, and
 * otherwise throws an error naming the first id it could not find.
 */
package com.aldano.module_main.databinding;

import com.aldano.module_main.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldano.lib_base.weight.UnreadCountTextView;
import com.aldano.module_base.weight.state_layout.StateLayout;
import com.aldano.module_base.weight.title_bar.CommonTitleBar;
import com.tencent.qcloud.tuikit.tuiconversation.classicui.widget.ConversationLayout;


public final class FragmentMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final View bottomLine;

  /**
   * The conversation view comes from the Tencent Cloud chat UI kit, and bind finds it by id like
   * any other child.
   */
  @NonNull
  public final ConversationLayout conversationLayout;

  @NonNull
  public final ConstraintLayout llContent;

  @NonNull
  public final LinearLayoutCompat llNetworkUnstableHint;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final CommonTitleBar titleBar;

  /**
   * Each of the four label views has a matching unread count view. The pairs are separate fields,
   * and nothing in this class links or updates them.
   */
  @NonNull
  public final TextView tvFriendFollow;

  @NonNull
  public final UnreadCountTextView tvFriendFollowUnRead;

  @NonNull
  public final TextView tvLikeMine;

  @NonNull
  public final UnreadCountTextView tvLikeMineUnRead;

  @NonNull
  public final TextView tvReplyMine;

  @NonNull
  public final UnreadCountTextView tvReplyMineUnRead;

  @NonNull
  public final TextView tvSystemNotification;

  @NonNull
  public final UnreadCountTextView tvSystemNotificationUnRead;

  @NonNull
  public final View viewBottomMargin;

  /**
   * Private, so instances come only from bind, which has already checked all fifteen children.
   */
  private FragmentMessageBinding(@NonNull LinearLayoutCompat rootView, @NonNull View bottomLine,
      @NonNull ConversationLayout conversationLayout, @NonNull ConstraintLayout llContent,
      @NonNull LinearLayoutCompat llNetworkUnstableHint, @NonNull StateLayout stateLayout,
      @NonNull CommonTitleBar titleBar, @NonNull TextView tvFriendFollow,
      @NonNull UnreadCountTextView tvFriendFollowUnRead, @NonNull TextView tvLikeMine,
      @NonNull UnreadCountTextView tvLikeMineUnRead, @NonNull TextView tvReplyMine,
      @NonNull UnreadCountTextView tvReplyMineUnRead, @NonNull TextView tvSystemNotification,
      @NonNull UnreadCountTextView tvSystemNotificationUnRead, @NonNull View viewBottomMargin) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.conversationLayout = conversationLayout;
    this.llContent = llContent;
    this.llNetworkUnstableHint = llNetworkUnstableHint;
    this.stateLayout = stateLayout;
    this.titleBar = titleBar;
    this.tvFriendFollow = tvFriendFollow;
    this.tvFriendFollowUnRead = tvFriendFollowUnRead;
    this.tvLikeMine = tvLikeMine;
    this.tvLikeMineUnRead = tvLikeMineUnRead;
    this.tvReplyMine = tvReplyMine;
    this.tvReplyMineUnRead = tvReplyMineUnRead;
    this.tvSystemNotification = tvSystemNotification;
    this.tvSystemNotificationUnRead = tvSystemNotificationUnRead;
    this.viewBottomMargin = viewBottomMargin;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, layout attributes on the root are not resolved and the view is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params during inflation. The add happens below, and
    // attachToParent true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.fragment_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out and is reported by its resource name.
    int id;
    // id tracks the lookup in progress, so a break leaves it at the first missing view. For
    // example, if the first six views are found but tvFriendFollow is absent, the block stops at
    // the seventh lookup, the remaining eight are never searched, and the error names
    // tvFriendFollow.
    missingId: {
      id = R.id.bottomLine;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.conversationLayout;
      ConversationLayout conversationLayout = ViewBindings.findChildViewById(rootView, id);
      if (conversationLayout == null) {
        break missingId;
      }

      id = R.id.llContent;
      ConstraintLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.llNetworkUnstableHint;
      LinearLayoutCompat llNetworkUnstableHint = ViewBindings.findChildViewById(rootView, id);
      if (llNetworkUnstableHint == null) {
        break missingId;
      }

      id = R.id.stateLayout;
      StateLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CommonTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvFriendFollow;
      TextView tvFriendFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFriendFollow == null) {
        break missingId;
      }

      id = R.id.tvFriendFollowUnRead;
      UnreadCountTextView tvFriendFollowUnRead = ViewBindings.findChildViewById(rootView, id);
      if (tvFriendFollowUnRead == null) {
        break missingId;
      }

      id = R.id.tvLikeMine;
      TextView tvLikeMine = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeMine == null) {
        break missingId;
      }

      id = R.id.tvLikeMineUnRead;
      UnreadCountTextView tvLikeMineUnRead = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeMineUnRead == null) {
        break missingId;
      }

      id = R.id.tvReplyMine;
      TextView tvReplyMine = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyMine == null) {
        break missingId;
      }

      id = R.id.tvReplyMineUnRead;
      UnreadCountTextView tvReplyMineUnRead = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyMineUnRead == null) {
        break missingId;
      }

      id = R.id.tvSystemNotification;
      TextView tvSystemNotification = ViewBindings.findChildViewById(rootView, id);
      if (tvSystemNotification == null) {
        break missingId;
      }

      id = R.id.tvSystemNotificationUnRead;
      UnreadCountTextView tvSystemNotificationUnRead = ViewBindings.findChildViewById(rootView, id);
      if (tvSystemNotificationUnRead == null) {
        break missingId;
      }

      id = R.id.viewBottomMargin;
      View viewBottomMargin = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomMargin == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat only after all fifteen children were found. Another
      // root type throws ClassCastException here.
      return new FragmentMessageBinding((LinearLayoutCompat) rootView, bottomLine,
          conversationLayout, llContent, llNetworkUnstableHint, stateLayout, titleBar, tvFriendFollow,
          tvFriendFollowUnRead, tvLikeMine, tvLikeMineUnRead, tvReplyMine, tvReplyMineUnRead,
          tvSystemNotification, tvSystemNotificationUnRead, viewBottomMargin);
    }
    // getResourceName turns the int id into its readable package, type and entry form, so the
    // error identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
