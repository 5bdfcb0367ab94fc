/*
 * Binds the frag_photo_item layout: a RelativeLayout root whose views include a title checkbox, a
 * back icon, a selection container, a title bar container, a title text, a ViewPager, and a bottom
 * bar from an included layout with its own binding. inflate builds the tree and passes it to bind,
 * which resolves seven ids in a fixed order. The bottom bar's view is wrapped by
 * LayBottomSendFileBinding.bind as soon as it is found. The first id not found ends the search
 * with a NullPointerException naming it; otherwise the constructor receives every view.
 */
package com.zennotec.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.zennotec.emp.im.base.view.IconFontTextView;
import com.zennotec.emp.im.base.view.TitleBarContainer;
import com.zennotec.im.R;

public final class FragPhotoItemBinding implements ViewBinding {
  /**
   * The root here is a RelativeLayout, so getRoot returns that type and bind casts to it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox checkboxTitle;

  @NonNull
  public final IconFontTextView llBack;

  /**
   * A nested binding for the included bottom layout rather than a View.
   */
  @NonNull
  public final LayBottomSendFileBinding llBottom;

  @NonNull
  public final LinearLayout llSelected;

  @NonNull
  public final TitleBarContainer titleBar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager vpContent;

  /**
   * Private; bind passes the views in this order, and mixing up same-typed arguments would still
   * compile.
   */
  private FragPhotoItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox checkboxTitle, @NonNull IconFontTextView llBack,
      @NonNull LayBottomSendFileBinding llBottom, @NonNull LinearLayout llSelected,
      @NonNull TitleBarContainer titleBar, @NonNull TextView tvTitle, @NonNull ViewPager vpContent) {
    this.rootView = rootView;
    this.checkboxTitle = checkboxTitle;
    this.llBack = llBack;
    this.llBottom = llBottom;
    this.llSelected = llSelected;
    this.titleBar = titleBar;
    this.tvTitle = tvTitle;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragPhotoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragPhotoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frag_photo_item, parent, false);
    // The inflater was told not to attach, so attaching happens here and needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragPhotoItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is checkbox_title, ll_back, ll_bottom, ll_selected, title_bar, tv_title,
    // vp_content; an error naming vp_content therefore means the six before it were all found.
    missingId: {
      id = R.id_2.checkbox_title;
      CheckBox checkboxTitle = ViewBindings.findChildViewById(rootView, id);
      if (checkboxTitle == null) {
        break missingId;
      }

      id = R.id_2.ll_back;
      IconFontTextView llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id_2.ll_bottom;
      // Fetched as a plain View; its concrete type matters only to the nested binding.
      View llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }
      // Created before the remaining lookups, so it exists even if a later one fails and the throw
      // discards it.
      LayBottomSendFileBinding binding_llBottom = LayBottomSendFileBinding.bind(llBottom);

      id = R.id_2.ll_selected;
      LinearLayout llSelected = ViewBindings.findChildViewById(rootView, id);
      if (llSelected == null) {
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

      id = R.id_2.vp_content;
      ViewPager vpContent = ViewBindings.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      // The root view must be a RelativeLayout or this cast throws ClassCastException.
      return new FragPhotoItemBinding((RelativeLayout) rootView, checkboxTitle, llBack,
          binding_llBottom, llSelected, titleBar, tvTitle, vpContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
