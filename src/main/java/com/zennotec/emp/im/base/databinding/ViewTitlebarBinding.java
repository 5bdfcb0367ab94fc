/*
 * Binds the view_titlebar layout into a ViewGroup the caller supplies: inflate adds the layout's
 * views into parent, and bind then finds them under that same parent, which becomes the binding's
 * root. The binding exposes tvLeft, tvRight, tvTitle, viewLeft, viewRight and the two
 * IconFontTextView views tvLeftIconFont and tvRightIconFont. All seven must be found or bind
 * throws. Because the root is the caller's container, getRoot returns whatever ViewGroup was
 * passed in.
 */
package com.zennotec.emp.im.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennotec.emp.im.base.R;
import com.zennotec.emp.im.base.view.IconFontTextView;

public final class ViewTitlebarBinding implements ViewBinding {
  @NonNull
  private final ViewGroup rootView;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final IconFontTextView tvLeftIconFont;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final IconFontTextView tvRightIconFont;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView viewLeft;

  @NonNull
  public final TextView viewRight;

  private ViewTitlebarBinding(@NonNull ViewGroup rootView,
      @NonNull TextView tvLeft,
      @NonNull IconFontTextView tvLeftIconFont,
      @NonNull TextView tvRight,
      @NonNull IconFontTextView tvRightIconFont,
      @NonNull TextView tvTitle,
      @NonNull TextView viewLeft,
      @NonNull TextView viewRight) {
    this.rootView = rootView;
    this.tvLeft = tvLeft;
    this.tvLeftIconFont = tvLeftIconFont;
    this.tvRight = tvRight;
    this.tvRightIconFont = tvRightIconFont;
    this.tvTitle = tvTitle;
    this.viewLeft = viewLeft;
    this.viewRight = viewRight;
  }

  @Override
  @NonNull
  public ViewGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTitlebarBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // parent is required here because the views are added into it. A null parent fails at once
    // with a NullPointerException whose message is parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument inflate attaches the inflated views to parent, so bind is given parent
    // rather than the value inflate returns.
    inflater.inflate(R.layout.view_titlebar, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewTitlebarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.tv_left;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_left_icon_font;
      IconFontTextView tvLeftIconFont = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftIconFont == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_right_icon_font;
      IconFontTextView tvRightIconFont = ViewBindings.findChildViewById(rootView, id);
      if (tvRightIconFont == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_left;
      TextView viewLeft = ViewBindings.findChildViewById(rootView, id);
      if (viewLeft == null) {
        break missingId;
      }

      id = R.id.view_right;
      TextView viewRight = ViewBindings.findChildViewById(rootView, id);
      if (viewRight == null) {
        break missingId;
      }

      // The cast needs rootView to be a ViewGroup, which holds when it came through inflate. A
      // direct caller of bind must pass the container that holds the title bar's views.
      return new ViewTitlebarBinding((ViewGroup) rootView, tvLeft, tvLeftIconFont, tvRight, tvRightIconFont, tvTitle, viewLeft, viewRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
