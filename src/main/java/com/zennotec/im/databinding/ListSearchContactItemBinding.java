/*
 * Gives typed access to the views of the list_search_contact_item row, rooted at a LinearLayout.
 * inflate builds the row and hands its root to bind. bind finds four children by id in a fixed
 * order and takes llSearchItem from the root itself. It either returns an instance with every
 * field set or throws, naming the first id it could not find.
 */
package com.zennotec.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennotec.im.R;

/**
 * Instances come only from bind, since the constructor is private, so no field of an instance is
 * null.
 */
public final class ListSearchContactItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHeadPic;

  /**
   * Not found by id: bind sets it to the root, so it is the same object as rootView.
   */
  @NonNull
  public final LinearLayout llSearchItem;

  @NonNull
  public final TextView tvContactName;

  @NonNull
  public final TextView tvDepartName;

  @NonNull
  public final TextView tvSearchMatch;

  private ListSearchContactItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivHeadPic, @NonNull LinearLayout llSearchItem,
      @NonNull TextView tvContactName, @NonNull TextView tvDepartName,
      @NonNull TextView tvSearchMatch) {
    this.rootView = rootView;
    this.ivHeadPic = ivHeadPic;
    this.llSearchItem = llSearchItem;
    this.tvContactName = tvContactName;
    this.tvDepartName = tvDepartName;
    this.tvSearchMatch = tvSearchMatch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListSearchContactItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListSearchContactItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params for the root. Attaching happens by hand below
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.list_search_contact_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListSearchContactItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.iv_head_pic;
      ImageView ivHeadPic = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadPic == null) {
        break missingId;
      }

      // The unchecked cast assigns no id. A root that is not a LinearLayout throws
      // ClassCastException after the iv_head_pic lookup has passed.
      LinearLayout llSearchItem = (LinearLayout) rootView;

      id = R.id.tv_contact_name;
      TextView tvContactName = ViewBindings.findChildViewById(rootView, id);
      if (tvContactName == null) {
        break missingId;
      }

      id = R.id.tv_depart_name;
      TextView tvDepartName = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartName == null) {
        break missingId;
      }

      id = R.id.tv_search_match;
      TextView tvSearchMatch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchMatch == null) {
        break missingId;
      }

      // Reached only if all four lookups found their views.
      return new ListSearchContactItemBinding((LinearLayout) rootView, ivHeadPic, llSearchItem,
          tvContactName, tvDepartName, tvSearchMatch);
    }
    // id holds the failed lookup. For example, if tv_depart_name is absent, the break comes after
    // tv_contact_name succeeded, and the message ends with the package:id/tv_depart_name resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
