/*
 * Binds the fragment_item_list layout, whose root is itself the rv_echo RecyclerView. Both inflate
 * overloads inflate the layout and delegate to bind, which needs no id lookups and stores the root
 * under two names.
 */
package com.zennotec.emp.happ.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zennotec.emp.happ.R;

public final class FragmentItemListBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvEcho;

  private FragmentItemListBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView rvEcho) {
    this.rootView = rootView;
    this.rvEcho = rvEcho;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_item_list, parent, false);
    // parent may be null only when attachToParent is false, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentItemListBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rvEcho and rootView are the same object. Passing any view other than a RecyclerView throws
    // ClassCastException, not the missing-view error raised by bindings that search for children.
    RecyclerView rvEcho = (RecyclerView) rootView;

    return new FragmentItemListBinding((RecyclerView) rootView, rvEcho);
  }
}
