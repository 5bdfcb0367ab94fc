/*
 * Binds the frag_show_image layout, a FrameLayout root holding one ShowMediaViewPager, so callers
 * get the pager as a typed field. inflate inflates the layout detached, optionally adds it to a
 * parent, and bind finds the pager and either builds the binding or throws.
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

import com.zennotec.im.R;
import com.zennotec.im.view.ShowMediaViewPager;

public final class FragShowImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShowMediaViewPager viewMediaContent;

  private FragShowImageBinding(@NonNull FrameLayout rootView,
      @NonNull ShowMediaViewPager viewMediaContent) {
    this.rootView = rootView;
    this.viewMediaContent = viewMediaContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragShowImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragShowImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added afterwards, so the result is the layout root; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.frag_show_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragShowImageBinding bind(@NonNull View rootView) {
    // A missing required child is reported by its resource name.
    int id;
    // A failed lookup leaves id set to the pager's id for the message after the block.
    missingId: {
      id = R.id.view_media_content;
      ShowMediaViewPager viewMediaContent = ViewBindings.findChildViewById(rootView, id);
      if (viewMediaContent == null) {
        break missingId;
      }

      // Assumes the root is a FrameLayout; another root type throws ClassCastException.
      return new FragShowImageBinding((FrameLayout) rootView, viewMediaContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
