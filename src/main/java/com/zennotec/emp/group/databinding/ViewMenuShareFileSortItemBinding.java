/*
 * Binds the share file sort item layout, a LinearLayout root holding an ImageView and an
 * EmpTextView, to typed fields. inflate creates the layout, attaches it to parent only when asked
 * and passes the root to bind. bind requires both children and throws, naming the first one that
 * is absent.
 */
package com.zennotec.emp.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.talrira.emp.mvvm.view.EmpTextView;

import com.zennotec.emp.group.R;

public final class ViewMenuShareFileSortItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final EmpTextView tv;

  private ViewMenuShareFileSortItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv,
      @NonNull EmpTextView tv) {
    this.rootView = rootView;
    this.iv = iv;
    this.tv = tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMenuShareFileSortItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent-derived layout params and no attaching, so the caller gets a
    // detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMenuShareFileSortItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent but never attached by the inflater, so the returned view is this
    // item's root. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_menu_share_file_sort_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMenuShareFileSortItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id_2.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id_2.tv;
      EmpTextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // The cast is unchecked, so a root other than a LinearLayout throws ClassCastException after
      // both children were found.
      return new ViewMenuShareFileSortItemBinding((LinearLayout) rootView, iv, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
