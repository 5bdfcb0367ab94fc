/*
 * Gives typed access to the views of the frag_show_video layout: a FrameLayout root holding a
 * FrameLayout, an ImageView, a ProgressBar and a FullViedoView. Either inflate method builds the
 * tree and passes its root to bind. bind finds each of the four children by id and returns a
 * binding holding them, or throws if any is absent.
 */
package com.zennotec.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennotec.im.R;
import com.zennotec.im.view.FullViedoView;

public final class FragShowVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flPlay;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final FullViedoView video;

  private FragShowVideoBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flPlay,
      @NonNull ImageView ivPlay, @NonNull ProgressBar pb, @NonNull FullViedoView video) {
    this.rootView = rootView;
    this.flPlay = flPlay;
    this.ivPlay = ivPlay;
    this.pb = pb;
    this.video = video;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragShowVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragShowVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, so parent only supplies layout parameters and the call
    // returns the layout's own root, not parent. Attaching happens just below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.frag_show_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragShowVideoBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id, which is reported below.
    int id;
    // Each id is stored before its lookup, so a break leaves the failing id behind. With fl_play
    // found and iv_play absent, id is R.id.iv_play, and pb and video are never searched.
    missingId: {
      id = R.id.fl_play;
      FrameLayout flPlay = ViewBindings.findChildViewById(rootView, id);
      if (flPlay == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.pb;
      ProgressBar pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.video;
      FullViedoView video = ViewBindings.findChildViewById(rootView, id);
      if (video == null) {
        break missingId;
      }

      return new FragShowVideoBinding((FrameLayout) rootView, flPlay, ivPlay, pb, video);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
