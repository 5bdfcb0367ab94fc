/*
 * Wraps the view_search_new layout in typed references to an icon ImageView, the listSearchResult
 * RecyclerView, a LinearLayout and a RelativeLayout, with a SearchResultLayout as root. The
 * inflate overloads load the layout and pass the root to bind, which resolves the four children by
 * id in a fixed order and either builds the holder or throws a NullPointerException naming the
 * first missing one.
 */
package com.zennotec.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennotec.im.R;
import com.zennotec.im.view.SearchResultLayout;

public final class ViewSearchNewBinding implements ViewBinding {
  /**
   * Typed as SearchResultLayout so getRoot hands callers that class directly without a cast.
   */
  @NonNull
  private final SearchResultLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RecyclerView listSearchResult;

  @NonNull
  public final LinearLayout llBlackSpace;

  @NonNull
  public final RelativeLayout rlSearchMore;

  private ViewSearchNewBinding(@NonNull SearchResultLayout rootView, @NonNull ImageView ivIcon,
      @NonNull RecyclerView listSearchResult, @NonNull LinearLayout llBlackSpace,
      @NonNull RelativeLayout rlSearchMore) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.listSearchResult = listSearchResult;
    this.llBlackSpace = llBlackSpace;
    this.rlSearchMore = rlSearchMore;
  }

  @Override
  @NonNull
  public SearchResultLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSearchNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSearchNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when a parent is given, so the parent only supplies layout params;
    // with attachToParent true it must be non-null for the addView below.
    View root = inflater.inflate(R.layout.view_search_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSearchNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Checked first: if both iv_icon and rl_search_more are missing, the message names iv_icon.
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.list_search_result;
      RecyclerView listSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (listSearchResult == null) {
        break missingId;
      }

      id = R.id.ll_black_space;
      LinearLayout llBlackSpace = ViewBindings.findChildViewById(rootView, id);
      if (llBlackSpace == null) {
        break missingId;
      }

      id = R.id.rl_search_more;
      RelativeLayout rlSearchMore = ViewBindings.findChildViewById(rootView, id);
      if (rlSearchMore == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a SearchResultLayout or a subclass of
      // it.
      return new ViewSearchNewBinding((SearchResultLayout) rootView, ivIcon, listSearchResult,
          llBlackSpace, rlSearchMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
