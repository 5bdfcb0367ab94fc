/*
 * Wraps the cell_chatting_video layout, a RelativeLayout root, in a holder of five fields: four
 * child views found by id, plus the root itself as rlVideoContent. Either inflate overload
 * inflates the tree and calls bind. bind looks up fl_shadow, iv, iv_start and tv_duration in that
 * order, and builds the holder only if all are found. The first absent id is named in a
 * NullPointerException.
 */
package com.zennotec.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennotec.im.R;

public final class CellChattingVideoBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final FrameLayout flShadow;

  public final ImageView iv;

  public final ImageView ivStart;

  /**
   * The same object as rootView and getRoot, filled by a cast, not an id lookup.
   */
  public final RelativeLayout rlVideoContent;

  public final TextView tvDuration;

  private CellChattingVideoBinding(RelativeLayout rootView, FrameLayout flShadow, ImageView iv,
      ImageView ivStart, RelativeLayout rlVideoContent, TextView tvDuration) {
    this.rootView = rootView;
    this.flShadow = flShadow;
    this.iv = iv;
    this.ivStart = ivStart;
    this.rlVideoContent = rlVideoContent;
    this.tvDuration = tvDuration;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static CellChattingVideoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CellChattingVideoBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The tree is inflated with attachToRoot false, so the inflated root is returned. A true
    // attachToParent needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.cell_chatting_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CellChattingVideoBinding bind(View rootView) {
    // On a missing view, id holds its resource id for the error message.
    int id;
    missingId: {
      id = R.id_2.fl_shadow;
      FrameLayout flShadow = ViewBindings.findChildViewById(rootView, id);
      if (flShadow == null) {
        break missingId;
      }

      id = R.id_2.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id_2.iv_start;
      ImageView ivStart = ViewBindings.findChildViewById(rootView, id);
      if (ivStart == null) {
        break missingId;
      }

      // The root is cast between the iv_start and tv_duration lookups, so a root that is not a
      // RelativeLayout throws a ClassCastException only once the first three children are found.
      RelativeLayout rlVideoContent = (RelativeLayout) rootView;

      id = R.id_2.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      return new CellChattingVideoBinding((RelativeLayout) rootView, flShadow, iv, ivStart,
          rlVideoContent, tvDuration);
    }
    // For example, if the first three children and the root pass but tv_duration is absent, id is
    // tv_duration and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
