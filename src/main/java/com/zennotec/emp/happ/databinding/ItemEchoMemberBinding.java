/*
 * Binds the item_echo_member row layout: a LinearLayout root with a head picture, a divider view,
 * two nested LinearLayouts, and contact and crop name text views. inflate builds the tree, and
 * bind looks each child up by id in a fixed order. bind stops at the first absent child and
 * reports its resource name in a NullPointerException. On success every field is non-null and
 * points into the single view tree returned by getRoot.
 */
package com.zennotec.emp.happ.databinding;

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

import com.zennotec.emp.happ.R;

public final class ItemEchoMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHeadPic;

  @NonNull
  public final View ivLine;

  @NonNull
  public final LinearLayout llRightContent;

  @NonNull
  public final LinearLayout llSearchItem;

  @NonNull
  public final LinearLayout rlMemberInfo;

  @NonNull
  public final TextView tvContactName;

  @NonNull
  public final TextView tvCropName;

  /**
   * bind passes the same root view as both rootView and llSearchItem, so either field reaches the
   * row container.
   */
  private ItemEchoMemberBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHeadPic,
      @NonNull View ivLine, @NonNull LinearLayout llRightContent,
      @NonNull LinearLayout llSearchItem, @NonNull LinearLayout rlMemberInfo,
      @NonNull TextView tvContactName, @NonNull TextView tvCropName) {
    this.rootView = rootView;
    this.ivHeadPic = ivHeadPic;
    this.ivLine = ivLine;
    this.llRightContent = llRightContent;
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
  public static ItemEchoMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEchoMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_echo_member, parent, false);
    // parent must be non-null when attachToParent is true, because it is used directly for
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEchoMemberBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in declaration order, and id is overwritten before each one. If both iv_line and
    // tv_crop_name were absent, the error would name iv_line because it is checked first.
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

      id = R.id.ll_right_content;
      LinearLayout llRightContent = ViewBindings.findChildViewById(rootView, id);
      if (llRightContent == null) {
        break missingId;
      }

      // The root itself is the search item container, so it is cast rather than searched for. This
      // step cannot hit a missing view, so id keeps its previous value.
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

      // All six lookups have succeeded by this point, and the root is passed twice: once as
      // rootView and once as llSearchItem.
      return new ItemEchoMemberBinding((LinearLayout) rootView, ivHeadPic, ivLine, llRightContent,
          llSearchItem, rlMemberInfo, tvContactName, tvCropName);
    }
    // Only reached through a break, so id names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
