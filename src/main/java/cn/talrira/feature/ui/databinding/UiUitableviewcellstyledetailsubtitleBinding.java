/*
 * Gives typed access to the views of the ui_uitableviewcellstyledetailsubtitle layout: a
 * LinearLayout root and seventeen children found by id. inflate builds the tree and passes its
 * root to bind, and bind can also wrap a tree inflated elsewhere. bind is the only caller of the
 * private constructor. It looks the ids up in a fixed order and stops at the first one it cannot
 * find, throwing a NullPointerException that names it, so every field of a returned instance
 * refers to a view in the bound tree.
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

public final class UiUitableviewcellstyledetailsubtitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the descendant with id linearLayout and is distinct from rootView, even though both
   * are LinearLayouts; bind never matches the root itself against a child id.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final UIAvatar uiAvatar;

  @NonNull
  public final ConstraintLayout uiAvatarContainer;

  @NonNull
  public final MaterialTextView uiBadge;

  @NonNull
  public final CheckBox uiCheck;

  @NonNull
  public final CheckBox uiCheckRight;

  @NonNull
  public final TextView uiComment;

  @NonNull
  public final ConstraintLayout uiContainer;

  @NonNull
  public final ImageView uiImageviewNotdisturb;

  @NonNull
  public final View uiLine;

  @NonNull
  public final View uiLine2;

  @NonNull
  public final LinearLayout uiNotdisturb;

  @NonNull
  public final TextView uiOnlineMark;

  @NonNull
  public final ImageView uiRemove;

  @NonNull
  public final TextView uiSubtitle;

  @NonNull
  public final TextView uiSubtitle2;

  @NonNull
  public final TextView uiTitle;

  /**
   * Reached only from bind, once all seventeen lookups have returned views, so none of these
   * arguments is null.
   */
  private UiUitableviewcellstyledetailsubtitleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearLayout, @NonNull UIAvatar uiAvatar,
      @NonNull ConstraintLayout uiAvatarContainer, @NonNull MaterialTextView uiBadge,
      @NonNull CheckBox uiCheck, @NonNull CheckBox uiCheckRight, @NonNull TextView uiComment,
      @NonNull ConstraintLayout uiContainer, @NonNull ImageView uiImageviewNotdisturb,
      @NonNull View uiLine, @NonNull View uiLine2, @NonNull LinearLayout uiNotdisturb,
      @NonNull TextView uiOnlineMark, @NonNull ImageView uiRemove, @NonNull TextView uiSubtitle,
      @NonNull TextView uiSubtitle2, @NonNull TextView uiTitle) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.uiAvatar = uiAvatar;
    this.uiAvatarContainer = uiAvatarContainer;
    this.uiBadge = uiBadge;
    this.uiCheck = uiCheck;
    this.uiCheckRight = uiCheckRight;
    this.uiComment = uiComment;
    this.uiContainer = uiContainer;
    this.uiImageviewNotdisturb = uiImageviewNotdisturb;
    this.uiLine = uiLine;
    this.uiLine2 = uiLine2;
    this.uiNotdisturb = uiNotdisturb;
    this.uiOnlineMark = uiOnlineMark;
    this.uiRemove = uiRemove;
    this.uiSubtitle = uiSubtitle;
    this.uiSubtitle2 = uiSubtitle2;
    this.uiTitle = uiTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiUitableviewcellstyledetailsubtitleBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the layout_ attributes on the root have no container to turn
    // them into layout params; use the three-argument overload when the row goes into a known
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiUitableviewcellstyledetailsubtitleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the row's root rather than the
    // parent, and that root is the view bind needs; attaching is done separately below, and only
    // when asked.
    View root = inflater.inflate(R.layout.ui_uitableviewcellstyledetailsubtitle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiUitableviewcellstyledetailsubtitleBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that the error can name the missing view.
    int id;
    missingId: {
      id = R.id.linearLayout;
      // findChildViewById searches only below rootView and returns null for every id if rootView
      // is not a ViewGroup. Such a root therefore fails on this first lookup, with linearLayout
      // named in the error.
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.ui_avatar;
      UIAvatar uiAvatar = ViewBindings.findChildViewById(rootView, id);
      if (uiAvatar == null) {
        break missingId;
      }

      id = R.id.ui_avatar_container;
      ConstraintLayout uiAvatarContainer = ViewBindings.findChildViewById(rootView, id);
      if (uiAvatarContainer == null) {
        break missingId;
      }

      id = R.id.ui_badge;
      // The lookup's result is cast to the declared type on assignment. A view with this id that
      // is not a MaterialTextView therefore throws ClassCastException here instead of the
      // missing-view error.
      MaterialTextView uiBadge = ViewBindings.findChildViewById(rootView, id);
      if (uiBadge == null) {
        break missingId;
      }

      id = R.id.ui_check;
      CheckBox uiCheck = ViewBindings.findChildViewById(rootView, id);
      if (uiCheck == null) {
        break missingId;
      }

      id = R.id.ui_check_right;
      CheckBox uiCheckRight = ViewBindings.findChildViewById(rootView, id);
      if (uiCheckRight == null) {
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

      id = R.id.ui_imageview_notdisturb;
      ImageView uiImageviewNotdisturb = ViewBindings.findChildViewById(rootView, id);
      if (uiImageviewNotdisturb == null) {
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

      id = R.id.ui_notdisturb;
      LinearLayout uiNotdisturb = ViewBindings.findChildViewById(rootView, id);
      if (uiNotdisturb == null) {
        break missingId;
      }

      id = R.id.ui_online_mark;
      TextView uiOnlineMark = ViewBindings.findChildViewById(rootView, id);
      if (uiOnlineMark == null) {
        break missingId;
      }

      id = R.id.ui_remove;
      ImageView uiRemove = ViewBindings.findChildViewById(rootView, id);
      if (uiRemove == null) {
        break missingId;
      }

      id = R.id.ui_subtitle;
      TextView uiSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (uiSubtitle == null) {
        break missingId;
      }

      id = R.id.ui_subtitle2;
      TextView uiSubtitle2 = ViewBindings.findChildViewById(rootView, id);
      if (uiSubtitle2 == null) {
        break missingId;
      }

      id = R.id.ui_title;
      TextView uiTitle = ViewBindings.findChildViewById(rootView, id);
      if (uiTitle == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; a root of any other type throws ClassCastException
      // here after all the children were found.
      return new UiUitableviewcellstyledetailsubtitleBinding((LinearLayout) rootView, linearLayout,
          uiAvatar, uiAvatarContainer, uiBadge, uiCheck, uiCheckRight, uiComment, uiContainer,
          uiImageviewNotdisturb, uiLine, uiLine2, uiNotdisturb, uiOnlineMark, uiRemove, uiSubtitle,
          uiSubtitle2, uiTitle);
    }
    // The first absent id in lookup order is the one reported. If both ui_badge and ui_title are
    // missing, the break happens at ui_badge, so the message names only that id, and adding it
    // back can then reveal the next missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
