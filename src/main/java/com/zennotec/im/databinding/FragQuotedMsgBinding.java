/*
 * Binds the frag_quoted_msg layout: a LinearLayout root holding a ChatRecyclerView and a TitleBar.
 * inflate builds the tree and passes it to bind, which looks up the list first and then the title
 * bar. The binding is built only when both are found; otherwise a NullPointerException names the
 * first missing id.
 */
package com.zennotec.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennotec.emp.im.base.view.TitleBar;
import com.zennotec.im.R;
import com.zennotec.im.view.ChatRecyclerView;

public final class FragQuotedMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ChatRecyclerView rvQuotedMsg;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Private; instances come only from bind once both lookups succeed.
   */
  private FragQuotedMsgBinding(@NonNull LinearLayout rootView,
      @NonNull ChatRecyclerView rvQuotedMsg, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.rvQuotedMsg = rvQuotedMsg;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragQuotedMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragQuotedMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching gives the root layout params from it; attachToParent true
    // also requires parent to be non-null for addView.
    View root = inflater.inflate(R.layout.frag_quoted_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragQuotedMsgBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break carries the id that failed to the throw below; if
    // rv_quoted_msg is absent, titleBar is never searched for.
    missingId: {
      id = R.id_2.rv_quoted_msg;
      ChatRecyclerView rvQuotedMsg = ViewBindings.findChildViewById(rootView, id);
      if (rvQuotedMsg == null) {
        break missingId;
      }

      // Uses the resource id named titleBar, not the title_bar id used by the notification and
      // photo bindings, so the layout must declare this exact name.
      id = R.id_2.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Requires a LinearLayout as the layout's root.
      return new FragQuotedMsgBinding((LinearLayout) rootView, rvQuotedMsg, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
