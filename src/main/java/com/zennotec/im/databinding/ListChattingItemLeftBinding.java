/*
 * Binds list_chatting_item_left, a LinearLayout root that is exposed both through getRoot and as
 * layAllViewLeft, together with eighteen required children. bind searches for each child in field
 * order and takes the root by a cast, because the lookup helper only searches below the root. It
 * builds the binding once every child has been found. inflate creates the tree from the layout and
 * passes it through bind, so every binding, however it was obtained, has all fields set.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennotec.im.R;

public final class ListChattingItemLeftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView continuePlay;

  @NonNull
  public final ImageView ivHeadImg;

  @NonNull
  public final ImageView ivMsgState;

  /**
   * Same object as rootView, so changes made through this field, such as visibility or padding,
   * affect the view getRoot returns.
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

  @NonNull
  public final LinearLayout llMsgQuote;

  @NonNull
  public final LinearLayout llMsgTimeCtn;

  @NonNull
  public final RelativeLayout rlContentLeft;

  @NonNull
  public final TextView tvBroadcastFlag;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvItemTime;

  @NonNull
  public final TextView tvMsgTime;

  @NonNull
  public final TextView tvQuoteContent;

  /**
   * bind passes the same argument for rootView and layAllViewLeft, so the two fields always refer
   * to one view.
   */
  private ListChattingItemLeftBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkbox,
      @NonNull TextView continuePlay, @NonNull ImageView ivHeadImg, @NonNull ImageView ivMsgState,
      @NonNull LinearLayout layAllViewLeft, @NonNull LinearLayout layChatContent,
      @NonNull FrameLayout layHeadImg, @NonNull LinearLayout layItemTime,
      @NonNull LinearLayout layoutCommonMsg, @NonNull LinearLayout llBelowNewMsg,
      @NonNull LinearLayout llMsgArea, @NonNull LinearLayout llMsgQuote,
      @NonNull LinearLayout llMsgTimeCtn, @NonNull RelativeLayout rlContentLeft,
      @NonNull TextView tvBroadcastFlag, @NonNull TextView tvGroupName,
      @NonNull TextView tvItemTime, @NonNull TextView tvMsgTime, @NonNull TextView tvQuoteContent) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.continuePlay = continuePlay;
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
    this.llMsgTimeCtn = llMsgTimeCtn;
    this.rlContentLeft = rlContentLeft;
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
  public static ListChattingItemLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListChattingItemLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters here. When attachToParent is true, the
    // addView below attaches the root and needs a non-null parent.
    View root = inflater.inflate(R.layout.list_chatting_item_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListChattingItemLeftBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set to the child being sought before each lookup, and a break leaves it there, so
      // the throw below names the first missing child. For example, a tree lacking iv_msg_state
      // and tv_group_name reports iv_msg_state.
      id = R.id_2.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id_2.continue_play;
      TextView continuePlay = ViewBindings.findChildViewById(rootView, id);
      if (continuePlay == null) {
        break missingId;
      }

      id = R.id_2.iv_head_img;
      ImageView ivHeadImg = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadImg == null) {
        break missingId;
      }

      id = R.id_2.iv_msg_state;
      ImageView ivMsgState = ViewBindings.findChildViewById(rootView, id);
      if (ivMsgState == null) {
        break missingId;
      }

      // The root is taken directly rather than looked up, since ViewBindings.findChildViewById
      // searches only the root's children and would not match the root's own id. The cast throws
      // ClassCastException if the root is not a LinearLayout, after four lookups have already run.
      LinearLayout layAllViewLeft = (LinearLayout) rootView;

      id = R.id_2.lay_chat_content;
      LinearLayout layChatContent = ViewBindings.findChildViewById(rootView, id);
      if (layChatContent == null) {
        break missingId;
      }

      id = R.id_2.lay_head_img;
      FrameLayout layHeadImg = ViewBindings.findChildViewById(rootView, id);
      if (layHeadImg == null) {
        break missingId;
      }

      id = R.id_2.lay_item_time;
      LinearLayout layItemTime = ViewBindings.findChildViewById(rootView, id);
      if (layItemTime == null) {
        break missingId;
      }

      id = R.id_2.layout_common_msg;
      LinearLayout layoutCommonMsg = ViewBindings.findChildViewById(rootView, id);
      if (layoutCommonMsg == null) {
        break missingId;
      }

      id = R.id_2.ll_below_new_msg;
      LinearLayout llBelowNewMsg = ViewBindings.findChildViewById(rootView, id);
      if (llBelowNewMsg == null) {
        break missingId;
      }

      id = R.id_2.ll_msg_area;
      LinearLayout llMsgArea = ViewBindings.findChildViewById(rootView, id);
      if (llMsgArea == null) {
        break missingId;
      }

      id = R.id_2.ll_msg_quote;
      LinearLayout llMsgQuote = ViewBindings.findChildViewById(rootView, id);
      if (llMsgQuote == null) {
        break missingId;
      }

      id = R.id_2.ll_msg_time_ctn;
      LinearLayout llMsgTimeCtn = ViewBindings.findChildViewById(rootView, id);
      if (llMsgTimeCtn == null) {
        break missingId;
      }

      // rlContentLeft is the only RelativeLayout here. Like every child, it is matched by id alone
      // and typed through the helper's generic return, so a view of another type carrying
      // rl_content_left would throw ClassCastException at this assignment.
      id = R.id_2.rl_content_left;
      RelativeLayout rlContentLeft = ViewBindings.findChildViewById(rootView, id);
      if (rlContentLeft == null) {
        break missingId;
      }

      id = R.id_2.tv_broadcast_flag;
      TextView tvBroadcastFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvBroadcastFlag == null) {
        break missingId;
      }

      id = R.id_2.tv_group_name;
      TextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id_2.tv_item_time;
      TextView tvItemTime = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTime == null) {
        break missingId;
      }

      id = R.id_2.tv_msg_time;
      TextView tvMsgTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgTime == null) {
        break missingId;
      }

      id = R.id_2.tv_quote_content;
      TextView tvQuoteContent = ViewBindings.findChildViewById(rootView, id);
      if (tvQuoteContent == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order exactly. Many parameters
      // share the LinearLayout or TextView type, so a swapped pair would still compile and bind
      // the wrong view to a field.
      return new ListChattingItemLeftBinding(layAllViewLeft, checkbox, continuePlay, ivHeadImg,
          ivMsgState, layAllViewLeft, layChatContent, layHeadImg, layItemTime, layoutCommonMsg,
          llBelowNewMsg, llMsgArea, llMsgQuote, llMsgTimeCtn, rlContentLeft, tvBroadcastFlag,
          tvGroupName, tvItemTime, tvMsgTime, tvQuoteContent);
    }
    // Reachable only through a break. The NullPointerException message ends with the resource name
    // of the missing child, taken from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
