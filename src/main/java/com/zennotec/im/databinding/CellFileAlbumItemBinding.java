/*
 * Binds the five required child views of the cell_file_album_item layout, plus its LinearLayout
 * root, to typed fields. Both inflate overloads end in bind, which looks up each view by ID in a
 * fixed order and throws at the first one it cannot find.
 */
package com.zennotec.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennotec.im.R;

public final class CellFileAlbumItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAlbumIcon;

  @NonNull
  public final ImageView ivArrowRight;

  @NonNull
  public final RelativeLayout rlAlbumItem;

  @NonNull
  public final TextView tvAlbumCount;

  @NonNull
  public final TextView tvAlbumTitle;

  /**
   * Private, so every instance comes from bind after each view has been checked as non-null.
   */
  private CellFileAlbumItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAlbumIcon,
      @NonNull ImageView ivArrowRight, @NonNull RelativeLayout rlAlbumItem,
      @NonNull TextView tvAlbumCount, @NonNull TextView tvAlbumTitle) {
    this.rootView = rootView;
    this.ivAlbumIcon = ivAlbumIcon;
    this.ivArrowRight = ivArrowRight;
    this.rlAlbumItem = rlAlbumItem;
    this.tvAlbumCount = tvAlbumCount;
    this.tvAlbumTitle = tvAlbumTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellFileAlbumItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellFileAlbumItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params; adding happens below, and
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.cell_file_album_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellFileAlbumItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup so that, after a break out of this block, it still holds the ID
    // that failed.
    missingId: {
      id = R.id_2.iv_album_icon;
      ImageView ivAlbumIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAlbumIcon == null) {
        break missingId;
      }

      id = R.id_2.iv_arrow_right;
      ImageView ivArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRight == null) {
        break missingId;
      }

      id = R.id_2.rl_album_item;
      RelativeLayout rlAlbumItem = ViewBindings.findChildViewById(rootView, id);
      if (rlAlbumItem == null) {
        break missingId;
      }

      id = R.id_2.tv_album_count;
      TextView tvAlbumCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbumCount == null) {
        break missingId;
      }

      id = R.id_2.tv_album_title;
      TextView tvAlbumTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbumTitle == null) {
        break missingId;
      }

      // Reached only if all five lookups succeed; the cast fails if the root is not a
      // LinearLayout.
      return new CellFileAlbumItemBinding((LinearLayout) rootView, ivAlbumIcon, ivArrowRight,
          rlAlbumItem, tvAlbumCount, tvAlbumTitle);
    }
    // getResourceName gives the package:type/entry name. Example: the icon is found but the arrow
    // is absent, so id is R.id_2.iv_arrow_right and the message ends with its name; the three
    // later IDs are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
