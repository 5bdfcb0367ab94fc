/*
 * Binds the popup_menu_item layout: a LinearLayout root holding a divider view and a title
 * TextView. Both inflate overloads end in bind, which looks up the two children in order. It
 * builds the binding only if both exist, and otherwise throws with the id of the first missing
 * one.
 */
package com.zennotec.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennotec.im.R;

public final class PopupMenuItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View menuDivider;

  @NonNull
  public final TextView tvMenuTitle;

  private PopupMenuItemBinding(@NonNull LinearLayout rootView, @NonNull View menuDivider,
      @NonNull TextView tvMenuTitle) {
    this.rootView = rootView;
    this.menuDivider = menuDivider;
    this.tvMenuTitle = tvMenuTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params. Attaching
    // happens in the next step and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.popup_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMenuItemBinding bind(@NonNull View rootView) {
    // The first child that is not found breaks out so its id can be reported.
    int id;
    missingId: {
      id = R.id.menu_divider;
      // menuDivider is typed as a plain View, so any view type with this id is accepted.
      View menuDivider = ViewBindings.findChildViewById(rootView, id);
      if (menuDivider == null) {
        break missingId;
      }

      id = R.id.tv_menu_title;
      TextView tvMenuTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuTitle == null) {
        break missingId;
      }

      return new PopupMenuItemBinding((LinearLayout) rootView, menuDivider, tvMenuTitle);
    }
    // If menu_divider is present but tv_menu_title is not, id is R.id.tv_menu_title at this point
    // and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
