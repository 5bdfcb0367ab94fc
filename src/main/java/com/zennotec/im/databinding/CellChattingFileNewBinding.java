/*
 * Wraps the cell_chatting_file_new layout, a LinearLayout root, in an immutable holder whose
 * thirteen public fields point at its views, so callers skip their own id lookups. Both inflate
 * overloads build the view tree and pass its root to bind. bind finds the twelve child views by id
 * in a fixed order and builds the holder only when every one is found. The first child it cannot
 * find stops the search, and its id is turned into a resource name for the NullPointerException
 * that bind throws. Each bind call returns a new holder over the tree it is given, and holders
 * share no state.
 */
package com.zennotec.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dinuscxj.progressbar.CircleProgressBar;
import com.google.android.flexbox.FlexboxLayout;
import com.zennotec.im.R;

public final class CellChattingFileNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flFileIcon;

  @NonNull
  public final FrameLayout flLoading;

  @NonNull
  public final ImageView ivFileIcon;

  @NonNull
  public final ImageView ivVideoFace;

  /**
   * The same object as rootView: bind casts the root to fill this field and does not look it up,
   * so changes made through it show on the view getRoot returns.
   */
  @NonNull
  public final LinearLayout llFileContent;

  @NonNull
  public final LinearLayout llFileInfo;

  /**
   * Declared as a FlexboxLayout, so the layout must use that class for ll_fun_container; any other
   * class fails with a ClassCastException when bind assigns it.
   */
  @NonNull
  public final FlexboxLayout llFunContainer;

  /**
   * A CircleProgressBar from a separate library, unlike systemTipSeekbar below, which is the
   * platform ProgressBar; the layout must declare each id with its own class.
   */
  @NonNull
  public final CircleProgressBar pbFile;

  @NonNull
  public final ProgressBar systemTipSeekbar;

  @NonNull
  public final TextView tvFileExt;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final TextView tvFileSize;

  @NonNull
  public final TextView tvSpeed;

  /**
   * Private, so only bind creates instances, and only after all twelve lookups succeed; no field
   * of a returned holder is ever null.
   */
  private CellChattingFileNewBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flFileIcon,
      @NonNull FrameLayout flLoading, @NonNull ImageView ivFileIcon, @NonNull ImageView ivVideoFace,
      @NonNull LinearLayout llFileContent, @NonNull LinearLayout llFileInfo,
      @NonNull FlexboxLayout llFunContainer, @NonNull CircleProgressBar pbFile,
      @NonNull ProgressBar systemTipSeekbar, @NonNull TextView tvFileExt,
      @NonNull TextView tvFileName, @NonNull TextView tvFileSize, @NonNull TextView tvSpeed) {
    this.rootView = rootView;
    this.flFileIcon = flFileIcon;
    this.flLoading = flLoading;
    this.ivFileIcon = ivFileIcon;
    this.ivVideoFace = ivVideoFace;
    this.llFileContent = llFileContent;
    this.llFileInfo = llFileInfo;
    this.llFunContainer = llFunContainer;
    this.pbFile = pbFile;
    this.systemTipSeekbar = systemTipSeekbar;
    this.tvFileExt = tvFileExt;
    this.tvFileName = tvFileName;
    this.tvFileSize = tvFileSize;
    this.tvSpeed = tvSpeed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellChattingFileNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The tree is inflated with attachToRoot false, so the call returns the new root, not the
   * parent, and bind gets the right view. A given parent still supplies layout params for the
   * root.
   */
  @NonNull
  public static CellChattingFileNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_chatting_file_new, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly. The
    // view is added before bind runs, so it stays attached even if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind also accepts a tree inflated elsewhere, as long as it has these ids; the root must be a
   * LinearLayout, or the casts throw a ClassCastException.
   */
  @NonNull
  public static CellChattingFileNewBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error message.
    int id;
    // id is set before each lookup, so the first absent view in this order is the one reported; if
    // fl_loading and tv_speed are both absent, the message names fl_loading.
    missingId: {
      id = R.id_2.fl_file_icon;
      FrameLayout flFileIcon = ViewBindings.findChildViewById(rootView, id);
      if (flFileIcon == null) {
        break missingId;
      }

      id = R.id_2.fl_loading;
      FrameLayout flLoading = ViewBindings.findChildViewById(rootView, id);
      if (flLoading == null) {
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

      LinearLayout llFileContent = (LinearLayout) rootView;

      id = R.id_2.ll_file_info;
      LinearLayout llFileInfo = ViewBindings.findChildViewById(rootView, id);
      if (llFileInfo == null) {
        break missingId;
      }

      id = R.id_2.ll_fun_container;
      FlexboxLayout llFunContainer = ViewBindings.findChildViewById(rootView, id);
      if (llFunContainer == null) {
        break missingId;
      }

      id = R.id_2.pb_file;
      CircleProgressBar pbFile = ViewBindings.findChildViewById(rootView, id);
      if (pbFile == null) {
        break missingId;
      }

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

      id = R.id_2.tv_speed;
      TextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      return new CellChattingFileNewBinding((LinearLayout) rootView, flFileIcon, flLoading,
          ivFileIcon, ivVideoFace, llFileContent, llFileInfo, llFunContainer, pbFile,
          systemTipSeekbar, tvFileExt, tvFileName, tvFileSize, tvSpeed);
    }
    // getResourceName returns the package:type/entry form of the id, and throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
