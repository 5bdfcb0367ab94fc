/*
 * Binds the basic navigation bar layout: a LinearLayout root with a right bar container, a
 * LinearLayout container and a title TextView. Both inflate overloads end in bind. bind finds the
 * three descendants in order and throws a NullPointerException naming the first missing ID.
 * Otherwise it builds an instance whose fields are all set.
 */
package cn.talrira.feature.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.talrira.feature.ui.R;

public final class UiUinavigationbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout rightBarContainer;

  @NonNull
  public final LinearLayout uiContainer;

  @NonNull
  public final TextView uiTitle;

  private UiUinavigationbarBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rightBarContainer, @NonNull LinearLayout uiContainer,
      @NonNull TextView uiTitle) {
    this.rootView = rootView;
    this.rightBarContainer = rightBarContainer;
    this.uiContainer = uiContainer;
    this.uiTitle = uiTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiUinavigationbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, leaving the root unparented for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiUinavigationbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater here; the manual addView below needs parent to be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.ui_uinavigationbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiUinavigationbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Because id is set before every lookup, the ID reported on failure is the first missing one
      // in the order right_bar_container, ui_container, ui_title.
      id = R.id.right_bar_container;
      LinearLayout rightBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (rightBarContainer == null) {
        break missingId;
      }

      id = R.id.ui_container;
      LinearLayout uiContainer = ViewBindings.findChildViewById(rootView, id);
      if (uiContainer == null) {
        break missingId;
      }

      id = R.id.ui_title;
      TextView uiTitle = ViewBindings.findChildViewById(rootView, id);
      if (uiTitle == null) {
        break missingId;
      }

      // Casting assumes a LinearLayout root; any other root type throws a ClassCastException here.
      return new UiUinavigationbarBinding((LinearLayout) rootView, rightBarContainer, uiContainer,
          uiTitle);
    }
    // Reached only via a break; turns the stored int ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
