/*
 * Gives typed access to the views of the list_checked_file_item row, whose root is a SwipeLayout.
 * inflate builds the row from the layout and passes its root to bind, and bind can also be called
 * directly on a row that is already inflated. bind resolves the required children by id. It either
 * returns an instance with every public field set or throws, naming the first id it could not
 * find.
 */
package com.zennotec.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennotec.im.R;
import com.daimajia.swipe.SwipeLayout;

/**
 * The constructor is private, so bind is the only way to get an instance, and no field of an
 * instance is null.
 */
public final class ListCheckedFileItemBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind gets it by casting the given view, so a root of another class fails
   * with ClassCastException.
   */
  @NonNull
  private final SwipeLayout rootView;

  @NonNull
  public final FrameLayout flFileIcon;

  @NonNull
  public final ImageView ivFileIcon;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final LinearLayout llFileName;

  /**
   * Not found by id: bind fills it with the root itself, so it is the same object as rootView and
   * getRoot().
   */
  @NonNull
  public final SwipeLayout swipeLayout;

  @NonNull
  public final TextView tvExt;

  @NonNull
  public final TextView tvFileDate;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final TextView tvFileSize;

  private ListCheckedFileItemBinding(@NonNull SwipeLayout rootView,
      @NonNull FrameLayout flFileIcon, @NonNull ImageView ivFileIcon,
      @NonNull LinearLayout llDelete, @NonNull LinearLayout llFileName,
      @NonNull SwipeLayout swipeLayout, @NonNull TextView tvExt, @NonNull TextView tvFileDate,
      @NonNull TextView tvFileName, @NonNull TextView tvFileSize) {
    this.rootView = rootView;
    this.flFileIcon = flFileIcon;
    this.ivFileIcon = ivFileIcon;
    this.llDelete = llDelete;
    this.llFileName = llFileName;
    this.swipeLayout = swipeLayout;
    this.tvExt = tvExt;
    this.tvFileDate = tvFileDate;
    this.tvFileName = tvFileName;
    this.tvFileSize = tvFileSize;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListCheckedFileItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the inflater gives the root no layout params from a container
    // until one adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListCheckedFileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done by hand below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.list_checked_file_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any inflate call that returns yields a binding whose fields point into this new row, since
    // bind either returns a full instance or throws.
    return bind(root);
  }

  @NonNull
  public static ListCheckedFileItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.fl_file_icon;
      FrameLayout flFileIcon = ViewBindings.findChildViewById(rootView, id);
      if (flFileIcon == null) {
        break missingId;
      }

      id = R.id.iv_file_icon;
      ImageView ivFileIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivFileIcon == null) {
        break missingId;
      }

      id = R.id.ll_delete;
      LinearLayout llDelete = ViewBindings.findChildViewById(rootView, id);
      if (llDelete == null) {
        break missingId;
      }

      id = R.id.ll_file_name;
      LinearLayout llFileName = ViewBindings.findChildViewById(rootView, id);
      if (llFileName == null) {
        break missingId;
      }

      // The cast is unchecked and sets no id, so a root that is not a SwipeLayout throws
      // ClassCastException here, not the missing-view exception below.
      SwipeLayout swipeLayout = (SwipeLayout) rootView;

      id = R.id.tv_ext;
      TextView tvExt = ViewBindings.findChildViewById(rootView, id);
      if (tvExt == null) {
        break missingId;
      }

      id = R.id.tv_file_date;
      TextView tvFileDate = ViewBindings.findChildViewById(rootView, id);
      if (tvFileDate == null) {
        break missingId;
      }

      id = R.id.tv_file_name;
      TextView tvFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvFileName == null) {
        break missingId;
      }

      id = R.id.tv_file_size;
      TextView tvFileSize = ViewBindings.findChildViewById(rootView, id);
      if (tvFileSize == null) {
        break missingId;
      }

      return new ListCheckedFileItemBinding((SwipeLayout) rootView, flFileIcon, ivFileIcon,
          llDelete, llFileName, swipeLayout, tvExt, tvFileDate, tvFileName, tvFileSize);
    }
    // id still holds the last id tried. For example, if tv_ext is absent, the break leaves id as
    // R.id.tv_ext and the message ends with its full resource name in package:id/tv_ext form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
