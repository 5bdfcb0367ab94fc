/*
 * Binds the light meeting menu bar popup layout to its inner LinearLayout ui_popup_menu_ll under a
 * LinearLayout root. It looks up the same child ID as the meeting menu bar binding, so both expose
 * their menu container through the same field name while inflating different layout resources.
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

public final class UiPopupMenuMeetingMenuBarLightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout uiPopupMenuLl;

  private UiPopupMenuMeetingMenuBarLightBinding(@NonNull LinearLayout rootView,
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
  public static UiPopupMenuMeetingMenuBarLightBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiPopupMenuMeetingMenuBarLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the layout resource differs from the meeting menu bar binding. Parent supplies layout
    // params, and attachment happens only through the addView below, which requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.ui_popup_menu_meeting_menu_bar_light, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiPopupMenuMeetingMenuBarLightBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A missing ui_popup_menu_ll exits the labeled block and becomes a NullPointerException that
      // carries its resource name.
      id = R.id.ui_popup_menu_ll;
      LinearLayout uiPopupMenuLl = ViewBindings.findChildViewById(rootView, id);
      if (uiPopupMenuLl == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException.
      return new UiPopupMenuMeetingMenuBarLightBinding((LinearLayout) rootView, uiPopupMenuLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
