/*
 * Gives typed access to the cell_chatting_cite layout: a LinearLayout root with a quote content
 * FrameLayout, a TextView ivChatCiteX, and two LinearLayouts, llChatReply and llQuoteContain. Both
 * inflate overloads hand the root to bind. bind finds the four children by id in a fixed order and
 * builds the binding only when all are present. Otherwise it throws NullPointerException naming
 * the first missing id.
 */
package com.zennotec.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennotec.im.R;

public final class CellChattingCiteBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it receives to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flQuoteContent;

  /**
   * Typed as TextView despite its prefix; the element with this id must be a TextView or subclass,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView ivChatCiteX;

  @NonNull
  public final LinearLayout llChatReply;

  @NonNull
  public final LinearLayout llQuoteContain;

  /**
   * Private, so instances come only from bind, after each child has been checked for null.
   */
  private CellChattingCiteBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flQuoteContent, @NonNull TextView ivChatCiteX,
      @NonNull LinearLayout llChatReply, @NonNull LinearLayout llQuoteContain) {
    this.rootView = rootView;
    this.flQuoteContent = flQuoteContent;
    this.ivChatCiteX = ivChatCiteX;
    this.llChatReply = llChatReply;
    this.llQuoteContain = llQuoteContain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellChattingCiteBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root's XML layout params are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellChattingCiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.cell_chatting_cite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellChattingCiteBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Children are resolved among the descendants of rootView in this order, and the first null
      // stops the search: if fl_quote_content and ll_chat_reply are both missing, only
      // fl_quote_content is reported.
      id = R.id_2.fl_quote_content;
      FrameLayout flQuoteContent = ViewBindings.findChildViewById(rootView, id);
      if (flQuoteContent == null) {
        break missingId;
      }

      id = R.id_2.iv_chat_cite_x;
      TextView ivChatCiteX = ViewBindings.findChildViewById(rootView, id);
      if (ivChatCiteX == null) {
        break missingId;
      }

      id = R.id_2.ll_chat_reply;
      LinearLayout llChatReply = ViewBindings.findChildViewById(rootView, id);
      if (llChatReply == null) {
        break missingId;
      }

      id = R.id_2.ll_quote_contain;
      LinearLayout llQuoteContain = ViewBindings.findChildViewById(rootView, id);
      if (llQuoteContain == null) {
        break missingId;
      }

      // Only reached after all four lookups succeed; a root that is not a LinearLayout fails at
      // this cast.
      return new CellChattingCiteBinding((LinearLayout) rootView, flQuoteContent, ivChatCiteX,
          llChatReply, llQuoteContain);
    }
    // id holds the first missing view's id, and getResourceName turns it into its full
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
