/*
 * Binds the views of the frag_relay_preview layout to typed fields, so callers reach the back
 * button, title texts, user icon, right-hand container and message list without looking them up.
 * The inflate overloads inflate the layout detached, optionally add it to a parent, and then pass
 * the root to bind, which does all child lookups. An instance is only constructed after all eight
 * required children were found, so none of its fields is null.
 */
package com.zennotec.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennotec.emp.im.base.view.IconFontTextView;
import com.zennotec.emp.im.base.view.TitleBarContainer;
import com.zennotec.im.R;
import com.zennotec.im.view.ChatRecyclerView;

public final class FragRelayPreviewBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed through getRoot; bind casts the given
   * view to FrameLayout, so a root of another type fails there.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final IconFontTextView btnBack;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final IconFontTextView ivUser;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final ChatRecyclerView rvRelayMsg;

  @NonNull
  public final TitleBarContainer titleBar;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  private FragRelayPreviewBinding(@NonNull FrameLayout rootView, @NonNull IconFontTextView btnBack,
      @NonNull LinearLayout container, @NonNull IconFontTextView ivUser,
      @NonNull LinearLayout llRight, @NonNull ChatRecyclerView rvRelayMsg,
      @NonNull TitleBarContainer titleBar, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.container = container;
    this.ivUser = ivUser;
    this.llRight = llRight;
    this.rvRelayMsg = rvRelayMsg;
    this.titleBar = titleBar;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragRelayPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root comes back unattached and without layout
    // parameters from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragRelayPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the view afterwards, so the returned root
    // is the layout's own root rather than the parent; a non-null parent still supplies layout
    // parameters.
    View root = inflater.inflate(R.layout.frag_relay_preview, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragRelayPreviewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // Labeled block: a failed lookup breaks out with id still holding the id that failed, which
    // the code after the block turns into the message; reaching the return means every lookup
    // succeeded.
    missingId: {
      id = R.id.btn_back;
      // findChildViewById searches inside rootView only, so a view with this id elsewhere in the
      // window does not satisfy the lookup.
      IconFontTextView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.iv_user;
      IconFontTextView ivUser = ViewBindings.findChildViewById(rootView, id);
      if (ivUser == null) {
        break missingId;
      }

      id = R.id.ll_right;
      LinearLayout llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.rv_relay_msg;
      ChatRecyclerView rvRelayMsg = ViewBindings.findChildViewById(rootView, id);
      if (rvRelayMsg == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBarContainer titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout; any other root type throws
      // ClassCastException here.
      return new FragRelayPreviewBinding((FrameLayout) rootView, btnBack, container, ivUser,
          llRight, rvRelayMsg, titleBar, tvSubTitle, tvTitle);
    }
    // getResourceName turns the failed id into its qualified resource name, e.g. one ending in
    // title_bar when the title bar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception signals that the inflated tree does not match this binding, e.g. a layout
    // variant lacking one of the eight views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
