/*
 * Gives typed access to the views of the list_messg_item row, a swipeable message entry rooted at
 * a SwipeLayout. inflate builds the row and passes its root to bind. bind resolves 24 children by
 * id in a fixed order and takes the 25th field, swipe, from the root itself. If every lookup
 * succeeds it returns an instance whose fields are all non-null. Otherwise it throws, naming the
 * first id that failed, so a layout edit that drops or renames an id shows up at bind time.
 */
package com.zennotec.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennotec.emp.im.base.view.IconFontTextView;
import com.zennotec.im.R;
import com.daimajia.swipe.SwipeLayout;

/**
 * The constructor is private, so instances come only from bind, and all 25 public fields plus
 * rootView are set.
 */
public final class ListMessgItemBinding implements ViewBinding {
  /**
   * Returned by getRoot. It comes from casting the view given to bind, so a root of another class
   * fails with ClassCastException.
   */
  @NonNull
  private final SwipeLayout rootView;

  @NonNull
  public final LinearLayout iconLayout;

  @NonNull
  public final ImageView ivHeadImg;

  @NonNull
  public final ImageView ivMeeting;

  @NonNull
  public final ImageView ivMsgState;

  /**
   * Typed as the app's IconFontTextView, not ImageView. The view under iv_muted must be that
   * class, or the cast inside findChildViewById fails.
   */
  @NonNull
  public final IconFontTextView ivMuted;

  @NonNull
  public final ImageView ivTodo;

  /**
   * The only field typed as ConstraintLayout. A layout change to the lay_head_img view's class
   * must be matched here.
   */
  @NonNull
  public final ConstraintLayout layHeadImg;

  @NonNull
  public final LinearLayout layMsgContainer;

  @NonNull
  public final LinearLayout layMsgName;

  @NonNull
  public final LinearLayout layoutMedals;

  @NonNull
  public final LinearLayout llMsgContent;

  @NonNull
  public final LinearLayout llMsgState;

  @NonNull
  public final LinearLayout llNameContain;

  /**
   * Declared as plain View, so any view class under mute_msg_remind is accepted.
   */
  @NonNull
  public final View muteMsgRemind;

  /**
   * Not found by id: bind sets it to the root, so it is the same object as rootView.
   */
  @NonNull
  public final SwipeLayout swipe;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvDisContent;

  @NonNull
  public final TextView tvHide;

  @NonNull
  public final TextView tvMsgContent;

  @NonNull
  public final TextView tvMsgName;

  @NonNull
  public final TextView tvMsgRemind;

  @NonNull
  public final TextView tvMsgTime;

  @NonNull
  public final TextView tvOnlineMark;

  @NonNull
  public final TextView tvTodo;

  @NonNull
  public final TextView tvTop;

