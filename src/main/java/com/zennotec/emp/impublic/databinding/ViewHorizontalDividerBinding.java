/*
 * Binds the horizontal divider layout, whose root view is itself the line: inflate builds
 * R.layout.view_horizontal_divider and bind wraps that root, exposing it both through getRoot and
 * as funLine.
 */
package com.zennotec.emp.impublic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zennotec.emp.impublic.R;

public final class ViewHorizontalDividerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View funLine;

  private ViewHorizontalDividerBinding(@NonNull View rootView, @NonNull View funLine) {
    this.rootView = rootView;
    this.funLine = funLine;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHorizontalDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHorizontalDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_horizontal_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHorizontalDividerBinding bind(@NonNull View rootView) {
    // Checked up front because no child lookup follows that would otherwise reject a null root
    // before it is stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child is searched for; funLine and rootView are the same view, so changing funLine
    // changes the whole divider.
    View funLine = rootView;

    return new ViewHorizontalDividerBinding(rootView, funLine);
  }
}
