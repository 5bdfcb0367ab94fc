/*
 * Binds the second navigation bar layout, a LinearLayout root with seven named descendants: the
 * left and right bar containers, a back MaterialButton, a ConstraintLayout container, an inner
 * LinearLayout, and title and subtitle TextViews. inflate builds the view tree and hands its root
 * to bind. bind looks up each descendant in a fixed order and stops at the first one it cannot
 * find, reporting that ID in a NullPointerException. A binding only exists when all seven were
 * found, so its fields can be used without null checks.
 */
package cn.talrira.feature.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.talrira.feature.ui.R;

import com.google.android.material.button.MaterialButton;

public final class UiUinavigationbar2Binding implements ViewBinding {
  /**
   * Also the view the caller adds to a window or container. Unlike the bottom toolbar binding,
   * none of the public fields points back at it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout leftBarContainer;

  @NonNull
  public final LinearLayout rightBarContainer;

  @NonNull
  public final MaterialButton uiButtonBack;

  /**
   * A real child found by lookup, not the root, so in this layout it is a different object from
   * getRoot().
   */
  @NonNull
  public final ConstraintLayout uiContainer;

  @NonNull
  public final LinearLayout uiLinearlayout;

  @NonNull
  public final TextView uiSubtitle;

  @NonNull
  public final TextView uiTitle;

  private UiUinavigationbar2Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout leftBarContainer, @NonNull LinearLayout rightBarContainer,
      @NonNull MaterialButton uiButtonBack, @NonNull ConstraintLayout uiContainer,
      @NonNull LinearLayout uiLinearlayout, @NonNull TextView uiSubtitle,
      @NonNull TextView uiTitle) {
    this.rootView = rootView;
    this.leftBarContainer = leftBarContainer;
    this.rightBarContainer = rightBarContainer;
    this.uiButtonBack = uiButtonBack;
    this.uiContainer = uiContainer;
    this.uiLinearlayout = uiLinearlayout;
    this.uiSubtitle = uiSubtitle;
    this.uiTitle = uiTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiUinavigationbar2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is not attached
    // anywhere until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiUinavigationbar2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always left off here and done by hand below, so a null parent combined with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.ui_uinavigationbar2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiUinavigationbar2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order decides which ID is reported when several are missing. If both
      // left_bar_container and ui_title are absent, the exception names left_bar_container.
      id = R.id.left_bar_container;
      LinearLayout leftBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (leftBarContainer == null) {
        break missingId;
      }

      id = R.id.right_bar_container;
      LinearLayout rightBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (rightBarContainer == null) {
        break missingId;
      }

      id = R.id.ui_button_back;
      MaterialButton uiButtonBack = ViewBindings.findChildViewById(rootView, id);
      if (uiButtonBack == null) {
        break missingId;
      }

      id = R.id.ui_container;
      ConstraintLayout uiContainer = ViewBindings.findChildViewById(rootView, id);
      if (uiContainer == null) {
        break missingId;
      }

      id = R.id.ui_linearlayout;
      LinearLayout uiLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (uiLinearlayout == null) {
        break missingId;
      }

      id = R.id.ui_subtitle;
      TextView uiSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (uiSubtitle == null) {
        break missingId;
      }

      id = R.id.ui_title;
      TextView uiTitle = ViewBindings.findChildViewById(rootView, id);
      if (uiTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout. Any other root type throws a
      // ClassCastException here, after all seven lookups have already succeeded.
      return new UiUinavigationbar2Binding((LinearLayout) rootView, leftBarContainer,
          rightBarContainer, uiButtonBack, uiContainer, uiLinearlayout, uiSubtitle, uiTitle);
    }
    // getResourceName converts the int held in id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
