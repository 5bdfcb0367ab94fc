/*
 * Holds typed references to the views of the list_chatting_item_system row layout: a time header
 * and a content text, each inside its own LinearLayout. The inflate overloads build the view tree
 * and then call bind, which checks four child ids and constructs the holder. All references are
 * final, and the root also serves as the layAllViewSystem field.
 */
package com.zennotec.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennotec.im.R;

public final class ListChattingItemSystemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set to the root view itself in bind, not found by id.
   */
  @NonNull
  public final LinearLayout layAllViewSystem;

  @NonNull
  public final LinearLayout layItemContent;

  @NonNull
  public final LinearLayout layItemTime;

  @NonNull
  public final TextView tvItemContent;

  @NonNull
  public final TextView tvItemTime;

  private ListChattingItemSystemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layAllViewSystem, @NonNull LinearLayout layItemContent,
      @NonNull LinearLayout layItemTime, @NonNull TextView tvItemContent,
      @NonNull TextView tvItemTime) {
    this.rootView = rootView;
    this.layAllViewSystem = layAllViewSystem;
    this.layItemContent = layItemContent;
    this.layItemTime = layItemTime;
    this.tvItemContent = tvItemContent;
    this.tvItemTime = tvItemTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListChattingItemSystemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root keeps no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListChattingItemSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the addView call below rather than by the inflater. Passing
    // attachToParent true with a null parent fails at that call.
    View root = inflater.inflate(R.layout.list_chatting_item_system, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListChattingItemSystemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which the error below reports.
    int id;
    missingId: {
      // The cast is the first step, so a root of the wrong type throws ClassCastException before
      // any id is checked. Every break comes after id has been assigned, so id is always set when
      // it is read below.
      LinearLayout layAllViewSystem = (LinearLayout) rootView;

      id = R.id.lay_item_content;
      LinearLayout layItemContent = ViewBindings.findChildViewById(rootView, id);
      if (layItemContent == null) {
        break missingId;
      }

      // If lay_item_content is present but this view is not, the error names lay_item_time. Later
      // checks do not run.
      id = R.id.lay_item_time;
      LinearLayout layItemTime = ViewBindings.findChildViewById(rootView, id);
      if (layItemTime == null) {
        break missingId;
      }

      id = R.id.tv_item_content;
      TextView tvItemContent = ViewBindings.findChildViewById(rootView, id);
      if (tvItemContent == null) {
        break missingId;
      }

      id = R.id.tv_item_time;
      TextView tvItemTime = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTime == null) {
        break missingId;
      }

      return new ListChattingItemSystemBinding((LinearLayout) rootView, layAllViewSystem,
          layItemContent, layItemTime, tvItemContent, tvItemTime);
    }
    // getResourceName turns the numeric id into a package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
