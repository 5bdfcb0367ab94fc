/*
 * Binds the item_show_image layout: its FrameLayout root plus seven required children, among them
 * a LargeImageView and a PhotoView from outside libraries. Both inflate overloads end in bind, so
 * a binding exists only once every child has been found. Binding an existing tree goes straight to
 * bind. Every field is final and is set once in the private constructor.
 */
package com.zennotec.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.library.PhotoView;
import com.shizhefei.view.largeimage.LargeImageView;
import com.zennotec.im.R;

public final class ItemShowImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivForwardImg;

  @NonNull
  public final ImageView ivSaveImg;

  @NonNull
  public final LargeImageView livMsgImg;

  @NonNull
  public final ImageView loading;

  @NonNull
  public final PhotoView pvHeadImg;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final TextView tvOcr;

  private ItemShowImageBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivForwardImg,
      @NonNull ImageView ivSaveImg, @NonNull LargeImageView livMsgImg, @NonNull ImageView loading,
      @NonNull PhotoView pvHeadImg, @NonNull TextView tvCountDown, @NonNull TextView tvOcr) {
    this.rootView = rootView;
    this.ivForwardImg = ivForwardImg;
    this.ivSaveImg = ivSaveImg;
    this.livMsgImg = livMsgImg;
    this.loading = loading;
    this.pvHeadImg = pvHeadImg;
    this.tvCountDown = tvCountDown;
    this.tvOcr = tvOcr;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShowImageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShowImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so that the root's layout attributes become layout parameters.
    // Attaching happens on the next lines, and a true attachToParent with a null parent would fail
    // there.
    View root = inflater.inflate(R.layout.item_show_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShowImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order, and the first missing child ends the block. id, assigned just
      // before that lookup, is the one named in the exception. For example, a layout lacking both
      // iv_save_img and tv_ocr reports only iv_save_img.
      id = R.id_2.iv_forward_img;
      ImageView ivForwardImg = ViewBindings.findChildViewById(rootView, id);
      if (ivForwardImg == null) {
        break missingId;
      }

      id = R.id_2.iv_save_img;
      ImageView ivSaveImg = ViewBindings.findChildViewById(rootView, id);
      if (ivSaveImg == null) {
        break missingId;
      }

      id = R.id_2.liv_msg_img;
      LargeImageView livMsgImg = ViewBindings.findChildViewById(rootView, id);
      if (livMsgImg == null) {
        break missingId;
      }

      id = R.id_2.loading;
      ImageView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id_2.pv_head_img;
      PhotoView pvHeadImg = ViewBindings.findChildViewById(rootView, id);
      if (pvHeadImg == null) {
        break missingId;
      }

      id = R.id_2.tv_count_down;
      TextView tvCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDown == null) {
        break missingId;
      }

      id = R.id_2.tv_ocr;
      TextView tvOcr = ViewBindings.findChildViewById(rootView, id);
      if (tvOcr == null) {
        break missingId;
      }

      return new ItemShowImageBinding((FrameLayout) rootView, ivForwardImg, ivSaveImg, livMsgImg,
          loading, pvHeadImg, tvCountDown, tvOcr);
    }
    // getResourceName turns the numeric id into its full resource name for the message. The
    // exception type is NullPointerException even though no null was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
