/*
 * Holds typed references to the views of the frag_disgroup_info layout: one ImageView, three
 * LinearLayout rows, a TitleBar and a TextView, all under a LinearLayout root. Both inflate
 * overloads end in bind, and callers that already have an inflated root can call bind directly.
 * bind looks up every view by id and builds the object only when all six are found. All fields are
 * final, so the references never change after construction.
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
import com.zennotec.emp.im.base.view.TitleBar;

public final class FragDisgroupInfoBinding implements ViewBinding {
  /**
   * Outermost view of the layout; bind casts whatever root it gets to LinearLayout, so a root of
   * any other type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHeadImg;

  @NonNull
  public final LinearLayout llGroupAvatar;

  @NonNull
  public final LinearLayout llGroupName;

  @NonNull
  public final LinearLayout llGroupQrCode;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvGroupName;

  private FragDisgroupInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHeadImg,
      @NonNull LinearLayout llGroupAvatar, @NonNull LinearLayout llGroupName,
      @NonNull LinearLayout llGroupQrCode, @NonNull TitleBar titleBar,
      @NonNull TextView tvGroupName) {
    this.rootView = rootView;
    this.ivHeadImg = ivHeadImg;
    this.llGroupAvatar = llGroupAvatar;
    this.llGroupName = llGroupName;
    this.llGroupQrCode = llGroupQrCode;
    this.titleBar = titleBar;
    this.tvGroupName = tvGroupName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragDisgroupInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes produce no layout params, so whoever adds
    // the view must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragDisgroupInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params, and attaching is
    // always left to the next step; attachToParent true with a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.frag_disgroup_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragDisgroupInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a null result breaks out with id still naming
    // that view; the checks run in this order, so the first absent view in it is the one reported.
    missingId: {
      id = R.id_2.iv_head_img;
      ImageView ivHeadImg = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadImg == null) {
        break missingId;
      }

      id = R.id_2.ll_group_avatar;
      LinearLayout llGroupAvatar = ViewBindings.findChildViewById(rootView, id);
      if (llGroupAvatar == null) {
        break missingId;
      }

      id = R.id_2.ll_group_name;
      LinearLayout llGroupName = ViewBindings.findChildViewById(rootView, id);
      if (llGroupName == null) {
        break missingId;
      }

      id = R.id_2.ll_group_qr_code;
      LinearLayout llGroupQrCode = ViewBindings.findChildViewById(rootView, id);
      if (llGroupQrCode == null) {
        break missingId;
      }

      id = R.id_2.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id_2.tv_group_name;
      TextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed.
      return new FragDisgroupInfoBinding((LinearLayout) rootView, ivHeadImg, llGroupAvatar,
          llGroupName, llGroupQrCode, titleBar, tvGroupName);
    }
    // Example: if ll_group_name is absent, id still holds R.id_2.ll_group_name, and the exception
    // message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
