/*
 * Holds typed references to the frag_group_avatar layout: two IconFontTextView controls, an
 * ImageView, a LinearLayout, a TitleBarContainer and a TextView, under a RelativeLayout root. The
 * root type differs from that of the layouts around it, so getRoot and the cast in bind use
 * RelativeLayout. Both inflate overloads hand the inflated root to bind, which checks each of the
 * six ids in turn. It builds the object only when every view is present.
 */
package com.zennotec.emp.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennotec.emp.group.R;
import com.zennotec.emp.im.base.view.IconFontTextView;
import com.zennotec.emp.im.base.view.TitleBarContainer;

public final class FragGroupAvatarBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout; bind fails with ClassCastException if given a root of any other type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * btnBack and btnMore share the IconFontTextView type and differ only by id.
   */
  @NonNull
  public final IconFontTextView btnBack;

  @NonNull
  public final IconFontTextView btnMore;

  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TitleBarContainer titleBar;

  @NonNull
  public final TextView tvTitle;

  private FragGroupAvatarBinding(@NonNull RelativeLayout rootView,
      @NonNull IconFontTextView btnBack, @NonNull IconFontTextView btnMore,
      @NonNull ImageView imgAvatar, @NonNull LinearLayout llContent,
      @NonNull TitleBarContainer titleBar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnMore = btnMore;
    this.imgAvatar = imgAvatar;
    this.llContent = llContent;
    this.titleBar = titleBar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragGroupAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so no layout params come from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragGroupAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params; adding to it happens in the next step and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.frag_group_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragGroupAvatarBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup being tried, so a break carries the missing view's id
    // out of the block; lookups run from btn_back to tv_title.
    missingId: {
      id = R.id_2.btn_back;
      IconFontTextView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id_2.btn_more;
      IconFontTextView btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id_2.img_avatar;
      ImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id_2.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id_2.title_bar;
      TitleBarContainer titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id_2.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all six views exist under the root.
      return new FragGroupAvatarBinding((RelativeLayout) rootView, btnBack, btnMore, imgAvatar,
          llContent, titleBar, tvTitle);
    }
    // Example: if btn_more is absent, btn_back was found first, id holds R.id_2.btn_more, and the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
