/*
 * Wraps the frag_search_muc layout, whose root is itself a RecyclerView with no other bound
 * children. inflate inflates it detached, optionally adds it to a parent, and passes the root to
 * bind, which only checks for null and casts.
 */
package com.zennotec.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zennotec.im.R;

public final class FragSearchMucBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  private FragSearchMucBinding(@NonNull RecyclerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragSearchMucBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragSearchMucBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the parent only supplies layout parameters; a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.frag_search_muc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragSearchMucBinding bind(@NonNull View rootView) {
    // With no children to look up, a null root is the only failure reported by name; a root that
    // is not a RecyclerView fails the cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragSearchMucBinding((RecyclerView) rootView);
  }
}
