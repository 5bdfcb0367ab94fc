/*
 * Gives typed access to the views of the ui_uitableviewcellstyledetaildefault layout: a
 * ConstraintLayout root and eight children found by id. Both inflate overloads build the view tree
 * and pass its root to bind, and bind can also wrap a tree inflated elsewhere. Only bind calls the
 * private constructor, and only after every lookup has found a view. If an id is absent, bind
 * throws a NullPointerException that names it, so a layout change that drops one of these ids
 * fails when the row is bound, not later when the field is first used.
 */
package cn.talrira.feature.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.talrira.feature.ui.R;
import cn.talrira.feature.ui.components.UIAvatar;

public final class UiUitableviewcellstyledetaildefaultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UIAvatar uiAvatar;

  @NonNull
  public final CheckBox uiCheck;

  @NonNull
  public final ConstraintLayout uiContainer;

  @NonNull
  public final View uiLine;

  @NonNull
  public final View uiLine2;

  @NonNull
  public final LinearLayout uiLinearlayout;

  @NonNull
  public final ImageView uiRemove;

  @NonNull
  public final TextView uiTitle;

  /**
   * Only bind calls this, and only with references it has already checked against null, which is
   * what makes the NonNull marks on the public fields hold.
   */
  private UiUitableviewcellstyledetaildefaultBinding(@NonNull ConstraintLayout rootView,
      @NonNull UIAvatar uiAvatar, @NonNull CheckBox uiCheck, @NonNull ConstraintLayout uiContainer,
      @NonNull View uiLine, @NonNull View uiLine2, @NonNull LinearLayout uiLinearlayout,
      @NonNull ImageView uiRemove, @NonNull TextView uiTitle) {
    this.rootView = rootView;
    this.uiAvatar = uiAvatar;
    this.uiCheck = uiCheck;
    this.uiContainer = uiContainer;
    this.uiLine = uiLine;
    this.uiLine2 = uiLine2;
    this.uiLinearlayout = uiLinearlayout;
    this.uiRemove = uiRemove;
    this.uiTitle = uiTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiUitableviewcellstyledetaildefaultBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the layout_
    // attributes on the layout's root element are not applied; use the three-argument form when
    // the row will sit in a known container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiUitableviewcellstyledetaildefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the call returns the inflated root itself; with true it would
    // return the parent, and bind would then search the wrong tree. The parent, when given, still
    // supplies the root's layout params.
    View root = inflater.inflate(R.layout.ui_uitableviewcellstyledetaildefault, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiUitableviewcellstyledetaildefaultBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that the error can name the missing view.
    int id;
    missingId: {
      id = R.id.ui_avatar;
      UIAvatar uiAvatar = ViewBindings.findChildViewById(rootView, id);
      if (uiAvatar == null) {
        break missingId;
      }

      id = R.id.ui_check;
      CheckBox uiCheck = ViewBindings.findChildViewById(rootView, id);
      if (uiCheck == null) {
        break missingId;
      }

      id = R.id.ui_container;
      ConstraintLayout uiContainer = ViewBindings.findChildViewById(rootView, id);
      if (uiContainer == null) {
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

      id = R.id.ui_linearlayout;
      LinearLayout uiLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (uiLinearlayout == null) {
        break missingId;
      }

      id = R.id.ui_remove;
      ImageView uiRemove = ViewBindings.findChildViewById(rootView, id);
      if (uiRemove == null) {
        break missingId;
      }

      id = R.id.ui_title;
      TextView uiTitle = ViewBindings.findChildViewById(rootView, id);
      if (uiTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; a root of any other type throws ClassCastException
      // here even though all eight children were found.
      return new UiUitableviewcellstyledetaildefaultBinding((ConstraintLayout) rootView, uiAvatar,
          uiCheck, uiContainer, uiLine, uiLine2, uiLinearlayout, uiRemove, uiTitle);
    }
    // Reached only through a break, with id still set to the lookup that failed. For example, if
    // ui_avatar is found but ui_check is not, id holds R.id.ui_check, the message names that
    // resource, and the later lookups are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
