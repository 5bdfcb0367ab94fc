/*
 * Binds the popup toolbar layout, a LinearLayout root, to its FlexboxLayout child
 * ui_popup_toolbar_ll. Inflate builds the tree and passes the root to bind. Bind finds the flexbox
 * child and wraps both views in a binding whose fields are final.
 */
package cn.talrira.feature.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.talrira.feature.ui.R;

import com.google.android.flexbox.FlexboxLayout;

public final class UiPopupToolbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FlexboxLayout uiPopupToolbarLl;

  private UiPopupToolbarBinding(@NonNull LinearLayout rootView,
      @NonNull FlexboxLayout uiPopupToolbarLl) {
    this.rootView = rootView;
    this.uiPopupToolbarLl = uiPopupToolbarLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiPopupToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiPopupToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because only addView attaches the root and
    // the inflater is told not to.
    View root = inflater.inflate(R.layout.ui_popup_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiPopupToolbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If a view of another class sits under this ID, assigning the result to FlexboxLayout
      // throws ClassCastException, not the missing-view exception.
      id = R.id.ui_popup_toolbar_ll;
      FlexboxLayout uiPopupToolbarLl = ViewBindings.findChildViewById(rootView, id);
      if (uiPopupToolbarLl == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after the child has been found.
      return new UiPopupToolbarBinding((LinearLayout) rootView, uiPopupToolbarLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