  /**
   * The parameters follow the field order. bind passes the same root twice, first as rootView and
   * later as swipe.
   */
  private ListMessgItemBinding(@NonNull SwipeLayout rootView, @NonNull LinearLayout iconLayout,
      @NonNull ImageView ivHeadImg, @NonNull ImageView ivMeeting, @NonNull ImageView ivMsgState,
      @NonNull IconFontTextView ivMuted, @NonNull ImageView ivTodo,
      @NonNull ConstraintLayout layHeadImg, @NonNull LinearLayout layMsgContainer,
      @NonNull LinearLayout layMsgName, @NonNull LinearLayout layoutMedals,
      @NonNull LinearLayout llMsgContent, @NonNull LinearLayout llMsgState,
      @NonNull LinearLayout llNameContain, @NonNull View muteMsgRemind, @NonNull SwipeLayout swipe,
      @NonNull TextView tvDel, @NonNull TextView tvDisContent, @NonNull TextView tvHide,
      @NonNull TextView tvMsgContent, @NonNull TextView tvMsgName, @NonNull TextView tvMsgRemind,
      @NonNull TextView tvMsgTime, @NonNull TextView tvOnlineMark, @NonNull TextView tvTodo,
      @NonNull TextView tvTop) {
    this.rootView = rootView;
    this.iconLayout = iconLayout;
    this.ivHeadImg = ivHeadImg;
    this.ivMeeting = ivMeeting;
    this.ivMsgState = ivMsgState;
    this.ivMuted = ivMuted;
    this.ivTodo = ivTodo;
    this.layHeadImg = layHeadImg;
    this.layMsgContainer = layMsgContainer;
    this.layMsgName = layMsgName;
    this.layoutMedals = layoutMedals;
    this.llMsgContent = llMsgContent;
    this.llMsgState = llMsgState;
    this.llNameContain = llNameContain;
    this.muteMsgRemind = muteMsgRemind;
    this.swipe = swipe;
    this.tvDel = tvDel;
    this.tvDisContent = tvDisContent;
    this.tvHide = tvHide;
    this.tvMsgContent = tvMsgContent;
    this.tvMsgName = tvMsgName;
    this.tvMsgRemind = tvMsgRemind;
    this.tvMsgTime = tvMsgTime;
    this.tvOnlineMark = tvOnlineMark;
    this.tvTodo = tvTodo;
    this.tvTop = tvTop;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListMessgItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListMessgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only to build layout params for the root. Attaching happens by hand
    // below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.list_messg_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListMessgItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its id.
    int id;
    // Each break leaves this block with id set to the failed lookup, skipping the return and
    // reaching the throw after the block.
    missingId: {
      id = R.id.icon_layout;
      LinearLayout iconLayout = ViewBindings.findChildViewById(rootView, id);
      if (iconLayout == null) {
        break missingId;
      }

      id = R.id.iv_head_img;
      ImageView ivHeadImg = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadImg == null) {
        break missingId;
      }

      id = R.id.iv_meeting;
      ImageView ivMeeting = ViewBindings.findChildViewById(rootView, id);
      if (ivMeeting == null) {
        break missingId;
      }

      id = R.id.iv_msg_state;
      ImageView ivMsgState = ViewBindings.findChildViewById(rootView, id);
      if (ivMsgState == null) {
        break missingId;
      }

      // A view of a different class under iv_muted ends in ClassCastException here, not in the
      // missing-view exception, because the cast happens inside findChildViewById.
      id = R.id.iv_muted;
      IconFontTextView ivMuted = ViewBindings.findChildViewById(rootView, id);
      if (ivMuted == null) {
        break missingId;
      }

      id = R.id.iv_todo;
      ImageView ivTodo = ViewBindings.findChildViewById(rootView, id);
      if (ivTodo == null) {
        break missingId;
      }

      id = R.id.lay_head_img;
      ConstraintLayout layHeadImg = ViewBindings.findChildViewById(rootView, id);
      if (layHeadImg == null) {
        break missingId;
      }

      id = R.id.lay_msg_container;
      LinearLayout layMsgContainer = ViewBindings.findChildViewById(rootView, id);
      if (layMsgContainer == null) {
        break missingId;
      }

      id = R.id.lay_msg_name;
      LinearLayout layMsgName = ViewBindings.findChildViewById(rootView, id);
      if (layMsgName == null) {
        break missingId;
      }

      id = R.id.layout_medals;
      LinearLayout layoutMedals = ViewBindings.findChildViewById(rootView, id);
      if (layoutMedals == null) {
        break missingId;
      }

      id = R.id.ll_msg_content;
      LinearLayout llMsgContent = ViewBindings.findChildViewById(rootView, id);
      if (llMsgContent == null) {
        break missingId;
      }

      id = R.id.ll_msg_state;
      LinearLayout llMsgState = ViewBindings.findChildViewById(rootView, id);
      if (llMsgState == null) {
        break missingId;
      }

      id = R.id.ll_name_contain;
      LinearLayout llNameContain = ViewBindings.findChildViewById(rootView, id);
      if (llNameContain == null) {
        break missingId;
      }

      id = R.id.mute_msg_remind;
      View muteMsgRemind = ViewBindings.findChildViewById(rootView, id);
      if (muteMsgRemind == null) {
        break missingId;
      }

      // The unchecked cast assigns no id. A root that is not a SwipeLayout throws
      // ClassCastException here, after the 14 earlier lookups have already passed.
      SwipeLayout swipe = (SwipeLayout) rootView;

      id = R.id.tv_del;
      TextView tvDel = ViewBindings.findChildViewById(rootView, id);
      if (tvDel == null) {
        break missingId;
      }

      id = R.id.tv_dis_content;
      TextView tvDisContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDisContent == null) {
        break missingId;
      }

      id = R.id.tv_hide;
      TextView tvHide = ViewBindings.findChildViewById(rootView, id);
      if (tvHide == null) {
        break missingId;
      }

      id = R.id.tv_msg_content;
      TextView tvMsgContent = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgContent == null) {
        break missingId;
      }

      id = R.id.tv_msg_name;
      TextView tvMsgName = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgName == null) {
        break missingId;
      }

      id = R.id.tv_msg_remind;
      TextView tvMsgRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgRemind == null) {
        break missingId;
      }

      id = R.id.tv_msg_time;
      TextView tvMsgTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgTime == null) {
        break missingId;
      }

      id = R.id.tv_online_mark;
      TextView tvOnlineMark = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineMark == null) {
        break missingId;
      }

      id = R.id.tv_todo;
      TextView tvTodo = ViewBindings.findChildViewById(rootView, id);
      if (tvTodo == null) {
        break missingId;
      }

      id = R.id.tv_top;
      TextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      // Reached only when all 24 lookups found a view, so no argument is null.
      return new ListMessgItemBinding((SwipeLayout) rootView, iconLayout, ivHeadImg, ivMeeting,
          ivMsgState, ivMuted, ivTodo, layHeadImg, layMsgContainer, layMsgName, layoutMedals,
          llMsgContent, llMsgState, llNameContain, muteMsgRemind, swipe, tvDel, tvDisContent, tvHide,
          tvMsgContent, tvMsgName, tvMsgRemind, tvMsgTime, tvOnlineMark, tvTodo, tvTop);
    }
    // id names the first failed lookup. For example, if tv_hide is absent, the lookups stop there
    // and the message ends with its package:id/tv_hide resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
