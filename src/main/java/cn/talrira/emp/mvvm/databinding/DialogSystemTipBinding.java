/*
 * Gives typed access to the children of the system tip dialog layout under a LinearLayout root.
 * These are a LinearLayout field named layYesOrNo and four text views: cancel, confirm, content
 * and title. The inflate overloads inflate the layout and pass it to bind, which resolves every
 * child by id before calling the private constructor. The result is either fully populated or
 * never created.
 */
package cn.talrira.emp.mvvm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.talrira.emp.mvvm.R;

public final class DialogSystemTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layYesOrNo;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDialogContent;

  @NonNull
  public final TextView tvDialogTitle;

  private DialogSystemTipBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layYesOrNo, @NonNull TextView tvCancel, @NonNull TextView tvConfirm,
      @NonNull TextView tvDialogContent, @NonNull TextView tvDialogTitle) {
    this.rootView = rootView;
    this.layYesOrNo = layYesOrNo;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvDialogContent = tvDialogContent;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSystemTipBinding inflate(@NonNull LayoutInflater inflater) {
    // A convenience form that passes a null parent and false, so the root is not attached and gets
    // no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSystemTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps inflate returning the dialog's own root. If the parent were
    // attached here, inflate would return the parent instead. The attach happens explicitly below.
    View root = inflater.inflate(R.layout.dialog_system_tip, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSystemTipBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out to the throw below, carrying its id. For example, if
    // tv_confirm is absent, lay_yes_or_no and tv_cancel were already found, and the message names
    // tv_confirm.
    missingId: {
      id = R.id.lay_yes_or_no;
      LinearLayout layYesOrNo = ViewBindings.findChildViewById(rootView, id);
      if (layYesOrNo == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_dialog_content;
      TextView tvDialogContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogContent == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new DialogSystemTipBinding((LinearLayout) rootView, layYesOrNo, tvCancel, tvConfirm,
          tvDialogContent, tvDialogTitle);
    }
    // Converts the failing id into its resource name so the exception shows which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
