/*
 * Binds the top-bar layout: two image views, a left LinearLayout, three text views and a
 * RelativeLayout, all looked up by id under one root. Unlike the empty-list binding, inflate
 * always attaches the layout to a given parent and then binds from that parent. As a result,
 * getRoot returns the caller's container rather than a view declared in the layout itself.
 */
package cn.talrira.emp.contacts.external.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.talrira.emp.contacts.external.R;

public final class ContactTopbarBinding implements ViewBinding {
  /**
   * Holds whatever view bind was given; after inflate this is the caller's parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView topIvLeft;

  @NonNull
  public final ImageView topIvRight;

  @NonNull
  public final LinearLayout topRlLeft;

  @NonNull
  public final TextView topTvLeft;

  @NonNull
  public final TextView topTvRight;

  @NonNull
  public final TextView topTvTitle;

  @NonNull
  public final RelativeLayout topView;

  private ContactTopbarBinding(@NonNull View rootView, @NonNull ImageView topIvLeft,
      @NonNull ImageView topIvRight, @NonNull LinearLayout topRlLeft, @NonNull TextView topTvLeft,
      @NonNull TextView topTvRight, @NonNull TextView topTvTitle,
      @NonNull RelativeLayout topView) {
    this.rootView = rootView;
    this.topIvLeft = topIvLeft;
    this.topIvRight = topIvRight;
    this.topRlLeft = topRlLeft;
    this.topTvLeft = topTvLeft;
    this.topTvRight = topTvRight;
    this.topTvTitle = topTvTitle;
    this.topView = topView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactTopbarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the layout is added straight into it; a null parent is
    // rejected before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent, and bind then searches for every
    // id from the parent down.
    inflater.inflate(R.layout.contact_topbar, parent);
    return bind(parent);
  }

  @NonNull
  public static ContactTopbarBinding bind(@NonNull View rootView) {
    int id;
    // Seven ids are checked in declaration order; the first absent one ends the block, and its
    // resource name goes into the NullPointerException.
    missingId: {
      id = R.id.top_iv_left;
      ImageView topIvLeft = ViewBindings.findChildViewById(rootView, id);
      if (topIvLeft == null) {
        break missingId;
      }

      id = R.id.top_iv_right;
      ImageView topIvRight = ViewBindings.findChildViewById(rootView, id);
      if (topIvRight == null) {
        break missingId;
      }

      id = R.id.top_rl_left;
      LinearLayout topRlLeft = ViewBindings.findChildViewById(rootView, id);
      if (topRlLeft == null) {
        break missingId;
      }

      id = R.id.top_tv_left;
      TextView topTvLeft = ViewBindings.findChildViewById(rootView, id);
      if (topTvLeft == null) {
        break missingId;
      }

      id = R.id.top_tv_right;
      TextView topTvRight = ViewBindings.findChildViewById(rootView, id);
      if (topTvRight == null) {
        break missingId;
      }

      id = R.id.top_tv_title;
      TextView topTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (topTvTitle == null) {
        break missingId;
      }

      id = R.id.top_view;
      RelativeLayout topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      return new ContactTopbarBinding(rootView, topIvLeft, topIvRight, topRlLeft, topTvLeft,
          topTvRight, topTvTitle, topView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
