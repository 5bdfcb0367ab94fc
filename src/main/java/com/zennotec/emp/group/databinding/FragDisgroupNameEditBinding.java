/*
 * Holds typed references to the frag_disgroup_name_edit layout: an EmpEditText, an EmpButton, a
 * TitleBarContainer and a nested IncludeEditTitleBarBinding for an included sub-layout, under a
 * LinearLayout root. inflate and bind both lead to bind, which resolves the views in a fixed
 * order. The nested binding is built by handing the found include root to
 * IncludeEditTitleBarBinding.bind, so its own views are checked there as well.
 */
package com.zennotec.emp.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.talrira.emp.mvvm.view.EmpButton;
import cn.talrira.emp.mvvm.view.EmpEditText;

import com.zennotec.emp.group.R;
import com.zennotec.emp.im.base.view.TitleBarContainer;

public final class FragDisgroupNameEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmpEditText editGroupName;

  /**
   * Bound from the id title_bar, typed as the TitleBarContainer view.
   */
  @NonNull
  public final TitleBarContainer titleBar;

  /**
   * Bound from the id title_bar_container; holds the binding of the included sub-layout, not a
   * plain view.
   */
  @NonNull
  public final IncludeEditTitleBarBinding titleBarContainer;

  @NonNull
  public final EmpButton viewOk;

  private FragDisgroupNameEditBinding(@NonNull LinearLayout rootView,
      @NonNull EmpEditText editGroupName, @NonNull TitleBarContainer titleBar,
      @NonNull IncludeEditTitleBarBinding titleBarContainer, @NonNull EmpButton viewOk) {
    this.rootView = rootView;
    this.editGroupName = editGroupName;
    this.titleBar = titleBar;
    this.titleBarContainer = titleBarContainer;
    this.viewOk = viewOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragDisgroupNameEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragDisgroupNameEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the view to parent only on request; a null parent with
    // attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.frag_disgroup_name_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragDisgroupNameEditBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first records its id in id, so the code after the block can name whichever view
    // was missing.
    missingId: {
      id = R.id_2.edit_group_name;
      EmpEditText editGroupName = ViewBindings.findChildViewById(rootView, id);
      if (editGroupName == null) {
        break missingId;
      }

      id = R.id_2.title_bar;
      TitleBarContainer titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id_2.title_bar_container;
      // Found as a plain View because only the root of the included layout is needed here.
      View titleBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleBarContainer == null) {
        break missingId;
      }
      // Binds the included layout's own views; if one of them is missing,
      // IncludeEditTitleBarBinding.bind throws, and view_ok is never looked up.
      IncludeEditTitleBarBinding binding_titleBarContainer = IncludeEditTitleBarBinding.bind(titleBarContainer);

      id = R.id_2.view_ok;
      EmpButton viewOk = ViewBindings.findChildViewById(rootView, id);
      if (viewOk == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout, or it throws ClassCastException.
      return new FragDisgroupNameEditBinding((LinearLayout) rootView, editGroupName, titleBar,
          binding_titleBarContainer, viewOk);
    }
    // Example: if view_ok is absent, id still holds R.id_2.view_ok and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
