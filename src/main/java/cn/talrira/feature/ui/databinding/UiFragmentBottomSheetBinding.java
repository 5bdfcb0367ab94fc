/*
 * Binds the bottom sheet layout's views by ID: a LinearLayout root holding a tip text, a button
 * container, and two UITableViewCellStyleButton views for ok and cancel. Both inflate overloads
 * inflate the layout without attaching it and pass the root to bind. bind resolves the four
 * children in a fixed order and builds the binding only when all of them are present; otherwise it
 * throws with the name of the first absent ID.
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
import cn.talrira.feature.ui.components.UITableViewCellStyleButton;

public final class UiFragmentBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UITableViewCellStyleButton uiBottomSheetButtonCancel;

  @NonNull
  public final LinearLayout uiBottomSheetButtonContainer;

  @NonNull
  public final UITableViewCellStyleButton uiBottomSheetButtonOk;

  @NonNull
  public final TextView uiBottomSheetTextviewTip;

  private UiFragmentBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull UITableViewCellStyleButton uiBottomSheetButtonCancel,
      @NonNull LinearLayout uiBottomSheetButtonContainer,
      @NonNull UITableViewCellStyleButton uiBottomSheetButtonOk,
      @NonNull TextView uiBottomSheetTextviewTip) {
    this.rootView = rootView;
    this.uiBottomSheetButtonCancel = uiBottomSheetButtonCancel;
    this.uiBottomSheetButtonContainer = uiBottomSheetButtonContainer;
    this.uiBottomSheetButtonOk = uiBottomSheetButtonOk;
    this.uiBottomSheetTextviewTip = uiBottomSheetTextviewTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiFragmentBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root's own layout attributes get no parent to
    // resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiFragmentBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ui_fragment_bottom_sheet, parent, false);
    // When attachToParent is true, parent must be non-null, since it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiFragmentBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out with id already set to the ID just searched, so the code
    // after the block knows which view was absent.
    missingId: {

      id = R.id.ui_bottom_sheet_button_cancel;
      UITableViewCellStyleButton uiBottomSheetButtonCancel = ViewBindings.findChildViewById(rootView, id);
      if (uiBottomSheetButtonCancel == null) {
        break missingId;
      }

      id = R.id.ui_bottom_sheet_button_container;
      // The container is bound as a LinearLayout; a view of another type under this ID fails with
      // ClassCastException at this assignment.
      LinearLayout uiBottomSheetButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (uiBottomSheetButtonContainer == null) {
        break missingId;
      }

      id = R.id.ui_bottom_sheet_button_ok;
      UITableViewCellStyleButton uiBottomSheetButtonOk = ViewBindings.findChildViewById(rootView, id);
      if (uiBottomSheetButtonOk == null) {
        break missingId;
      }

      id = R.id.ui_bottom_sheet_textview_tip;
      TextView uiBottomSheetTextviewTip = ViewBindings.findChildViewById(rootView, id);
      if (uiBottomSheetTextviewTip == null) {
        break missingId;
      }

      return new UiFragmentBottomSheetBinding((LinearLayout) rootView, uiBottomSheetButtonCancel, uiBottomSheetButtonContainer, uiBottomSheetButtonOk, uiBottomSheetTextviewTip);
    }
    // getResourceName returns the package:type/name form, so the message identifies the exact ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
