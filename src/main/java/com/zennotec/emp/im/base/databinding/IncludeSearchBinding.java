/*
 * Binds the include_search layout: a LinearLayout root containing the EditText editSearchContent,
 * the FrameLayout flSearchDel, the TextView tvCancel and an inner LinearLayout viewSearch. inflate
 * produces the views, and bind looks up the four ids. A binding is returned only when every id is
 * found; otherwise bind throws a NullPointerException naming the first id absent.
 */
package com.zennotec.emp.im.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennotec.emp.im.base.R;

public final class IncludeSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editSearchContent;

  @NonNull
  public final FrameLayout flSearchDel;

  @NonNull
  public final TextView tvCancel;

  /**
   * viewSearch is an inner LinearLayout distinct from the root, although both are LinearLayouts;
   * getRoot returns the outer one.
   */
  @NonNull
  public final LinearLayout viewSearch;

  private IncludeSearchBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editSearchContent,
      @NonNull FrameLayout flSearchDel,
      @NonNull TextView tvCancel,
      @NonNull LinearLayout viewSearch) {
    this.rootView = rootView;
    this.editSearchContent = editSearchContent;
    this.flSearchDel = flSearchDel;
    this.tvCancel = tvCancel;
    this.viewSearch = viewSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, so bind receives the layout's own root. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.include_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Lookups run in a fixed order: edit_search_content, fl_search_del, tv_cancel, view_search.
      // If two are missing, only the earlier one is reported.
      id = R.id.edit_search_content;
      EditText editSearchContent = ViewBindings.findChildViewById(rootView, id);
      if (editSearchContent == null) {
        break missingId;
      }

      id = R.id.fl_search_del;
      FrameLayout flSearchDel = ViewBindings.findChildViewById(rootView, id);
      if (flSearchDel == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.view_search;
      LinearLayout viewSearch = ViewBindings.findChildViewById(rootView, id);
      if (viewSearch == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new IncludeSearchBinding((LinearLayout) rootView, editSearchContent, flSearchDel, tvCancel, viewSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
