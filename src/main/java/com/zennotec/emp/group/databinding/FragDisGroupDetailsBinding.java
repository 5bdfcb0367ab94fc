/*
 * Exposes the frag_dis_group_details layout as 28 typed, non-null child references plus the
 * LinearLayout root. Both inflate overloads create the view tree and pass its root to bind. bind
 * looks each child up in a fixed order and only then constructs the binding. The first absent ID
 * aborts binding with an exception naming it. A view whose class does not match its field type
 * fails with ClassCastException at its lookup. Callers use the public fields directly; the binding
 * holds no other state.
 */
package com.zennotec.emp.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennotec.emp.group.R;
import com.zennotec.emp.group.view.GroupGridView;
import com.zennotec.emp.im.base.view.SwitchButton;
import com.zennotec.emp.im.base.view.TitleBar;

public final class FragDisGroupDetailsBinding implements ViewBinding {
  /**
   * The root is private and reachable only through getRoot; bind requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The three switch fields are typed SwitchButton, so the layout must declare that class, or a
   * subclass, at btn_fav, btn_no_distrub and btn_session_top for their lookups to succeed.
   */
  @NonNull
  public final SwitchButton btnFav;

  @NonNull
  public final SwitchButton btnNoDistrub;

  @NonNull
  public final SwitchButton btnSessionTop;

  @NonNull
  public final TextView clearRecord;

  @NonNull
  public final ConstraintLayout constraint;

  /**
   * The five divider fields are typed as plain View. Any widget class satisfies their lookups, but
   * each ID must still be present in the layout.
   */
  @NonNull
  public final View divider0;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  /**
   * The four fun_ containers are LinearLayouts. A layout change to a different container class at
   * these IDs would make bind throw ClassCastException.
   */
  @NonNull
  public final LinearLayout funFav;

  @NonNull
  public final LinearLayout funMute;

  @NonNull
  public final LinearLayout funReport;

  @NonNull
  public final LinearLayout funTop;

  /**
   * GroupGridView is a type from the group view package; the layout must place that class at
   * gv_member_show.
   */
  @NonNull
  public final GroupGridView gvMemberShow;

  @NonNull
  public final ImageView imgInfoArrow;

  @NonNull
  public final ImageView ivHeadImg;

  @NonNull
  public final LinearLayout llManage;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llSeeAll;

  @NonNull
  public final LinearLayout llShareFiles;

  @NonNull
  public final LinearLayout memo;

  @NonNull
  public final TextView quit;

  @NonNull
  public final RelativeLayout rlInfo;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvMemo;

