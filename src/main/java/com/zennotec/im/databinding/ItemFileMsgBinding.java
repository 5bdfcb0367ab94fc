/*
 * Gives typed access to the item_file_msg layout, a FrameLayout root with a plain View and a
 * TextView. Inflating builds the tree and passes its root to bind. bind looks up divider, then
 * tv_function, by id and returns the binding, or throws naming the first one absent.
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

import com.zennotec.im.R;

public final class ItemFileMsgBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Declared as View, so the lookup accepts any view class carrying the divider id.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView tvFunction;

  private ItemFileMsgBinding(@NonNull FrameLayout rootView, @NonNull View divider,
      @NonNull TextView tvFunction) {
    this.rootView = rootView;
    this.divider = divider;
    this.tvFunction = tvFunction;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFileMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFileMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view, so its result is the root for bind. Attaching, when
    // asked, needs a non-null parent.
    View root = inflater.inflate(R.layout.item_file_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFileMsgBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id, which is reported below.
    int id;
    // If divider is absent, id is R.id.divider and tv_function is never searched. If only
    // tv_function is absent, id is R.id.tv_function.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tv_function;
      TextView tvFunction = ViewBindings.findChildViewById(rootView, id);
      if (tvFunction == null) {
        break missingId;
      }

      return new ItemFileMsgBinding((FrameLayout) rootView, divider, tvFunction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
