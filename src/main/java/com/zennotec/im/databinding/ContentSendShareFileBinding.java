/*
 * Binds the content_send_share_file layout: a FrameLayout root with nine required children. They
 * are cancel and send TextViews, a message EditText, two ImageViews, a receiver-info LinearLayout,
 * an EmptyRecyclerView of users, and TextViews for the file and user name. Both inflate overloads
 * route through bind, which looks up every id in a fixed order and either returns a fully
 * populated binding or throws. The private constructor sets each final field once, so every
 * reference stays tied to the view tree it was bound from.
 */
package com.zennotec.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennotec.emp.im.base.view.EmptyRecyclerView;
import com.zennotec.im.R;

public final class ContentSendShareFileBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnSend;

  @NonNull
  public final EditText etRelayMsg;

  @NonNull
  public final ImageView ivHeadImg;

  @NonNull
  public final ImageView ivScale;

  @NonNull
  public final LinearLayout llReceiverInfo;

  @NonNull
  public final EmptyRecyclerView rvUsers;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final TextView tvUserName;

  private ContentSendShareFileBinding(@NonNull FrameLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnSend, @NonNull EditText etRelayMsg, @NonNull ImageView ivHeadImg,
      @NonNull ImageView ivScale, @NonNull LinearLayout llReceiverInfo,
      @NonNull EmptyRecyclerView rvUsers, @NonNull TextView tvFileName,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSend = btnSend;
    this.etRelayMsg = etRelayMsg;
    this.ivHeadImg = ivHeadImg;
    this.ivScale = ivScale;
    this.llReceiverInfo = llReceiverInfo;
    this.rvUsers = rvUsers;
    this.tvFileName = tvFileName;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentSendShareFileBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached anywhere
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentSendShareFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching applies the parent's layout params to the
    // root. The addView that follows is what actually attaches it, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.content_send_share_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentSendShareFileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in field order, from btn_cancel to tv_user_name, and stop at the first miss.
    // Example: if tv_file_name is absent, the seven lookups before it succeed and id is left at
    // R.id.tv_file_name. The break then skips tv_user_name, and the message ends with that id's
    // resource name, in the form package:id/tv_file_name.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_send;
      TextView btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.et_relay_msg;
      EditText etRelayMsg = ViewBindings.findChildViewById(rootView, id);
      if (etRelayMsg == null) {
        break missingId;
      }

      id = R.id.iv_head_img;
      ImageView ivHeadImg = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadImg == null) {
        break missingId;
      }

      id = R.id.iv_scale;
      ImageView ivScale = ViewBindings.findChildViewById(rootView, id);
      if (ivScale == null) {
        break missingId;
      }

      id = R.id.ll_receiver_info;
      LinearLayout llReceiverInfo = ViewBindings.findChildViewById(rootView, id);
      if (llReceiverInfo == null) {
        break missingId;
      }

      id = R.id.rv_users;
      EmptyRecyclerView rvUsers = ViewBindings.findChildViewById(rootView, id);
      if (rvUsers == null) {
        break missingId;
      }

      id = R.id.tv_file_name;
      TextView tvFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvFileName == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      return new ContentSendShareFileBinding((FrameLayout) rootView, btnCancel, btnSend,
          etRelayMsg, ivHeadImg, ivScale, llReceiverInfo, rvUsers, tvFileName, tvUserName);
    }
    // getResourceName turns the numeric id into its full resource name, so the exception names the
    // missing view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
