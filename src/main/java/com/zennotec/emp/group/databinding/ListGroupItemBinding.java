/*
 * Binds the views of the group list item layout to typed fields so callers can reach them without
 * their own lookups. Either inflate overload creates the layout and hands its root to bind. bind
 * finds each required child by ID in a fixed order and either builds the binding or throws, naming
 * the first child that is absent. The root is a LinearLayout, and rlMuc holds that same root
 * object rather than a child.
 */
package com.zennotec.emp.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennotec.emp.group.R;
import com.zennotec.emp.im.base.view.IconFontTextView;

public final class ListGroupItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final ImageView ivHeadImg;

  /**
   * Not looked up by ID: bind stores the root here, so rlMuc and getRoot() return the same object.
   */
  @NonNull
  public final LinearLayout rlMuc;

  @NonNull
  public final IconFontTextView tvCollectGroup;

  @NonNull
  public final TextView tvGroupName;

  private ListGroupItemBinding(@NonNull LinearLayout rootView, @NonNull View dividerView,
      @NonNull ImageView ivHeadImg, @NonNull LinearLayout rlMuc,
      @NonNull IconFontTextView tvCollectGroup, @NonNull TextView tvGroupName) {
    this.rootView = rootView;
    this.dividerView = dividerView;
    this.ivHeadImg = ivHeadImg;
    this.rlMuc = rlMuc;
    this.tvCollectGroup = tvCollectGroup;
    this.tvGroupName = tvGroupName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for parent
    // while still returning the inflated view itself. Attaching is done below and needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.list_group_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListGroupItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id_2.divider_view;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id_2.iv_head_img;
      ImageView ivHeadImg = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadImg == null) {
        break missingId;
      }

      // The root doubles as rlMuc because findChildViewById searches only the root's children,
      // never the root itself. A root that is not a LinearLayout fails this cast with
      // ClassCastException.
      LinearLayout rlMuc = (LinearLayout) rootView;

      id = R.id_2.tv_collect_group;
      IconFontTextView tvCollectGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectGroup == null) {
        break missingId;
      }

      id = R.id_2.tv_group_name;
      TextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      return new ListGroupItemBinding((LinearLayout) rootView, dividerView, ivHeadImg, rlMuc,
          tvCollectGroup, tvGroupName);
    }
    // Example: if the divider and head image are found but tv_collect_group is not, id still holds
    // that ID and the message names it. The views after it are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
