/*
 * Maps the at_select_layout views to typed final fields. bind checks six children by ID in order
 * and wraps the included search frame in its own IncludeSearchBinding. It builds the binding only
 * when every lookup succeeds; otherwise it throws, naming the first missing ID. Both inflate
 * overloads end in bind, and the root must be a LinearLayout.
 */
package com.zennotec.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennotec.emp.im.base.databinding.IncludeSearchBinding;
import com.zennotec.emp.im.base.view.TitleBar;
import com.zennotec.im.R;

public final class AtSelectLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout frameContent;

  /**
   * Holds the nested binding for the included search layout rather than a raw view; that layout's
   * children are reached through it.
   */
  @NonNull
  public final IncludeSearchBinding laySearchFrame;

  @NonNull
  public final LinearLayout llAtRemindAll;

  @NonNull
  public final RecyclerView rvGroupMembers;

  @NonNull
  public final TitleBar tbTitle;

  @NonNull
  public final TextView tvAtAll;

  private AtSelectLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout frameContent, @NonNull IncludeSearchBinding laySearchFrame,
      @NonNull LinearLayout llAtRemindAll, @NonNull RecyclerView rvGroupMembers,
      @NonNull TitleBar tbTitle, @NonNull TextView tvAtAll) {
    this.rootView = rootView;
    this.frameContent = frameContent;
    this.laySearchFrame = laySearchFrame;
    this.llAtRemindAll = llAtRemindAll;
    this.rvGroupMembers = rvGroupMembers;
    this.tbTitle = tbTitle;
    this.tvAtAll = tvAtAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AtSelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout root itself for bind; the parent
    // only supplies layout params, and any attaching happens by hand below.
    View root = inflater.inflate(R.layout.at_select_layout, parent, false);
    // A true flag requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtSelectLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the lookup in progress for the error message. For example, a missing
    // rv_group_members leaves id at that ID, and tb_title and tv_at_all are never checked.
    missingId: {
      id = R.id_2.frame_content;
      LinearLayout frameContent = ViewBindings.findChildViewById(rootView, id);
      if (frameContent == null) {
        break missingId;
      }

      id = R.id_2.lay_search_frame;
      // Found as a plain View and null-checked before it is handed to IncludeSearchBinding.bind.
      View laySearchFrame = ViewBindings.findChildViewById(rootView, id);
      if (laySearchFrame == null) {
        break missingId;
      }
      // This runs before the remaining lookups, so it still happens when a later view turns out to
      // be missing.
      IncludeSearchBinding binding_laySearchFrame = IncludeSearchBinding.bind(laySearchFrame);

      id = R.id_2.ll_at_remind_all;
      LinearLayout llAtRemindAll = ViewBindings.findChildViewById(rootView, id);
      if (llAtRemindAll == null) {
        break missingId;
      }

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

      id = R.id_2.tv_at_all;
      TextView tvAtAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAtAll == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a LinearLayout.
      return new AtSelectLayoutBinding((LinearLayout) rootView, frameContent,
          binding_laySearchFrame, llAtRemindAll, rvGroupMembers, tbTitle, tvAtAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
