/*
 * Gives typed access to the aty_relay_preview layout, whose root FrameLayout is itself the
 * container view. bind therefore does no child lookup, only a null check and a cast, and both
 * inflate overloads end there.
 */
package com.zennotec.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zennotec.im.R;

public final class AtyRelayPreviewBinding implements ViewBinding {
  /**
   * Holds the same object as container, so getRoot and container return the same view.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  private AtyRelayPreviewBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AtyRelayPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and the root's XML layout params are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtyRelayPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.aty_relay_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtyRelayPreviewBinding bind(@NonNull View rootView) {
    // With no child to look up, this check and the cast below are the only ways bind can fail; a
    // null root throws with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // container is not searched for by id: it is the root cast to FrameLayout, and a root of
    // another type throws ClassCastException here.
    FrameLayout container = (FrameLayout) rootView;
    return new AtyRelayPreviewBinding((FrameLayout) rootView, container);
  }
}
