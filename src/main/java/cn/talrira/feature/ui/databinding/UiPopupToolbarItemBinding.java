/*
 * Binds one popup toolbar item layout, a LinearLayout root that holds a single text view,
 * ui_popup_toolbar_textview. Both inflate overloads delegate to bind, so every path from inflation
 * to a binding first checks that the text view exists.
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

public final class UiPopupToolbarItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView uiPopupToolbarTextview;

  private UiPopupToolbarItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView uiPopupToolbarTextview) {
    this.rootView = rootView;
    this.uiPopupToolbarTextview = uiPopupToolbarTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiPopupToolbarItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the item root gets no container layout params and stays detached until a
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiPopupToolbarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. The flag below decides attachment, and a true flag needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.ui_popup_toolbar_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiPopupToolbarItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If the text view is absent, id names it in the thrown NullPointerException.
      id = R.id.ui_popup_toolbar_textview;
      TextView uiPopupToolbarTextview = ViewBindings.findChildViewById(rootView, id);
      if (uiPopupToolbarTextview == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new UiPopupToolbarItemBinding((LinearLayout) rootView, uiPopupToolbarTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
