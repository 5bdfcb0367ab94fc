/*
 * Holds typed references to the frag_msg layout: a FrameLayout root holding a SwipeRefreshLayout,
 * an empty-state TextView and an EmptyRecyclerView. inflate builds the tree and hands it to bind.
 * bind looks up the three children by id in a fixed order and throws a NullPointerException that
 * names the first one absent.
 */
package com.zennotec.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennotec.emp.im.base.view.EmptyRecyclerView;
import com.zennotec.im.R;

public final class FragMsgBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SwipeRefreshLayout layPullDownRefresh;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final EmptyRecyclerView viewMsgContainer;

  private FragMsgBinding(@NonNull FrameLayout rootView,
      @NonNull SwipeRefreshLayout layPullDownRefresh,
      @NonNull TextView tvEmpty,
      @NonNull EmptyRecyclerView viewMsgContainer) {
    this.rootView = rootView;
    this.layPullDownRefresh = layPullDownRefresh;
    this.tvEmpty = tvEmpty;
    this.viewMsgContainer = viewMsgContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the next line attaches the view only when asked, and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.frag_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragMsgBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in the order pull-down refresh, empty text, container, and the first miss breaks
    // out with id set to that view's id. Example: if tv_empty is absent, id holds R.id.tv_empty
    // and the message names it.
    missingId: {
      id = R.id.lay_pull_down_refresh;
      SwipeRefreshLayout layPullDownRefresh = ViewBindings.findChildViewById(rootView, id);
      if (layPullDownRefresh == null) {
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

      // The constructor runs only after all three lookups succeed, and the root must be a
      // FrameLayout for the cast.
      return new FragMsgBinding((FrameLayout) rootView, layPullDownRefresh, tvEmpty, viewMsgContainer);
    }
    // getResourceName turns the numeric id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
