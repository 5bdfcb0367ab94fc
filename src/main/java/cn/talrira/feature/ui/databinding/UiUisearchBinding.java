/*
 * Binds the search bar layout, whose ConstraintLayout root holds left, middle and right menu
 * containers, a right_linear LinearLayout, a RelativeLayout content area and a ClickableEditText.
 * Both inflate overloads pass the inflated root to bind. bind looks up each child in a fixed
 * order, takes uiSearchContainer from the root itself, and throws a NullPointerException naming
 * the first ID that is absent. A returned binding holds every view, and uiSearchContainer and
 * getRoot() are the same object.
 */
package cn.talrira.feature.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.talrira.feature.ui.R;
import cn.talrira.feature.ui.components.base.ClickableEditText;

public final class UiUisearchBinding implements ViewBinding {
  /**
   * Shared with uiSearchContainer; both refer to the one root view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout leftMenuContainer;

  @NonNull
  public final LinearLayout middleMenuContainer;

  @NonNull
  public final RelativeLayout rcContentSearch;

  @NonNull
  public final LinearLayout rightLinear;

  @NonNull
  public final LinearLayout rightMenuContainer;

  /**
   * Not looked up: bind assigns the root here, so it cannot be a separate container inside the
   * layout.
   */
  @NonNull
  public final ConstraintLayout uiSearchContainer;

  /**
   * Type comes from this module's components package, so the layout must declare this exact class
   * for the lookup to return it.
   */
  @NonNull
  public final ClickableEditText uiSearchPlaceholderEditext;

  private UiUisearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout leftMenuContainer, @NonNull LinearLayout middleMenuContainer,
      @NonNull RelativeLayout rcContentSearch, @NonNull LinearLayout rightLinear,
      @NonNull LinearLayout rightMenuContainer, @NonNull ConstraintLayout uiSearchContainer,
      @NonNull ClickableEditText uiSearchPlaceholderEditext) {
    this.rootView = rootView;
    this.leftMenuContainer = leftMenuContainer;
    this.middleMenuContainer = middleMenuContainer;
    this.rcContentSearch = rcContentSearch;
    this.rightLinear = rightLinear;
    this.rightMenuContainer = rightMenuContainer;
    this.uiSearchContainer = uiSearchContainer;
    this.uiSearchPlaceholderEditext = uiSearchPlaceholderEditext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiUisearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root carries no container layout params until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiUisearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always off during inflation and done by the addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.ui_uisearch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiUisearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Setting id before each lookup keeps the failing ID available after a break. If
      // rc_content_search is missing, id holds R.id.rc_content_search and the later lookups never
      // run.
      id = R.id.left_menu_container;
      LinearLayout leftMenuContainer = ViewBindings.findChildViewById(rootView, id);
      if (leftMenuContainer == null) {
        break missingId;
      }

      id = R.id.middle_menu_container;
      LinearLayout middleMenuContainer = ViewBindings.findChildViewById(rootView, id);
      if (middleMenuContainer == null) {
        break missingId;
      }

      id = R.id.rc_content_search;
      RelativeLayout rcContentSearch = ViewBindings.findChildViewById(rootView, id);
      if (rcContentSearch == null) {
        break missingId;
      }

      id = R.id.right_linear;
      LinearLayout rightLinear = ViewBindings.findChildViewById(rootView, id);
      if (rightLinear == null) {
        break missingId;
      }

      id = R.id.right_menu_container;
      LinearLayout rightMenuContainer = ViewBindings.findChildViewById(rootView, id);
      if (rightMenuContainer == null) {
        break missingId;
      }

      // This step does not touch id, because a cast cannot return null. A root that is not a
      // ConstraintLayout throws a ClassCastException here, before the edit text is checked.
      ConstraintLayout uiSearchContainer = (ConstraintLayout) rootView;

      // Last lookup; if it fails, the exception names the edit text even though every earlier view
      // was found.
      id = R.id.ui_search_placeholder_editext;
      ClickableEditText uiSearchPlaceholderEditext = ViewBindings.findChildViewById(rootView, id);
      if (uiSearchPlaceholderEditext == null) {
        break missingId;
      }

      return new UiUisearchBinding((ConstraintLayout) rootView, leftMenuContainer,
          middleMenuContainer, rcContentSearch, rightLinear, rightMenuContainer,
          uiSearchContainer, uiSearchPlaceholderEditext);
    }
    // Only a break reaches this point; the resource name makes the missing view identifiable in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
