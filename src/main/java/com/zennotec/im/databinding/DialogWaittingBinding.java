/*
 * Binds the dialog_waitting layout, a LinearLayout with an ImageView for the wait animation and a
 * TextView for the waiting message. Inflation always ends in bind, which returns a binding only
 * when both ids are found and otherwise throws NullPointerException naming the first missing id.
 */
package com.zennotec.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennotec.im.R;

public final class DialogWaittingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgvWaitAnim;

  @NonNull
  public final TextView tvWaitingInfo;

  private DialogWaittingBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgvWaitAnim,
      @NonNull TextView tvWaitingInfo) {
    this.rootView = rootView;
    this.imgvWaitAnim = imgvWaitAnim;
    this.tvWaitingInfo = tvWaitingInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWaittingBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation: the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWaittingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching supplies the root's layout params. The actual
    // attachment is the optional addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_waitting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWaittingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // imgv_wait_anim is resolved before tv_waiting_info. A miss on the first breaks out
    // immediately with id still equal to R.id.imgv_wait_anim.
    missingId: {
      id = R.id.imgv_wait_anim;
      ImageView imgvWaitAnim = ViewBindings.findChildViewById(rootView, id);
      if (imgvWaitAnim == null) {
        break missingId;
      }

      id = R.id.tv_waiting_info;
      TextView tvWaitingInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitingInfo == null) {
        break missingId;
      }

      // Only reached when both lookups succeed. The cast assumes rootView is the LinearLayout
      // root.
      return new DialogWaittingBinding((LinearLayout) rootView, imgvWaitAnim, tvWaitingInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
