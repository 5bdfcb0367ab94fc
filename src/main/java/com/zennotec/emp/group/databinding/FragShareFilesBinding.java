/*
 * Binds the frag_share_files layout: a pull-down refresh container, a share-file list with an
 * empty-state text, sort controls, check-all and cancel texts, a selection menu, a title bar and
 * an included search bar. The inflate overloads build the tree and pass it to bind. bind finds
 * each required child in field order, throws a NullPointerException naming the first missing ID,
 * and otherwise builds the instance. The search bar is found as a plain view and wrapped in its
 * own IncludeSearchBinding. The root is exposed both through getRoot and through the root field.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennotec.emp.group.R;
import com.zennotec.emp.im.base.databinding.IncludeSearchBinding;
import com.zennotec.emp.im.base.view.EmptyRecyclerView;
import com.zennotec.emp.im.base.view.IconFontTextView;
import com.zennotec.emp.im.base.view.ShareFileSelectMenu;
import com.zennotec.emp.im.base.view.TitleBarContainer;

/**
 * Instances come only from bind through the private constructor, so every field below was checked
 * before construction.
 */
public final class FragShareFilesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IconFontTextView btnBack;

  @NonNull
  public final ImageView ivSort;

  @NonNull
  public final ImageView ivSortDrop;

  @NonNull
  public final SwipeRefreshLayout layPullDownRefresh;

  /**
   * Nested binding for the included search bar; its children are reached through this object
   * rather than through fields of this class.
   */
  @NonNull
  public final IncludeSearchBinding laySearchFrame;

  @NonNull
  public final LinearLayout layoutSort;

  /**
   * The same LinearLayout object that getRoot returns, cast in bind; unlike the other fields it
   * has no ID lookup.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final EmptyRecyclerView rvShareFiles;

  @NonNull
  public final ShareFileSelectMenu selectMenu;

  @NonNull
  public final TitleBarContainer titleBar;

  @NonNull
  public final TextView tvCheckAll;

  @NonNull
  public final TextView tvCheckCancel;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvSort;

  @NonNull
  public final TextView tvTitle;

  private FragShareFilesBinding(@NonNull LinearLayout rootView,
      @NonNull IconFontTextView btnBack, @NonNull ImageView ivSort, @NonNull ImageView ivSortDrop,
      @NonNull SwipeRefreshLayout layPullDownRefresh, @NonNull IncludeSearchBinding laySearchFrame,
      @NonNull LinearLayout layoutSort, @NonNull LinearLayout root,
      @NonNull EmptyRecyclerView rvShareFiles, @NonNull ShareFileSelectMenu selectMenu,
      @NonNull TitleBarContainer titleBar, @NonNull TextView tvCheckAll,
      @NonNull TextView tvCheckCancel, @NonNull TextView tvEmpty, @NonNull TextView tvSort,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.ivSort = ivSort;
    this.ivSortDrop = ivSortDrop;
    this.layPullDownRefresh = layPullDownRefresh;
    this.laySearchFrame = laySearchFrame;
    this.layoutSort = layoutSort;
    this.root = root;
    this.rvShareFiles = rvShareFiles;
    this.selectMenu = selectMenu;
    this.titleBar = titleBar;
    this.tvCheckAll = tvCheckAll;
    this.tvCheckCancel = tvCheckCancel;
    this.tvEmpty = tvEmpty;
    this.tvSort = tvSort;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container.
   */
  @NonNull
  public static FragShareFilesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragShareFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater sees parent only for building layout params and does not attach; attachment
    // happens below, and parent must be non-null when attachToParent is true, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.frag_share_files, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, so when several children are absent only the earliest, such as
   * btn_back ahead of tv_title, is named.
   */
  @NonNull
  public static FragShareFilesBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // A break jumps past the return to the throw below, with id left at the failing lookup's ID.
    missingId: {
      id = R.id.btn_back;
      IconFontTextView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.iv_sort;
      ImageView ivSort = ViewBindings.findChildViewById(rootView, id);
      if (ivSort == null) {
        break missingId;
      }

      id = R.id.iv_sort_drop;
      ImageView ivSortDrop = ViewBindings.findChildViewById(rootView, id);
      if (ivSortDrop == null) {
        break missingId;
      }

      id = R.id.lay_pull_down_refresh;
      SwipeRefreshLayout layPullDownRefresh = ViewBindings.findChildViewById(rootView, id);
      if (layPullDownRefresh == null) {
        break missingId;
      }

      id = R.id.lay_search_frame;
      // Held as a plain View, because the include's root is wrapped in a nested binding rather
      // than stored directly.
      View laySearchFrame = ViewBindings.findChildViewById(rootView, id);
      if (laySearchFrame == null) {
        break missingId;
      }
      // Runs right after the null check so the included layout's own required children are
      // verified too; if one is missing, that bind throws its own error, not the missingId path
      // here.
      IncludeSearchBinding binding_laySearchFrame = IncludeSearchBinding.bind(laySearchFrame);

      id = R.id.layout_sort;
      LinearLayout layoutSort = ViewBindings.findChildViewById(rootView, id);
      if (layoutSort == null) {
        break missingId;
      }

      // Cast mid-sequence without setting id, so a root that is not a LinearLayout throws
      // ClassCastException here, before the lookups that follow.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.rv_share_files;
      EmptyRecyclerView rvShareFiles = ViewBindings.findChildViewById(rootView, id);
      if (rvShareFiles == null) {
        break missingId;
      }

      id = R.id.select_menu;
      ShareFileSelectMenu selectMenu = ViewBindings.findChildViewById(rootView, id);
      if (selectMenu == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBarContainer titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_check_all;
      TextView tvCheckAll = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckAll == null) {
        break missingId;
      }

      id = R.id.tv_check_cancel;
      TextView tvCheckCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckCancel == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_sort;
      TextView tvSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSort == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView and root refer to the same LinearLayout, so getRoot() and the root field return
      // one object.
      return new FragShareFilesBinding((LinearLayout) rootView, btnBack, ivSort, ivSortDrop,
          layPullDownRefresh, binding_laySearchFrame, layoutSort, root, rvShareFiles, selectMenu,
          titleBar, tvCheckAll, tvCheckCancel, tvEmpty, tvSort, tvTitle);
    }
    // Reached only through a break; getResourceName turns the stored ID into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
