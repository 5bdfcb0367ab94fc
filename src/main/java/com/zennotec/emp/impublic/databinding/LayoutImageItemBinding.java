/*
 * Binds the layout_image_item layout. inflate creates the views and passes the root to bind. bind
 * resolves the date TextView and then the image ImageView and returns a holder with both and the
 * LinearLayout root. A missing child produces an exception naming its ID instead of an instance.
 */
package com.zennotec.emp.impublic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennotec.emp.impublic.R;

public final class LayoutImageItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView image;

  private LayoutImageItemBinding(@NonNull LinearLayout rootView, @NonNull TextView date,
      @NonNull ImageView image) {
    this.rootView = rootView;
    this.date = date;
    this.image = image;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root; attaching is left to the branch below, which
    // calls addView on the parent and so needs it non-null.
    View root = inflater.inflate(R.layout.layout_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutImageItemBinding bind(@NonNull View rootView) {
    // Resolves each required child in turn; the first missing one is reported by its ID.
    int id;
    // date is resolved first. If it is missing, id keeps R.id.date and image is never looked up;
    // if date exists but image does not, id is R.id.image at the break.
    missingId: {
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // Both lookups succeeded; the cast requires the layout's root to be a LinearLayout.
      return new LayoutImageItemBinding((LinearLayout) rootView, date, image);
    }
    // id holds the child that failed, and its full resource name is put into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
