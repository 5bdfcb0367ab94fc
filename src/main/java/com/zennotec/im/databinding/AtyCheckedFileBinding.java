/*
 * Binds the aty_checked_file layout: a FrameLayout root that must hold a child FrameLayout with ID
 * fl_frag_content. Both inflate overloads end in bind. bind builds the binding when the child is
 * found, and otherwise throws NullPointerException carrying that ID's resource name.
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

public final class AtyCheckedFileBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flFragContent;

  private AtyCheckedFileBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flFragContent) {
    this.rootView = rootView;
    this.flFragContent = flFragContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AtyCheckedFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtyCheckedFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root, which bind needs; the parent only
    // lends layout params. Attaching with a null parent throws at addView.
    View root = inflater.inflate(R.layout.aty_checked_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtyCheckedFileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If the child lookup fails, the break keeps id at fl_frag_content, so the message after the
    // block names it.
    missingId: {
      id = R.id_2.fl_frag_content;
      FrameLayout flFragContent = ViewBindings.findChildViewById(rootView, id);
      if (flFragContent == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the inflated root is not a FrameLayout.
      return new AtyCheckedFileBinding((FrameLayout) rootView, flFragContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
