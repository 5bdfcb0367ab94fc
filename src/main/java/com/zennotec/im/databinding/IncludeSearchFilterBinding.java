/*
 * Gives typed access to the include_search_filter layout, a LinearLayout root with two ImageViews,
 * two inner LinearLayouts, two EditTexts and a TextView. Inflating builds the tree and passes its
 * root to bind. bind checks the seven children in a fixed order, stops at the first absent one and
 * throws naming its id. Otherwise it returns a binding that also exposes the root a second time as
 * filterLayout.
 */
package com.zennotec.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennotec.im.R;

public final class IncludeSearchFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView filterIvDate;

  @NonNull
  public final ImageView filterIvUser;

  /**
   * Holds the same object as rootView, so changes made through either field affect one and the
   * same view.
   */
  @NonNull
  public final LinearLayout filterLayout;

  @NonNull
  public final LinearLayout filterLayoutDate;

  @NonNull
  public final LinearLayout filterLayoutUser;

  @NonNull
  public final EditText filterTvDate;

  @NonNull
  public final TextView filterTvReset;

  @NonNull
  public final EditText filterTvUser;

  private IncludeSearchFilterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView filterIvDate, @NonNull ImageView filterIvUser,
      @NonNull LinearLayout filterLayout, @NonNull LinearLayout filterLayoutDate,
      @NonNull LinearLayout filterLayoutUser, @NonNull EditText filterTvDate,
      @NonNull TextView filterTvReset, @NonNull EditText filterTvUser) {
    this.rootView = rootView;
    this.filterIvDate = filterIvDate;
    this.filterIvUser = filterIvUser;
    this.filterLayout = filterLayout;
    this.filterLayoutDate = filterLayoutDate;
    this.filterLayoutUser = filterLayoutUser;
    this.filterTvDate = filterTvDate;
    this.filterTvReset = filterTvReset;
    this.filterTvUser = filterTvUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSearchFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSearchFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's root rather than parent, which bind needs.
    // A true attachToParent then adds the root by hand and requires a non-null parent.
    View root = inflater.inflate(R.layout.include_search_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSearchFilterBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id, which is reported below.
    int id;
    // The check order sets which id is reported. If both filter_tv_date and filter_tv_reset were
    // absent, the break happens at filter_tv_date, so only that id appears in the message.
    missingId: {
      id = R.id.filter_iv_date;
      ImageView filterIvDate = ViewBindings.findChildViewById(rootView, id);
      if (filterIvDate == null) {
        break missingId;
      }

      id = R.id.filter_iv_user;
      ImageView filterIvUser = ViewBindings.findChildViewById(rootView, id);
      if (filterIvUser == null) {
        break missingId;
      }

      // filterLayout is the root itself and is not looked up, so it never causes a break, and id
      // still holds R.id.filter_iv_user at this point.
      LinearLayout filterLayout = (LinearLayout) rootView;

      id = R.id.filter_layout_date;
      LinearLayout filterLayoutDate = ViewBindings.findChildViewById(rootView, id);
      if (filterLayoutDate == null) {
        break missingId;
      }

      id = R.id.filter_layout_user;
      LinearLayout filterLayoutUser = ViewBindings.findChildViewById(rootView, id);
      if (filterLayoutUser == null) {
        break missingId;
      }

      id = R.id.filter_tv_date;
      EditText filterTvDate = ViewBindings.findChildViewById(rootView, id);
      if (filterTvDate == null) {
        break missingId;
      }

      id = R.id.filter_tv_reset;
      TextView filterTvReset = ViewBindings.findChildViewById(rootView, id);
      if (filterTvReset == null) {
        break missingId;
      }

      id = R.id.filter_tv_user;
      EditText filterTvUser = ViewBindings.findChildViewById(rootView, id);
      if (filterTvUser == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; the same root object fills both the rootView and
      // filterLayout slots.
      return new IncludeSearchFilterBinding((LinearLayout) rootView, filterIvDate, filterIvUser,
          filterLayout, filterLayoutDate, filterLayoutUser, filterTvDate, filterTvReset,
          filterTvUser);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
