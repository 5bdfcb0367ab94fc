/*
 * Binds the frag_photo_album layout: a LinearLayout root whose views include a back icon, a cancel
 * container, title and right-hand text views, a title bar container, a RecyclerView, and a bottom
 * bar that is an included layout with its own binding. bind looks up seven ids in a fixed order,
 * wrapping the bottom bar's view with LayBottomSendFileBinding.bind as soon as it is found. The
 * first missing id stops the search and is reported in a NullPointerException; otherwise all
 * results go to the private constructor.
 */
package com.zennotec.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennotec.emp.im.base.view.IconFontTextView;
import com.zennotec.emp.im.base.view.TitleBarContainer;
import com.zennotec.im.R;

public final class FragPhotoAlbumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IconFontTextView llBack;

  /**
   * Not a View but a nested binding for the included bottom layout; its views are reached through
   * this object.
   */
  @NonNull
  public final LayBottomSendFileBinding llBottom;

  @NonNull
  public final LinearLayout llCancel;

  @NonNull
  public final RecyclerView rcViewContent;

  @NonNull
  public final TitleBarContainer titleBar;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  /**
   * Argument order must match the call at the end of bind, since some parameters share a type
   * (tvRight and tvTitle are both TextView) and a swap would still compile.
   */
  private FragPhotoAlbumBinding(@NonNull LinearLayout rootView, @NonNull IconFontTextView llBack,
      @NonNull LayBottomSendFileBinding llBottom, @NonNull LinearLayout llCancel,
      @NonNull RecyclerView rcViewContent, @NonNull TitleBarContainer titleBar,
      @NonNull TextView tvRight, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llBack = llBack;
    this.llBottom = llBottom;
    this.llCancel = llCancel;
    this.rcViewContent = rcViewContent;
    this.titleBar = titleBar;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragPhotoAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragPhotoAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frag_photo_album, parent, false);
    // Attaching is done here, not by the inflater, so attachToParent true requires a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragPhotoAlbumBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so breaking out of this block reports the id that failed; with
    // ll_cancel missing, the four later lookups are skipped.
    missingId: {
      id = R.id_2.ll_back;
      IconFontTextView llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id_2.ll_bottom;
      // Taken as a plain View because only the nested binding needs to know the included layout's
      // contents.
      View llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }
      // Built at this point in the sequence, so the nested binding already exists even when a
      // later lookup fails and this whole binding is abandoned by the throw.
      LayBottomSendFileBinding binding_llBottom = LayBottomSendFileBinding.bind(llBottom);

      id = R.id_2.ll_cancel;
      LinearLayout llCancel = ViewBindings.findChildViewById(rootView, id);
      if (llCancel == null) {
        break missingId;
      }

      id = R.id_2.rc_view_content;
      RecyclerView rcViewContent = ViewBindings.findChildViewById(rootView, id);
      if (rcViewContent == null) {
        break missingId;
      }

      id = R.id_2.title_bar;
      TitleBarContainer titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id_2.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id_2.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new FragPhotoAlbumBinding((LinearLayout) rootView, llBack, binding_llBottom, llCancel,
          rcViewContent, titleBar, tvRight, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
