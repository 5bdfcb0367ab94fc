/*
 * View binding for the cell_member_grid_item layout. Its root is a LinearLayout holding one
 * FrameLayout, three ImageViews and a TextView. inflate() creates the tree and passes it to
 * bind(), which looks up all five children in a fixed order. An instance exists only if every
 * lookup succeeds; otherwise a NullPointerException names the first view that was not found.
 */
package com.zennotec.emp.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennotec.emp.group.R;

public final class CellMemberGridItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flDisGroupMember;

  @NonNull
  public final ImageView ivCreator;

  @NonNull
  public final ImageView ivDelMember;

  @NonNull
  public final ImageView ivHeadPic;

  @NonNull
  public final TextView tvHeadPicName;

  private CellMemberGridItemBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flDisGroupMember, @NonNull ImageView ivCreator,
      @NonNull ImageView ivDelMember, @NonNull ImageView ivHeadPic, @NonNull TextView tvHeadPicName) {
    this.rootView = rootView;
    this.flDisGroupMember = flDisGroupMember;
    this.ivCreator = ivCreator;
    this.ivDelMember = ivDelMember;
    this.ivHeadPic = ivHeadPic;
    this.tvHeadPicName = tvHeadPicName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellMemberGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellMemberGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with parent for layout params but not attached. When attachToParent is true, the
    // root is added just below, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.cell_member_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellMemberGridItemBinding bind(@NonNull View rootView) {
    int id;
    // Before each search, id is set to that child's resource, and a null result breaks out at
    // once. For example, if fl_dis_group_member is found but iv_creator is not, the loop stops at
    // the second lookup. id still equals R.id.iv_creator, and the later lookups never run.
    missingId: {
      id = R.id.fl_dis_group_member;
      FrameLayout flDisGroupMember = ViewBindings.findChildViewById(rootView, id);
      if (flDisGroupMember == null) {
        break missingId;
      }

      id = R.id.iv_creator;
      ImageView ivCreator = ViewBindings.findChildViewById(rootView, id);
      if (ivCreator == null) {
        break missingId;
      }

      id = R.id.iv_del_member;
      ImageView ivDelMember = ViewBindings.findChildViewById(rootView, id);
      if (ivDelMember == null) {
        break missingId;
      }

      id = R.id.iv_head_pic;
      ImageView ivHeadPic = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadPic == null) {
        break missingId;
      }

      id = R.id.tv_head_pic_name;
      TextView tvHeadPicName = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadPicName == null) {
        break missingId;
      }

      // Reached only after all five lookups return non-null. rootView must be a LinearLayout for
      // the cast to succeed.
      return new CellMemberGridItemBinding((LinearLayout) rootView, flDisGroupMember, ivCreator,
          ivDelMember, ivHeadPic, tvHeadPicName);
    }
    // id holds the first missing child, so the message names that view, not later ones that might
    // also be absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
