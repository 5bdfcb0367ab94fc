/*
 * Binds the frag_choose_conversation layout, rooted at a LinearLayout, into typed final fields.
 * inflate builds the tree and passes its root to bind, which can also be called on an existing
 * root. bind resolves thirteen children by ID in a fixed order. One of them, the search include,
 * is wrapped in an IncludeSearchBinding instead of being stored as a raw view. The first child
 * that cannot be found ends bind with a NullPointerException naming its resource, so a returned
 * binding has no null fields.
 */
package com.zennotec.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.talrira.emp.mvvm.view.EmpButton;
import cn.talrira.emp.mvvm.view.EmpTextView;

import com.google.android.flexbox.FlexboxLayout;
import com.zennotec.emp.im.base.databinding.IncludeSearchBinding;
import com.zennotec.emp.im.base.view.EmptyRecyclerView;
import com.zennotec.emp.im.base.view.TitleBar;
import com.zennotec.im.R;

/**
 * Instances exist only through bind, because the constructor is private; the public fields never
 * change after construction.
 */
public final class FragChooseConversationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmpButton btnEnsure;

  @NonNull
  public final FlexboxLayout flChooseGroup;

  @NonNull
  public final FlexboxLayout flCreateGroup;

  @NonNull
  public final FlexboxLayout flEnsure;

  @NonNull
  public final SwipeRefreshLayout layPullDownRefresh;

  /**
   * A nested binding for the included search layout. Its inner views are reached through this
   * object, not through fields on this class.
   */
  @NonNull
  public final IncludeSearchBinding laySearchFrame;

  @NonNull
  public final FrameLayout laySearchKey;

  @NonNull
  public final TitleBar titlebar;

  @NonNull
  public final EmpTextView tvChooseGroup;

  @NonNull
  public final EmpTextView tvCount;

  @NonNull
  public final EmpTextView tvCreateGroup;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final EmptyRecyclerView viewMsgContainer;

  private FragChooseConversationBinding(@NonNull LinearLayout rootView,
      @NonNull EmpButton btnEnsure, @NonNull FlexboxLayout flChooseGroup,
      @NonNull FlexboxLayout flCreateGroup, @NonNull FlexboxLayout flEnsure,
      @NonNull SwipeRefreshLayout layPullDownRefresh,
      @NonNull IncludeSearchBinding laySearchFrame, @NonNull FrameLayout laySearchKey,
      @NonNull TitleBar titlebar, @NonNull EmpTextView tvChooseGroup, @NonNull EmpTextView tvCount,
      @NonNull EmpTextView tvCreateGroup, @NonNull TextView tvEmpty,
      @NonNull EmptyRecyclerView viewMsgContainer) {
    this.rootView = rootView;
    this.btnEnsure = btnEnsure;
    this.flChooseGroup = flChooseGroup;
    this.flCreateGroup = flCreateGroup;
    this.flEnsure = flEnsure;
    this.layPullDownRefresh = layPullDownRefresh;
    this.laySearchFrame = laySearchFrame;
    this.laySearchKey = laySearchKey;
    this.titlebar = titlebar;
    this.tvChooseGroup = tvChooseGroup;
    this.tvCount = tvCount;
    this.tvCreateGroup = tvCreateGroup;
    this.tvEmpty = tvEmpty;
    this.viewMsgContainer = viewMsgContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragChooseConversationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the caller to place getRoot() into a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragChooseConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout root instead of the parent. Attaching,
    // when asked for, is done by the addView call that follows.
    View root = inflater.inflate(R.layout.frag_choose_conversation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragChooseConversationBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so that after a break it names the view that was not found.
    int id;
    // Breaking out of this label bypasses the constructor call and falls through to the exception
    // below.
    missingId: {
      id = R.id.btn_ensure;
      EmpButton btnEnsure = ViewBindings.findChildViewById(rootView, id);
      if (btnEnsure == null) {
        break missingId;
      }

      id = R.id.fl_choose_group;
      FlexboxLayout flChooseGroup = ViewBindings.findChildViewById(rootView, id);
      if (flChooseGroup == null) {
        break missingId;
      }

      id = R.id.fl_create_group;
      FlexboxLayout flCreateGroup = ViewBindings.findChildViewById(rootView, id);
      if (flCreateGroup == null) {
        break missingId;
      }

      id = R.id.fl_ensure;
      FlexboxLayout flEnsure = ViewBindings.findChildViewById(rootView, id);
      if (flEnsure == null) {
        break missingId;
      }

      id = R.id.lay_pull_down_refresh;
      // Found like any other child. Views placed inside this refresh layout are still found from
      // the root, because the search descends through every level below the root's children.
      SwipeRefreshLayout layPullDownRefresh = ViewBindings.findChildViewById(rootView, id);
      if (layPullDownRefresh == null) {
        break missingId;
      }

      id = R.id.lay_search_frame;
      View laySearchFrame = ViewBindings.findChildViewById(rootView, id);
      if (laySearchFrame == null) {
        break missingId;
      }
      // Wraps the found include view in IncludeSearchBinding before the next lookup. The field
      // receives that binding, not the raw View.
      IncludeSearchBinding binding_laySearchFrame = IncludeSearchBinding.bind(laySearchFrame);

      id = R.id.lay_search_key;
      FrameLayout laySearchKey = ViewBindings.findChildViewById(rootView, id);
      if (laySearchKey == null) {
        break missingId;
      }

      id = R.id.titlebar;
      TitleBar titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.tv_choose_group;
      EmpTextView tvChooseGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseGroup == null) {
        break missingId;
      }

      id = R.id.tv_count;
      EmpTextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_create_group;
      EmpTextView tvCreateGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateGroup == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.view_msg_container;
      EmptyRecyclerView viewMsgContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewMsgContainer == null) {
        break missingId;
      }

      // All thirteen lookups have succeeded by this point. A root that is not a LinearLayout fails
      // at this cast with ClassCastException.
      return new FragChooseConversationBinding((LinearLayout) rootView, btnEnsure, flChooseGroup,
          flCreateGroup, flEnsure, layPullDownRefresh, binding_laySearchFrame, laySearchKey,
          titlebar, tvChooseGroup, tvCount, tvCreateGroup, tvEmpty, viewMsgContainer);
    }
    // Converts the stored numeric ID into its package:type/entry resource name for the exception
    // message. Only the first missing view in lookup order is ever reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
