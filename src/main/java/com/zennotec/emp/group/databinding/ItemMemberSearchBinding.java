/*
 * Binds the item_member_search row: a checkbox, head image, owner/manager text, name text and an
 * inner group layout. inflate builds the row and passes it to bind. bind checks all five children
 * in field order; it throws a NullPointerException naming the first missing ID, and otherwise
 * builds the instance. No child field is null once constructed, and getRoot returns the
 * LinearLayout root.
 */
package com.zennotec.emp.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennotec.emp.group.R;

/**
 * Created only by bind through the private constructor, so each public field was null-checked
 * first.
 */
public final class ItemMemberSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ImageView ivHead;

  /**
   * Needed by bind like the other children: a row without owner_manager fails to bind even if the
   * text is hidden.
   */
  @NonNull
  public final TextView ownerManager;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final LinearLayout viewGroupLay;

  private ItemMemberSearchBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkbox,
      @NonNull ImageView ivHead, @NonNull TextView ownerManager, @NonNull TextView tvName,
      @NonNull LinearLayout viewGroupLay) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.ivHead = ivHead;
    this.ownerManager = ownerManager;
    this.tvName = tvName;
    this.viewGroupLay = viewGroupLay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMemberSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the row's root layout_ attributes are not applied as layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemberSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params; with attachToParent true, parent must be
    // non-null because addView is called on it below.
    View root = inflater.inflate(R.layout.item_member_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemberSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // When a lookup fails, the break leaves id at that ID and skips every later lookup; with
    // checkbox and tv_name both absent, checkbox is reported.
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.owner_manager;
      TextView ownerManager = ViewBindings.findChildViewById(rootView, id);
      if (ownerManager == null) {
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

      // The root is cast, not looked up, so it must be a LinearLayout or this throws
      // ClassCastException.
      return new ItemMemberSearchBinding((LinearLayout) rootView, checkbox, ivHead, ownerManager,
          tvName, viewGroupLay);
    }
    // The failing ID becomes a package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
