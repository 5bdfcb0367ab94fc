/*
 * View binding for the imessage_view_floating_window layout, holding a background image, a close
 * control and a chat text view under a ConstraintLayout root. inflate produces the view tree and
 * passes it to bind, which checks each required child in turn and stops at the first missing one,
 * reporting its resource name.
 */
package com.zennotec.emp.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennotec.emp.im.base.view.IconFontTextView;
import com.zennotec.emp.meeting.R;

public final class ImessageViewFloatingWindowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBg;

  /**
   * Typed as IconFontTextView rather than ImageView despite the iv prefix.
   */
  @NonNull
  public final IconFontTextView ivClose;

  @NonNull
  public final TextView tvChatContent;

  private ImessageViewFloatingWindowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBg, @NonNull IconFontTextView ivClose, @NonNull TextView tvChatContent) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.tvChatContent = tvChatContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImessageViewFloatingWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImessageViewFloatingWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here so the parent only supplies LayoutParams; attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.imessage_view_floating_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImessageViewFloatingWindowBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up; e.g. a missing tv_chat_content leaves R.id.tv_chat_content
    // here for the message below.
    int id;
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_close;
      IconFontTextView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_chat_content;
      TextView tvChatContent = ViewBindings.findChildViewById(rootView, id);
      if (tvChatContent == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the root must be a ConstraintLayout or the
      // cast throws.
      return new ImessageViewFloatingWindowBinding((ConstraintLayout) rootView, ivBg, ivClose,
          tvChatContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
