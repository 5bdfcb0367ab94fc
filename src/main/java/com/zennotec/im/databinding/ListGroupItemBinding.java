/*
 * Gives typed access to the views of the list_group_item row, rooted at a LinearLayout. inflate
 * builds the row and hands its root to bind. bind resolves the required children by id and either
 * returns an instance with every field set or throws, naming the first id it could not find. The
 * rlMuc field is the root itself, not a child found by id.
 */
package com.zennotec.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennotec.emp.im.base.view.IconFontTextView;
import com.zennotec.im.R;

/**
 * Only bind can create an instance, because the constructor is private.
 */
public final class ListGroupItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final View dividerView;

  @NonNull
  public final ImageView ivHeadImg;

  @NonNull
  public final LinearLayout rlMuc;

  /**
   * findChildViewById casts to this field's type, so a view of another class under
   * tv_collect_group fails with ClassCastException, not the missing-view exception.
   */
  @NonNull
  public final IconFontTextView tvCollectGroup;

  @NonNull
  public final TextView tvGroupName;

  private ListGroupItemBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkbox,
      @NonNull View dividerView, @NonNull ImageView ivHeadImg, @NonNull LinearLayout rlMuc,
      @NonNull IconFontTextView tvCollectGroup, @NonNull TextView tvGroupName) {
    this.rootView = rootView;
    this.checkbox = checkbox;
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
    // With no parent, the inflater gives the root no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens by hand below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.list_group_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListGroupItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.divider_view;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.iv_head_img;
      ImageView ivHeadImg = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadImg == null) {
        break missingId;
      }

      // The unchecked cast sets no id, so a non-LinearLayout root throws ClassCastException
      // instead of reaching the message below.
      LinearLayout rlMuc = (LinearLayout) rootView;

      id = R.id.tv_collect_group;
      IconFontTextView tvCollectGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectGroup == null) {
        break missingId;
      }

      id = R.id.tv_group_name;
      TextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      return new ListGroupItemBinding((LinearLayout) rootView, checkbox, dividerView, ivHeadImg,
          rlMuc, tvCollectGroup, tvGroupName);
    }
    // id holds the id that failed. For example, if tv_group_name is absent, the message ends with
    // its package:id/tv_group_name resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
