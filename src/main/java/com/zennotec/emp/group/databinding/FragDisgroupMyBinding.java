/*
 * Holds typed references to the frag_disgroup_my layout: a SwipeRefreshLayout, a TitleBar, a
 * TextView and an EmptyRecyclerView under a LinearLayout root. The inflate overloads inflate the
 * layout and pass the root to bind, which finds each of the four views by id. The object is built
 * only if every lookup succeeds; otherwise bind throws, naming the first view it could not find.
 */
package com.zennotec.emp.group.databinding;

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

import com.zennotec.emp.group.R;
import com.zennotec.emp.im.base.view.TitleBar;

public final class FragDisgroupMyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwipeRefreshLayout layPullDownRefresh;

  @NonNull
  public final TitleBar titlebar;

  @NonNull
  public final TextView tvEmpty;

  /**
   * Uses the EmptyRecyclerView type from the im.base view package, written here with its full
   * package name.
   */
  @NonNull
  public final com.zennotec.emp.im.base.view.EmptyRecyclerView viewMsgContainer;

  private FragDisgroupMyBinding(@NonNull LinearLayout rootView,
      @NonNull SwipeRefreshLayout layPullDownRefresh, @NonNull TitleBar titlebar,
      @NonNull TextView tvEmpty,
      @NonNull com.zennotec.emp.im.base.view.EmptyRecyclerView viewMsgContainer) {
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
  public static FragDisgroupMyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes yield no layout params until the view is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragDisgroupMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; the view is added only when attachToParent is true, and
    // then parent must not be null.
    View root = inflater.inflate(R.layout.frag_disgroup_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragDisgroupMyBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it holds the id whose view was missing; the
    // lookup order fixes which absent view gets reported first.
    missingId: {
      id = R.id_2.lay_pull_down_refresh;
      SwipeRefreshLayout layPullDownRefresh = ViewBindings.findChildViewById(rootView, id);
      if (layPullDownRefresh == null) {
        break missingId;
      }

      id = R.id_2.titlebar;
      TitleBar titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id_2.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id_2.view_msg_container;
      com.zennotec.emp.im.base.view.EmptyRecyclerView viewMsgContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewMsgContainer == null) {
        break missingId;
      }

      // The cast requires the passed root to be a LinearLayout.
      return new FragDisgroupMyBinding((LinearLayout) rootView, layPullDownRefresh, titlebar,
          tvEmpty, viewMsgContainer);
    }
    // Example: if tv_empty is missing, the layout lookups stop there and the message names that
    // id, even if later views are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
