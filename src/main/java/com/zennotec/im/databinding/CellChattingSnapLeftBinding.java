/*
 * Wraps the cell_chatting_snap_left layout, a ConstraintLayout root, in a holder of six fields:
 * five child views found by id, plus the root itself as layChatPicture. Either inflate overload
 * inflates the tree and calls bind. bind checks iv, line, tv_desc, tv_sub_title and tv_title in
 * that order. The first one it cannot find stops the search, and a NullPointerException names its
 * resource.
 */
package com.zennotec.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennotec.im.R;

public final class CellChattingSnapLeftBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView iv;

  public final ConstraintLayout layChatPicture;

  /**
   * Typed only as View, so any view class under the line id passes bind's assignment.
   */
  public final View line;

  public final TextView tvDesc;

  public final TextView tvSubTitle;

  public final TextView tvTitle;

  private CellChattingSnapLeftBinding(ConstraintLayout rootView, ImageView iv,
      ConstraintLayout layChatPicture, View line, TextView tvDesc, TextView tvSubTitle,
      TextView tvTitle) {
    this.rootView = rootView;
    this.iv = iv;
    this.layChatPicture = layChatPicture;
    this.line = line;
    this.tvDesc = tvDesc;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static CellChattingSnapLeftBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CellChattingSnapLeftBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The tree is inflated with attachToRoot false, so the inflated root is returned for bind. A
    // true attachToParent needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.cell_chatting_snap_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CellChattingSnapLeftBinding bind(View rootView) {
    // On a missing view, id holds its resource id for the error message.
    int id;
    missingId: {
      id = R.id_2.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      // Not a lookup: the root is cast here, between the iv and line lookups, so a root that is
      // not a ConstraintLayout throws a ClassCastException only after iv has been found.
      ConstraintLayout layChatPicture = (ConstraintLayout) rootView;

      id = R.id_2.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id_2.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id_2.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id_2.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new CellChattingSnapLeftBinding((ConstraintLayout) rootView, iv, layChatPicture, line,
          tvDesc, tvSubTitle, tvTitle);
    }
    // id still holds the last id tried; for example, with iv, line and the root in place but
    // tv_desc absent, the message names tv_desc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
