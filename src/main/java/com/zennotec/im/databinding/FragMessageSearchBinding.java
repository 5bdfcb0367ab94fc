/*
 * Holds typed references to the views of the frag_message_search layout: a FrameLayout root, an
 * empty-state TextView and an EmptyRecyclerView. inflate creates the view tree and bind looks up
 * each child by id. A failed lookup throws a NullPointerException that names the first missing id.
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

import com.zennotec.emp.im.base.view.EmptyRecyclerView;
import com.zennotec.im.R;

public final class FragMessageSearchBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView empty;

  @NonNull
  public final EmptyRecyclerView viewMsgContainer;

  private FragMessageSearchBinding(@NonNull FrameLayout rootView,
      @NonNull TextView empty,
      @NonNull EmptyRecyclerView viewMsgContainer) {
    this.rootView = rootView;
    this.empty = empty;
    this.viewMsgContainer = viewMsgContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragMessageSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragMessageSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, so this method rather than the inflater decides whether to
    // add it; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.frag_message_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragMessageSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path while id still
    // holds the id that was not found.
    missingId: {
      id = R.id.empty;
      TextView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.view_msg_container;
      EmptyRecyclerView viewMsgContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewMsgContainer == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a root of any other type throws ClassCastException.
      return new FragMessageSearchBinding((FrameLayout) rootView, empty, viewMsgContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
