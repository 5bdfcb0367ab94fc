/*
 * Holds typed references to the views of the list_chatting_item_right row layout: a checkbox, a
 * head image, message state and "fire" icons, time and group labels, spacers and a nested
 * read-status layout. Callers either inflate the layout or hand an existing root to bind. Both
 * paths go through bind, which checks twenty child ids in a fixed order, wraps the read layout in
 * its own binding, and then builds the holder through the private constructor. Every field is
 * final and non-null once bind returns. The first child that cannot be found stops construction
 * with an exception that names its id.
 */
package com.zennotec.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennotec.im.R;

public final class ListChattingItemRightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView continuePlay;

  @NonNull
  public final ImageView ivFire;

  @NonNull
  public final ImageView ivHeadImg;

  @NonNull
  public final ImageView ivMsgState;

  /**
   * Not found by id: bind assigns the root itself, so this field and getRoot refer to the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout layAllViewRight;

  @NonNull
  public final LinearLayout layChatContent;

  @NonNull
  public final FrameLayout layHeadImg;

  @NonNull
  public final LinearLayout layItemTime;

  @NonNull
  public final RelativeLayout layoutLeft;

  @NonNull
  public final LinearLayout llBelowNewMsg;

  @NonNull
  public final LinearLayout llMsgArea;

  @NonNull
  public final LinearLayout llSpace;

  /**
   * A nested binding rather than a plain view: bind finds the read_layout view and passes it to
   * ItemChattingReadBinding.bind. This row's code reaches that sub-layout's children through this
   * object.
   */
  @NonNull
  public final ItemChattingReadBinding readLayout;

  @NonNull
  public final RelativeLayout rlContentRight;

  /**
   * The three Space views are required like every other child; removing one from the layout makes
   * bind fail.
   */
  @NonNull
  public final Space space1;

  @NonNull
  public final Space space2;

  @NonNull
  public final Space space3;

  @NonNull
  public final TextView tvBroadcastFlag;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvItemTime;

  private ListChattingItemRightBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkbox, @NonNull TextView continuePlay, @NonNull ImageView ivFire,
      @NonNull ImageView ivHeadImg, @NonNull ImageView ivMsgState,
      @NonNull LinearLayout layAllViewRight, @NonNull LinearLayout layChatContent,
      @NonNull FrameLayout layHeadImg, @NonNull LinearLayout layItemTime,
      @NonNull RelativeLayout layoutLeft, @NonNull LinearLayout llBelowNewMsg,
      @NonNull LinearLayout llMsgArea, @NonNull LinearLayout llSpace,
      @NonNull ItemChattingReadBinding readLayout, @NonNull RelativeLayout rlContentRight,
      @NonNull Space space1, @NonNull Space space2, @NonNull Space space3,
      @NonNull TextView tvBroadcastFlag, @NonNull TextView tvGroupName,
      @NonNull TextView tvItemTime) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.continuePlay = continuePlay;
    this.ivFire = ivFire;
    this.ivHeadImg = ivHeadImg;
    this.ivMsgState = ivMsgState;
    this.layAllViewRight = layAllViewRight;
    this.layChatContent = layChatContent;
    this.layHeadImg = layHeadImg;
    this.layItemTime = layItemTime;
    this.layoutLeft = layoutLeft;
    this.llBelowNewMsg = llBelowNewMsg;
    this.llMsgArea = llMsgArea;
    this.llSpace = llSpace;
    this.readLayout = readLayout;
    this.rlContentRight = rlContentRight;
    this.space1 = space1;
    this.space2 = space2;
    this.space3 = space3;
    this.tvBroadcastFlag = tvBroadcastFlag;
    this.tvGroupName = tvGroupName;
    this.tvItemTime = tvItemTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListChattingItemRightBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a row with no parent, so the root's layout_ attributes are not applied as layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListChattingItemRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach. The parent is used only to build layout params, and
    // the view is attached by the addView call below when asked. Calling with attachToParent true
    // and a null parent fails at addView.
    View root = inflater.inflate(R.layout.list_chatting_item_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so the id checks run even for a freshly inflated layout.
    return bind(root);
  }

  @NonNull
  public static ListChattingItemRightBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which the error below reports.
    int id;
    // The order of the checks decides which id is reported. For example, if both layout_left and
    // tv_group_name are missing, the break happens at layout_left, and id still holds
    // R.id.layout_left when the message is built.
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.continue_play;
      TextView continuePlay = ViewBindings.findChildViewById(rootView, id);
      if (continuePlay == null) {
        break missingId;
      }

      id = R.id.iv_fire;
      ImageView ivFire = ViewBindings.findChildViewById(rootView, id);
      if (ivFire == null) {
        break missingId;
      }

      id = R.id.iv_head_img;
      ImageView ivHeadImg = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadImg == null) {
        break missingId;
      }

      id = R.id.iv_msg_state;
      ImageView ivMsgState = ViewBindings.findChildViewById(rootView, id);
      if (ivMsgState == null) {
        break missingId;
      }

      // This cast comes after five lookups have passed. A root of another view type then throws
      // ClassCastException rather than the missing-view error.
      LinearLayout layAllViewRight = (LinearLayout) rootView;

      id = R.id.lay_chat_content;
      LinearLayout layChatContent = ViewBindings.findChildViewById(rootView, id);
      if (layChatContent == null) {
        break missingId;
      }

      id = R.id.lay_head_img;
      FrameLayout layHeadImg = ViewBindings.findChildViewById(rootView, id);
      if (layHeadImg == null) {
        break missingId;
      }

      id = R.id.lay_item_time;
      LinearLayout layItemTime = ViewBindings.findChildViewById(rootView, id);
      if (layItemTime == null) {
        break missingId;
      }

      id = R.id.layout_left;
      RelativeLayout layoutLeft = ViewBindings.findChildViewById(rootView, id);
      if (layoutLeft == null) {
        break missingId;
      }

      id = R.id.ll_below_new_msg;
      LinearLayout llBelowNewMsg = ViewBindings.findChildViewById(rootView, id);
      if (llBelowNewMsg == null) {
        break missingId;
      }

      id = R.id.ll_msg_area;
      LinearLayout llMsgArea = ViewBindings.findChildViewById(rootView, id);
      if (llMsgArea == null) {
        break missingId;
      }

      id = R.id.ll_space;
      LinearLayout llSpace = ViewBindings.findChildViewById(rootView, id);
      if (llSpace == null) {
        break missingId;
      }

      id = R.id.read_layout;
      // Looked up as a plain View because its type is not needed here; the nested binding below
      // decides how its children are read.
      View readLayout = ViewBindings.findChildViewById(rootView, id);
      if (readLayout == null) {
        break missingId;
      }
      // This runs before the remaining lookups, so any failure raised inside the nested bind
      // surfaces before a later missing child such as rl_content_right is checked.
      ItemChattingReadBinding binding_readLayout = ItemChattingReadBinding.bind(readLayout);

      id = R.id.rl_content_right;
      RelativeLayout rlContentRight = ViewBindings.findChildViewById(rootView, id);
      if (rlContentRight == null) {
        break missingId;
      }

      id = R.id.space1;
      Space space1 = ViewBindings.findChildViewById(rootView, id);
      if (space1 == null) {
        break missingId;
      }

      id = R.id.space2;
      Space space2 = ViewBindings.findChildViewById(rootView, id);
      if (space2 == null) {
        break missingId;
      }

      id = R.id.space3;
      Space space3 = ViewBindings.findChildViewById(rootView, id);
      if (space3 == null) {
        break missingId;
      }

      id = R.id.tv_broadcast_flag;
      TextView tvBroadcastFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvBroadcastFlag == null) {
        break missingId;
      }

      id = R.id.tv_group_name;
      TextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.tv_item_time;
      TextView tvItemTime = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTime == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order exactly. Several
      // neighbours share a type (the Space and TextView groups, for instance), so a swap would
      // still compile but would attach the wrong views to the fields.
      return new ListChattingItemRightBinding((LinearLayout) rootView, checkbox, continuePlay,
          ivFire, ivHeadImg, ivMsgState, layAllViewRight, layChatContent, layHeadImg, layItemTime,
          layoutLeft, llBelowNewMsg, llMsgArea, llSpace, binding_readLayout, rlContentRight, space1,
          space2, space3, tvBroadcastFlag, tvGroupName, tvItemTime);
    }
    // getResourceName gives a readable name such as package:id/space2 for the id that caused the
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
