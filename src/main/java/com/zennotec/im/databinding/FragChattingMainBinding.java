/*
 * Wraps the frag_chatting_main layout in an object that holds typed, final references to its
 * views. Callers either use one of the two inflate overloads, which build the view tree and pass
 * its root to bind, or hand an existing root straight to bind. bind looks up each required child
 * by resource ID. It either builds the instance through the private constructor or throws at the
 * first view it cannot find, so a returned binding never holds a null field.
 */
package com.zennotec.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.zennotec.im.view.ChatRecyclerView;
import com.zennotec.im.view.CircleProgress;

/**
 * Only bind can create instances, because the constructor is private. Every public field is final
 * and is assigned once, in that constructor.
 */
public final class FragChattingMainBinding implements ViewBinding {
  /**
   * The top of the inflated tree, returned by getRoot. flMainContent refers to this same object.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView failIcon;

  @NonNull
  public final TextView fileName;

  @NonNull
  public final TextView fileStatus;

  /**
   * Not found by a child lookup: bind casts the root itself into this field, so this and getRoot()
   * are the same FrameLayout.
   */
  @NonNull
  public final FrameLayout flMainContent;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RelativeLayout layoutSendFile;

  @NonNull
  public final LinearLayout llNewMsg;

  @NonNull
  public final LinearLayout llSelectorMoreMsg;

  @NonNull
  public final CircleProgress progress;

  @NonNull
  public final TextView tvMsgTip;

  @NonNull
  public final TextView tvSelectMore;

  @NonNull
  public final ImageView uploadSuccess;

  @NonNull
  public final ChatRecyclerView viewMsgContainer;

  private FragChattingMainBinding(@NonNull FrameLayout rootView, @NonNull ImageView close,
      @NonNull ImageView failIcon, @NonNull TextView fileName, @NonNull TextView fileStatus,
      @NonNull FrameLayout flMainContent, @NonNull ImageView icon,
      @NonNull RelativeLayout layoutSendFile, @NonNull LinearLayout llNewMsg,
      @NonNull LinearLayout llSelectorMoreMsg, @NonNull CircleProgress progress,
      @NonNull TextView tvMsgTip, @NonNull TextView tvSelectMore, @NonNull ImageView uploadSuccess,
      @NonNull ChatRecyclerView viewMsgContainer) {
    this.rootView = rootView;
    this.close = close;
    this.failIcon = failIcon;
    this.fileName = fileName;
    this.fileStatus = fileStatus;
    this.flMainContent = flMainContent;
    this.icon = icon;
    this.layoutSendFile = layoutSendFile;
    this.llNewMsg = llNewMsg;
    this.llSelectorMoreMsg = llSelectorMoreMsg;
    this.progress = progress;
    this.tvMsgTip = tvMsgTip;
    this.tvSelectMore = tvSelectMore;
    this.uploadSuccess = uploadSuccess;
    this.viewMsgContainer = viewMsgContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragChattingMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is not attached to anything and its XML layout params have
    // no container to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragChattingMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, so the call returns the layout root rather than
    // the parent. Attaching is done by the explicit addView below, which means bind still receives
    // the layout root either way.
    View root = inflater.inflate(R.layout.frag_chatting_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragChattingMainBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup. When a lookup fails and control breaks out of the labeled
    // block, this still holds the ID of the view that was missing.
    int id;
    // A labeled block used as a forward jump: any break skips the constructor call and lands on
    // the error path after the block.
    missingId: {
      id = R.id.close;
      // findChildViewById searches below the root's children, not the root itself. That is why the
      // main-content frame is taken by a cast further down instead of being looked up.
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.fail_icon;
      ImageView failIcon = ViewBindings.findChildViewById(rootView, id);
      if (failIcon == null) {
        break missingId;
      }

      id = R.id.file_name;
      TextView fileName = ViewBindings.findChildViewById(rootView, id);
      if (fileName == null) {
        break missingId;
      }

      id = R.id.file_status;
      TextView fileStatus = ViewBindings.findChildViewById(rootView, id);
      if (fileStatus == null) {
        break missingId;
      }

      // The main-content frame is the root view itself, so it is cast rather than searched for. A
      // root of any other type fails here with ClassCastException, partway through the lookups.
      FrameLayout flMainContent = (FrameLayout) rootView;

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.layout_send_file;
      RelativeLayout layoutSendFile = ViewBindings.findChildViewById(rootView, id);
      if (layoutSendFile == null) {
        break missingId;
      }

      id = R.id.ll_new_msg;
      LinearLayout llNewMsg = ViewBindings.findChildViewById(rootView, id);
      if (llNewMsg == null) {
        break missingId;
      }

      id = R.id.ll_selector_more_msg;
      LinearLayout llSelectorMoreMsg = ViewBindings.findChildViewById(rootView, id);
      if (llSelectorMoreMsg == null) {
        break missingId;
      }

      id = R.id.progress;
      CircleProgress progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tv_msg_tip;
      TextView tvMsgTip = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgTip == null) {
        break missingId;
      }

      id = R.id.tv_select_more;
      TextView tvSelectMore = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectMore == null) {
        break missingId;
      }

      id = R.id.upload_success;
      ImageView uploadSuccess = ViewBindings.findChildViewById(rootView, id);
      if (uploadSuccess == null) {
        break missingId;
      }

      id = R.id.view_msg_container;
      ChatRecyclerView viewMsgContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewMsgContainer == null) {
        break missingId;
      }

      // Reached only when all thirteen child lookups returned non-null views.
      return new FragChattingMainBinding((FrameLayout) rootView, close, failIcon, fileName,
          fileStatus, flMainContent, icon, layoutSendFile, llNewMsg, llSelectorMoreMsg, progress,
          tvMsgTip, tvSelectMore, uploadSuccess, viewMsgContainer);
    }
    // Turns the numeric ID into its full package:type/entry resource name for the message. Lookups
    // run in the order above, so when several views are absent, only the first one is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
