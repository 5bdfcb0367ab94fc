/*
 * Inflates or wraps the emp_tab_item_view layout and keeps typed references to its icon and text
 * children, with a BGABadgeFrameLayout as the root. Both inflate overloads lead into bind, which
 * looks up each required child by ID and stops with an exception naming the first one that is
 * absent.
 */
package com.zennotec.aphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.talrira.emp.mvvm.view.badge.BGABadgeFrameLayout;

import com.zennotec.aphone.R;

public final class EmpTabItemViewBinding implements ViewBinding {
  @NonNull
  private final BGABadgeFrameLayout rootView;

  @NonNull
  public final ImageView tabIcon;

  @NonNull
  public final TextView tvTabText;

  private EmpTabItemViewBinding(@NonNull BGABadgeFrameLayout rootView, @NonNull ImageView tabIcon,
      @NonNull TextView tvTabText) {
    this.rootView = rootView;
    this.tabIcon = tabIcon;
    this.tvTabText = tvTabText;
  }

  @Override
  @NonNull
  public BGABadgeFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmpTabItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params are not resolved against any
    // container and nothing gets attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmpTabItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the view afterwards, so the returned root is the
    // inflated view, not the parent; passing attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.emp_tab_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmpTabItemViewBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a missing child breaks out with id still holding the ID that failed, so the
    // message below names that exact view.
    missingId: {
      id = R.id.tab_icon;
      ImageView tabIcon = ViewBindings.findChildViewById(rootView, id);
      if (tabIcon == null) {
        break missingId;
      }

      id = R.id.tv_tab_text;
      TextView tvTabText = ViewBindings.findChildViewById(rootView, id);
      if (tvTabText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a BGABadgeFrameLayout; any other root type
      // raises ClassCastException.
      return new EmpTabItemViewBinding((BGABadgeFrameLayout) rootView, tabIcon, tvTabText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
