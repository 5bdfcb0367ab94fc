/*
 * Wraps the trm_popup_menu layout, whose root is itself a RecyclerView. No child lookup is done,
 * and the root and trmRecyclerview both refer to the same view object.
 */
package cn.talrira.emp.mvvm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.talrira.emp.mvvm.R;

public final class TrmPopupMenuBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView trmRecyclerview;

  private TrmPopupMenuBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView trmRecyclerview) {
    this.rootView = rootView;
    this.trmRecyclerview = trmRecyclerview;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static TrmPopupMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrmPopupMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.trm_popup_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrmPopupMenuBinding bind(@NonNull View rootView) {
    // Without this check, a null root would pass both casts and yield a binding whose fields are
    // null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the list itself; a view of any other type throws ClassCastException here.
    RecyclerView trmRecyclerview = (RecyclerView) rootView;

    return new TrmPopupMenuBinding((RecyclerView) rootView, trmRecyclerview);
  }
}
