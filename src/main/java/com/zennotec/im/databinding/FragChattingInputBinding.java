/*
 * Holds typed references to the 34 views with ids in the frag_chatting_input layout, under a
 * FrameLayout root. inflate creates the tree from the layout and hands its root to bind. bind
 * fetches the views one at a time in a fixed order, stops at the first one that is absent, and
 * throws a NullPointerException naming it. Only when all 34 are present does bind call the private
 * constructor, which just stores them. Callers reach the views through the public final fields and
 * reach the root through getRoot.
 */
package com.zennotec.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennotec.emp.im.base.view.IconFontTextView;
import com.zennotec.emp.im.base.view.TitleBarContainer;
import com.zennotec.im.R;
import com.zennotec.im.view.ChatInputView;

public final class FragChattingInputBinding implements ViewBinding {
  /**
   * This field is private and exposed only through getRoot, and it is typed FrameLayout because
   * bind casts the inflated root to that type.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * btnBack is typed IconFontTextView, like ivCancelBurn and ivUser. A view with this id of
   * another type makes bind throw ClassCastException at the assignment.
   */
  @NonNull
  public final IconFontTextView btnBack;

  /**
   * The layout must use ChatInputView for id civ_chat, because the lookup result is assigned to
   * that type.
   */
  @NonNull
  public final ChatInputView civChat;

  /**
   * Four FrameLayouts follow. bind checks only that a view with each id exists and is a
   * FrameLayout, not what it contains.
   */
  @NonNull
  public final FrameLayout flDeleteMsg;

  @NonNull
  public final FrameLayout flMeetingStatusTip;

  @NonNull
  public final FrameLayout flMsgContain;

  @NonNull
  public final FrameLayout flRelayMsg;

  @NonNull
  public final IconFontTextView ivCancelBurn;

  /**
   * ivQuoteDelete and ivShareFiles are plain ImageViews, unlike the three icon-font views.
   */
  @NonNull
  public final ImageView ivQuoteDelete;

  @NonNull
  public final ImageView ivShareFiles;

  @NonNull
  public final IconFontTextView ivUser;

  @NonNull
  public final LinearLayout layChat;

  @NonNull
  public final LinearLayout layChatAdd;

  @NonNull
  public final LinearLayout llAlreadyMeetingMembers;

  @NonNull
  public final LinearLayout llAttendMeeting;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llMeetingStatus;

  @NonNull
  public final LinearLayout llMoreSelect;

  @NonNull
  public final LinearLayout llMsgQuote;

  @NonNull
  public final LinearLayout llQuoteContain;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final LinearLayout llTodoTask;

  /**
   * tipsComposeView is a Jetpack Compose host view inside this XML layout; this binding only
   * stores it and sets no content on it.
   */
  @NonNull
  public final ComposeView tipsComposeView;

  @NonNull
  public final TitleBarContainer titleBar;

  @NonNull
  public final TextView tvCancelAttend;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvEnsureAttend;

  @NonNull
  public final TextView tvMeetingCountDes;

  @NonNull
  public final TextView tvMsgRemind;

  @NonNull
  public final TextView tvRelayMsg;

  @NonNull
  public final TextView tvSignature;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTodoTask;

  /**
   * viewShadow is declared as plain View, so a view of any type with id view_shadow is accepted.
   */
  @NonNull
  public final View viewShadow;

