/*
 * Holds typed references to the two image views in the cell_photo_view layout, a FrameLayout with
 * a LargeImageView and a PhotoView. Both inflate overloads finish by calling bind, and bind builds
 * an instance only when both views are found.
 */
package com.zennotec.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.library.PhotoView;
import com.shizhefei.view.largeimage.LargeImageView;
import com.zennotec.im.R;

public final class CellPhotoViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LargeImageView livPhotoItem;

  @NonNull
  public final PhotoView pvPhotoItem;

  private CellPhotoViewBinding(@NonNull FrameLayout rootView,
      @NonNull LargeImageView livPhotoItem, @NonNull PhotoView pvPhotoItem) {
    this.rootView = rootView;
    this.livPhotoItem = livPhotoItem;
    this.pvPhotoItem = pvPhotoItem;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellPhotoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellPhotoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed in but attaching is forced off, so the inflater can still build layout
    // params for the root from the parent. Attaching is done by the addView below, so
    // attachToParent true needs a non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.cell_photo_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellPhotoViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the last id tried, so a break leaves it pointing at the first missing view.
    // liv_photo_item is checked before pv_photo_item, so if both are absent only liv_photo_item is
    // reported.
    missingId: {
      id = R.id.liv_photo_item;
      LargeImageView livPhotoItem = ViewBindings.findChildViewById(rootView, id);
      if (livPhotoItem == null) {
        break missingId;
      }

      id = R.id.pv_photo_item;
      PhotoView pvPhotoItem = ViewBindings.findChildViewById(rootView, id);
      if (pvPhotoItem == null) {
        break missingId;
      }

      // The cast requires rootView to be the layout's FrameLayout root; any other view type throws
      // ClassCastException here.
      return new CellPhotoViewBinding((FrameLayout) rootView, livPhotoItem, pvPhotoItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
