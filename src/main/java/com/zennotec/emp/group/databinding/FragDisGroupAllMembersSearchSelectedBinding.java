/*
 * Maps the frag_dis_group_all_members_search_selected layout onto three typed fields: a content
 * frame, a list and a title bar. The inflate overloads produce the view tree and bind resolves
 * each required child. The private constructor runs only when all three are present. A missing
 * child ends in an exception that carries its resource name.
 */
package com.zennotec.emp.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennotec.emp.group.R;
import com.zennotec.emp.im.base.view.TitleBar;

public final class FragDisGroupAllMembersSearchSelectedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout frameContent;

  @NonNull
  public final RecyclerView recyclerContent;

  @NonNull
  public final TitleBar titleBar;

  private FragDisGroupAllMembersSearchSelectedBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout frameContent, @NonNull RecyclerView recyclerContent,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.frameContent = frameContent;
    this.recyclerContent = recyclerContent;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragDisGroupAllMembersSearchSelectedBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent is not forwarded to the inflater; the root is added to parent manually, so true
   * requires a non-null parent.
   */
  @NonNull
  public static FragDisGroupAllMembersSearchSelectedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frag_dis_group_all_members_search_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Order is frame_content, recycler_content, titleBar. If recycler_content and titleBar are both
   * missing, only recycler_content is reported. The root must be a LinearLayout for the final cast
   * to succeed.
   */
  @NonNull
  public static FragDisGroupAllMembersSearchSelectedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup records its ID in id before checking, so a break leaves the failing ID available
    // to the code after this block.
    missingId: {
      id = R.id.frame_content;
      ConstraintLayout frameContent = ViewBindings.findChildViewById(rootView, id);
      if (frameContent == null) {
        break missingId;
      }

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

      return new FragDisGroupAllMembersSearchSelectedBinding((LinearLayout) rootView, frameContent,
          recyclerContent, titleBar);
    }
    // The numeric ID is converted to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
