/*
 * Binds the group-member selection row layout to typed view references. inflate() builds the tree
 * from R.layout.frag_group_members_select_item and passes its root to bind(), which finds each
 * required child by id and stores it in a public final field. Callers holding an already inflated
 * view can call bind() on it directly. getRoot() and llSearchItem both return the LinearLayout the
 * lookup started from.
 */
package com.zennotec.emp.group.databinding;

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

import com.zennotec.emp.group.R;

public final class FragGroupMembersSelectItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbSelect;

  @NonNull
  public final ImageView ivHeadPic;

  @NonNull
  public final View ivLine;

  @NonNull
  public final LinearLayout llDepartName;

  @NonNull
  public final LinearLayout llRightContent;

  @NonNull
  public final LinearLayout llSearchItem;

  @NonNull
  public final LinearLayout rlMemberInfo;

  @NonNull
  public final TextView tvContactName;

  @NonNull
  public final TextView tvDepartName;

  @NonNull
  public final TextView tvSearchMatch;

  /**
   * Private, so instances come only from bind(), which first checks that every looked-up view is
   * non-null.
   */
  private FragGroupMembersSelectItemBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbSelect, @NonNull ImageView ivHeadPic, @NonNull View ivLine,
      @NonNull LinearLayout llDepartName, @NonNull LinearLayout llRightContent,
      @NonNull LinearLayout llSearchItem, @NonNull LinearLayout rlMemberInfo,
      @NonNull TextView tvContactName, @NonNull TextView tvDepartName,
      @NonNull TextView tvSearchMatch) {
    this.rootView = rootView;
    this.cbSelect = cbSelect;
    this.ivHeadPic = ivHeadPic;
    this.ivLine = ivLine;
    this.llDepartName = llDepartName;
    this.llRightContent = llRightContent;
    this.llSearchItem = llSearchItem;
    this.rlMemberInfo = rlMemberInfo;
    this.tvContactName = tvContactName;
    this.tvDepartName = tvDepartName;
    this.tvSearchMatch = tvSearchMatch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container layout params and is not attached
   * anywhere.
   */
  @NonNull
  public static FragGroupMembersSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates detached and adds the root afterwards when attachToParent is true. parent is
   * still passed so the root's layout params fit that container. parent must be non-null whenever
   * attachToParent is true, or addView throws a NullPointerException.
   */
  @NonNull
  public static FragGroupMembersSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frag_group_members_select_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order, so only the first missing view is reported. For example, if
   * cb_select is present but iv_head_pic is absent, id still holds the iv_head_pic value when the
   * block is left, and that name goes into the message.
   */
  @NonNull
  public static FragGroupMembersSelectItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id_2.cb_select;
      CheckBox cbSelect = ViewBindings.findChildViewById(rootView, id);
      if (cbSelect == null) {
        break missingId;
      }

      id = R.id_2.iv_head_pic;
      ImageView ivHeadPic = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadPic == null) {
        break missingId;
      }

      id = R.id_2.iv_line;
      View ivLine = ViewBindings.findChildViewById(rootView, id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id_2.ll_depart_name;
      LinearLayout llDepartName = ViewBindings.findChildViewById(rootView, id);
      if (llDepartName == null) {
        break missingId;
      }

      id = R.id_2.ll_right_content;
      LinearLayout llRightContent = ViewBindings.findChildViewById(rootView, id);
      if (llRightContent == null) {
        break missingId;
      }

      // Not looked up by id: the root itself is cast, so rootView must be a LinearLayout or a
      // ClassCastException is thrown before the remaining lookups run.
      LinearLayout llSearchItem = (LinearLayout) rootView;

      id = R.id_2.rl_member_info;
      LinearLayout rlMemberInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlMemberInfo == null) {
        break missingId;
      }

      id = R.id_2.tv_contact_name;
      TextView tvContactName = ViewBindings.findChildViewById(rootView, id);
      if (tvContactName == null) {
        break missingId;
      }

      id = R.id_2.tv_depart_name;
      TextView tvDepartName = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartName == null) {
        break missingId;
      }

      id = R.id_2.tv_search_match;
      TextView tvSearchMatch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchMatch == null) {
        break missingId;
      }

      return new FragGroupMembersSelectItemBinding((LinearLayout) rootView, cbSelect, ivHeadPic,
          ivLine, llDepartName, llRightContent, llSearchItem, rlMemberInfo, tvContactName,
          tvDepartName, tvSearchMatch);
    }
    // Reached only through a break, so id names the lookup that failed; converting it to a
    // resource name gives a readable message instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
