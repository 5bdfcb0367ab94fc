/*
 * Binds the group QR code screen layout to typed view references. inflate() builds the tree from
 * R.layout.frag_group_qr_code and passes its root to bind(). bind() resolves thirteen children by
 * id and takes one more field, relativelayout, from the root itself. If any lookup comes back
 * null, no binding is made and an error names the first missing id. getRoot() and relativelayout
 * return the same ConstraintLayout object.
 */
package com.zennotec.emp.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennotec.emp.group.R;
import com.zennotec.emp.im.base.view.IconFontTextView;
import com.zennotec.emp.im.base.view.TitleBarContainer;

public final class FragGroupQrCodeBinding implements ViewBinding {
  /**
   * Set from the view handed to bind() and shared with the relativelayout field, so both
   * references always point at one object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IconFontTextView btnBack;

  @NonNull
  public final LinearLayout disGroupQrcodeLl;

  @NonNull
  public final LinearLayout disGroupQrcodeManageLl;

  @NonNull
  public final Button disGroupQrcodeSave;

  @NonNull
  public final Button disGroupQrcodeShare;

  @NonNull
  public final ImageView imageViewGroupIcon;

  @NonNull
  public final ImageView imageViewGroupQrCode;

  @NonNull
  public final LinearLayout llGroupQrCode;

  @NonNull
  public final LinearLayout llGroupQrCode2;

  /**
   * Not a child: bind() assigns the root here, so this equals getRoot().
   */
  @NonNull
  public final ConstraintLayout relativelayout;

  @NonNull
  public final TextView textViewGroupManage;

  @NonNull
  public final TextView textViewGroupName;

  @NonNull
  public final TitleBarContainer titleBar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so callers go through bind(), which has verified every looked-up view is non-null
   * before calling here.
   */
  private FragGroupQrCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull IconFontTextView btnBack, @NonNull LinearLayout disGroupQrcodeLl,
      @NonNull LinearLayout disGroupQrcodeManageLl, @NonNull Button disGroupQrcodeSave,
      @NonNull Button disGroupQrcodeShare, @NonNull ImageView imageViewGroupIcon,
      @NonNull ImageView imageViewGroupQrCode, @NonNull LinearLayout llGroupQrCode,
      @NonNull LinearLayout llGroupQrCode2, @NonNull ConstraintLayout relativelayout,
      @NonNull TextView textViewGroupManage, @NonNull TextView textViewGroupName,
      @NonNull TitleBarContainer titleBar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.disGroupQrcodeLl = disGroupQrcodeLl;
    this.disGroupQrcodeManageLl = disGroupQrcodeManageLl;
    this.disGroupQrcodeSave = disGroupQrcodeSave;
    this.disGroupQrcodeShare = disGroupQrcodeShare;
    this.imageViewGroupIcon = imageViewGroupIcon;
    this.imageViewGroupQrCode = imageViewGroupQrCode;
    this.llGroupQrCode = llGroupQrCode;
    this.llGroupQrCode2 = llGroupQrCode2;
    this.relativelayout = relativelayout;
    this.textViewGroupManage = textViewGroupManage;
    this.textViewGroupName = textViewGroupName;
    this.titleBar = titleBar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and attachToParent false, so the returned root is detached and
   * carries no container layout params.
   */
  @NonNull
  public static FragGroupQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent false and then calls addView only when asked, so parent is used
   * for layout params either way. Passing attachToParent true with a null parent makes addView
   * throw a NullPointerException.
   */
  @NonNull
  public static FragGroupQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frag_group_qr_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups follow a fixed order and stop at the first null, so a layout missing several ids
   * reports only the earliest one in this sequence. For example, if dis_group_qrcode_save is
   * missing, id holds that value when the block exits, and share and later ids are never checked.
   */
  @NonNull
  public static FragGroupQrCodeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id_2.btn_back;
      IconFontTextView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id_2.dis_group_qrcode_ll;
      LinearLayout disGroupQrcodeLl = ViewBindings.findChildViewById(rootView, id);
      if (disGroupQrcodeLl == null) {
        break missingId;
      }

      id = R.id_2.dis_group_qrcode_manage_ll;
      LinearLayout disGroupQrcodeManageLl = ViewBindings.findChildViewById(rootView, id);
      if (disGroupQrcodeManageLl == null) {
        break missingId;
      }

      id = R.id_2.dis_group_qrcode_save;
      // The local's type decides the expected class; a view under this id that is not a Button
      // fails with a ClassCastException at this assignment.
      Button disGroupQrcodeSave = ViewBindings.findChildViewById(rootView, id);
      if (disGroupQrcodeSave == null) {
        break missingId;
      }

      id = R.id_2.dis_group_qrcode_share;
      Button disGroupQrcodeShare = ViewBindings.findChildViewById(rootView, id);
      if (disGroupQrcodeShare == null) {
        break missingId;
      }

      id = R.id_2.imageViewGroupIcon;
      ImageView imageViewGroupIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewGroupIcon == null) {
        break missingId;
      }

      id = R.id_2.imageViewGroupQrCode;
      ImageView imageViewGroupQrCode = ViewBindings.findChildViewById(rootView, id);
      if (imageViewGroupQrCode == null) {
        break missingId;
      }

      id = R.id_2.ll_group_qr_code;
      LinearLayout llGroupQrCode = ViewBindings.findChildViewById(rootView, id);
      if (llGroupQrCode == null) {
        break missingId;
      }

      id = R.id_2.ll_group_qr_code2;
      LinearLayout llGroupQrCode2 = ViewBindings.findChildViewById(rootView, id);
      if (llGroupQrCode2 == null) {
        break missingId;
      }

      // The root is cast here, in the middle of the sequence, so a root that is not a
      // ConstraintLayout throws a ClassCastException before textViewGroupManage,
      // textViewGroupName, titleBar and tvTitle are checked.
      ConstraintLayout relativelayout = (ConstraintLayout) rootView;

      id = R.id_2.textViewGroupManage;
      TextView textViewGroupManage = ViewBindings.findChildViewById(rootView, id);
      if (textViewGroupManage == null) {
        break missingId;
      }

      id = R.id_2.textViewGroupName;
      TextView textViewGroupName = ViewBindings.findChildViewById(rootView, id);
      if (textViewGroupName == null) {
        break missingId;
      }

      id = R.id_2.title_bar;
      TitleBarContainer titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id_2.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragGroupQrCodeBinding((ConstraintLayout) rootView, btnBack, disGroupQrcodeLl,
          disGroupQrcodeManageLl, disGroupQrcodeSave, disGroupQrcodeShare, imageViewGroupIcon,
          imageViewGroupQrCode, llGroupQrCode, llGroupQrCode2, relativelayout, textViewGroupManage,
          textViewGroupName, titleBar, tvTitle);
    }
    // id still holds the value set just before the failed lookup, and its resource name makes the
    // exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
