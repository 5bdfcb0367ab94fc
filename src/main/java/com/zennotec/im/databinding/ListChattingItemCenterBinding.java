/*
 * Binds list_chatting_item_center, whose LinearLayout root holds nine required children of mixed
 * types: TextViews, an ImageView, a ConstraintLayout, a FrameLayout, a LinearLayout and a plain
 * View. bind looks up each child under the root in field order and builds the binding only after
 * all nine are found, so no field is null. inflate creates the tree from the layout and feeds it
 * to bind. The binding keeps no other state, and each instance belongs to one inflated tree.
 */
package com.zennotec.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennotec.im.R;

public final class ListChattingItemCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final ConstraintLayout detail;

  /**
   * Declared as a plain View, so any view type carrying the divider id satisfies bind without a
   * narrower cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout layoutNew;

  @NonNull
  public final LinearLayout layoutOld;

  @NonNull
  public final TextView lookDetail;

  @NonNull
  public final ImageView pic;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  private ListChattingItemCenterBinding(@NonNull LinearLayout rootView, @NonNull TextView content,
      @NonNull ConstraintLayout detail, @NonNull View divider, @NonNull FrameLayout layoutNew,
      @NonNull LinearLayout layoutOld, @NonNull TextView lookDetail, @NonNull ImageView pic,
      @NonNull TextView time, @NonNull TextView title) {
    this.rootView = rootView;
    this.content = content;
    this.detail = detail;
    this.divider = divider;
    this.layoutNew = layoutNew;
    this.layoutOld = layoutOld;
    this.lookDetail = lookDetail;
    this.pic = pic;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListChattingItemCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListChattingItemCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives the root its layout parameters. The root is attached only by the addView below,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.list_chatting_item_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListChattingItemCenterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The labeled block lets every failed lookup share one throw site. Each break leaves id at
      // the child just searched: for example, a missing look_detail, after content, detail,
      // divider, layout_new and layout_old were found, reports look_detail.
      id = R.id_2.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id_2.detail;
      ConstraintLayout detail = ViewBindings.findChildViewById(rootView, id);
      if (detail == null) {
        break missingId;
      }

      id = R.id_2.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id_2.layout_new;
      FrameLayout layoutNew = ViewBindings.findChildViewById(rootView, id);
      if (layoutNew == null) {
        break missingId;
      }

      id = R.id_2.layout_old;
      LinearLayout layoutOld = ViewBindings.findChildViewById(rootView, id);
      if (layoutOld == null) {
        break missingId;
      }

      id = R.id_2.look_detail;
      TextView lookDetail = ViewBindings.findChildViewById(rootView, id);
      if (lookDetail == null) {
        break missingId;
      }

      id = R.id_2.pic;
      ImageView pic = ViewBindings.findChildViewById(rootView, id);
      if (pic == null) {
        break missingId;
      }

      id = R.id_2.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id_2.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The root cast throws ClassCastException if
      // the layout's root is not a LinearLayout.
      return new ListChattingItemCenterBinding((LinearLayout) rootView, content, detail, divider,
          layoutNew, layoutOld, lookDetail, pic, time, title);
    }
    // The thrown type is NullPointerException, so code that handles a missing view must catch that
    // type. The message is the fixed prefix followed by the name from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
