/*
 * Gives typed access to the dialog_burned_msg layout. Its RelativeLayout root holds a gradient
 * ImageView, a LinearLayout, a plain divider View, a ScrollView and two TextViews. bind is the
 * single construction path: both inflate overloads call it after inflating, and it returns an
 * instance only when all six ids resolve.
 */
package com.zennotec.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennotec.im.R;

public final class DialogBurnedMsgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bottomGradient;

  @NonNull
  public final LinearLayout content;

  /**
   * Typed as plain View, so the divider element in the layout may be any view class.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final TextView tvBurn;

  @NonNull
  public final TextView tvCountDown;

  private DialogBurnedMsgBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView bottomGradient, @NonNull LinearLayout content, @NonNull View divider,
      @NonNull ScrollView scroll, @NonNull TextView tvBurn, @NonNull TextView tvCountDown) {
    this.rootView = rootView;
    this.bottomGradient = bottomGradient;
    this.content = content;
    this.divider = divider;
    this.scroll = scroll;
    this.tvBurn = tvBurn;
    this.tvCountDown = tvCountDown;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBurnedMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBurnedMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but not attaching gives the root params from the parent.
    // Attachment is then left to addView, which throws NullPointerException if attachToParent is
    // true and parent is null.
    View root = inflater.inflate(R.layout.dialog_burned_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBurnedMsgBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Six lookups run in order: bottom_gradient, content, divider, scroll, tv_burn, tv_count_down.
    // Example: if scroll is missing, id stays at R.id.scroll, the last two lookups never run, and
    // the exception names scroll.
    missingId: {
      id = R.id.bottom_gradient;
      ImageView bottomGradient = ViewBindings.findChildViewById(rootView, id);
      if (bottomGradient == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.tv_burn;
      TextView tvBurn = ViewBindings.findChildViewById(rootView, id);
      if (tvBurn == null) {
        break missingId;
      }

      id = R.id.tv_count_down;
      TextView tvCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDown == null) {
        break missingId;
      }

      // The cast assumes bind was given the layout's RelativeLayout root rather than a child or a
      // view from another layout; otherwise it throws ClassCastException.
      return new DialogBurnedMsgBinding((RelativeLayout) rootView, bottomGradient, content, divider,
          scroll, tvBurn, tvCountDown);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
