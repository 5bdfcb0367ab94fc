/*
 * Binds the group manager menu layout to typed fields for its add, cancel and delete manager rows,
 * all FlexboxLayout children of a FlexboxLayout root. Both inflate overloads end in bind. bind
 * resolves the three children by ID in the order add, cancel, delete and returns the binding only
 * when all of them exist.
 */
package com.zennotec.emp.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.zennotec.emp.group.R;

public final class ViewMenuGroupManagerBinding implements ViewBinding {
  @NonNull
  private final FlexboxLayout rootView;

  @NonNull
  public final FlexboxLayout llItemAddManager;

  @NonNull
  public final FlexboxLayout llItemCancel;

  @NonNull
  public final FlexboxLayout llItemDelManager;

  private ViewMenuGroupManagerBinding(@NonNull FlexboxLayout rootView,
      @NonNull FlexboxLayout llItemAddManager, @NonNull FlexboxLayout llItemCancel,
      @NonNull FlexboxLayout llItemDelManager) {
    this.rootView = rootView;
    this.llItemAddManager = llItemAddManager;
    this.llItemCancel = llItemCancel;
    this.llItemDelManager = llItemDelManager;
  }

  @Override
  @NonNull
  public FlexboxLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMenuGroupManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent-derived layout params and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMenuGroupManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_menu_group_manager, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMenuGroupManagerBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required child view that is missing.
    int id;
    missingId: {
      // Lookup order decides which ID is reported. If both the add and delete rows are absent, the
      // error names ll_item_add_manager because the search stops there.
      id = R.id_2.ll_item_add_manager;
      FlexboxLayout llItemAddManager = ViewBindings.findChildViewById(rootView, id);
      if (llItemAddManager == null) {
        break missingId;
      }

      id = R.id_2.ll_item_cancel;
      FlexboxLayout llItemCancel = ViewBindings.findChildViewById(rootView, id);
      if (llItemCancel == null) {
        break missingId;
      }

      id = R.id_2.ll_item_del_manager;
      FlexboxLayout llItemDelManager = ViewBindings.findChildViewById(rootView, id);
      if (llItemDelManager == null) {
        break missingId;
      }

      return new ViewMenuGroupManagerBinding((FlexboxLayout) rootView, llItemAddManager,
          llItemCancel, llItemDelManager);
    }
    // getResourceName turns the int ID into its resource name so the message is readable. The
    // NullPointerException signals a layout that lacks a required view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
