/*
 * Gives typed access to the card_view_loading_failure layout: a ConstraintLayout root holding an
 * ImageView icon and a TextView tv. Both inflate overloads pass the root to bind. bind finds icon
 * and then tv by id, and builds the binding only if both are found. Otherwise it throws
 * NullPointerException naming the first missing id.
 */
package com.zennotec.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennotec.im.R;

public final class CardViewLoadingFailureBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it receives to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView tv;

  private CardViewLoadingFailureBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icon, @NonNull TextView tv) {
    this.rootView = rootView;
    this.icon = icon;
    this.tv = tv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardViewLoadingFailureBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root is not attached and its XML layout params are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardViewLoadingFailureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; when attachToParent is true it must be non-null,
    // because addView is called on it below.
    View root = inflater.inflate(R.layout.card_view_loading_failure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardViewLoadingFailureBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // icon is searched first, so if both views are missing the exception reports icon, not tv.
      id = R.id_2.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // id is overwritten only after icon was found, so a failure here reports tv.
      id = R.id_2.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // Both children are known to be non-null here; a root that is not a ConstraintLayout still
      // fails at this cast.
      return new CardViewLoadingFailureBinding((ConstraintLayout) rootView, icon, tv);
    }
    // The full resource name of the missing id is placed after the fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
