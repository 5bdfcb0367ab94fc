/*
 * Binds the dialog_top layout. inflate creates the views and hands the root to bind. bind resolves
 * tv_cancel, tv_recommend and tv_top in that order and returns a holder with all three plus the
 * LinearLayout root. The first child that cannot be found ends the search with an exception naming
 * it.
 */
package com.zennotec.emp.impublic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennotec.emp.impublic.R;

public final class DialogTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvRecommend;

  @NonNull
  public final TextView tvTop;

  private DialogTopBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvRecommend, @NonNull TextView tvTop) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvRecommend = tvRecommend;
    this.tvTop = tvTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only determines the root's layout params; the addView below does the attaching
    // and requires the parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTopBinding bind(@NonNull View rootView) {
    // Resolves each required child in turn; the first missing one is reported by its ID.
    int id;
    // Checks stop at the first miss. If tv_cancel is found but tv_recommend is not, id equals
    // R.id.tv_recommend when the break runs, and tv_top is never looked up.
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_recommend;
      TextView tvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommend == null) {
        break missingId;
      }

      id = R.id.tv_top;
      TextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      // Reached only when all three TextViews exist; a root other than LinearLayout makes this
      // cast throw.
      return new DialogTopBinding((LinearLayout) rootView, tvCancel, tvRecommend, tvTop);
    }
    // id names the child whose lookup failed, and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
