/*
 * Holds typed references to the frag_recent_message layout: a LinearLayout root with a content
 * FrameLayout, a TabLayout, a ComposeView for tips and a TitleBar. inflate creates the tree and
 * then bind looks up all four children by id. bind throws a NullPointerException naming the first
 * missing child, so the layout and this class must keep the same ids.
 */
package com.zennotec.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.zennotec.emp.im.base.view.TitleBar;
import com.zennotec.im.R;

public final class FragRecentMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout layMsgContent;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ComposeView tipsComposeView;

  @NonNull
  public final TitleBar titleBar;

  private FragRecentMessageBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout layMsgContent,
      @NonNull TabLayout tabLayout,
      @NonNull ComposeView tipsComposeView,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.layMsgContent = layMsgContent;
    this.tabLayout = tabLayout;
    this.tipsComposeView = tipsComposeView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragRecentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragRecentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached; parent is touched only when attachToParent is true, and
    // must then be non-null.
    View root = inflater.inflate(R.layout.frag_recent_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragRecentMessageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup sets id before searching, so the error path reports exactly which of the four
    // children failed. Example: with title_bar missing, the first three lookups succeed and id is
    // R.id.title_bar at the break.
    missingId: {
      id = R.id.lay_msg_content;
      FrameLayout layMsgContent = ViewBindings.findChildViewById(rootView, id);
      if (layMsgContent == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tips_compose_view;
      ComposeView tipsComposeView = ViewBindings.findChildViewById(rootView, id);
      if (tipsComposeView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The binding is built only after every lookup succeeds, and the root must be a LinearLayout
      // for the cast.
      return new FragRecentMessageBinding((LinearLayout) rootView, layMsgContent, tabLayout, tipsComposeView, titleBar);
    }
    // Turns the failing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
