/*
 * Binds the edit group avatar menu layout, whose FlexboxLayout root holds three required
 * FlexboxLayout children, to typed fields. inflate creates the layout, optionally adds it to a
 * parent and passes the root to bind. bind looks up cancel, select_album and takePhoto in that
 * order and throws on the first one that is absent.
 */
package com.zennotec.emp.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.zennotec.emp.group.R;

public final class ViewMenuEditGroupAvatarBinding implements ViewBinding {
  @NonNull
  private final FlexboxLayout rootView;

  @NonNull
  public final FlexboxLayout cancel;

  @NonNull
  public final FlexboxLayout selectAlbum;

  @NonNull
  public final FlexboxLayout takePhoto;

  private ViewMenuEditGroupAvatarBinding(@NonNull FlexboxLayout rootView,
      @NonNull FlexboxLayout cancel, @NonNull FlexboxLayout selectAlbum,
      @NonNull FlexboxLayout takePhoto) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.selectAlbum = selectAlbum;
    this.takePhoto = takePhoto;
  }

  @Override
  @NonNull
  public FlexboxLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMenuEditGroupAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMenuEditGroupAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens separately so the returned
    // view is always the inflated root, and a null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.view_menu_edit_group_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMenuEditGroupAvatarBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id_2.cancel;
      FlexboxLayout cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id_2.select_album;
      FlexboxLayout selectAlbum = ViewBindings.findChildViewById(rootView, id);
      if (selectAlbum == null) {
        break missingId;
      }

      // Unlike the other two IDs this one is camel case, so the layout must declare takePhoto with
      // exactly that spelling or bind throws.
      id = R.id_2.takePhoto;
      FlexboxLayout takePhoto = ViewBindings.findChildViewById(rootView, id);
      if (takePhoto == null) {
        break missingId;
      }

      // The unchecked cast assumes the layout root is a FlexboxLayout. Any other root type fails
      // here with ClassCastException even after all three children were found.
      return new ViewMenuEditGroupAvatarBinding((FlexboxLayout) rootView, cancel, selectAlbum,
          takePhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
