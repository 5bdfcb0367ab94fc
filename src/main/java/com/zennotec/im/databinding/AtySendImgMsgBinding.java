/*
 * Gives typed access to the aty_send_img_msg layout: a FrameLayout root with one content
 * FrameLayout, layFragContent. Both inflate overloads pass the inflated root to bind. bind finds
 * that child by id, and either returns the binding or throws NullPointerException with the missing
 * id's resource name.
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

public final class AtySendImgMsgBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to FrameLayout, so any other root type fails
   * there.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout layFragContent;

  private AtySendImgMsgBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout layFragContent) {
    this.rootView = rootView;
    this.layFragContent = layFragContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AtySendImgMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root stays unattached and its XML layout params are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtySendImgMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does, and it needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.aty_send_img_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtySendImgMsgBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // id is assigned before the search so that, if the child is missing, the error below reports
      // lay_frag_content.
      id = R.id_2.lay_frag_content;
      FrameLayout layFragContent = ViewBindings.findChildViewById(rootView, id);
      if (layFragContent == null) {
        break missingId;
      }

      // Reached only when the child lookup succeeded; the root is cast here, and a non-FrameLayout
      // root throws ClassCastException.
      return new AtySendImgMsgBinding((FrameLayout) rootView, layFragContent);
    }
    // Reached only through the break; the resource name is looked up from the root's own
    // Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
