/*
 * Binds the search_img_menu layout, a FlexboxLayout root with six FlexboxLayout entries and one
 * EmpTextView. Both inflate overloads inflate the layout detached, attach it to the parent only on
 * request, and hand the root to bind. bind fetches the seven children one by one in a fixed order
 * and constructs the binding only when all are present. The first absent one stops the search, and
 * its id is reported in a NullPointerException.
 */
package com.zennotec.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.talrira.emp.mvvm.view.EmpTextView;

import com.google.android.flexbox.FlexboxLayout;
import com.zennotec.im.R;

public final class SearchImgMenuBinding implements ViewBinding {
  @NonNull
  private final FlexboxLayout rootView;

  @NonNull
  public final FlexboxLayout forward;

  @NonNull
  public final FlexboxLayout llItemCancel;

  @NonNull
  public final FlexboxLayout ocr;

  @NonNull
  public final FlexboxLayout position;

  @NonNull
  public final FlexboxLayout qr;

  @NonNull
  public final FlexboxLayout save;

  @NonNull
  public final EmpTextView saveText;

  /**
   * Private, so bind is the only way to get an instance and every field is non-null.
   */
  private SearchImgMenuBinding(@NonNull FlexboxLayout rootView, @NonNull FlexboxLayout forward,
      @NonNull FlexboxLayout llItemCancel, @NonNull FlexboxLayout ocr,
      @NonNull FlexboxLayout position, @NonNull FlexboxLayout qr, @NonNull FlexboxLayout save,
      @NonNull EmpTextView saveText) {
    this.rootView = rootView;
    this.forward = forward;
    this.llItemCancel = llItemCancel;
    this.ocr = ocr;
    this.position = position;
    this.qr = qr;
    this.save = save;
    this.saveText = saveText;
  }

  @Override
  @NonNull
  public FlexboxLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchImgMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root has no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchImgMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so parent only supplies layout params. With attachToParent true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.search_img_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchImgMenuBinding bind(@NonNull View rootView) {
    // The first child that is not found breaks out so its id can be reported.
    int id;
    missingId: {
      id = R.id.forward;
      FlexboxLayout forward = ViewBindings.findChildViewById(rootView, id);
      if (forward == null) {
        break missingId;
      }

      id = R.id.ll_item_cancel;
      FlexboxLayout llItemCancel = ViewBindings.findChildViewById(rootView, id);
      if (llItemCancel == null) {
        break missingId;
      }

      id = R.id.ocr;
      FlexboxLayout ocr = ViewBindings.findChildViewById(rootView, id);
      if (ocr == null) {
        break missingId;
      }

      id = R.id.position;
      FlexboxLayout position = ViewBindings.findChildViewById(rootView, id);
      if (position == null) {
        break missingId;
      }

      id = R.id.qr;
      FlexboxLayout qr = ViewBindings.findChildViewById(rootView, id);
      if (qr == null) {
        break missingId;
      }

      id = R.id.save;
      FlexboxLayout save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.save_text;
      // The generic lookup is cast to EmpTextView on assignment, so a view of another type under
      // save_text throws ClassCastException rather than breaking out.
      EmpTextView saveText = ViewBindings.findChildViewById(rootView, id);
      if (saveText == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a FlexboxLayout.
      return new SearchImgMenuBinding((FlexboxLayout) rootView, forward, llItemCancel, ocr, position,
          qr, save, saveText);
    }
    // If forward and ll_item_cancel are found but ocr is not, id equals R.id.ocr here, and
    // position, qr, save and save_text are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
