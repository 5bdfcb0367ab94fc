/*
 * Gives typed access to the cell_chatting_file layout: a RelativeLayout root with file icon views,
 * a video face image, a progress bar, and text views for file extension, name and size. Both
 * inflate overloads lead to bind. bind finds seven children by id in a fixed order. It takes
 * rlFileContent from the root itself rather than by lookup. The first missing child stops the
 * search with a NullPointerException carrying that id's resource name.
 */
package com.zennotec.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennotec.im.R;

public final class CellChattingFileBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as rlFileContent.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flFileIcon;

  @NonNull
  public final ImageView ivFileIcon;

  @NonNull
  public final ImageView ivVideoFace;

  /**
   * Not a separate child: bind sets it to the root view, so changes made through rlFileContent and
   * getRoot affect the same view.
   */
  @NonNull
  public final RelativeLayout rlFileContent;

  /**
   * Declared as ProgressBar, so the element with this id may be a ProgressBar or any subclass; any
   * other type fails in bind with ClassCastException.
   */
  @NonNull
  public final ProgressBar systemTipSeekbar;

  @NonNull
  public final TextView tvFileExt;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final TextView tvFileSize;

  /**
   * Private, so instances are made only by bind, which passes no null view.
   */
  private CellChattingFileBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flFileIcon, @NonNull ImageView ivFileIcon,
      @NonNull ImageView ivVideoFace, @NonNull RelativeLayout rlFileContent,
      @NonNull ProgressBar systemTipSeekbar, @NonNull TextView tvFileExt,
      @NonNull TextView tvFileName, @NonNull TextView tvFileSize) {
    this.rootView = rootView;
    this.flFileIcon = flFileIcon;
    this.ivFileIcon = ivFileIcon;
    this.ivVideoFace = ivVideoFace;
    this.rlFileContent = rlFileContent;
    this.systemTipSeekbar = systemTipSeekbar;
    this.tvFileExt = tvFileExt;
    this.tvFileName = tvFileName;
    this.tvFileSize = tvFileSize;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellChattingFileBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and its XML layout params are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellChattingFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // addView below does any attaching; with attachToParent true the parent must be non-null.
    View root = inflater.inflate(R.layout.cell_chatting_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellChattingFileBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first null. For example, if iv_video_face and
      // tv_file_size are both missing, the error names iv_video_face.
      id = R.id_2.fl_file_icon;
      FrameLayout flFileIcon = ViewBindings.findChildViewById(rootView, id);
      if (flFileIcon == null) {
        break missingId;
      }

      id = R.id_2.iv_file_icon;
      ImageView ivFileIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivFileIcon == null) {
        break missingId;
      }

      id = R.id_2.iv_video_face;
      ImageView ivVideoFace = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoFace == null) {
        break missingId;
      }

      // No id check or break for this view: it is the root itself. A root that is not a
      // RelativeLayout throws ClassCastException here, after the first three lookups have already
      // succeeded.
      RelativeLayout rlFileContent = (RelativeLayout) rootView;

      // id is reassigned before each remaining lookup so that a break reports the view being
      // searched.
      id = R.id_2.system_tip_seekbar;
      ProgressBar systemTipSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (systemTipSeekbar == null) {
        break missingId;
      }

      id = R.id_2.tv_file_ext;
      TextView tvFileExt = ViewBindings.findChildViewById(rootView, id);
      if (tvFileExt == null) {
        break missingId;
      }

      id = R.id_2.tv_file_name;
      TextView tvFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvFileName == null) {
        break missingId;
      }

      id = R.id_2.tv_file_size;
      TextView tvFileSize = ViewBindings.findChildViewById(rootView, id);
      if (tvFileSize == null) {
        break missingId;
      }

      // The root is cast again here; it is the same object already held in rlFileContent.
      return new CellChattingFileBinding((RelativeLayout) rootView, flFileIcon, ivFileIcon,
          ivVideoFace, rlFileContent, systemTipSeekbar, tvFileExt, tvFileName, tvFileSize);
    }
    // Reached only through a break; id still holds the id of the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
