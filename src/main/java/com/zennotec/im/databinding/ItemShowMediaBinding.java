/*
 * Binds the item_show_media layout, a FrameLayout root with two required ViewStub children,
 * through the same inflate-then-bind path as the other bindings. The fields hold the stubs
 * themselves. ViewStub.inflate removes a stub from the tree and returns the new view, so inflated
 * content is reached through that return value rather than through these fields.
 */
package com.zennotec.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennotec.im.R;

public final class ItemShowMediaBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ViewStub stubImage;

  @NonNull
  public final ViewStub stubVideo;

  private ItemShowMediaBinding(@NonNull FrameLayout rootView, @NonNull ViewStub stubImage,
      @NonNull ViewStub stubVideo) {
    this.rootView = rootView;
    this.stubImage = stubImage;
    this.stubVideo = stubVideo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShowMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShowMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_show_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShowMediaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Both stubs must still be in the tree when bind runs. Once a stub has been inflated and
      // removed, its lookup here can fail, and bind then throws naming stub_image or stub_video.
      id = R.id_2.stub_image;
      ViewStub stubImage = ViewBindings.findChildViewById(rootView, id);
      if (stubImage == null) {
        break missingId;
      }

      id = R.id_2.stub_video;
      ViewStub stubVideo = ViewBindings.findChildViewById(rootView, id);
      if (stubVideo == null) {
        break missingId;
      }

      return new ItemShowMediaBinding((FrameLayout) rootView, stubImage, stubVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
