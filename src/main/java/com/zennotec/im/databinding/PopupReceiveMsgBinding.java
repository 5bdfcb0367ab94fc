/*
 * Binds the popup_receive_msg layout: a LinearLayout root with a tip container LinearLayout and a
 * TextView. inflate inflates the layout detached, adds it to the parent only when asked, and
 * passes the root to bind. bind finds the two children in order and throws, naming the first
 * absent id, if either is missing.
 */
package com.zennotec.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennotec.im.R;

public final class PopupReceiveMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTipContainer;

  @NonNull
  public final TextView tvReceiveMsg;

  private PopupReceiveMsgBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llTipContainer, @NonNull TextView tvReceiveMsg) {
    this.rootView = rootView;
    this.llTipContainer = llTipContainer;
    this.tvReceiveMsg = tvReceiveMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupReceiveMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupReceiveMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent set layout params; attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.popup_receive_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupReceiveMsgBinding bind(@NonNull View rootView) {
    // The first child that is not found breaks out so its id can be reported.
    int id;
    missingId: {
      id = R.id.ll_tip_container;
      // The search covers rootView's descendants, so ll_tip_container need not be a direct child.
      LinearLayout llTipContainer = ViewBindings.findChildViewById(rootView, id);
      if (llTipContainer == null) {
        break missingId;
      }

      id = R.id.tv_receive_msg;
      TextView tvReceiveMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveMsg == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a LinearLayout.
      return new PopupReceiveMsgBinding((LinearLayout) rootView, llTipContainer, tvReceiveMsg);
    }
    // Example: with ll_tip_container found and tv_receive_msg missing, id is R.id.tv_receive_msg
    // and that name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
