/*
 * Binds the frag_disgroup_fav layout: a LinearLayout root with a TitleBar, a SwipeRefreshLayout
 * for pull-down refresh, an EmptyRecyclerView message list, and an empty-state TextView. Callers
 * either inflate the layout or pass an existing root to bind. Both paths yield either one
 * immutable object whose fields point at those four views, or a NullPointerException naming the
 * first view that could not be found.
 */
package com.zennotec.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennotec.emp.im.base.view.EmptyRecyclerView;
import com.zennotec.emp.im.base.view.TitleBar;
import com.zennotec.im.R;

public final class FragDisgroupFavBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwipeRefreshLayout layPullDownRefresh;

  @NonNull
  public final TitleBar titlebar;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final EmptyRecyclerView viewMsgContainer;

  private FragDisgroupFavBinding(@NonNull LinearLayout rootView,
      @NonNull SwipeRefreshLayout layPullDownRefresh, @NonNull TitleBar titlebar,
      @NonNull TextView tvEmpty, @NonNull EmptyRecyclerView viewMsgContainer) {
    this.rootView = rootView;
    this.layPullDownRefresh = layPullDownRefresh;
    this.titlebar = titlebar;
    this.tvEmpty = tvEmpty;
    this.viewMsgContainer = viewMsgContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragDisgroupFavBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, which leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragDisgroupFavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, parent only supplies layout params, so the addView below is the single attach
    // step and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.frag_disgroup_fav, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragDisgroupFavBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order lay_pull_down_refresh, titlebar, tv_empty, view_msg_container; the
    // first null result breaks out with id naming that view.
    missingId: {
      id = R.id.lay_pull_down_refresh;
      SwipeRefreshLayout layPullDownRefresh = ViewBindings.findChildViewById(rootView, id);
      if (layPullDownRefresh == null) {
        break missingId;
      }

      id = R.id.titlebar;
      TitleBar titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.view_msg_container;
      EmptyRecyclerView viewMsgContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewMsgContainer == null) {
        break missingId;
      }

      return new FragDisgroupFavBinding((LinearLayout) rootView, layPullDownRefresh, titlebar,
          tvEmpty, viewMsgContainer);
    }
    // Converts the missing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
