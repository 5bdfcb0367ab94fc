/*
 * Binds the frag_checked_file layout, whose root is a LinearLayout, including one included
 * sub-layout held as its own nested binding. bind resolves four children by ID in order and wraps
 * the included view before moving on. It throws with the resource name of the first missing view,
 * so a returned instance has every field set.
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

import com.zennotec.emp.im.base.view.TitleBar;
import com.zennotec.im.R;

public final class FragCheckedFileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a nested binding for the included bottom layout rather than a raw View; its views are
   * reached through this object's own fields.
   */
  @NonNull
  public final LayBottomSendFileBinding llBottom;

  @NonNull
  public final RecyclerView rcViewContent;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvCheckedCount;

  private FragCheckedFileBinding(@NonNull LinearLayout rootView,
      @NonNull LayBottomSendFileBinding llBottom, @NonNull RecyclerView rcViewContent,
      @NonNull TitleBar titleBar, @NonNull TextView tvCheckedCount) {
    this.rootView = rootView;
    this.llBottom = llBottom;
    this.rcViewContent = rcViewContent;
    this.titleBar = titleBar;
    this.tvCheckedCount = tvCheckedCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragCheckedFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragCheckedFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the root comes back directly; the addView below
    // handles attachment when requested.
    View root = inflater.inflate(R.layout.frag_checked_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragCheckedFileBinding bind(@NonNull View rootView) {
    // Holds the last ID attempted, which is the one reported if control breaks out of the block
    // below.
    int id;
    missingId: {
      id = R.id.ll_bottom;
      View llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }
      // The include is first found as a plain View and then passed to
      // LayBottomSendFileBinding.bind. This happens before the remaining lookups here run.
      LayBottomSendFileBinding binding_llBottom = LayBottomSendFileBinding.bind(llBottom);

      id = R.id.rc_view_content;
      RecyclerView rcViewContent = ViewBindings.findChildViewById(rootView, id);
      if (rcViewContent == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_checked_count;
      TextView tvCheckedCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckedCount == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all four
      // lookups have passed.
      return new FragCheckedFileBinding((LinearLayout) rootView, binding_llBottom, rcViewContent,
          titleBar, tvCheckedCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
