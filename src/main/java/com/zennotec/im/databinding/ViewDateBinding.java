/*
 * Binds the view_date layout, whose FrameLayout root is also exposed as date, with a TextView and
 * two plain views inside. inflate inflates the layout detached, attaches it only on request, then
 * calls bind. bind casts the root, then looks up day, left and right in that order and throws with
 * the first missing id.
 */
package com.zennotec.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennotec.im.R;

public final class ViewDateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout date;

  @NonNull
  public final TextView day;

  @NonNull
  public final View left;

  @NonNull
  public final View right;

  private ViewDateBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout date,
      @NonNull TextView day, @NonNull View left, @NonNull View right) {
    this.rootView = rootView;
    this.date = date;
    this.day = day;
    this.left = left;
    this.right = right;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only lends layout params. attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.view_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDateBinding bind(@NonNull View rootView) {
    // The first child that is not found breaks out so its id can be reported.
    int id;
    missingId: {
      // date is the root itself, so it cannot be missing. The cast throws ClassCastException for a
      // root that is not a FrameLayout.
      FrameLayout date = (FrameLayout) rootView;

      id = R.id.day;
      TextView day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.left;
      // left and right are plain Views, so any view type with these ids is accepted.
      View left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      id = R.id.right;
      View right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      return new ViewDateBinding((FrameLayout) rootView, date, day, left, right);
    }
    // Only day, left or right can be named here, since the root cast never breaks out of the
    // block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
