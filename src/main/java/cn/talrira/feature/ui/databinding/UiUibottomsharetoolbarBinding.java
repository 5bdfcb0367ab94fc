/*
 * Binds the bottom share toolbar layout to twelve public fields: four plain buttons, three
 * MaterialButtons, a cancel button, two FlexboxLayout containers, a split view, and the root
 * LinearLayout exposed again as uiHorizontalscrollview. Both inflate overloads go through bind,
 * which looks up eleven children in a fixed order and stops at the first one that is absent. A
 * returned binding therefore has every field set, and uiHorizontalscrollview always refers to the
 * same object that getRoot returns.
 */
package cn.talrira.feature.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.talrira.feature.ui.R;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.button.MaterialButton;

public final class UiUibottomsharetoolbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button uiButton;

  @NonNull
  public final Button uiButton2;

  @NonNull
  public final Button uiButton3;

  @NonNull
  public final Button uiButton4;

  @NonNull
  public final MaterialButton uiButton5;

  @NonNull
  public final MaterialButton uiButton6;

  @NonNull
  public final MaterialButton uiButton7;

  @NonNull
  public final Button uiButtonCancel;

  @NonNull
  public final FlexboxLayout uiContainer;

  @NonNull
  public final FlexboxLayout uiContainer2;

  /**
   * This is the same object as rootView, so changes made through either reference act on one view.
   */
  @NonNull
  public final LinearLayout uiHorizontalscrollview;

  /**
   * It is typed only as View, so a view of any class under uiSplit satisfies the lookup.
   */
  @NonNull
  public final View uiSplit;

  /**
   * The parameters come in field order, and bind passes them in the same sequence. Several share a
   * type, so swapped arguments would still compile but would fill the wrong fields.
   */
  private UiUibottomsharetoolbarBinding(@NonNull LinearLayout rootView, @NonNull Button uiButton,
      @NonNull Button uiButton2, @NonNull Button uiButton3, @NonNull Button uiButton4,
      @NonNull MaterialButton uiButton5, @NonNull MaterialButton uiButton6,
      @NonNull MaterialButton uiButton7, @NonNull Button uiButtonCancel,
      @NonNull FlexboxLayout uiContainer, @NonNull FlexboxLayout uiContainer2,
      @NonNull LinearLayout uiHorizontalscrollview, @NonNull View uiSplit) {
    this.rootView = rootView;
    this.uiButton = uiButton;
    this.uiButton2 = uiButton2;
    this.uiButton3 = uiButton3;
    this.uiButton4 = uiButton4;
    this.uiButton5 = uiButton5;
    this.uiButton6 = uiButton6;
    this.uiButton7 = uiButton7;
    this.uiButtonCancel = uiButtonCancel;
    this.uiContainer = uiContainer;
    this.uiContainer2 = uiContainer2;
    this.uiHorizontalscrollview = uiHorizontalscrollview;
    this.uiSplit = uiSplit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiUibottomsharetoolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the toolbar root has no container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiUibottomsharetoolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, if given, only supplies layout params to the inflated root. Attachment happens
    // through addView below and requires a non-null parent.
    View root = inflater.inflate(R.layout.ui_uibottomsharetoolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiUibottomsharetoolbarBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run from ui_button through ui_container2 and then uiSplit, and id is updated before
    // each one. A layout missing several views therefore reports the earliest of them in this
    // order.
    missingId: {
      id = R.id.ui_button;
      Button uiButton = ViewBindings.findChildViewById(rootView, id);
      if (uiButton == null) {
        break missingId;
      }

      id = R.id.ui_button2;
      Button uiButton2 = ViewBindings.findChildViewById(rootView, id);
      if (uiButton2 == null) {
        break missingId;
      }

      id = R.id.ui_button3;
      Button uiButton3 = ViewBindings.findChildViewById(rootView, id);
      if (uiButton3 == null) {
        break missingId;
      }

      id = R.id.ui_button4;
      Button uiButton4 = ViewBindings.findChildViewById(rootView, id);
      if (uiButton4 == null) {
        break missingId;
      }

      // ui_button5 to ui_button7 must be MaterialButton instances. A plain Button under those IDs
      // makes the assignment throw ClassCastException instead of taking the missing-view path.
      id = R.id.ui_button5;
      MaterialButton uiButton5 = ViewBindings.findChildViewById(rootView, id);
      if (uiButton5 == null) {
        break missingId;
      }

      id = R.id.ui_button6;
      MaterialButton uiButton6 = ViewBindings.findChildViewById(rootView, id);
      if (uiButton6 == null) {
        break missingId;
      }

      id = R.id.ui_button7;
      MaterialButton uiButton7 = ViewBindings.findChildViewById(rootView, id);
      if (uiButton7 == null) {
        break missingId;
      }

      id = R.id.ui_button_cancel;
      Button uiButtonCancel = ViewBindings.findChildViewById(rootView, id);
      if (uiButtonCancel == null) {
        break missingId;
      }

      id = R.id.ui_container;
      FlexboxLayout uiContainer = ViewBindings.findChildViewById(rootView, id);
      if (uiContainer == null) {
        break missingId;
      }

      id = R.id.ui_container2;
      FlexboxLayout uiContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (uiContainer2 == null) {
        break missingId;
      }

      // The root layout itself serves as the horizontal scroll container.
      LinearLayout uiHorizontalscrollview = (LinearLayout) rootView;

      // This lookup runs after the root cast above. A root that is not a LinearLayout therefore
      // throws ClassCastException before a missing uiSplit can be reported.
      id = R.id.uiSplit;
      View uiSplit = ViewBindings.findChildViewById(rootView, id);
      if (uiSplit == null) {
        break missingId;
      }

      return new UiUibottomsharetoolbarBinding((LinearLayout) rootView, uiButton, uiButton2,
          uiButton3, uiButton4, uiButton5, uiButton6, uiButton7, uiButtonCancel, uiContainer,
          uiContainer2, uiHorizontalscrollview, uiSplit);
    }
    // getResourceName maps the last attempted id to its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
