/*
 * Gives typed access to the views of the ui_uitableviewcellstyleutilsdefault layout: a
 * LinearLayout root and ten children found by id, among them a SwitchCompat and two UIAvatar
 * views. inflate builds the tree and hands its root to bind, which also wraps roots inflated
 * elsewhere and is the only caller of the private constructor. bind throws a NullPointerException
 * naming the first id it cannot find, so an instance exists only when all ten views are present in
 * the tree.
 */
package cn.talrira.feature.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.talrira.feature.ui.R;
import cn.talrira.feature.ui.components.UIAvatar;

public final class UiUitableviewcellstyleutilsdefaultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UIAvatar uiAvatar;

  @NonNull
  public final SwitchCompat uiCheckboxSwitch;

  @NonNull
  public final TextView uiComment;

  @NonNull
  public final ConstraintLayout uiConstraintlayout;

  @NonNull
  public final ConstraintLayout uiContainer;

  /**
   * Typed as UIAvatar, so the view with id ui_imageview_accessoryIcon must be a UIAvatar, or bind
   * fails with ClassCastException when the lookup result is assigned.
   */
  @NonNull
  public final UIAvatar uiImageviewAccessoryIcon;

  @NonNull
  public final ImageView uiImageviewIndicator;

  @NonNull
  public final View uiLine;

  @NonNull
  public final View uiLine2;

  @NonNull
  public final TextView uiTitle;

  /**
   * Called only from bind, with views already found, so no argument is null.
   */
  private UiUitableviewcellstyleutilsdefaultBinding(@NonNull LinearLayout rootView,
      @NonNull UIAvatar uiAvatar, @NonNull SwitchCompat uiCheckboxSwitch,
      @NonNull TextView uiComment, @NonNull ConstraintLayout uiConstraintlayout,
      @NonNull ConstraintLayout uiContainer, @NonNull UIAvatar uiImageviewAccessoryIcon,
      @NonNull ImageView uiImageviewIndicator, @NonNull View uiLine, @NonNull View uiLine2,
      @NonNull TextView uiTitle) {
    this.rootView = rootView;
    this.uiAvatar = uiAvatar;
    this.uiCheckboxSwitch = uiCheckboxSwitch;
    this.uiComment = uiComment;
    this.uiConstraintlayout = uiConstraintlayout;
    this.uiContainer = uiContainer;
    this.uiImageviewAccessoryIcon = uiImageviewAccessoryIcon;
    this.uiImageviewIndicator = uiImageviewIndicator;
    this.uiLine = uiLine;
    this.uiLine2 = uiLine2;
    this.uiTitle = uiTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiUitableviewcellstyleutilsdefaultBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiUitableviewcellstyleutilsdefaultBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value the row's own root, which is the tree bind
    // searches; the optional attachment is done by hand just after.
    View root = inflater.inflate(R.layout.ui_uitableviewcellstyleutilsdefault, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiUitableviewcellstyleutilsdefaultBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that the error can name the missing view.
    int id;
    missingId: {
      id = R.id.ui_avatar;
      UIAvatar uiAvatar = ViewBindings.findChildViewById(rootView, id);
      if (uiAvatar == null) {
        break missingId;
      }

      // The found view must be a SwitchCompat; a view of another class under this id throws
      // ClassCastException here, not the missing-view error.
      id = R.id.ui_checkbox_switch;
      SwitchCompat uiCheckboxSwitch = ViewBindings.findChildViewById(rootView, id);
      if (uiCheckboxSwitch == null) {
        break missingId;
      }

      id = R.id.ui_comment;
      TextView uiComment = ViewBindings.findChildViewById(rootView, id);
      if (uiComment == null) {
        break missingId;
      }

      id = R.id.ui_constraintlayout;
      ConstraintLayout uiConstraintlayout = ViewBindings.findChildViewById(rootView, id);
      if (uiConstraintlayout == null) {
        break missingId;
      }

      id = R.id.ui_container;
      ConstraintLayout uiContainer = ViewBindings.findChildViewById(rootView, id);
      if (uiContainer == null) {
        break missingId;
      }

      id = R.id.ui_imageview_accessoryIcon;
      UIAvatar uiImageviewAccessoryIcon = ViewBindings.findChildViewById(rootView, id);
      if (uiImageviewAccessoryIcon == null) {
        break missingId;
      }

      id = R.id.ui_imageview_indicator;
      ImageView uiImageviewIndicator = ViewBindings.findChildViewById(rootView, id);
      if (uiImageviewIndicator == null) {
        break missingId;
      }

      id = R.id.ui_line;
      View uiLine = ViewBindings.findChildViewById(rootView, id);
      if (uiLine == null) {
        break missingId;
      }

      id = R.id.ui_line2;
      View uiLine2 = ViewBindings.findChildViewById(rootView, id);
      if (uiLine2 == null) {
        break missingId;
      }

      id = R.id.ui_title;
      TextView uiTitle = ViewBindings.findChildViewById(rootView, id);
      if (uiTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups have found a view; the cast then requires the root
      // itself to be a LinearLayout, or it throws ClassCastException.
      return new UiUitableviewcellstyleutilsdefaultBinding((LinearLayout) rootView, uiAvatar,
          uiCheckboxSwitch, uiComment, uiConstraintlayout, uiContainer, uiImageviewAccessoryIcon,
          uiImageviewIndicator, uiLine, uiLine2, uiTitle);
    }
    // Example: if ui_container is the only id absent, the first four lookups pass, id holds
    // R.id.ui_container, and the message names that resource. When several ids are missing, only
    // the earliest in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
