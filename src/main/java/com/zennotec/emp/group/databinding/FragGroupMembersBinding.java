/*
 * Holds typed references to the frag_group_members layout: a Button, a ConstraintLayout, an
 * IndexBar, a LinearLayout, a RecyclerView, a TitleBar, two TextViews and a nested
 * IncludeSearchBinding, all under a LinearLayout root. Both inflate overloads hand the new root to
 * bind. bind looks up each id in a fixed order and turns the found search-frame root into its own
 * binding via IncludeSearchBinding.bind. The object is built only when every lookup and the nested
 * bind succeed. Otherwise an exception names the view that is missing.
 */
package com.zennotec.emp.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennotec.emp.group.R;
import com.zennotec.emp.im.base.databinding.IncludeSearchBinding;
import com.zennotec.emp.im.base.view.IndexBar.IndexBar.widget.IndexBar;
import com.zennotec.emp.im.base.view.TitleBar;

public final class FragGroupMembersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnEnsure;

  @NonNull
  public final ConstraintLayout frameContent;

  @NonNull
  public final IndexBar indexBar;

  @NonNull
  public final LinearLayout layCheckDisGroup;

  /**
   * A binding for the included search layout rather than a single view; its own view references
   * are reached through it.
   */
  @NonNull
  public final IncludeSearchBinding laySearchFrame;

  @NonNull
  public final RecyclerView rvGroupMembers;

  /**
   * TitleBar found under the id tb_title.
   */
  @NonNull
  public final TitleBar tbTitle;

  @NonNull
  public final TextView tvCount;

  /**
   * TextView found under the id tvSideBarHint.
   */
  @NonNull
  public final TextView tvSideBarHint;

  private FragGroupMembersBinding(@NonNull LinearLayout rootView, @NonNull Button btnEnsure,
      @NonNull ConstraintLayout frameContent, @NonNull IndexBar indexBar,
      @NonNull LinearLayout layCheckDisGroup, @NonNull IncludeSearchBinding laySearchFrame,
      @NonNull RecyclerView rvGroupMembers, @NonNull TitleBar tbTitle, @NonNull TextView tvCount,
      @NonNull TextView tvSideBarHint) {
    this.rootView = rootView;
    this.btnEnsure = btnEnsure;
    this.frameContent = frameContent;
    this.indexBar = indexBar;
    this.layCheckDisGroup = layCheckDisGroup;
    this.laySearchFrame = laySearchFrame;
    this.rvGroupMembers = rvGroupMembers;
    this.tbTitle = tbTitle;
    this.tvCount = tvCount;
    this.tvSideBarHint = tvSideBarHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragGroupMembersBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes produce no layout params until the view
    // is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragGroupMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params; attaching happens after, and only if requested, with
    // parent then required non-null.
    View root = inflater.inflate(R.layout.frag_group_members, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragGroupMembersBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so when one fails, the break carries that view's id to
    // the error code after the block.
    missingId: {
      id = R.id_2.btn_ensure;
      Button btnEnsure = ViewBindings.findChildViewById(rootView, id);
      if (btnEnsure == null) {
        break missingId;
      }

      id = R.id_2.frame_content;
      ConstraintLayout frameContent = ViewBindings.findChildViewById(rootView, id);
      if (frameContent == null) {
        break missingId;
      }

      id = R.id_2.indexBar;
      IndexBar indexBar = ViewBindings.findChildViewById(rootView, id);
      if (indexBar == null) {
        break missingId;
      }

      id = R.id_2.lay_check_dis_group;
      LinearLayout layCheckDisGroup = ViewBindings.findChildViewById(rootView, id);
      if (layCheckDisGroup == null) {
        break missingId;
      }

      id = R.id_2.lay_search_frame;
      // Looked up as a plain View because only the include's root is needed to build the nested
      // binding.
      View laySearchFrame = ViewBindings.findChildViewById(rootView, id);
      if (laySearchFrame == null) {
        break missingId;
      }
      // If a view inside the included search layout is missing, IncludeSearchBinding.bind throws
      // its own exception, and the remaining lookups from rv_group_members on never run.
      IncludeSearchBinding binding_laySearchFrame = IncludeSearchBinding.bind(laySearchFrame);

      id = R.id_2.rv_group_members;
      RecyclerView rvGroupMembers = ViewBindings.findChildViewById(rootView, id);
      if (rvGroupMembers == null) {
        break missingId;
      }

      id = R.id_2.tb_title;
      TitleBar tbTitle = ViewBindings.findChildViewById(rootView, id);
      if (tbTitle == null) {
        break missingId;
      }

      id = R.id_2.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id_2.tvSideBarHint;
      TextView tvSideBarHint = ViewBindings.findChildViewById(rootView, id);
      if (tvSideBarHint == null) {
        break missingId;
      }

      // Reached only after all nine lookups and the nested bind succeed; the cast needs a
      // LinearLayout root.
      return new FragGroupMembersBinding((LinearLayout) rootView, btnEnsure, frameContent, indexBar,
          layCheckDisGroup, binding_laySearchFrame, rvGroupMembers, tbTitle, tvCount,
          tvSideBarHint);
    }
    // Example: if indexBar is absent, btn_ensure and frame_content were found, id holds
    // R.id_2.indexBar, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
