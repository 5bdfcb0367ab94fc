/*
 * Binds the views of the frag_search_child_msg layout, namely the search frame, filter bar, select
 * menu, message list and empty-state icon and text, to typed fields. inflate inflates the layout
 * detached, optionally adds it to a parent, and passes the root to bind, which looks up each child
 * and builds nested bindings for the two included layouts. An instance is returned only when all
 * seven children exist; otherwise bind throws.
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

import com.zennotec.emp.im.base.databinding.IncludeSearchBinding;
import com.zennotec.emp.im.base.view.EmptyRecyclerView;
import com.zennotec.emp.im.base.view.ShareFileSelectMenu;
import com.zennotec.im.R;

public final class FragSearchChildMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout empty;

  /**
   * Binding of the included filter layout, built by IncludeSearchFilterBinding.bind from the
   * include's root, so its inner views are reached through this object.
   */
  @NonNull
  public final IncludeSearchFilterBinding laySearchFilter;

  @NonNull
  public final IncludeSearchBinding laySearchFrame;

  @NonNull
  public final ImageView searchEmptyIcon;

  @NonNull
  public final TextView searchEmptyText;

  @NonNull
  public final ShareFileSelectMenu selectMenu;

  @NonNull
  public final EmptyRecyclerView viewMsgContainer;

  private FragSearchChildMsgBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout empty,
      @NonNull IncludeSearchFilterBinding laySearchFilter,
      @NonNull IncludeSearchBinding laySearchFrame, @NonNull ImageView searchEmptyIcon,
      @NonNull TextView searchEmptyText, @NonNull ShareFileSelectMenu selectMenu,
      @NonNull EmptyRecyclerView viewMsgContainer) {
    this.rootView = rootView;
    this.empty = empty;
    this.laySearchFilter = laySearchFilter;
    this.laySearchFrame = laySearchFrame;
    this.searchEmptyIcon = searchEmptyIcon;
    this.searchEmptyText = searchEmptyText;
    this.selectMenu = selectMenu;
    this.viewMsgContainer = viewMsgContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragSearchChildMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragSearchChildMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view afterwards, so the returned root is the
    // layout root; a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.frag_search_child_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragSearchChildMsgBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks out with id left at the failing id, which the code after the block
    // reports.
    missingId: {
      id = R.id.empty;
      LinearLayout empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.lay_search_filter;
      // Included layouts are first found as plain Views, so a missing include is reported under
      // its own id before any nested binding is built.
      View laySearchFilter = ViewBindings.findChildViewById(rootView, id);
      if (laySearchFilter == null) {
        break missingId;
      }
      // Built only after the include root was found, so the nested bind never receives null.
      IncludeSearchFilterBinding binding_laySearchFilter = IncludeSearchFilterBinding.bind(laySearchFilter);

      id = R.id.lay_search_frame;
      View laySearchFrame = ViewBindings.findChildViewById(rootView, id);
      if (laySearchFrame == null) {
        break missingId;
      }
      IncludeSearchBinding binding_laySearchFrame = IncludeSearchBinding.bind(laySearchFrame);

      id = R.id.search_empty_icon;
      ImageView searchEmptyIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchEmptyIcon == null) {
        break missingId;
      }

      id = R.id.search_empty_text;
      TextView searchEmptyText = ViewBindings.findChildViewById(rootView, id);
      if (searchEmptyText == null) {
        break missingId;
      }

      id = R.id.select_menu;
      ShareFileSelectMenu selectMenu = ViewBindings.findChildViewById(rootView, id);
      if (selectMenu == null) {
        break missingId;
      }

      id = R.id.view_msg_container;
      EmptyRecyclerView viewMsgContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewMsgContainer == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; another root type throws
      // ClassCastException.
      return new FragSearchChildMsgBinding((LinearLayout) rootView, empty, binding_laySearchFilter,
          binding_laySearchFrame, searchEmptyIcon, searchEmptyText, selectMenu, viewMsgContainer);
    }
    // getResourceName gives the qualified name of the failed id, e.g. one ending in select_menu
    // when the select menu is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