  /**
   * The parameters come in the same order as the lookups in bind. The constructor only stores them
   * and does no checks, so it relies on bind having rejected nulls.
   */
  private FragChattingInputBinding(@NonNull FrameLayout rootView, @NonNull IconFontTextView btnBack,
      @NonNull ChatInputView civChat, @NonNull FrameLayout flDeleteMsg,
      @NonNull FrameLayout flMeetingStatusTip, @NonNull FrameLayout flMsgContain,
      @NonNull FrameLayout flRelayMsg, @NonNull IconFontTextView ivCancelBurn,
      @NonNull ImageView ivQuoteDelete, @NonNull ImageView ivShareFiles,
      @NonNull IconFontTextView ivUser, @NonNull LinearLayout layChat,
      @NonNull LinearLayout layChatAdd, @NonNull LinearLayout llAlreadyMeetingMembers,
      @NonNull LinearLayout llAttendMeeting, @NonNull LinearLayout llMain,
      @NonNull LinearLayout llMeetingStatus, @NonNull LinearLayout llMoreSelect,
      @NonNull LinearLayout llMsgQuote, @NonNull LinearLayout llQuoteContain,
      @NonNull LinearLayout llRight, @NonNull LinearLayout llTitle, @NonNull LinearLayout llTodoTask,
      @NonNull ComposeView tipsComposeView, @NonNull TitleBarContainer titleBar,
      @NonNull TextView tvCancelAttend, @NonNull TextView tvDelete, @NonNull TextView tvEnsureAttend,
      @NonNull TextView tvMeetingCountDes, @NonNull TextView tvMsgRemind,
      @NonNull TextView tvRelayMsg, @NonNull TextView tvSignature, @NonNull TextView tvTitle,
      @NonNull TextView tvTodoTask, @NonNull View viewShadow) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.civChat = civChat;
    this.flDeleteMsg = flDeleteMsg;
    this.flMeetingStatusTip = flMeetingStatusTip;
    this.flMsgContain = flMsgContain;
    this.flRelayMsg = flRelayMsg;
    this.ivCancelBurn = ivCancelBurn;
    this.ivQuoteDelete = ivQuoteDelete;
    this.ivShareFiles = ivShareFiles;
    this.ivUser = ivUser;
    this.layChat = layChat;
    this.layChatAdd = layChatAdd;
    this.llAlreadyMeetingMembers = llAlreadyMeetingMembers;
    this.llAttendMeeting = llAttendMeeting;
    this.llMain = llMain;
    this.llMeetingStatus = llMeetingStatus;
    this.llMoreSelect = llMoreSelect;
    this.llMsgQuote = llMsgQuote;
    this.llQuoteContain = llQuoteContain;
    this.llRight = llRight;
    this.llTitle = llTitle;
    this.llTodoTask = llTodoTask;
    this.tipsComposeView = tipsComposeView;
    this.titleBar = titleBar;
    this.tvCancelAttend = tvCancelAttend;
    this.tvDelete = tvDelete;
    this.tvEnsureAttend = tvEnsureAttend;
    this.tvMeetingCountDes = tvMeetingCountDes;
    this.tvMsgRemind = tvMsgRemind;
    this.tvRelayMsg = tvRelayMsg;
    this.tvSignature = tvSignature;
    this.tvTitle = tvTitle;
    this.tvTodoTask = tvTodoTask;
    this.viewShadow = viewShadow;
  }

  /**
   * Returns the same root that was passed to bind, narrowed to FrameLayout.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * This overload passes no parent, so the root gets no layout parameters from a container and is
   * not attached.
   */
  @NonNull
  public static FragChattingInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragChattingInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here even when the caller asks to attach, so inflate returns the
    // layout root and not the parent; the addView below does the attaching.
    View root = inflater.inflate(R.layout.frag_chatting_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding only when all 34 lookups succeed; it checks them in a fixed order and stops
   * at the first failure.
   */
  @NonNull
  public static FragChattingInputBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the error can name the first missing view.
    int id;
    // The labeled block lets each failed check jump to the error code with one break. The only way
    // out of the block without a break is the return at its end.
    missingId: {
      // Lookups run in the constructor's parameter order, from btn_back to view_shadow, and that
      // order decides which id the error reports.
      id = R.id.btn_back;
      IconFontTextView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.civ_chat;
      ChatInputView civChat = ViewBindings.findChildViewById(rootView, id);
      if (civChat == null) {
        break missingId;
      }

      id = R.id.fl_delete_msg;
      FrameLayout flDeleteMsg = ViewBindings.findChildViewById(rootView, id);
      if (flDeleteMsg == null) {
        break missingId;
      }

      id = R.id.fl_meeting_status_tip;
      FrameLayout flMeetingStatusTip = ViewBindings.findChildViewById(rootView, id);
      if (flMeetingStatusTip == null) {
        break missingId;
      }

      id = R.id.fl_msg_contain;
      FrameLayout flMsgContain = ViewBindings.findChildViewById(rootView, id);
      if (flMsgContain == null) {
        break missingId;
      }

      id = R.id.fl_relay_msg;
      FrameLayout flRelayMsg = ViewBindings.findChildViewById(rootView, id);
      if (flRelayMsg == null) {
        break missingId;
      }

      id = R.id.iv_cancel_burn;
      IconFontTextView ivCancelBurn = ViewBindings.findChildViewById(rootView, id);
      if (ivCancelBurn == null) {
        break missingId;
      }

      id = R.id.iv_quote_delete;
      ImageView ivQuoteDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivQuoteDelete == null) {
        break missingId;
      }

      id = R.id.iv_share_files;
      ImageView ivShareFiles = ViewBindings.findChildViewById(rootView, id);
      if (ivShareFiles == null) {
        break missingId;
      }

      id = R.id.iv_user;
      IconFontTextView ivUser = ViewBindings.findChildViewById(rootView, id);
      if (ivUser == null) {
        break missingId;
      }

      // lay_chat and lay_chat_add are bound as LinearLayout, so using another container type for
      // either in the layout breaks this assignment.
      id = R.id.lay_chat;
      LinearLayout layChat = ViewBindings.findChildViewById(rootView, id);
      if (layChat == null) {
        break missingId;
      }

      id = R.id.lay_chat_add;
      LinearLayout layChatAdd = ViewBindings.findChildViewById(rootView, id);
      if (layChatAdd == null) {
        break missingId;
      }

      id = R.id.ll_already_meeting_members;
      LinearLayout llAlreadyMeetingMembers = ViewBindings.findChildViewById(rootView, id);
      if (llAlreadyMeetingMembers == null) {
        break missingId;
      }

      id = R.id.ll_attend_meeting;
      LinearLayout llAttendMeeting = ViewBindings.findChildViewById(rootView, id);
      if (llAttendMeeting == null) {
        break missingId;
      }

      id = R.id.ll_main;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.ll_meeting_status;
      LinearLayout llMeetingStatus = ViewBindings.findChildViewById(rootView, id);
      if (llMeetingStatus == null) {
        break missingId;
      }

      id = R.id.ll_more_select;
      LinearLayout llMoreSelect = ViewBindings.findChildViewById(rootView, id);
      if (llMoreSelect == null) {
        break missingId;
      }

      id = R.id.ll_msg_quote;
      LinearLayout llMsgQuote = ViewBindings.findChildViewById(rootView, id);
      if (llMsgQuote == null) {
        break missingId;
      }

      id = R.id.ll_quote_contain;
      LinearLayout llQuoteContain = ViewBindings.findChildViewById(rootView, id);
      if (llQuoteContain == null) {
        break missingId;
      }

      id = R.id.ll_right;
      LinearLayout llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.ll_todo_task;
      LinearLayout llTodoTask = ViewBindings.findChildViewById(rootView, id);
      if (llTodoTask == null) {
        break missingId;
      }

      id = R.id.tips_compose_view;
      ComposeView tipsComposeView = ViewBindings.findChildViewById(rootView, id);
      if (tipsComposeView == null) {
        break missingId;
      }

      // TitleBarContainer comes from the shared base view package imported above, not from this
      // module's view package.
      id = R.id.title_bar;
      TitleBarContainer titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_cancel_attend;
      TextView tvCancelAttend = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelAttend == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_ensure_attend;
      TextView tvEnsureAttend = ViewBindings.findChildViewById(rootView, id);
      if (tvEnsureAttend == null) {
        break missingId;
      }

      id = R.id.tv_meeting_count_des;
      TextView tvMeetingCountDes = ViewBindings.findChildViewById(rootView, id);
      if (tvMeetingCountDes == null) {
        break missingId;
      }

      id = R.id.tv_msg_remind;
      TextView tvMsgRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgRemind == null) {
        break missingId;
      }

      id = R.id.tv_relay_msg;
      TextView tvRelayMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvRelayMsg == null) {
        break missingId;
      }

      id = R.id.tv_signature;
      TextView tvSignature = ViewBindings.findChildViewById(rootView, id);
      if (tvSignature == null) {
        break missingId;
      }

      // For example, if the layout lacks both tv_title and view_shadow, tv_title is checked first
      // and the block breaks here. The message names only tv_title, and view_shadow is never
      // looked up.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_todo_task;
      TextView tvTodoTask = ViewBindings.findChildViewById(rootView, id);
      if (tvTodoTask == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return below means every view was found.
      id = R.id.view_shadow;
      View viewShadow = ViewBindings.findChildViewById(rootView, id);
      if (viewShadow == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all lookups, so a root of another type throws
      // ClassCastException even when every child was found.
      return new FragChattingInputBinding((FrameLayout) rootView, btnBack, civChat, flDeleteMsg,
          flMeetingStatusTip, flMsgContain, flRelayMsg, ivCancelBurn, ivQuoteDelete, ivShareFiles,
          ivUser, layChat, layChatAdd, llAlreadyMeetingMembers, llAttendMeeting, llMain,
          llMeetingStatus, llMoreSelect, llMsgQuote, llQuoteContain, llRight, llTitle, llTodoTask,
          tipsComposeView, titleBar, tvCancelAttend, tvDelete, tvEnsureAttend, tvMeetingCountDes,
          tvMsgRemind, tvRelayMsg, tvSignature, tvTitle, tvTodoTask, viewShadow);
    }
    // This line is reached only through a break, so id holds the resource id of the lookup that
    // returned null, and getResourceName turns it into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
