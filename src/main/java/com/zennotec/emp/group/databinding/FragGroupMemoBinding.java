/*
 * Binds the group memo screen layout to typed view references. inflate() builds the tree from
 * R.layout.frag_group_memo and hands its root to bind(), which resolves fifteen child views by id,
 * one after another, into public final fields. The first lookup that returns null stops the
 * process and raises an error naming that id, so a binding exists only when every view was found.
 * getRoot() returns the RelativeLayout root passed to bind().
 */
package com.zennotec.emp.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennotec.emp.group.R;
import com.zennotec.emp.im.base.view.IconFontTextView;
import com.zennotec.emp.im.base.view.TitleBarContainer;

public final class FragGroupMemoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final IconFontTextView btnBack;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final EditText etMemo;

  @NonNull
  public final ImageView ivMemoAvatar;

  @NonNull
  public final LinearLayout llCheck;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RelativeLayout rlUser;

  @NonNull
  public final TitleBarContainer titleBar;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCreatorEdit;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvMemoName;

  @NonNull
  public final TextView tvMemoTime;

  @NonNull
  public final TextView tvOriginalSize;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so the only way to get an instance is through bind(), which has already null-checked
   * each argument.
   */
  private FragGroupMemoBinding(@NonNull RelativeLayout rootView, @NonNull IconFontTextView btnBack,
      @NonNull CheckBox checkbox, @NonNull EditText etMemo, @NonNull ImageView ivMemoAvatar,
      @NonNull LinearLayout llCheck, @NonNull LinearLayout llContent, @NonNull RelativeLayout rlUser,
      @NonNull TitleBarContainer titleBar, @NonNull TextView tvCancel,
      @NonNull TextView tvCreatorEdit, @NonNull TextView tvEdit, @NonNull TextView tvMemoName,
      @NonNull TextView tvMemoTime, @NonNull TextView tvOriginalSize, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.checkbox = checkbox;
    this.etMemo = etMemo;
    this.ivMemoAvatar = ivMemoAvatar;
    this.llCheck = llCheck;
    this.llContent = llContent;
    this.rlUser = rlUser;
    this.titleBar = titleBar;
    this.tvCancel = tvCancel;
    this.tvCreatorEdit = tvCreatorEdit;
    this.tvEdit = tvEdit;
    this.tvMemoName = tvMemoName;
    this.tvMemoTime = tvMemoTime;
    this.tvOriginalSize = tvOriginalSize;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attach step, so the caller must add
   * getRoot() to a container itself.
   */
  @NonNull
  public static FragGroupMemoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches directly; the root is added with addView only when attachToParent is
   * true. parent supplies layout params even when not attaching, and must be non-null if
   * attachToParent is true, or addView throws a NullPointerException.
   */
  @NonNull
  public static FragGroupMemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frag_group_memo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each id is written into id before its lookup, so the first view not found is the one named in
   * the error. For example, if btn_back and checkbox are present but et_memo is missing, the block
   * exits with id set to et_memo's value and no later views are searched.
   */
  @NonNull
  public static FragGroupMemoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id_2.btn_back;
      // The found view's class comes from this local's declared type, so a view with this id but
      // another class fails with a ClassCastException here, not with the missing-view error.
      IconFontTextView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id_2.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id_2.et_memo;
      EditText etMemo = ViewBindings.findChildViewById(rootView, id);
      if (etMemo == null) {
        break missingId;
      }

      id = R.id_2.iv_memo_avatar;
      ImageView ivMemoAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivMemoAvatar == null) {
        break missingId;
      }

      id = R.id_2.ll_check;
      LinearLayout llCheck = ViewBindings.findChildViewById(rootView, id);
      if (llCheck == null) {
        break missingId;
      }

      id = R.id_2.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id_2.rl_user;
      RelativeLayout rlUser = ViewBindings.findChildViewById(rootView, id);
      if (rlUser == null) {
        break missingId;
      }

      id = R.id_2.title_bar;
      // Same as btnBack: the view under title_bar must be a TitleBarContainer for this assignment
      // to succeed.
      TitleBarContainer titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id_2.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id_2.tv_creator_edit;
      TextView tvCreatorEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvCreatorEdit == null) {
        break missingId;
      }

      id = R.id_2.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id_2.tv_memo_name;
      TextView tvMemoName = ViewBindings.findChildViewById(rootView, id);
      if (tvMemoName == null) {
        break missingId;
      }

      id = R.id_2.tv_memo_time;
      TextView tvMemoTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMemoTime == null) {
        break missingId;
      }

      id = R.id_2.tv_original_size;
      TextView tvOriginalSize = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalSize == null) {
        break missingId;
      }

      id = R.id_2.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast happens only after all fifteen lookups succeed, so a root that is not a
      // RelativeLayout throws a ClassCastException here rather than the missing-view error.
      return new FragGroupMemoBinding((RelativeLayout) rootView, btnBack, checkbox, etMemo,
          ivMemoAvatar, llCheck, llContent, rlUser, titleBar, tvCancel, tvCreatorEdit, tvEdit,
          tvMemoName, tvMemoTime, tvOriginalSize, tvTitle);
    }
    // Only a break reaches this point, so id is the resource whose lookup returned null, and its
    // name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
