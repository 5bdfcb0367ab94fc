/*
 * Gives typed access to the aty_search_with_et layout: a FrameLayout root and a content
 * FrameLayout child named layFragContent. Both inflate overloads end in bind. bind looks up that
 * one child by id, and either builds the binding or throws NullPointerException carrying the
 * missing id's resource name.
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

public final class AtySearchWithEtBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view given to bind, cast to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout layFragContent;

  private AtySearchWithEtBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout layFragContent) {
    this.rootView = rootView;
    this.layFragContent = layFragContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AtySearchWithEtBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the root unattached, and its XML layout params are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtySearchWithEtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below rather than by the inflater; attachToParent true with a
    // null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.aty_search_with_et, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtySearchWithEtBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // id is assigned first so that after a failed lookup it still holds lay_frag_content for the
      // error message.
      id = R.id_2.lay_frag_content;
      FrameLayout layFragContent = ViewBindings.findChildViewById(rootView, id);
      if (layFragContent == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails here with ClassCastException, after the child was
      // already found.
      return new AtySearchWithEtBinding((FrameLayout) rootView, layFragContent);
    }
    // Reached only through the break; the message ends with the full resource name of the missing
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
