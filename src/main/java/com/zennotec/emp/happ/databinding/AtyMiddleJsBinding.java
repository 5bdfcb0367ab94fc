/*
 * Wraps the aty_middle_js layout, whose root ConstraintLayout is also the only exposed view. Both
 * inflate overloads end in bind. Callers can also pass an already inflated root straight to bind.
 * Either way, getRoot and container return the same object.
 */
package com.zennotec.emp.happ.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zennotec.emp.happ.R;

public final class AtyMiddleJsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  private AtyMiddleJsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AtyMiddleJsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtyMiddleJsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets parent supply layout params. Attaching is
    // done by hand below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.aty_middle_js, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtyMiddleJsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself carries the container id, so no child lookup is needed. A root that is not a
    // ConstraintLayout fails here with ClassCastException.
    ConstraintLayout container = (ConstraintLayout) rootView;

    return new AtyMiddleJsBinding((ConstraintLayout) rootView, container);
  }
}
