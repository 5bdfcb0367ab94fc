/*
 * Binds the lay_bottom_send_file layout: a LinearLayout root with a CheckBox, three nested
 * LinearLayouts and two TextViews, all required. Callers get a binding either from inflate, which
 * creates the tree and passes it to bind, or from bind on a tree they inflated themselves. Either
 * way, bind checks every child before the private constructor stores them. getRoot returns the
 * same LinearLayout that bind received.
 */
package com.zennotec.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennotec.im.R;

public final class LayBottomSendFileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final LinearLayout llCheck;

  @NonNull
  public final LinearLayout llCheckSelect;

  @NonNull
  public final LinearLayout llFileAdd;

  @NonNull
  public final TextView tvFileAdd;

  @NonNull
  public final TextView tvOriginalSize;

  private LayBottomSendFileBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkbox,
      @NonNull LinearLayout llCheck, @NonNull LinearLayout llCheckSelect,
      @NonNull LinearLayout llFileAdd, @NonNull TextView tvFileAdd,
      @NonNull TextView tvOriginalSize) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.llCheck = llCheck;
    this.llCheckSelect = llCheckSelect;
    this.llFileAdd = llFileAdd;
    this.tvFileAdd = tvFileAdd;
    this.tvOriginalSize = tvOriginalSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayBottomSendFileBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is built without a parent and comes back
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayBottomSendFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. When attachToParent is true, the root is added
    // through addView below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.lay_bottom_send_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayBottomSendFileBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each child id is searched for below the root's children, not on the root itself. A missing
      // child, such as tv_original_size, breaks out with id still holding that child's id.
      id = R.id_2.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id_2.ll_check;
      LinearLayout llCheck = ViewBindings.findChildViewById(rootView, id);
      if (llCheck == null) {
        break missingId;
      }

      id = R.id_2.ll_check_select;
      LinearLayout llCheckSelect = ViewBindings.findChildViewById(rootView, id);
      if (llCheckSelect == null) {
        break missingId;
      }

      id = R.id_2.ll_file_add;
      LinearLayout llFileAdd = ViewBindings.findChildViewById(rootView, id);
      if (llFileAdd == null) {
        break missingId;
      }

      id = R.id_2.tv_file_add;
      TextView tvFileAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvFileAdd == null) {
        break missingId;
      }

      id = R.id_2.tv_original_size;
      TextView tvOriginalSize = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalSize == null) {
        break missingId;
      }

      // The unchecked cast requires the inflated root to be a LinearLayout. Any other root type
      // throws ClassCastException here rather than the missing-view exception.
      return new LayBottomSendFileBinding((LinearLayout) rootView, checkbox, llCheck, llCheckSelect,
          llFileAdd, tvFileAdd, tvOriginalSize);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
