/*
 * Binds the toast layout, a LinearLayout root that holds a message text, an image view and a
 * ConstraintLayout container, to typed fields. Inflate builds the tree from the toast layout
 * resource, and bind pulls out the three children. Bind fails at once if any child is absent, so a
 * returned binding never carries a null field.
 */
package cn.talrira.feature.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.talrira.feature.ui.R;

public final class UiLayoutUitoastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView message;

  @NonNull
  public final ImageView uiImageview;

  @NonNull
  public final ConstraintLayout uiToastContainer;

  private UiLayoutUitoastBinding(@NonNull LinearLayout rootView, @NonNull TextView message,
      @NonNull ImageView uiImageview, @NonNull ConstraintLayout uiToastContainer) {
    this.rootView = rootView;
    this.message = message;
    this.uiImageview = uiImageview;
    this.uiToastContainer = uiToastContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiLayoutUitoastBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiLayoutUitoastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the root. When attachToParent is true, addView below does it,
    // and that requires a non-null parent.
    View root = inflater.inflate(R.layout.ui_layout_uitoast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiLayoutUitoastBinding bind(@NonNull View rootView) {
    int id;
    // Children are checked in the order message, ui_imageview, ui_toast_container. id tracks the
    // current lookup, so the exception reports the first absent view.
    missingId: {
      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.ui_imageview;
      ImageView uiImageview = ViewBindings.findChildViewById(rootView, id);
      if (uiImageview == null) {
        break missingId;
      }

      id = R.id.ui_toast_container;
      ConstraintLayout uiToastContainer = ViewBindings.findChildViewById(rootView, id);
      if (uiToastContainer == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Any other type throws ClassCastException here, after all
      // three children have been found.
      return new UiLayoutUitoastBinding((LinearLayout) rootView, message, uiImageview,
          uiToastContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
