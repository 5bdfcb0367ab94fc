/*
 * Binds the aty_msg_search layout: a ConstraintLayout root, an included search frame wrapped in
 * its own IncludeSearchBinding, and a Space. bind looks up the two children in order and stops at
 * the first one that is missing, throwing with its resource name. Both inflate overloads end in
 * bind.
 */
package com.zennotec.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennotec.emp.im.base.databinding.IncludeSearchBinding;
import com.zennotec.im.R;

public final class AtyMsgSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the nested binding for the included search layout, not the raw view; that layout's
   * children are reached through it.
   */
  @NonNull
  public final IncludeSearchBinding laySearchFrame;

  @NonNull
  public final Space space;

  private AtyMsgSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeSearchBinding laySearchFrame, @NonNull Space space) {
    this.rootView = rootView;
    this.laySearchFrame = laySearchFrame;
    this.space = space;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AtyMsgSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtyMsgSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root for bind; the parent only supplies layout params.
    // A true attachToParent needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.aty_msg_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtyMsgSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the lookup in progress. If lay_search_frame is missing, the break leaves id at
    // that ID and the space lookup never runs.
    missingId: {
      id = R.id_2.lay_search_frame;
      View laySearchFrame = ViewBindings.findChildViewById(rootView, id);
      if (laySearchFrame == null) {
        break missingId;
      }
      // IncludeSearchBinding.bind runs before the space check, so it runs even when space turns
      // out to be missing.
      IncludeSearchBinding binding_laySearchFrame = IncludeSearchBinding.bind(laySearchFrame);

      id = R.id_2.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new AtyMsgSearchBinding((ConstraintLayout) rootView, binding_laySearchFrame, space);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
