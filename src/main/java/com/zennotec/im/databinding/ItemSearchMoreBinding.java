/*
 * Binds the item_search_more layout, whose root must be a LinearLayout, to its single required
 * child. Both inflate overloads build the view tree and pass it to bind, which finds the child and
 * builds the binding; bind can also be called on a tree that was inflated elsewhere.
 */
package com.zennotec.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennotec.im.R;

public final class ItemSearchMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSearchMore;

  private ItemSearchMoreBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSearchMore) {
    this.rootView = rootView;
    this.llSearchMore = llSearchMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies the root's layout parameters here. The root is attached by the
    // addView call below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_search_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchMoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before the lookup, so after a break it names the view that was not found. The
      // cast below throws ClassCastException if the root is not a LinearLayout.
      id = R.id_2.ll_search_more;
      LinearLayout llSearchMore = ViewBindings.findChildViewById(rootView, id);
      if (llSearchMore == null) {
        break missingId;
      }

      return new ItemSearchMoreBinding((LinearLayout) rootView, llSearchMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
