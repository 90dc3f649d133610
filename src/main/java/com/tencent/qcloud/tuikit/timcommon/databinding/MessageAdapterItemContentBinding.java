/*
 * Holds typed references to the views of the message_adapter_item_content layout, whose root is a
 * RelativeLayout. A caller either inflates the layout through inflate or passes an existing root
 * to bind. Both routes end in bind, which looks up each child by ID and hands the results to the
 * private constructor. All view fields are final and set once, so a binding stays tied to the view
 * tree it was created from. If a child is missing, bind throws instead of leaving a null field.
 */
package com.tencent.qcloud.tuikit.timcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeFrameLayout;
import com.aldano.lib_base.weight.UnreadCountTextView;
import com.tencent.qcloud.tuikit.timcommon.R;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.ChatFlowReactView;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.GroupUserTypeView;
import com.tencent.qcloud.tuikit.timcommon.component.MaxWidthFrameLayout;
import com.tencent.qcloud.tuikit.timcommon.component.MaxWidthLinearLayout;
import com.tencent.qcloud.tuikit.timcommon.component.gatherimage.UserIconView;

public final class MessageAdapterItemContentBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind stores this same RelativeLayout here and in
   * messageContentLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final UnreadCountTextView audioUnread;

  @NonNull
  public final MaxWidthFrameLayout bottomContentFl;

  @NonNull
  public final TextView isReadTv;

  @NonNull
  public final UserIconView leftUserIconView;

  @NonNull
  public final ShapeFrameLayout leftUserIconViewGroup;

  /**
   * Not found by ID: bind casts the root view itself to fill this field, so it is the object
   * getRoot() returns, not a separate child.
   */
  @NonNull
  public final RelativeLayout messageContentLayout;

  @NonNull
  public final ProgressBar messageSendingPb;

  @NonNull
  public final ImageView messageStatusIv;

  @NonNull
  public final TextView messageTopTimeTv;

  @NonNull
  public final MaxWidthLinearLayout msgArea;

  @NonNull
  public final LinearLayout msgAreaAndReply;

  @NonNull
  public final MaxWidthFrameLayout msgContentFl;

  @NonNull
  public final LinearLayout msgContentLl;

  @NonNull
  public final TextView msgDetailTimeTv;

  @NonNull
  public final LinearLayout msgReplyDetailFl;

  @NonNull
  public final MaxWidthFrameLayout quoteContentFl;

  @NonNull
  public final ChatFlowReactView reactsView;

  @NonNull
  public final TextView replyNum;

  @NonNull
  public final RelativeLayout rightGroupLayout;

  @NonNull
  public final UserIconView rightUserIconView;

  @NonNull
  public final ShapeFrameLayout rightUserIconViewGroup;

  @NonNull
  public final CheckBox selectCheckbox;

  @NonNull
  public final GroupUserTypeView tvUserType;

  @NonNull
  public final TextView userNameTv;

  /**
   * Private, so instances come only from bind, after every lookup has returned a non-null view;
   * the argument order must match the call at the end of bind.
   */
  private MessageAdapterItemContentBinding(@NonNull RelativeLayout rootView,
      @NonNull UnreadCountTextView audioUnread, @NonNull MaxWidthFrameLayout bottomContentFl,
      @NonNull TextView isReadTv, @NonNull UserIconView leftUserIconView,
      @NonNull ShapeFrameLayout leftUserIconViewGroup,
      @NonNull RelativeLayout messageContentLayout, @NonNull ProgressBar messageSendingPb,
      @NonNull ImageView messageStatusIv, @NonNull TextView messageTopTimeTv,
      @NonNull MaxWidthLinearLayout msgArea, @NonNull LinearLayout msgAreaAndReply,
      @NonNull MaxWidthFrameLayout msgContentFl, @NonNull LinearLayout msgContentLl,
      @NonNull TextView msgDetailTimeTv, @NonNull LinearLayout msgReplyDetailFl,
      @NonNull MaxWidthFrameLayout quoteContentFl, @NonNull ChatFlowReactView reactsView,
      @NonNull TextView replyNum, @NonNull RelativeLayout rightGroupLayout,
      @NonNull UserIconView rightUserIconView, @NonNull ShapeFrameLayout rightUserIconViewGroup,
      @NonNull CheckBox selectCheckbox, @NonNull GroupUserTypeView tvUserType,
      @NonNull TextView userNameTv) {
    this.rootView = rootView;
    this.audioUnread = audioUnread;
    this.bottomContentFl = bottomContentFl;
    this.isReadTv = isReadTv;
    this.leftUserIconView = leftUserIconView;
    this.leftUserIconViewGroup = leftUserIconViewGroup;
    this.messageContentLayout = messageContentLayout;
    this.messageSendingPb = messageSendingPb;
    this.messageStatusIv = messageStatusIv;
    this.messageTopTimeTv = messageTopTimeTv;
    this.msgArea = msgArea;
    this.msgAreaAndReply = msgAreaAndReply;
    this.msgContentFl = msgContentFl;
    this.msgContentLl = msgContentLl;
    this.msgDetailTimeTv = msgDetailTimeTv;
    this.msgReplyDetailFl = msgReplyDetailFl;
    this.quoteContentFl = quoteContentFl;
    this.reactsView = reactsView;
    this.replyNum = replyNum;
    this.rightGroupLayout = rightGroupLayout;
    this.rightUserIconView = rightUserIconView;
    this.rightUserIconViewGroup = rightUserIconViewGroup;
    this.selectCheckbox = selectCheckbox;
    this.tvUserType = tvUserType;
    this.userNameTv = userNameTv;
  }

  /**
   * Returns the root passed to bind, narrowed to RelativeLayout so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params built against a
   * parent.
   */
  @NonNull
  public static MessageAdapterItemContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageAdapterItemContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params that match the
    // parent's type, while leaving the actual attachment to the next step.
    View root = inflater.inflate(R.layout.message_adapter_item_content, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly; the root is added as the last child.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attachment, so the lookups run on the same tree in either case.
    return bind(root);
  }

  @NonNull
  public static MessageAdapterItemContentBinding bind(@NonNull View rootView) {
    // A lookup that finds nothing breaks out with the ID of the missing view.
    int id;
    // Each step stores the ID in id before its lookup, so when a lookup returns null and breaks
    // out, id names that view. Lookups run in a fixed order, so when several views are absent only
    // the first is reported: if both audio_unread and user_name_tv are missing, the message names
    // audio_unread.
    missingId: {
      id = R.id.audio_unread;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null if no descendant carries the ID.
      UnreadCountTextView audioUnread = ViewBindings.findChildViewById(rootView, id);
      if (audioUnread == null) {
        break missingId;
      }

      id = R.id.bottom_content_fl;
      MaxWidthFrameLayout bottomContentFl = ViewBindings.findChildViewById(rootView, id);
      if (bottomContentFl == null) {
        break missingId;
      }

      id = R.id.is_read_tv;
      TextView isReadTv = ViewBindings.findChildViewById(rootView, id);
      if (isReadTv == null) {
        break missingId;
      }

      id = R.id.left_user_icon_view;
      UserIconView leftUserIconView = ViewBindings.findChildViewById(rootView, id);
      if (leftUserIconView == null) {
        break missingId;
      }

      id = R.id.left_user_icon_view_group;
      ShapeFrameLayout leftUserIconViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (leftUserIconViewGroup == null) {
        break missingId;
      }

      // No id assignment precedes this cast, so it is never the view reported as missing; a root
      // of the wrong type fails here with ClassCastException instead.
      RelativeLayout messageContentLayout = (RelativeLayout) rootView;

      id = R.id.message_sending_pb;
      ProgressBar messageSendingPb = ViewBindings.findChildViewById(rootView, id);
      if (messageSendingPb == null) {
        break missingId;
      }

      id = R.id.message_status_iv;
      ImageView messageStatusIv = ViewBindings.findChildViewById(rootView, id);
      if (messageStatusIv == null) {
        break missingId;
      }

      id = R.id.message_top_time_tv;
      TextView messageTopTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (messageTopTimeTv == null) {
        break missingId;
      }

      id = R.id.msg_area;
      MaxWidthLinearLayout msgArea = ViewBindings.findChildViewById(rootView, id);
      if (msgArea == null) {
        break missingId;
      }

      id = R.id.msg_area_and_reply;
      LinearLayout msgAreaAndReply = ViewBindings.findChildViewById(rootView, id);
      if (msgAreaAndReply == null) {
        break missingId;
      }

      id = R.id.msg_content_fl;
      MaxWidthFrameLayout msgContentFl = ViewBindings.findChildViewById(rootView, id);
      if (msgContentFl == null) {
        break missingId;
      }

      id = R.id.msg_content_ll;
      LinearLayout msgContentLl = ViewBindings.findChildViewById(rootView, id);
      if (msgContentLl == null) {
        break missingId;
      }

      id = R.id.msg_detail_time_tv;
      TextView msgDetailTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (msgDetailTimeTv == null) {
        break missingId;
      }

      id = R.id.msg_reply_detail_fl;
      LinearLayout msgReplyDetailFl = ViewBindings.findChildViewById(rootView, id);
      if (msgReplyDetailFl == null) {
        break missingId;
      }

      id = R.id.quote_content_fl;
      MaxWidthFrameLayout quoteContentFl = ViewBindings.findChildViewById(rootView, id);
      if (quoteContentFl == null) {
        break missingId;
      }

      id = R.id.reacts_view;
      ChatFlowReactView reactsView = ViewBindings.findChildViewById(rootView, id);
      if (reactsView == null) {
        break missingId;
      }

      id = R.id.reply_num;
      TextView replyNum = ViewBindings.findChildViewById(rootView, id);
      if (replyNum == null) {
        break missingId;
      }

      id = R.id.right_group_layout;
      RelativeLayout rightGroupLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightGroupLayout == null) {
        break missingId;
      }

      id = R.id.right_user_icon_view;
      UserIconView rightUserIconView = ViewBindings.findChildViewById(rootView, id);
      if (rightUserIconView == null) {
        break missingId;
      }

      id = R.id.right_user_icon_view_group;
      ShapeFrameLayout rightUserIconViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (rightUserIconViewGroup == null) {
        break missingId;
      }

      id = R.id.select_checkbox;
      CheckBox selectCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (selectCheckbox == null) {
        break missingId;
      }

      id = R.id.tvUserType;
      GroupUserTypeView tvUserType = ViewBindings.findChildViewById(rootView, id);
      if (tvUserType == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. Several arguments share a type (TextView,
      // LinearLayout, MaxWidthFrameLayout), so swapping two would still compile but would bind the
      // wrong views.
      return new MessageAdapterItemContentBinding((RelativeLayout) rootView, audioUnread,
          bottomContentFl, isReadTv, leftUserIconView, leftUserIconViewGroup, messageContentLayout,
          messageSendingPb, messageStatusIv, messageTopTimeTv, msgArea, msgAreaAndReply,
          msgContentFl, msgContentLl, msgDetailTimeTv, msgReplyDetailFl, quoteContentFl, reactsView,
          replyNum, rightGroupLayout, rightUserIconView, rightUserIconViewGroup, selectCheckbox,
          tvUserType, userNameTv);
    }
    // Runs only after a break; getResourceName turns the numeric ID into its full resource name,
    // with package, type and entry, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means no caller receives a binding with an unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
