/*
 * Binds the share file more menu layout, a FlexboxLayout root with cancel and other_app_open
 * FlexboxLayout children, to typed fields. inflate passes the new root to bind, which requires
 * both children and throws, naming the first one that is absent.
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

public final class ViewMenuShareFileMoreBinding implements ViewBinding {
  @NonNull
  private final FlexboxLayout rootView;

  @NonNull
  public final FlexboxLayout cancel;

  @NonNull
  public final FlexboxLayout otherAppOpen;

  private ViewMenuShareFileMoreBinding(@NonNull FlexboxLayout rootView,
      @NonNull FlexboxLayout cancel, @NonNull FlexboxLayout otherAppOpen) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.otherAppOpen = otherAppOpen;
  }

  @Override
  @NonNull
  public FlexboxLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMenuShareFileMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMenuShareFileMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent-derived layout params while
    // still returning the root itself. The caller's flag then decides whether it is added.
    View root = inflater.inflate(R.layout.view_menu_share_file_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMenuShareFileMoreBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id_2.cancel;
      FlexboxLayout cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      // Reached only after cancel was found. If other_app_open is missing, the break leaves id set
      // to this ID for the message below.
      id = R.id_2.other_app_open;
      FlexboxLayout otherAppOpen = ViewBindings.findChildViewById(rootView, id);
      if (otherAppOpen == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose root is not a FlexboxLayout throws
      // ClassCastException here.
      return new ViewMenuShareFileMoreBinding((FlexboxLayout) rootView, cancel, otherAppOpen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
