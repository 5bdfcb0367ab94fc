/*
 * Gives typed access to the aty_search_msg layout. Its FrameLayout root holds a back button, a
 * title bar, a title text view, "check all" and "cancel" text views, and a content FrameLayout.
 * inflate parses the layout and passes the root to bind. bind finds six children by id in a fixed
 * order and builds the binding only when all are present. Otherwise it stops at the first missing
 * one and throws NullPointerException naming that id.
 */
package com.zennotec.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennotec.emp.im.base.view.IconFontTextView;
import com.zennotec.emp.im.base.view.TitleBarContainer;
import com.zennotec.im.R;

public final class AtySearchMsgBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to FrameLayout, so another root type fails with
   * ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final IconFontTextView btnBack;

  @NonNull
  public final FrameLayout layFragContent;

  @NonNull
  public final TitleBarContainer titleBar;

  @NonNull
  public final TextView tvCheckAll;

  @NonNull
  public final TextView tvCheckCancel;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which passes only views it has found.
   */
  private AtySearchMsgBinding(@NonNull FrameLayout rootView, @NonNull IconFontTextView btnBack,
      @NonNull FrameLayout layFragContent, @NonNull TitleBarContainer titleBar,
      @NonNull TextView tvCheckAll, @NonNull TextView tvCheckCancel, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.layFragContent = layFragContent;
    this.titleBar = titleBar;
    this.tvCheckAll = tvCheckAll;
    this.tvCheckCancel = tvCheckCancel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AtySearchMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, nothing is attached and the root's XML layout params are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtySearchMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; attachToParent true requires a non-null parent,
    // as addView is called on it directly.
    View root = inflater.inflate(R.layout.aty_search_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtySearchMsgBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // findChildViewById searches the descendants of rootView, so each view may sit at any depth,
    // for example inside titleBar.
    missingId: {
      // The order of lookups decides the error: if both btn_back and tv_title are missing, the
      // exception names btn_back, because the block exits at the first null.
      id = R.id_2.btn_back;
      IconFontTextView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id_2.lay_frag_content;
      FrameLayout layFragContent = ViewBindings.findChildViewById(rootView, id);
      if (layFragContent == null) {
        break missingId;
      }

      id = R.id_2.title_bar;
      TitleBarContainer titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id_2.tv_check_all;
      TextView tvCheckAll = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckAll == null) {
        break missingId;
      }

      id = R.id_2.tv_check_cancel;
      TextView tvCheckCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckCancel == null) {
        break missingId;
      }

      id = R.id_2.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The binding is built only after all six lookups succeed, which is how every @NonNull field
      // is kept non-null.
      return new AtySearchMsgBinding((FrameLayout) rootView, btnBack, layFragContent, titleBar,
          tvCheckAll, tvCheckCancel, tvTitle);
    }
    // getResourceName returns the full package:type/entry name, so the message points at the exact
    // id that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
