/*
 * Binds one row of the list_files_item layout: a LinearLayout root with a CheckBox cbSelect, a
 * FrameLayout flLoading, the ImageViews ivCloud and ivFileType, a CircleProgressBar from the
 * dinuscxj progressbar library, and TextViews for name, size, date, creator and download progress.
 * inflate produces the row's view tree, and bind resolves all ten ids, so a binding exists only
 * when the layout holds every one of them. The fields are public and final, so callers can reach
 * each view through the binding without repeating lookups.
 */
package com.zennotec.emp.im.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dinuscxj.progressbar.CircleProgressBar;
import com.zennotec.emp.im.base.R;

public final class ListFilesItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbSelect;

  @NonNull
  public final FrameLayout flLoading;

  @NonNull
  public final ImageView ivCloud;

  @NonNull
  public final ImageView ivFileType;

  /**
   * Typed as CircleProgressBar, so the layout must declare that library view at pb_file; a
   * different view type there fails the assignment in bind with ClassCastException.
   */
  @NonNull
  public final CircleProgressBar pbFile;

  @NonNull
  public final TextView tvFileCreator;

  @NonNull
  public final TextView tvFileDate;

  @NonNull
  public final TextView tvFileDownloadProgress;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final TextView tvFileSize;

  private ListFilesItemBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbSelect,
      @NonNull FrameLayout flLoading,
      @NonNull ImageView ivCloud,
      @NonNull ImageView ivFileType,
      @NonNull CircleProgressBar pbFile,
      @NonNull TextView tvFileCreator,
      @NonNull TextView tvFileDate,
      @NonNull TextView tvFileDownloadProgress,
      @NonNull TextView tvFileName,
      @NonNull TextView tvFileSize) {
    this.rootView = rootView;
    this.cbSelect = cbSelect;
    this.flLoading = flLoading;
    this.ivCloud = ivCloud;
    this.ivFileType = ivFileType;
    this.pbFile = pbFile;
    this.tvFileCreator = tvFileCreator;
    this.tvFileDate = tvFileDate;
    this.tvFileDownloadProgress = tvFileDownloadProgress;
    this.tvFileName = tvFileName;
    this.tvFileSize = tvFileSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListFilesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListFilesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root from parent's type.
    // attachToRoot false keeps the returned view as the row's own LinearLayout, and attachToParent
    // true then adds it to parent, which must be non-null.
    View root = inflater.inflate(R.layout.list_files_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListFilesItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The ten lookups share one id variable, and each assigns id before searching, so a break
    // carries the failing id out. For example, with cb_select through pb_file present and
    // tv_file_creator missing, the exception names tv_file_creator and the four later ids are
    // never checked.
    missingId: {
      id = R.id.cb_select;
      CheckBox cbSelect = ViewBindings.findChildViewById(rootView, id);
      if (cbSelect == null) {
        break missingId;
      }

      id = R.id.fl_loading;
      FrameLayout flLoading = ViewBindings.findChildViewById(rootView, id);
      if (flLoading == null) {
        break missingId;
      }

      id = R.id.iv_cloud;
      ImageView ivCloud = ViewBindings.findChildViewById(rootView, id);
      if (ivCloud == null) {
        break missingId;
      }

      id = R.id.iv_file_type;
      ImageView ivFileType = ViewBindings.findChildViewById(rootView, id);
      if (ivFileType == null) {
        break missingId;
      }

      id = R.id.pb_file;
      CircleProgressBar pbFile = ViewBindings.findChildViewById(rootView, id);
      if (pbFile == null) {
        break missingId;
      }

      id = R.id.tv_file_creator;
      TextView tvFileCreator = ViewBindings.findChildViewById(rootView, id);
      if (tvFileCreator == null) {
        break missingId;
      }

      id = R.id.tv_file_date;
      TextView tvFileDate = ViewBindings.findChildViewById(rootView, id);
      if (tvFileDate == null) {
        break missingId;
      }

      id = R.id.tv_file_download_progress;
      TextView tvFileDownloadProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvFileDownloadProgress == null) {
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

      // Arguments follow the constructor's order, which is alphabetical by field name and not
      // necessarily the order of the views on screen.
      return new ListFilesItemBinding((LinearLayout) rootView, cbSelect, flLoading, ivCloud, ivFileType, pbFile, tvFileCreator, tvFileDate, tvFileDownloadProgress, tvFileName, tvFileSize);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
