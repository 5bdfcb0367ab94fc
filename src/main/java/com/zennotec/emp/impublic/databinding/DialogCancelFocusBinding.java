/*
 * Binds the dialog_cancel_focus layout. inflate builds the views and calls bind on the root. bind
 * resolves three TextViews in a fixed order: dialog_cancel_subscribe, dialog_still_subscribe, then
 * title. It builds the holder only once all three are found; the first one missing stops the
 * search and is reported by ID.
 */
package com.zennotec.emp.impublic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennotec.emp.impublic.R;

public final class DialogCancelFocusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogCancelSubscribe;

  @NonNull
  public final TextView dialogStillSubscribe;

  @NonNull
  public final TextView title;

  private DialogCancelFocusBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogCancelSubscribe, @NonNull TextView dialogStillSubscribe,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.dialogCancelSubscribe = dialogCancelSubscribe;
    this.dialogStillSubscribe = dialogStillSubscribe;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCancelFocusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCancelFocusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root, while attaching is done separately below and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_cancel_focus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCancelFocusBinding bind(@NonNull View rootView) {
    // Resolves each required child in turn; the first missing one is reported by its ID.
    int id;
    // Each lookup overwrites id before it runs. For example, if dialog_cancel_subscribe and
    // dialog_still_subscribe resolve but title does not, id holds R.id.title at the break, so the
    // message names title and no binding is built.
    missingId: {
      id = R.id.dialog_cancel_subscribe;
      TextView dialogCancelSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (dialogCancelSubscribe == null) {
        break missingId;
      }

      id = R.id.dialog_still_subscribe;
      TextView dialogStillSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (dialogStillSubscribe == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // All three children are non-null at this point, which backs the NonNull fields; the root
      // must be a LinearLayout for the cast.
      return new DialogCancelFocusBinding((LinearLayout) rootView, dialogCancelSubscribe,
          dialogStillSubscribe, title);
    }
    // The ID that failed is turned into its full resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