  /**
   * Many parameters share a type: five Views, nine LinearLayouts, six TextViews. Swapping two of
   * the same type in the call from bind would still compile but wire the wrong view to a field, so
   * the argument order there must track this list exactly.
   */
  private FragDisGroupDetailsBinding(@NonNull LinearLayout rootView, @NonNull SwitchButton btnFav,
      @NonNull SwitchButton btnNoDistrub, @NonNull SwitchButton btnSessionTop,
      @NonNull TextView clearRecord, @NonNull ConstraintLayout constraint, @NonNull View divider0,
      @NonNull View divider1, @NonNull View divider2, @NonNull View divider3,
      @NonNull View divider4, @NonNull LinearLayout funFav, @NonNull LinearLayout funMute,
      @NonNull LinearLayout funReport, @NonNull LinearLayout funTop,
      @NonNull GroupGridView gvMemberShow, @NonNull ImageView imgInfoArrow,
      @NonNull ImageView ivHeadImg, @NonNull LinearLayout llManage,
      @NonNull LinearLayout llSearch, @NonNull LinearLayout llSeeAll,
      @NonNull LinearLayout llShareFiles, @NonNull LinearLayout memo, @NonNull TextView quit,
      @NonNull RelativeLayout rlInfo, @NonNull TitleBar titleBar, @NonNull TextView tvAll,
      @NonNull TextView tvGroupName, @NonNull TextView tvMemo) {
    this.rootView = rootView;
    this.btnFav = btnFav;
    this.btnNoDistrub = btnNoDistrub;
    this.btnSessionTop = btnSessionTop;
    this.clearRecord = clearRecord;
    this.constraint = constraint;
    this.divider0 = divider0;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.funFav = funFav;
    this.funMute = funMute;
    this.funReport = funReport;
    this.funTop = funTop;
    this.gvMemberShow = gvMemberShow;
    this.imgInfoArrow = imgInfoArrow;
    this.ivHeadImg = ivHeadImg;
    this.llManage = llManage;
    this.llSearch = llSearch;
    this.llSeeAll = llSeeAll;
    this.llShareFiles = llShareFiles;
    this.memo = memo;
    this.quit = quit;
    this.rlInfo = rlInfo;
    this.titleBar = titleBar;
    this.tvAll = tvAll;
    this.tvGroupName = tvGroupName;
    this.tvMemo = tvMemo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root takes no layout parameters from a container and is returned detached.
   */
  @NonNull
  public static FragDisGroupDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the root itself; when attachToParent is true the root is added
   * with addView afterwards, and that call needs a non-null parent.
   */
  @NonNull
  public static FragDisGroupDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frag_dis_group_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The 28 IDs are checked in the order written, from btn_fav to tv_memo, and only the first
   * missing one is reported. For example, with divider2 and quit both absent, the message names
   * divider2, and quit is never looked up.
   */
  @NonNull
  public static FragDisGroupDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every lookup, so when a check breaks out of this block it holds the ID
    // of the view that was not found.
    missingId: {
      id = R.id.btn_fav;
      SwitchButton btnFav = ViewBindings.findChildViewById(rootView, id);
      if (btnFav == null) {
        break missingId;
      }

      id = R.id.btn_no_distrub;
      SwitchButton btnNoDistrub = ViewBindings.findChildViewById(rootView, id);
      if (btnNoDistrub == null) {
        break missingId;
      }

      id = R.id.btn_session_top;
      SwitchButton btnSessionTop = ViewBindings.findChildViewById(rootView, id);
      if (btnSessionTop == null) {
        break missingId;
      }

      id = R.id.clear_record;
      TextView clearRecord = ViewBindings.findChildViewById(rootView, id);
      if (clearRecord == null) {
        break missingId;
      }

      id = R.id.constraint;
      ConstraintLayout constraint = ViewBindings.findChildViewById(rootView, id);
      if (constraint == null) {
        break missingId;
      }

      id = R.id.divider0;
      // Because the target type is View, this assignment cannot fail a cast; only absence stops
      // binding here.
      View divider0 = ViewBindings.findChildViewById(rootView, id);
      if (divider0 == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.divider4;
      View divider4 = ViewBindings.findChildViewById(rootView, id);
      if (divider4 == null) {
        break missingId;
      }

      id = R.id.fun_fav;
      LinearLayout funFav = ViewBindings.findChildViewById(rootView, id);
      if (funFav == null) {
        break missingId;
      }

      id = R.id.fun_mute;
      LinearLayout funMute = ViewBindings.findChildViewById(rootView, id);
      if (funMute == null) {
        break missingId;
      }

      id = R.id.fun_report;
      LinearLayout funReport = ViewBindings.findChildViewById(rootView, id);
      if (funReport == null) {
        break missingId;
      }

      id = R.id.fun_top;
      LinearLayout funTop = ViewBindings.findChildViewById(rootView, id);
      if (funTop == null) {
        break missingId;
      }

      id = R.id.gv_member_show;
      // The generic result is cast to GroupGridView on assignment, so a view of another class at
      // this ID throws ClassCastException rather than breaking to missingId.
      GroupGridView gvMemberShow = ViewBindings.findChildViewById(rootView, id);
      if (gvMemberShow == null) {
        break missingId;
      }

      id = R.id.img_info_arrow;
      ImageView imgInfoArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgInfoArrow == null) {
        break missingId;
      }

      id = R.id.iv_head_img;
      ImageView ivHeadImg = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadImg == null) {
        break missingId;
      }

      id = R.id.ll_manage;
      LinearLayout llManage = ViewBindings.findChildViewById(rootView, id);
      if (llManage == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.ll_see_all;
      LinearLayout llSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (llSeeAll == null) {
        break missingId;
      }

      id = R.id.ll_share_files;
      LinearLayout llShareFiles = ViewBindings.findChildViewById(rootView, id);
      if (llShareFiles == null) {
        break missingId;
      }

      id = R.id.memo;
      LinearLayout memo = ViewBindings.findChildViewById(rootView, id);
      if (memo == null) {
        break missingId;
      }

      id = R.id.quit;
      TextView quit = ViewBindings.findChildViewById(rootView, id);
      if (quit == null) {
        break missingId;
      }

      id = R.id.rl_info;
      RelativeLayout rlInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlInfo == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_group_name;
      TextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.tv_memo;
      TextView tvMemo = ViewBindings.findChildViewById(rootView, id);
      if (tvMemo == null) {
        break missingId;
      }

      // Reached only after all 28 lookups succeed. The root is cast to LinearLayout here, which
      // throws ClassCastException if the layout's top element is a different class.
      return new FragDisGroupDetailsBinding((LinearLayout) rootView, btnFav, btnNoDistrub,
          btnSessionTop, clearRecord, constraint, divider0, divider1, divider2, divider3, divider4,
          funFav, funMute, funReport, funTop, gvMemberShow, imgInfoArrow, ivHeadImg, llManage,
          llSearch, llSeeAll, llShareFiles, memo, quit, rlInfo, titleBar, tvAll, tvGroupName, tvMemo);
    }
    // getResourceName maps the failing ID to its package:type/entry name, so the exception
    // identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
