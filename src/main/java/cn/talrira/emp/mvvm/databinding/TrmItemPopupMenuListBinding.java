/*
 * Wraps the trm_item_popup_menu_list layout, a LinearLayout root with an ImageView and a TextView,
 * in typed final fields. Both inflate overloads hand the inflated root to bind. bind finds each
 * child by id and returns an instance only when both exist; otherwise it throws a
 * NullPointerException carrying the missing id's resource name.
 */
package cn.talrira.emp.mvvm.databinding;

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

import cn.talrira.emp.mvvm.R;

public final class TrmItemPopupMenuListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView trmMenuItemIcon;

  @NonNull
  public final TextView trmMenuItemText;

  private TrmItemPopupMenuListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView trmMenuItemIcon, @NonNull TextView trmMenuItemText) {
    this.rootView = rootView;
    this.trmMenuItemIcon = trmMenuItemIcon;
    this.trmMenuItemText = trmMenuItemText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrmItemPopupMenuListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrmItemPopupMenuListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the LinearLayout itself for bind, while a non-null
    // parent still supplies its layout params.
    View root = inflater.inflate(R.layout.trm_item_popup_menu_list, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent here throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrmItemPopupMenuListBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.trm_menu_item_icon;
      ImageView trmMenuItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (trmMenuItemIcon == null) {
        break missingId;
      }

      id = R.id.trm_menu_item_text;
      TextView trmMenuItemText = ViewBindings.findChildViewById(rootView, id);
      if (trmMenuItemText == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new TrmItemPopupMenuListBinding((LinearLayout) rootView, trmMenuItemIcon,
          trmMenuItemText);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
