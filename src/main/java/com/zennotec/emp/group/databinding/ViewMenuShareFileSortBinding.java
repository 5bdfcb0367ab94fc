/*
 * Binds the share file sort menu layout to typed fields: a cancel FlexboxLayout and three
 * ShareFileSortView entries for name, time and type, all under a FlexboxLayout root. inflate
 * builds the layout and passes its root to bind. bind looks the four children up in order and
 * either returns the binding or throws with the first missing ID.
 */
package com.zennotec.emp.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.zennotec.emp.group.R;
import com.zennotec.emp.group.view.ShareFileSortView;

public final class ViewMenuShareFileSortBinding implements ViewBinding {
  @NonNull
  private final FlexboxLayout rootView;

  @NonNull
  public final FlexboxLayout cancel;

  /**
   * Declared as ShareFileSortView, so the view with ID sort_name must be of that class, or the
   * typed assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final ShareFileSortView sortName;

  @NonNull
  public final ShareFileSortView sortTime;

  @NonNull
  public final ShareFileSortView sortType;

  private ViewMenuShareFileSortBinding(@NonNull FlexboxLayout rootView,
      @NonNull FlexboxLayout cancel, @NonNull ShareFileSortView sortName,
      @NonNull ShareFileSortView sortTime, @NonNull ShareFileSortView sortType) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.sortName = sortName;
    this.sortTime = sortTime;
    this.sortType = sortType;
  }

  @Override
  @NonNull
  public FlexboxLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMenuShareFileSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMenuShareFileSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. addView below attaches the root when asked, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.view_menu_share_file_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMenuShareFileSortBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id_2.cancel;
      FlexboxLayout cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      // The three sort views are checked one by one, so a layout lacking both sort_time and
      // sort_type reports only sort_time.
      id = R.id_2.sort_name;
      ShareFileSortView sortName = ViewBindings.findChildViewById(rootView, id);
      if (sortName == null) {
        break missingId;
      }

      id = R.id_2.sort_time;
      ShareFileSortView sortTime = ViewBindings.findChildViewById(rootView, id);
      if (sortTime == null) {
        break missingId;
      }

      id = R.id_2.sort_type;
      ShareFileSortView sortType = ViewBindings.findChildViewById(rootView, id);
      if (sortType == null) {
        break missingId;
      }

      return new ViewMenuShareFileSortBinding((FlexboxLayout) rootView, cancel, sortName, sortTime,
          sortType);
    }
    // Resolving the ID to its resource name puts the layout entry in the message. For example, a
    // missing sort_type yields a message ending in sort_type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
