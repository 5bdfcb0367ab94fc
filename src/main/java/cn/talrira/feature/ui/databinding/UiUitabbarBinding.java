/*
 * Binds the tab bar layout, a LinearLayout root with a single ui_container LinearLayout inside it.
 * inflate builds the tree and passes it to bind. bind finds that one child or throws a
 * NullPointerException naming its ID.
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

public final class UiUitabbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A child of the root found by lookup, not the root itself, so it is a different object from
   * getRoot().
   */
  @NonNull
  public final LinearLayout uiContainer;

  private UiUitabbarBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout uiContainer) {
    this.rootView = rootView;
    this.uiContainer = uiContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiUitabbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiUitabbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always done by the addView below, never by the inflater, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.ui_uitabbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiUitabbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With only one required view, a failure always reports ui_container.
      id = R.id.ui_container;
      LinearLayout uiContainer = ViewBindings.findChildViewById(rootView, id);
      if (uiContainer == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws a ClassCastException.
      return new UiUitabbarBinding((LinearLayout) rootView, uiContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
