/*
 * Holds typed references to the frag_group_manage layout: a SwitchButton, four LinearLayout rows,
 * a TitleBar and three TextViews, under a LinearLayout root. The inflate overloads create the view
 * tree and pass its root to bind. bind resolves the nine views by id, one after another, and
 * builds the object only when all of them are present. If any one is missing, nothing is returned
 * and the exception names the first absent id in lookup order.
 */
package com.zennotec.emp.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennotec.emp.group.R;
import com.zennotec.emp.im.base.view.SwitchButton;
import com.zennotec.emp.im.base.view.TitleBar;

public final class FragGroupManageBinding implements ViewBinding {
  /**
   * The layout's outer view; bind casts whatever root it receives to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchButton btnManage;

  @NonNull
  public final LinearLayout llChangeOwner;

  @NonNull
  public final LinearLayout llGroupManager;

  @NonNull
  public final LinearLayout llGroupMute;

  @NonNull
  public final LinearLayout llManage;

  /**
   * The field is named quit but holds a TextView found under the id quit.
   */
  @NonNull
  public final TextView quit;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvGroupManagerNum;

  @NonNull
  public final TextView tvGroupSpeechType;

  private FragGroupManageBinding(@NonNull LinearLayout rootView, @NonNull SwitchButton btnManage,
      @NonNull LinearLayout llChangeOwner, @NonNull LinearLayout llGroupManager,
      @NonNull LinearLayout llGroupMute, @NonNull LinearLayout llManage, @NonNull TextView quit,
      @NonNull TitleBar titleBar, @NonNull TextView tvGroupManagerNum,
      @NonNull TextView tvGroupSpeechType) {
    this.rootView = rootView;
    this.btnManage = btnManage;
    this.llChangeOwner = llChangeOwner;
    this.llGroupManager = llGroupManager;
    this.llGroupMute = llGroupMute;
    this.llManage = llManage;
    this.quit = quit;
    this.titleBar = titleBar;
    this.tvGroupManagerNum = tvGroupManagerNum;
    this.tvGroupSpeechType = tvGroupSpeechType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragGroupManageBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attaching: the root's layout_ attributes give no layout params until
    // the caller adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragGroupManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never handed to the inflater; the view is added by hand afterwards, so
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.frag_group_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragGroupManageBinding bind(@NonNull View rootView) {
    int id;
    // Before each of the nine lookups, id is set to the id being searched, so a break carries that
    // id to the error code after the block.
    missingId: {
      id = R.id_2.btn_manage;
      SwitchButton btnManage = ViewBindings.findChildViewById(rootView, id);
      if (btnManage == null) {
        break missingId;
      }

      id = R.id_2.ll_change_owner;
      LinearLayout llChangeOwner = ViewBindings.findChildViewById(rootView, id);
      if (llChangeOwner == null) {
        break missingId;
      }

      id = R.id_2.ll_group_manager;
      LinearLayout llGroupManager = ViewBindings.findChildViewById(rootView, id);
      if (llGroupManager == null) {
        break missingId;
      }

      id = R.id_2.ll_group_mute;
      LinearLayout llGroupMute = ViewBindings.findChildViewById(rootView, id);
      if (llGroupMute == null) {
        break missingId;
      }

      id = R.id_2.ll_manage;
      LinearLayout llManage = ViewBindings.findChildViewById(rootView, id);
      if (llManage == null) {
        break missingId;
      }

      // The id quit is matched just like the other ids; nothing in the lookup depends on its name.
      id = R.id_2.quit;
      TextView quit = ViewBindings.findChildViewById(rootView, id);
      if (quit == null) {
        break missingId;
      }

      id = R.id_2.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id_2.tv_group_manager_num;
      TextView tvGroupManagerNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupManagerNum == null) {
        break missingId;
      }

      id = R.id_2.tv_group_speech_type;
      TextView tvGroupSpeechType = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupSpeechType == null) {
        break missingId;
      }

      // Reached only when all nine views were found; the cast requires a LinearLayout root.
      return new FragGroupManageBinding((LinearLayout) rootView, btnManage, llChangeOwner,
          llGroupManager, llGroupMute, llManage, quit, titleBar, tvGroupManagerNum,
          tvGroupSpeechType);
    }
    // Example: if every view but tv_group_speech_type exists, all eight earlier lookups succeed,
    // id ends as R.id_2.tv_group_speech_type, and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
