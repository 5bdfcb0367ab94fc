/*
 * Binds the views of the ui_uitableviewcellstyleutilssubtitle layout to typed fields. inflate
 * builds the view tree and hands its root to bind. bind looks up nine child views by ID. It then
 * either returns a binding that holds them under a LinearLayout root, or throws an exception
 * naming the first ID it could not find.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.talrira.feature.ui.R;

public final class UiUitableviewcellstyleutilssubtitleBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed only through getRoot, which returns it typed
   * as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView uiComment;

  @NonNull
  public final ConstraintLayout uiContainer;

  @NonNull
  public final ImageView uiImageviewIndicator;

  @NonNull
  public final View uiLine;

  @NonNull
  public final View uiLine2;

  @NonNull
  public final LinearLayout uiLinearlayout;

  @NonNull
  public final LinearLayout uiLinearlayout2;

  @NonNull
  public final TextView uiSubtitle;

  @NonNull
  public final TextView uiTitle;

  private UiUitableviewcellstyleutilssubtitleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView uiComment, @NonNull ConstraintLayout uiContainer,
      @NonNull ImageView uiImageviewIndicator, @NonNull View uiLine, @NonNull View uiLine2,
      @NonNull LinearLayout uiLinearlayout, @NonNull LinearLayout uiLinearlayout2,
      @NonNull TextView uiSubtitle, @NonNull TextView uiTitle) {
    this.rootView = rootView;
    this.uiComment = uiComment;
    this.uiContainer = uiContainer;
    this.uiImageviewIndicator = uiImageviewIndicator;
    this.uiLine = uiLine;
    this.uiLine2 = uiLine2;
    this.uiLinearlayout = uiLinearlayout;
    this.uiLinearlayout2 = uiLinearlayout2;
    this.uiSubtitle = uiSubtitle;
    this.uiTitle = uiTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiUitableviewcellstyleutilssubtitleBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the returned root is not placed in any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiUitableviewcellstyleutilssubtitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always called with false, so it returns the layout's own root rather than
    // the parent, which bind needs; attaching, if requested, is done separately just below.
    View root = inflater.inflate(R.layout.ui_uitableviewcellstyleutilssubtitle, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiUitableviewcellstyleutilssubtitleBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the failure message can name the missing view.
    int id;
    // Every failed lookup breaks out of this labeled block to the error path below, and success
    // returns from inside it, so the code after the block runs only when a view is missing.
    missingId: {
      id = R.id.ui_comment;
      // Lookups run in a fixed order, so when several views are absent the message names the first
      // in this sequence, e.g. ui_comment before ui_title.
      TextView uiComment = ViewBindings.findChildViewById(rootView, id);
      if (uiComment == null) {
        break missingId;
      }

      id = R.id.ui_container;
      ConstraintLayout uiContainer = ViewBindings.findChildViewById(rootView, id);
      if (uiContainer == null) {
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

      id = R.id.ui_linearlayout;
      LinearLayout uiLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (uiLinearlayout == null) {
        break missingId;
      }

      id = R.id.ui_linearlayout2;
      LinearLayout uiLinearlayout2 = ViewBindings.findChildViewById(rootView, id);
      if (uiLinearlayout2 == null) {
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

      // The cast requires the layout's root element to be a LinearLayout; any other root type
      // throws ClassCastException here, even after all nine views are found.
      return new UiUitableviewcellstyleutilssubtitleBinding((LinearLayout) rootView, uiComment,
          uiContainer, uiImageviewIndicator, uiLine, uiLine2, uiLinearlayout, uiLinearlayout2,
          uiSubtitle, uiTitle);
    }
    // getResourceName turns the int ID into its full package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
