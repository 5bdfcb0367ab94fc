/*
 * Gives typed access to the aty_photo_item layout: a FrameLayout root and its flFragContent child.
 * Both inflate overloads end in bind. bind looks up the child by id and builds the binding, or
 * throws with the missing id's resource name.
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

public final class AtyPhotoItemBinding implements ViewBinding {
  /**
   * Set only by bind, which casts the given view to FrameLayout, so a root of any other type fails
   * there with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flFragContent;

  private AtyPhotoItemBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flFragContent) {
    this.rootView = rootView;
    this.flFragContent = flFragContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AtyPhotoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout params from the XML root are not resolved against a container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtyPhotoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are built for it, but attaching is left to
    // addView below; when attachToParent is true the parent must be non-null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.aty_photo_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtyPhotoItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // id is assigned before the lookup so that after a break it still names the view that was
      // not found.
      id = R.id_2.fl_frag_content;
      FrameLayout flFragContent = ViewBindings.findChildViewById(rootView, id);
      if (flFragContent == null) {
        break missingId;
      }

      return new AtyPhotoItemBinding((FrameLayout) rootView, flFragContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
