/*
 * Wraps the bottom toolbar layout, whose root is a FlexboxLayout holding ten buttons, and exposes
 * each button as a typed field. Both inflate overloads end in bind. bind looks up every button
 * among the root's children and throws a NullPointerException naming the first ID it cannot find.
 * Otherwise it builds the binding through the private constructor, and uiContainer and getRoot
 * return the same root object.
 */
package cn.talrira.feature.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.talrira.feature.ui.R;

import com.google.android.flexbox.FlexboxLayout;

public final class UiUibottomtoolbarBinding implements ViewBinding {
  @NonNull
  private final FlexboxLayout rootView;

  @NonNull
  public final Button uiButton;

  /**
   * Fields follow the sorted order of their resource names, so uiButton10 sits between uiButton
   * and uiButton2, and bind checks them in that same order.
   */
  @NonNull
  public final Button uiButton10;

  @NonNull
  public final Button uiButton2;

  @NonNull
  public final Button uiButton3;

  @NonNull
  public final Button uiButton4;

  @NonNull
  public final Button uiButton5;

  @NonNull
  public final Button uiButton6;

  @NonNull
  public final Button uiButton7;

  @NonNull
  public final Button uiButton8;

  @NonNull
  public final Button uiButton9;

  /**
   * Not a separate child: bind stores the root view itself here, so anything set through this
   * field also applies to getRoot().
   */
  @NonNull
  public final FlexboxLayout uiContainer;

  private UiUibottomtoolbarBinding(@NonNull FlexboxLayout rootView, @NonNull Button uiButton,
      @NonNull Button uiButton10, @NonNull Button uiButton2, @NonNull Button uiButton3,
      @NonNull Button uiButton4, @NonNull Button uiButton5, @NonNull Button uiButton6,
      @NonNull Button uiButton7, @NonNull Button uiButton8, @NonNull Button uiButton9,
      @NonNull FlexboxLayout uiContainer) {
    this.rootView = rootView;
    this.uiButton = uiButton;
    this.uiButton10 = uiButton10;
    this.uiButton2 = uiButton2;
    this.uiButton3 = uiButton3;
    this.uiButton4 = uiButton4;
    this.uiButton5 = uiButton5;
    this.uiButton6 = uiButton6;
    this.uiButton7 = uiButton7;
    this.uiButton8 = uiButton8;
    this.uiButton9 = uiButton9;
    this.uiContainer = uiContainer;
  }

  @Override
  @NonNull
  public FlexboxLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiUibottomtoolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiUibottomtoolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // always off in this call and is done by hand below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.ui_uibottomtoolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiUibottomtoolbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step stores the ID in id before its lookup, so a null result breaks out with id
      // naming exactly the missing view. With ui_button present but ui_button10 absent, the block
      // exits holding R.id.ui_button10.
      id = R.id.ui_button;
      Button uiButton = ViewBindings.findChildViewById(rootView, id);
      if (uiButton == null) {
        break missingId;
      }

      id = R.id.ui_button10;
      Button uiButton10 = ViewBindings.findChildViewById(rootView, id);
      if (uiButton10 == null) {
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

      id = R.id.ui_button5;
      Button uiButton5 = ViewBindings.findChildViewById(rootView, id);
      if (uiButton5 == null) {
        break missingId;
      }

      id = R.id.ui_button6;
      Button uiButton6 = ViewBindings.findChildViewById(rootView, id);
      if (uiButton6 == null) {
        break missingId;
      }

      id = R.id.ui_button7;
      Button uiButton7 = ViewBindings.findChildViewById(rootView, id);
      if (uiButton7 == null) {
        break missingId;
      }

      id = R.id.ui_button8;
      Button uiButton8 = ViewBindings.findChildViewById(rootView, id);
      if (uiButton8 == null) {
        break missingId;
      }

      id = R.id.ui_button9;
      Button uiButton9 = ViewBindings.findChildViewById(rootView, id);
      if (uiButton9 == null) {
        break missingId;
      }

      // The container is taken by casting the root rather than by a lookup, because
      // findChildViewById searches only the root's children. A root that is not a FlexboxLayout
      // fails here with a ClassCastException.
      FlexboxLayout uiContainer = (FlexboxLayout) rootView;

      return new UiUibottomtoolbarBinding((FlexboxLayout) rootView, uiButton, uiButton10, uiButton2,
          uiButton3, uiButton4, uiButton5, uiButton6, uiButton7, uiButton8, uiButton9, uiContainer);
    }
    // Reached only through a break. getResourceName turns the integer ID into its
    // package:type/entry name, so the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
