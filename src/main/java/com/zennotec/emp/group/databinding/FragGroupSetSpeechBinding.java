/*
 * Binds the group speech-setting screen layout to typed views. inflate() builds the tree from
 * R.layout.frag_group_set_speech and hands it to bind(). bind() looks up four
 * UITableViewCellStyleGroup rows and one TitleBar by id, and throws if any is missing. getRoot()
 * returns the ConstraintLayout root.
 */
package com.zennotec.emp.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.talrira.feature.ui.components.UITableViewCellStyleGroup;

import com.zennotec.emp.group.R;
import com.zennotec.emp.im.base.view.TitleBar;

public final class FragGroupSetSpeechBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UITableViewCellStyleGroup all;

  @NonNull
  public final UITableViewCellStyleGroup ownerManager;

  @NonNull
  public final UITableViewCellStyleGroup select;

  @NonNull
  public final TitleBar tbTitle;

  @NonNull
  public final UITableViewCellStyleGroup unselect;

  /**
   * Private, so instances come only from bind() after all five lookups have returned non-null
   * views.
   */
  private FragGroupSetSpeechBinding(@NonNull ConstraintLayout rootView,
      @NonNull UITableViewCellStyleGroup all, @NonNull UITableViewCellStyleGroup ownerManager,
      @NonNull UITableViewCellStyleGroup select, @NonNull TitleBar tbTitle,
      @NonNull UITableViewCellStyleGroup unselect) {
    this.rootView = rootView;
    this.all = all;
    this.ownerManager = ownerManager;
    this.select = select;
    this.tbTitle = tbTitle;
    this.unselect = unselect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, leaving attachment to the caller.
   */
  @NonNull
  public static FragGroupSetSpeechBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates detached and adds the root only when attachToParent is true; parent must then
   * be non-null, or addView throws a NullPointerException.
   */
  @NonNull
  public static FragGroupSetSpeechBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frag_group_set_speech, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The five ids are checked in order and the first null ends the search. For example, if all and
   * owner_manager exist but select does not, the error names select, and tb_title and unselect are
   * never looked up.
   */
  @NonNull
  public static FragGroupSetSpeechBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id_2.all;
      UITableViewCellStyleGroup all = ViewBindings.findChildViewById(rootView, id);
      if (all == null) {
        break missingId;
      }

      id = R.id_2.owner_manager;
      UITableViewCellStyleGroup ownerManager = ViewBindings.findChildViewById(rootView, id);
      if (ownerManager == null) {
        break missingId;
      }

      id = R.id_2.select;
      UITableViewCellStyleGroup select = ViewBindings.findChildViewById(rootView, id);
      if (select == null) {
        break missingId;
      }

      id = R.id_2.tb_title;
      TitleBar tbTitle = ViewBindings.findChildViewById(rootView, id);
      if (tbTitle == null) {
        break missingId;
      }

      id = R.id_2.unselect;
      UITableViewCellStyleGroup unselect = ViewBindings.findChildViewById(rootView, id);
      if (unselect == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a root that is not a
      // ConstraintLayout throws a ClassCastException here instead of the missing-view error.
      return new FragGroupSetSpeechBinding((ConstraintLayout) rootView, all, ownerManager, select,
          tbTitle, unselect);
    }
    // Only a break reaches this line, so id is the failed lookup's resource, turned into a name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
