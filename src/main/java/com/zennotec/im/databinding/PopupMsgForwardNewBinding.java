/*
 * Binds the popup_msg_forward_new layout, whose LinearLayout root doubles as llContain, plus one
 * RecyclerView child. The inflate overloads end in bind, which casts the root and looks up only
 * rv_menu_item. It throws with that id if the RecyclerView is absent.
 */
package com.zennotec.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennotec.im.R;

public final class PopupMsgForwardNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContain;

  @NonNull
  public final RecyclerView rvMenuItem;

  private PopupMsgForwardNewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContain, @NonNull RecyclerView rvMenuItem) {
    this.rootView = rootView;
    this.llContain = llContain;
    this.rvMenuItem = rvMenuItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupMsgForwardNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupMsgForwardNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only provides layout params. A null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.popup_msg_forward_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMsgForwardNewBinding bind(@NonNull View rootView) {
    // The first child that is not found breaks out so its id can be reported.
    int id;
    missingId: {
      // llContain is the root itself, so it needs no lookup and cannot be missing. The cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout llContain = (LinearLayout) rootView;

      id = R.id.rv_menu_item;
      RecyclerView rvMenuItem = ViewBindings.findChildViewById(rootView, id);
      if (rvMenuItem == null) {
        break missingId;
      }

      return new PopupMsgForwardNewBinding((LinearLayout) rootView, llContain, rvMenuItem);
    }
    // The only id that can reach here is rv_menu_item, because the root cast before the lookup
    // cannot break out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
