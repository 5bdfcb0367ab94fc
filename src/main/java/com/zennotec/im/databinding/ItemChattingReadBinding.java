/*
 * Gives typed access to the item_chatting_read layout, a FlexboxLayout root holding five
 * FlexboxLayouts, three ImageViews and five TextViews. Inflating builds the tree and hands its
 * root to bind. bind looks up those thirteen children by id in a fixed order, stops at the first
 * absent one and throws naming it. Otherwise it returns a binding whose readContent field is the
 * root itself. Every one of the thirteen children is required.
 */
package com.zennotec.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.zennotec.im.R;

public final class ItemChattingReadBinding implements ViewBinding {
  @NonNull
  private final FlexboxLayout rootView;

  @NonNull
  public final FlexboxLayout chatMucHalfRead;

  @NonNull
  public final TextView chatMucHalfReadText;

  @NonNull
  public final FlexboxLayout chatMucRead;

  @NonNull
  public final FlexboxLayout chatMucUnread;

  @NonNull
  public final TextView chatMucUnreadText;

  @NonNull
  public final FlexboxLayout chatSingleRead;

  @NonNull
  public final FlexboxLayout chatSingleUnread;

  @NonNull
  public final ImageView ivReadAll;

  @NonNull
  public final ImageView ivReadPart;

  @NonNull
  public final ImageView ivSingleRead;

  /**
   * Refers to the same FlexboxLayout as rootView and getRoot; it is never searched for by id.
   */
  @NonNull
  public final FlexboxLayout readContent;

  @NonNull
  public final TextView tvReadAll;

  @NonNull
  public final TextView tvSingleRead;

  @NonNull
  public final TextView tvSingleUnread;

  private ItemChattingReadBinding(@NonNull FlexboxLayout rootView,
      @NonNull FlexboxLayout chatMucHalfRead, @NonNull TextView chatMucHalfReadText,
      @NonNull FlexboxLayout chatMucRead, @NonNull FlexboxLayout chatMucUnread,
      @NonNull TextView chatMucUnreadText, @NonNull FlexboxLayout chatSingleRead,
      @NonNull FlexboxLayout chatSingleUnread, @NonNull ImageView ivReadAll,
      @NonNull ImageView ivReadPart, @NonNull ImageView ivSingleRead,
      @NonNull FlexboxLayout readContent, @NonNull TextView tvReadAll,
      @NonNull TextView tvSingleRead, @NonNull TextView tvSingleUnread) {
    this.rootView = rootView;
    this.chatMucHalfRead = chatMucHalfRead;
    this.chatMucHalfReadText = chatMucHalfReadText;
    this.chatMucRead = chatMucRead;
    this.chatMucUnread = chatMucUnread;
    this.chatMucUnreadText = chatMucUnreadText;
    this.chatSingleRead = chatSingleRead;
    this.chatSingleUnread = chatSingleUnread;
    this.ivReadAll = ivReadAll;
    this.ivReadPart = ivReadPart;
    this.ivSingleRead = ivSingleRead;
    this.readContent = readContent;
    this.tvReadAll = tvReadAll;
    this.tvSingleRead = tvSingleRead;
    this.tvSingleUnread = tvSingleUnread;
  }

  @Override
  @NonNull
  public FlexboxLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChattingReadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChattingReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false makes the call return the inflated root, which bind expects. A true
    // attachToParent adds that root afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_chatting_read, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a root inflated elsewhere, as long as it is a FlexboxLayout containing all
   * thirteen ids.
   */
  @NonNull
  public static ItemChattingReadBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id, which is reported below.
    int id;
    // Lookups run in field order, so the reported id is the first absent one in that order. With
    // both chat_muc_read and iv_read_all absent, id is R.id.chat_muc_read when the break happens,
    // and iv_read_all is never checked.
    missingId: {
      id = R.id.chat_muc_half_read;
      FlexboxLayout chatMucHalfRead = ViewBindings.findChildViewById(rootView, id);
      if (chatMucHalfRead == null) {
        break missingId;
      }

      id = R.id.chat_muc_half_read_text;
      TextView chatMucHalfReadText = ViewBindings.findChildViewById(rootView, id);
      if (chatMucHalfReadText == null) {
        break missingId;
      }

      id = R.id.chat_muc_read;
      FlexboxLayout chatMucRead = ViewBindings.findChildViewById(rootView, id);
      if (chatMucRead == null) {
        break missingId;
      }

      id = R.id.chat_muc_unread;
      FlexboxLayout chatMucUnread = ViewBindings.findChildViewById(rootView, id);
      if (chatMucUnread == null) {
        break missingId;
      }

      id = R.id.chat_muc_unread_text;
      TextView chatMucUnreadText = ViewBindings.findChildViewById(rootView, id);
      if (chatMucUnreadText == null) {
        break missingId;
      }

      id = R.id.chat_single_read;
      FlexboxLayout chatSingleRead = ViewBindings.findChildViewById(rootView, id);
      if (chatSingleRead == null) {
        break missingId;
      }

      id = R.id.chat_single_unread;
      FlexboxLayout chatSingleUnread = ViewBindings.findChildViewById(rootView, id);
      if (chatSingleUnread == null) {
        break missingId;
      }

      id = R.id.iv_read_all;
      ImageView ivReadAll = ViewBindings.findChildViewById(rootView, id);
      if (ivReadAll == null) {
        break missingId;
      }

      id = R.id.iv_read_part;
      ImageView ivReadPart = ViewBindings.findChildViewById(rootView, id);
      if (ivReadPart == null) {
        break missingId;
      }

      id = R.id.iv_single_read;
      ImageView ivSingleRead = ViewBindings.findChildViewById(rootView, id);
      if (ivSingleRead == null) {
        break missingId;
      }

      // Taken from the root instead of a lookup, so it cannot fail, and id still holds
      // R.id.iv_single_read until the next assignment.
      FlexboxLayout readContent = (FlexboxLayout) rootView;

      id = R.id.tv_read_all;
      TextView tvReadAll = ViewBindings.findChildViewById(rootView, id);
      if (tvReadAll == null) {
        break missingId;
      }

      id = R.id.tv_single_read;
      TextView tvSingleRead = ViewBindings.findChildViewById(rootView, id);
      if (tvSingleRead == null) {
        break missingId;
      }

      id = R.id.tv_single_unread;
      TextView tvSingleUnread = ViewBindings.findChildViewById(rootView, id);
      if (tvSingleUnread == null) {
        break missingId;
      }

      // The cast requires a FlexboxLayout root, else ClassCastException is thrown. The root fills
      // both the first argument and the readContent argument.
      return new ItemChattingReadBinding((FlexboxLayout) rootView, chatMucHalfRead,
          chatMucHalfReadText, chatMucRead, chatMucUnread, chatMucUnreadText, chatSingleRead,
          chatSingleUnread, ivReadAll, ivReadPart, ivSingleRead, readContent, tvReadAll,
          tvSingleRead, tvSingleUnread);
    }
    // getResourceName turns the stored integer id into a name of the form package:id/entry, so for
    // the case above the message ends in id/chat_muc_read.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
