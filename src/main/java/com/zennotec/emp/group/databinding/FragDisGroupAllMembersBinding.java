/*
 * Connects the frag_dis_group_all_members layout to typed view references. Both inflate overloads
 * build the view tree and pass its root to bind. bind looks up seven required children by ID and
 * only then calls the private constructor. Because only bind calls that constructor, every public
 * field of a binding is non-null and fixed for its lifetime. If a layout edit drops or renames one
 * of these IDs, the failure shows at bind time as an exception, not later as a null field.
 */
package com.zennotec.emp.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class FragDisGroupAllMembersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout frameContent;

  @NonNull
  public final TextView groupMembersHint;

  @NonNull
  public final IndexBar indexBar;

  /**
   * Holds the nested binding of the included search layout rather than the included view itself,
   * so that layout's own children are reached through this object.
   */
  @NonNull
  public final IncludeSearchBinding laySearchFrame;

  @NonNull
  public final RecyclerView recyclerContent;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvSideBarHint;

  private FragDisGroupAllMembersBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout frameContent, @NonNull TextView groupMembersHint,
      @NonNull IndexBar indexBar, @NonNull IncludeSearchBinding laySearchFrame,
      @NonNull RecyclerView recyclerContent, @NonNull TitleBar titleBar,
      @NonNull TextView tvSideBarHint) {
    this.rootView = rootView;
    this.frameContent = frameContent;
    this.groupMembersHint = groupMembersHint;
    this.indexBar = indexBar;
    this.laySearchFrame = laySearchFrame;
    this.recyclerContent = recyclerContent;
    this.titleBar = titleBar;
    this.tvSideBarHint = tvSideBarHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragDisGroupAllMembersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is called with attachToParent fixed to false, so the parent only supplies layout
   * parameters, and the root is added by hand when requested. Passing true with a null parent
   * fails in addView with a NullPointerException.
   */
  @NonNull
  public static FragDisGroupAllMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frag_dis_group_all_members, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the IDs in the order written and stops at the first one missing. If both
   * group_members_hint and titleBar are absent, only group_members_hint is named in the message.
   * The root itself must be a LinearLayout, or the cast before construction throws
   * ClassCastException.
   */
  @NonNull
  public static FragDisGroupAllMembersBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup, so after a break it still holds the ID that failed.
    // Success returns from inside the block, so reaching the code after it always means a view was
    // missing.
    missingId: {
      id = R.id.frame_content;
      ConstraintLayout frameContent = ViewBindings.findChildViewById(rootView, id);
      if (frameContent == null) {
        break missingId;
      }

      id = R.id.group_members_hint;
      TextView groupMembersHint = ViewBindings.findChildViewById(rootView, id);
      if (groupMembersHint == null) {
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
      // The include root is wrapped only after it is confirmed present. The constructor receives
      // the wrapped binding, not the raw View.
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

      id = R.id.tvSideBarHint;
      TextView tvSideBarHint = ViewBindings.findChildViewById(rootView, id);
      if (tvSideBarHint == null) {
        break missingId;
      }

      return new FragDisGroupAllMembersBinding((LinearLayout) rootView, frameContent,
          groupMembersHint, indexBar, binding_laySearchFrame, recyclerContent, titleBar,
          tvSideBarHint);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the exception
    // names the view readably instead of printing an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
