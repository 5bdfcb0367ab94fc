/*
 * Binds the item_member row layout: a delete icon, head image, separator line view, creator row,
 * department and name texts, and an inner group layout. inflate builds the row and passes it to
 * bind. bind finds all seven children in field order; it throws a NullPointerException naming the
 * first missing ID, and otherwise builds the instance. No child field of a constructed binding is
 * null, and getRoot returns the LinearLayout root.
 */
package com.zennotec.emp.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennotec.emp.group.R;
import com.zennotec.emp.im.base.view.IconFontTextView;

/**
 * Instances come only from bind via the private constructor, so each field has passed its null
 * check.
 */
public final class ItemMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IconFontTextView ivDelete;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final View ivLine;

  /**
   * Bound like every other field: the row must contain ll_creator even when it is not shown, or
   * bind throws.
   */
  @NonNull
  public final LinearLayout llCreator;

  @NonNull
  public final TextView tvDept;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final LinearLayout viewGroupLay;

  /**
   * Stores references only; bind has already rejected any null child.
   */
  private ItemMemberBinding(@NonNull LinearLayout rootView, @NonNull IconFontTextView ivDelete,
      @NonNull ImageView ivHead, @NonNull View ivLine, @NonNull LinearLayout llCreator,
      @NonNull TextView tvDept, @NonNull TextView tvName, @NonNull LinearLayout viewGroupLay) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivHead = ivHead;
    this.ivLine = ivLine;
    this.llCreator = llCreator;
    this.tvDept = tvDept;
    this.tvName = tvName;
    this.viewGroupLay = viewGroupLay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row gets no layout params from a container; the
    // three-argument form passes a parent so layout_ attributes on the row's root take effect.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false and handled below, so when it is true parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemberBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks here with id set, so for a row lacking both iv_line and tv_name
    // the message names iv_line, the earlier one.
    missingId: {
      id = R.id.iv_delete;
      IconFontTextView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_line;
      // Typed as plain View because only its presence and position are needed, not a widget
      // subtype.
      View ivLine = ViewBindings.findChildViewById(rootView, id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.ll_creator;
      LinearLayout llCreator = ViewBindings.findChildViewById(rootView, id);
      if (llCreator == null) {
        break missingId;
      }

      id = R.id.tv_dept;
      TextView tvDept = ViewBindings.findChildViewById(rootView, id);
      if (tvDept == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.view_group_lay;
      LinearLayout viewGroupLay = ViewBindings.findChildViewById(rootView, id);
      if (viewGroupLay == null) {
        break missingId;
      }

      // Casting after all lookups means a root that is not a LinearLayout fails with
      // ClassCastException, not with the missing-view message.
      return new ItemMemberBinding((LinearLayout) rootView, ivDelete, ivHead, ivLine, llCreator,
          tvDept, tvName, viewGroupLay);
    }
    // getResourceName maps the failing ID to its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
