/*
 * Wraps the view_search_header layout, a LinearLayout root with a single TextView, in a typed
 * holder. With only one child to find, bind checks it directly instead of using a labeled block,
 * throwing a NullPointerException that names tv_header when the lookup fails.
 */
package com.zennotec.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennotec.im.R;

/**
 * 搜索结果头部
 */
public final class ViewSearchHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvHeader;

  private ViewSearchHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView tvHeader) {
    this.rootView = rootView;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSearchHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSearchHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so bind always gets the same root; a true attachToParent then adds it to
    // the parent, which must be non-null.
    View root = inflater.inflate(R.layout.view_search_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSearchHeaderBinding bind(@NonNull View rootView) {
    int id = R.id.tv_header;
    TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
    if (tvHeader == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Throws ClassCastException if the layout root is not a LinearLayout.
    return new ViewSearchHeaderBinding((LinearLayout) rootView, tvHeader);
  }
}
