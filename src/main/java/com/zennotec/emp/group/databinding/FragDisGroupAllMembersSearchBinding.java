/*
 * Maps the frag_dis_group_all_members_search layout onto typed fields. The inflate overloads
 * create the view tree and hand its root to bind. bind resolves nine required children one after
 * another and builds the binding only when all of them exist. Beyond the list, index bar, title
 * bar and search include, the layout must also provide btn_ensure, check_all and tv_count. A
 * missing ID stops binding with an exception that names it.
 */
package com.zennotec.emp.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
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

public final class FragDisGroupAllMembersSearchBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is typed LinearLayout because bind casts the
   * inflated root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnEnsure;

  @NonNull
  public final CheckBox checkAll;

  @NonNull
  public final ConstraintLayout frameContent;

  @NonNull
  public final IndexBar indexBar;

  /**
   * The search include is exposed as its own binding object, built from the include's root view
   * during bind.
   */
  @NonNull
  public final IncludeSearchBinding laySearchFrame;

  @NonNull
  public final RecyclerView recyclerContent;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvSideBarHint;

  private FragDisGroupAllMembersSearchBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnEnsure, @NonNull CheckBox checkAll,
      @NonNull ConstraintLayout frameContent, @NonNull IndexBar indexBar,
      @NonNull IncludeSearchBinding laySearchFrame, @NonNull RecyclerView recyclerContent,
      @NonNull TitleBar titleBar, @NonNull TextView tvCount, @NonNull TextView tvSideBarHint) {
    this.rootView = rootView;
    this.btnEnsure = btnEnsure;
    this.checkAll = checkAll;
    this.frameContent = frameContent;
    this.indexBar = indexBar;
    this.laySearchFrame = laySearchFrame;
    this.recyclerContent = recyclerContent;
    this.titleBar = titleBar;
    this.tvCount = tvCount;
    this.tvSideBarHint = tvSideBarHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout parameters from a container and stays detached until
   * the caller adds it somewhere.
   */
  @NonNull
  public static FragDisGroupAllMembersSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only for layout parameters; attachment happens afterwards
   * through addView when attachToParent is true. A null parent combined with true throws
   * NullPointerException there.
   */
  @NonNull
  public static FragDisGroupAllMembersSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frag_dis_group_all_members_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the written order: btn_ensure, check_all, frame_content, indexBar,
   * lay_search_frame, recycler_content, titleBar, tv_count, tvSideBarHint. The first ID not found
   * is the one reported. For example, with check_all and tv_count both absent, the message names
   * check_all.
   */
  @NonNull
  public static FragDisGroupAllMembersSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btn_ensure;
      // findChildViewById is generic, so assigning its result to a Button casts it. A view with
      // this ID but of another class throws ClassCastException here rather than yielding null.
      Button btnEnsure = ViewBindings.findChildViewById(rootView, id);
      if (btnEnsure == null) {
        break missingId;
      }

      id = R.id.check_all;
      CheckBox checkAll = ViewBindings.findChildViewById(rootView, id);
      if (checkAll == null) {
        break missingId;
      }

      id = R.id.frame_content;
      ConstraintLayout frameContent = ViewBindings.findChildViewById(rootView, id);
      if (frameContent == null) {
        break missingId;
      }

      id = R.id.indexBar;
      IndexBar indexBar = ViewBindings.findChildViewById(rootView, id);
      if (indexBar == null) {
        break missingId;
      }

      id = R.id.lay_search_frame;
      View laySearchFrame = ViewBindings.findChildViewById(rootView, id);
      if (laySearchFrame == null) {
        break missingId;
      }
      // If IncludeSearchBinding.bind fails, the failure comes from inside the include, not from
      // the missingId path of this method.
      IncludeSearchBinding binding_laySearchFrame = IncludeSearchBinding.bind(laySearchFrame);

      id = R.id.recycler_content;
      RecyclerView recyclerContent = ViewBindings.findChildViewById(rootView, id);
      if (recyclerContent == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvSideBarHint;
      TextView tvSideBarHint = ViewBindings.findChildViewById(rootView, id);
      if (tvSideBarHint == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the order of arguments must match the
      // constructor's parameter list.
      return new FragDisGroupAllMembersSearchBinding((LinearLayout) rootView, btnEnsure, checkAll,
          frameContent, indexBar, binding_laySearchFrame, recyclerContent, titleBar, tvCount,
          tvSideBarHint);
    }
    // id still holds the value set just before the failed lookup, so the resource name is that of
    // the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
