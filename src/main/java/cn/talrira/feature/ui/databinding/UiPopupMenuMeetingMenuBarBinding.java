/*
 * Binds the meeting menu bar popup layout, a LinearLayout root, to its single inner LinearLayout
 * with ID ui_popup_menu_ll. Callers can inflate through the inflate overloads, which lead into
 * bind, or call bind directly on a root they already hold.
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

public final class UiPopupMenuMeetingMenuBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout uiPopupMenuLl;

  private UiPopupMenuMeetingMenuBarBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout uiPopupMenuLl) {
    this.rootView = rootView;
    this.uiPopupMenuLl = uiPopupMenuLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiPopupMenuMeetingMenuBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is built detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiPopupMenuMeetingMenuBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. With attachToParent true, the root is added to parent
    // afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.ui_popup_menu_meeting_menu_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiPopupMenuMeetingMenuBarBinding bind(@NonNull View rootView) {
    int id;
    // With only one required child, id can name only ui_popup_menu_ll when the block exits early.
    missingId: {
      id = R.id.ui_popup_menu_ll;
      LinearLayout uiPopupMenuLl = ViewBindings.findChildViewById(rootView, id);
      if (uiPopupMenuLl == null) {
        break missingId;
      }

      // Both the root and the child are LinearLayouts, and a root of any other type throws
      // ClassCastException.
      return new UiPopupMenuMeetingMenuBarBinding((LinearLayout) rootView, uiPopupMenuLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
