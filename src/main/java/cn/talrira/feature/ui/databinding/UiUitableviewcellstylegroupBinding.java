/*
 * Gives typed access to the views of the ui_uitableviewcellstylegroup layout: a LinearLayout root
 * and fourteen children found by id. Both inflate overloads end in bind, which also accepts a root
 * inflated elsewhere and is the only caller of the private constructor. bind checks each id in
 * turn; at the first one that is missing, it throws a NullPointerException built from that id's
 * resource name. Otherwise it returns an instance whose final fields all point into the bound
 * tree.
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

import com.google.android.material.textview.MaterialTextView;

public final class UiUitableviewcellstylegroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UIAvatar uiAvatar;

  @NonNull
  public final MaterialTextView uiBadge;

  @NonNull
  public final CheckBox uiCheck;

  @NonNull
  public final TextView uiComment;

  @NonNull
  public final ConstraintLayout uiContainer;

  @NonNull
  public final View uiLine;

  @NonNull
  public final View uiLine2;

  /**
   * Declared as a ConstraintLayout, so the view with id ui_linearlayout in this layout must be a
   * ConstraintLayout, unlike the LinearLayout fields that follow.
   */
  @NonNull
  public final ConstraintLayout uiLinearlayout;

  @NonNull
  public final LinearLayout uiLinearlayout2;

  @NonNull
  public final LinearLayout uiLinearlayout3;

  @NonNull
  public final LinearLayout uiLinearlayout4;

  @NonNull
  public final ImageView uiRemove;

  @NonNull
  public final TextView uiSubTitle;

  @NonNull
  public final TextView uiTitle;

  /**
   * Private; bind passes only views that were found, so every field is set and none is null.
   */
  private UiUitableviewcellstylegroupBinding(@NonNull LinearLayout rootView,
      @NonNull UIAvatar uiAvatar, @NonNull MaterialTextView uiBadge, @NonNull CheckBox uiCheck,
      @NonNull TextView uiComment, @NonNull ConstraintLayout uiContainer, @NonNull View uiLine,
      @NonNull View uiLine2, @NonNull ConstraintLayout uiLinearlayout,
      @NonNull LinearLayout uiLinearlayout2, @NonNull LinearLayout uiLinearlayout3,
      @NonNull LinearLayout uiLinearlayout4, @NonNull ImageView uiRemove,
      @NonNull TextView uiSubTitle, @NonNull TextView uiTitle) {
    this.rootView = rootView;
    this.uiAvatar = uiAvatar;
    this.uiBadge = uiBadge;
    this.uiCheck = uiCheck;
    this.uiComment = uiComment;
    this.uiContainer = uiContainer;
    this.uiLine = uiLine;
    this.uiLine2 = uiLine2;
    this.uiLinearlayout = uiLinearlayout;
    this.uiLinearlayout2 = uiLinearlayout2;
    this.uiLinearlayout3 = uiLinearlayout3;
    this.uiLinearlayout4 = uiLinearlayout4;
    this.uiRemove = uiRemove;
    this.uiSubTitle = uiSubTitle;
    this.uiTitle = uiTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiUitableviewcellstylegroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the overload below with no parent and no attachment; the caller must add the
    // returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiUitableviewcellstylegroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params for the root. attachToRoot is kept false
    // so that the returned view is the row's root, and any attachment happens in the next step.
    View root = inflater.inflate(R.layout.ui_uitableviewcellstylegroup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiUitableviewcellstylegroupBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that the error can name the missing view.
    int id;
    // The label and the String declared after the block share the name missingId; Java keeps
    // labels and variables in separate namespaces, so they do not clash.
    missingId: {
      id = R.id.ui_avatar;
      UIAvatar uiAvatar = ViewBindings.findChildViewById(rootView, id);
      if (uiAvatar == null) {
        break missingId;
      }

      id = R.id.ui_badge;
      MaterialTextView uiBadge = ViewBindings.findChildViewById(rootView, id);
      if (uiBadge == null) {
        break missingId;
      }

      id = R.id.ui_check;
      CheckBox uiCheck = ViewBindings.findChildViewById(rootView, id);
      if (uiCheck == null) {
        break missingId;
      }

      id = R.id.ui_comment;
      TextView uiComment = ViewBindings.findChildViewById(rootView, id);
      if (uiComment == null) {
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
      // A view with this id whose type is not ConstraintLayout throws ClassCastException at this
      // assignment rather than breaking out of the block.
      ConstraintLayout uiLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (uiLinearlayout == null) {
        break missingId;
      }

      id = R.id.ui_linearlayout2;
      LinearLayout uiLinearlayout2 = ViewBindings.findChildViewById(rootView, id);
      if (uiLinearlayout2 == null) {
        break missingId;
      }

      id = R.id.ui_linearlayout3;
      LinearLayout uiLinearlayout3 = ViewBindings.findChildViewById(rootView, id);
      if (uiLinearlayout3 == null) {
        break missingId;
      }

      id = R.id.ui_linearlayout4;
      LinearLayout uiLinearlayout4 = ViewBindings.findChildViewById(rootView, id);
      if (uiLinearlayout4 == null) {
        break missingId;
      }

      id = R.id.ui_remove;
      ImageView uiRemove = ViewBindings.findChildViewById(rootView, id);
      if (uiRemove == null) {
        break missingId;
      }

      id = R.id.ui_sub_title;
      TextView uiSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (uiSubTitle == null) {
        break missingId;
      }

      id = R.id.ui_title;
      TextView uiTitle = ViewBindings.findChildViewById(rootView, id);
      if (uiTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; none of the child lookups checks
      // the root's type.
      return new UiUitableviewcellstylegroupBinding((LinearLayout) rootView, uiAvatar, uiBadge,
          uiCheck, uiComment, uiContainer, uiLine, uiLine2, uiLinearlayout, uiLinearlayout2,
          uiLinearlayout3, uiLinearlayout4, uiRemove, uiSubTitle, uiTitle);
    }
    // id still holds the value set just before the failed lookup. For example, if only
    // ui_sub_title is absent, the first twelve checks pass and the message names ui_sub_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
