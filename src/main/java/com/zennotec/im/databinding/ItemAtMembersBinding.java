/*
 * Gives typed access to the item_at_members layout, a LinearLayout root containing an ImageView, a
 * plain View, a nested LinearLayout and two TextViews. Inflating builds the tree and hands its
 * root to bind. bind finds those five children by id in order and throws naming the first absent
 * one. Otherwise it returns a binding in which llSearchItem is the root itself.
 */
package com.zennotec.im.databinding;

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

import com.zennotec.im.R;

public final class ItemAtMembersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHeadPic;

  /**
   * Typed only as View, so any view class under iv_line satisfies the lookup.
   */
  @NonNull
  public final View ivLine;

  @NonNull
  public final LinearLayout llSearchItem;

  @NonNull
  public final LinearLayout rlMemberInfo;

  @NonNull
  public final TextView tvContactName;

  @NonNull
  public final TextView tvCropName;

  private ItemAtMembersBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHeadPic,
      @NonNull View ivLine, @NonNull LinearLayout llSearchItem,
      @NonNull LinearLayout rlMemberInfo, @NonNull TextView tvContactName,
      @NonNull TextView tvCropName) {
    this.rootView = rootView;
    this.ivHeadPic = ivHeadPic;
    this.ivLine = ivLine;
    this.llSearchItem = llSearchItem;
    this.rlMemberInfo = rlMemberInfo;
    this.tvContactName = tvContactName;
    this.tvCropName = tvCropName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAtMembersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAtMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, so the call returns the inflated root for bind. Attaching
    // happens separately and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_at_members, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAtMembersBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.iv_head_pic;
      ImageView ivHeadPic = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadPic == null) {
        break missingId;
      }

      id = R.id.iv_line;
      View ivLine = ViewBindings.findChildViewById(rootView, id);
      if (ivLine == null) {
        break missingId;
      }

      // The root is taken directly rather than searched for, so it can never be reported missing
      // and no id is assigned for it.
      LinearLayout llSearchItem = (LinearLayout) rootView;

      id = R.id.rl_member_info;
      LinearLayout rlMemberInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlMemberInfo == null) {
        break missingId;
      }

      id = R.id.tv_contact_name;
      TextView tvContactName = ViewBindings.findChildViewById(rootView, id);
      if (tvContactName == null) {
        break missingId;
      }

      id = R.id.tv_crop_name;
      TextView tvCropName = ViewBindings.findChildViewById(rootView, id);
      if (tvCropName == null) {
        break missingId;
      }

      return new ItemAtMembersBinding((LinearLayout) rootView, ivHeadPic, ivLine, llSearchItem,
          rlMemberInfo, tvContactName, tvCropName);
    }
    // For example, with tv_contact_name absent, id is R.id.tv_contact_name, tv_crop_name is never
    // checked, and the message ends in id/tv_contact_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
