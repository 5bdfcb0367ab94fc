/*
 * Holds direct references to the list view and the two text views of the item_msg_merge layout,
 * whose root is a LinearLayout. inflate builds the layout and hands its root to bind. bind looks
 * up each child by id and throws if one is absent, so a returned instance always has all three
 * views.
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
import com.zennotec.im.view.ListViewForScrollView;

/**
 * A view Binding object can inflate XML layout resources and provide direct access to all the
 * views that have IDs in the corresponding layout.
 */
public final class ItemMsgMergeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListViewForScrollView lvMergeItem;

  @NonNull
  public final TextView tvMergeItemCount;

  @NonNull
  public final TextView tvMergeItemTitle;

  private ItemMsgMergeBinding(@NonNull LinearLayout rootView,
      @NonNull ListViewForScrollView lvMergeItem, @NonNull TextView tvMergeItemCount,
      @NonNull TextView tvMergeItemTitle) {
    this.rootView = rootView;
    this.lvMergeItem = lvMergeItem;
    this.tvMergeItemCount = tvMergeItemCount;
    this.tvMergeItemTitle = tvMergeItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsgMergeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgMergeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root to the parent afterwards; passing attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_msg_merge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgMergeBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each lookup stores its id before searching, so a break leaves id set to the
    // first missing view for the error below.
    missingId: {
      id = R.id_2.lv_merge_item;
      ListViewForScrollView lvMergeItem = ViewBindings.findChildViewById(rootView, id);
      if (lvMergeItem == null) {
        break missingId;
      }

      id = R.id_2.tv_merge_item_count;
      TextView tvMergeItemCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMergeItemCount == null) {
        break missingId;
      }

      id = R.id_2.tv_merge_item_title;
      TextView tvMergeItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMergeItemTitle == null) {
        break missingId;
      }

      // The cast assumes the root is the layout's LinearLayout; any other root type throws
      // ClassCastException.
      return new ItemMsgMergeBinding((LinearLayout) rootView, lvMergeItem, tvMergeItemCount,
          tvMergeItemTitle);
    }
    // Turns the numeric id into its resource name so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
