/*
 * Gives field access to the four required views of the frag_concat_search layout, whose root is a
 * FrameLayout holding a detail area, an empty-state panel with its text, and an EmptyRecyclerView
 * list. The inflate overloads create the layout and hand it to bind. bind looks up each view by id
 * and either returns a complete binding or throws, naming the first absent id.
 */
package com.zennotec.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennotec.emp.im.base.view.EmptyRecyclerView;
import com.zennotec.im.R;

public final class FragConcatSearchBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout detailContent;

  @NonNull
  public final LinearLayout empty;

  @NonNull
  public final EmptyRecyclerView recycler;

  @NonNull
  public final TextView tvEmpty;

  private FragConcatSearchBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout detailContent, @NonNull LinearLayout empty,
      @NonNull EmptyRecyclerView recycler, @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.detailContent = detailContent;
    this.empty = empty;
    this.recycler = recycler;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragConcatSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and must be added to a container by the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragConcatSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding by hand keeps parent's layout params on the
    // root; attachToParent set to true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.frag_concat_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragConcatSearchBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id left on the missing view, so the views
    // are checked in the order detail_content, empty, recycler, tv_empty.
    missingId: {
      id = R.id.detail_content;
      FrameLayout detailContent = ViewBindings.findChildViewById(rootView, id);
      if (detailContent == null) {
        break missingId;
      }

      id = R.id.empty;
      LinearLayout empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.recycler;
      EmptyRecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // The cast requires the bound root to be a FrameLayout.
      return new FragConcatSearchBinding((FrameLayout) rootView, detailContent, empty, recycler,
          tvEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
