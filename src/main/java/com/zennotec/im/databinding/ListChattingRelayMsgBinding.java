/*
 * Holds typed references to the views of the list_chatting_relay_msg row layout: a selection
 * checkbox, a head image and message state icon, time, group and broadcast labels, a common
 * message area and a quoted-message block. Callers inflate the layout or pass an existing root to
 * bind. Either way, bind looks up fifteen child ids in a fixed order, takes the root itself as
 * layAllViewLeft, and builds the holder through the private constructor. The fields are final, so
 * one holder maps to one view tree for its whole life. The first child that cannot be found ends
 * bind with an exception naming it.
 */
package com.zennotec.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennotec.im.R;

public final class ListChattingRelayMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ImageView ivHeadImg;

  @NonNull
  public final ImageView ivMsgState;

  /**
   * Bound to the root itself, not to a child found by id, so it and getRoot are the same view.
   */
  @NonNull
  public final LinearLayout layAllViewLeft;

  @NonNull
  public final LinearLayout layChatContent;

  @NonNull
  public final FrameLayout layHeadImg;

  @NonNull
  public final LinearLayout layItemTime;

  @NonNull
  public final LinearLayout layoutCommonMsg;

  @NonNull
  public final LinearLayout llBelowNewMsg;

  @NonNull
  public final LinearLayout llMsgArea;

  /**
   * Required, like every other child: the quote block must exist in the layout even when a row
   * shows no quote, or bind fails.
   */
  @NonNull
  public final LinearLayout llMsgQuote;

  @NonNull
  public final TextView tvBroadcastFlag;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvItemTime;

  /**
   * This is a separate required view from tvItemTime; bind looks up tv_msg_time and tv_item_time
   * under their own ids.
   */
  @NonNull
  public final TextView tvMsgTime;

  @NonNull
  public final TextView tvQuoteContent;

  private ListChattingRelayMsgBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkbox,
      @NonNull ImageView ivHeadImg, @NonNull ImageView ivMsgState,
      @NonNull LinearLayout layAllViewLeft, @NonNull LinearLayout layChatContent,
      @NonNull FrameLayout layHeadImg, @NonNull LinearLayout layItemTime,
      @NonNull LinearLayout layoutCommonMsg, @NonNull LinearLayout llBelowNewMsg,
      @NonNull LinearLayout llMsgArea, @NonNull LinearLayout llMsgQuote,
      @NonNull TextView tvBroadcastFlag, @NonNull TextView tvGroupName,
      @NonNull TextView tvItemTime, @NonNull TextView tvMsgTime, @NonNull TextView tvQuoteContent) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.ivHeadImg = ivHeadImg;
    this.ivMsgState = ivMsgState;
    this.layAllViewLeft = layAllViewLeft;
    this.layChatContent = layChatContent;
    this.layHeadImg = layHeadImg;
    this.layItemTime = layItemTime;
    this.layoutCommonMsg = layoutCommonMsg;
    this.llBelowNewMsg = llBelowNewMsg;
    this.llMsgArea = llMsgArea;
    this.llMsgQuote = llMsgQuote;
    this.tvBroadcastFlag = tvBroadcastFlag;
    this.tvGroupName = tvGroupName;
    this.tvItemTime = tvItemTime;
    this.tvMsgTime = tvMsgTime;
    this.tvQuoteContent = tvQuoteContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListChattingRelayMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a row with no container, so the root's layout_ attributes are not turned into layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListChattingRelayMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. The parent supplies layout params, and the addView call below
    // attaches the view when asked. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.list_chatting_relay_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListChattingRelayMsgBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which the error below reports.
    int id;
    // The first null in check order is the only one reported. For example, with ll_msg_quote and
    // tv_quote_content both absent, the break occurs at ll_msg_quote while id holds
    // R.id.ll_msg_quote.
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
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

      // This cast runs only after checkbox, iv_head_img and iv_msg_state are found. A root of
      // another view type then throws ClassCastException instead of the missing-view error.
      LinearLayout layAllViewLeft = (LinearLayout) rootView;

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

      id = R.id.layout_common_msg;
      LinearLayout layoutCommonMsg = ViewBindings.findChildViewById(rootView, id);
      if (layoutCommonMsg == null) {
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

      id = R.id.ll_msg_quote;
      LinearLayout llMsgQuote = ViewBindings.findChildViewById(rootView, id);
      if (llMsgQuote == null) {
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

      id = R.id.tv_msg_time;
      TextView tvMsgTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgTime == null) {
        break missingId;
      }

      id = R.id.tv_quote_content;
      TextView tvQuoteContent = ViewBindings.findChildViewById(rootView, id);
      if (tvQuoteContent == null) {
        break missingId;
      }

      // The argument order must follow the constructor's parameters. Several adjacent arguments
      // share a type (the LinearLayout run and the five TextViews), so a swap compiles but binds
      // the wrong views.
      return new ListChattingRelayMsgBinding((LinearLayout) rootView, checkbox, ivHeadImg,
          ivMsgState, layAllViewLeft, layChatContent, layHeadImg, layItemTime, layoutCommonMsg,
          llBelowNewMsg, llMsgArea, llMsgQuote, tvBroadcastFlag, tvGroupName, tvItemTime, tvMsgTime,
          tvQuoteContent);
    }
    // getResourceName maps the int id to a package:id/entry name, such as one ending in
    // id/tv_msg_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
