/*
 * Binds the frag_check_file layout, whose root is a ConstraintLayout, to a set of typed public
 * fields. inflate builds the view tree and forwards its root to bind; callers that already hold a
 * root call bind directly. bind resolves seventeen children by ID in a fixed order, then either
 * passes them all to the private constructor or stops at the first gap. In the second case it
 * throws a NullPointerException naming the missing resource, so no partially filled binding ever
 * escapes.
 */
package com.zennotec.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennotec.emp.im.base.view.IconFontTextView;
import com.zennotec.emp.im.base.view.TitleBarContainer;
import com.zennotec.im.R;

/**
 * Immutable once built: every view reference is a final field assigned only in the private
 * constructor, which only bind calls.
 */
public final class FragCheckFileBinding implements ViewBinding {
  /**
   * Returned by getRoot. Unlike the other fields, it is not the result of a lookup but the cast
   * root passed into bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnHandleFile;

  @NonNull
  public final Button btnOpenFile;

  @NonNull
  public final Button btnRestartDownload;

  @NonNull
  public final IconFontTextView btnRight;

  /**
   * A Guideline is a zero-size positioning helper. It is still a View with an ID, so bind treats
   * it as required like any other child.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivFileIcon;

  @NonNull
  public final IconFontTextView llBack;

  /**
   * A ConstraintLayout Group, not a container: it has no children of its own, and setting its
   * visibility applies to the views it references in the layout.
   */
  @NonNull
  public final Group llBottomBtn;

  /**
   * Another Group. Hiding or showing it toggles its referenced views together, without touching
   * each view separately.
   */
  @NonNull
  public final Group llProgress;

  @NonNull
  public final LinearLayout llTransmit;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final TitleBarContainer titleBar;

  @NonNull
  public final TextView tvFileExt;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final TextView tvFileSize;

  @NonNull
  public final TextView tvTitleFileName;

  private FragCheckFileBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnHandleFile,
      @NonNull Button btnOpenFile, @NonNull Button btnRestartDownload,
      @NonNull IconFontTextView btnRight, @NonNull Guideline guideline, @NonNull ImageView ivCancel,
      @NonNull ImageView ivFileIcon, @NonNull IconFontTextView llBack, @NonNull Group llBottomBtn,
      @NonNull Group llProgress, @NonNull LinearLayout llTransmit, @NonNull ProgressBar progressbar,
      @NonNull TitleBarContainer titleBar, @NonNull TextView tvFileExt,
      @NonNull TextView tvFileName, @NonNull TextView tvFileSize,
      @NonNull TextView tvTitleFileName) {
    this.rootView = rootView;
    this.btnHandleFile = btnHandleFile;
    this.btnOpenFile = btnOpenFile;
    this.btnRestartDownload = btnRestartDownload;
    this.btnRight = btnRight;
    this.guideline = guideline;
    this.ivCancel = ivCancel;
    this.ivFileIcon = ivFileIcon;
    this.llBack = llBack;
    this.llBottomBtn = llBottomBtn;
    this.llProgress = llProgress;
    this.llTransmit = llTransmit;
    this.progressbar = progressbar;
    this.titleBar = titleBar;
    this.tvFileExt = tvFileExt;
    this.tvFileName = tvFileName;
    this.tvFileSize = tvFileSize;
    this.tvTitleFileName = tvTitleFileName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragCheckFileBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent and no attachment. The caller must add getRoot() to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragCheckFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag is required so that inflate returns the layout root; with true it would
    // return the parent. Optional attachment is done manually on the next lines, and bind always
    // gets the layout root.
    View root = inflater.inflate(R.layout.frag_check_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragCheckFileBinding bind(@NonNull View rootView) {
    // Tracks the ID currently being resolved, so the error path after the block knows which lookup
    // broke out.
    int id;
    // Every failed lookup jumps out of this label, skipping the return at its end.
    missingId: {
      id = R.id.btn_handle_file;
      Button btnHandleFile = ViewBindings.findChildViewById(rootView, id);
      if (btnHandleFile == null) {
        break missingId;
      }

      id = R.id.btn_open_file;
      Button btnOpenFile = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenFile == null) {
        break missingId;
      }

      id = R.id.btn_restart_download;
      Button btnRestartDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnRestartDownload == null) {
        break missingId;
      }

      id = R.id.btn_right;
      IconFontTextView btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.guideline;
      // Helper widgets are matched by ID exactly like ordinary views. A layout that drops this
      // guideline makes bind throw, even though it draws nothing.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.iv_file_icon;
      ImageView ivFileIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivFileIcon == null) {
        break missingId;
      }

      id = R.id.ll_back;
      IconFontTextView llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.ll_bottom_btn;
      Group llBottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBottomBtn == null) {
        break missingId;
      }

      id = R.id.ll_progress;
      Group llProgress = ViewBindings.findChildViewById(rootView, id);
      if (llProgress == null) {
        break missingId;
      }

      id = R.id.ll_transmit;
      LinearLayout llTransmit = ViewBindings.findChildViewById(rootView, id);
      if (llTransmit == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBarContainer titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_file_ext;
      TextView tvFileExt = ViewBindings.findChildViewById(rootView, id);
      if (tvFileExt == null) {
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

      id = R.id.tv_title_file_name;
      TextView tvTitleFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleFileName == null) {
        break missingId;
      }

      // Only reached after all seventeen lookups succeed. The cast throws ClassCastException if
      // the root passed to bind is not a ConstraintLayout.
      return new FragCheckFileBinding((ConstraintLayout) rootView, btnHandleFile, btnOpenFile,
          btnRestartDownload, btnRight, guideline, ivCancel, ivFileIcon, llBack, llBottomBtn,
          llProgress, llTransmit, progressbar, titleBar, tvFileExt, tvFileName, tvFileSize,
          tvTitleFileName);
    }
    // getResourceName yields a readable package:type/entry name. Because checks stop at the first
    // failure, only one missing ID is reported per call.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
