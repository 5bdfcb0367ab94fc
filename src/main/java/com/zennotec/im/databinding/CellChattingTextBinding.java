/*
 * Wraps the cell_chatting_text layout, a LinearLayout root holding a TextView with id
 * tv_chat_content, in a holder. Either inflate overload builds the tree and passes it to bind.
 * bind finds the text view, or throws a NullPointerException naming its resource. The root is
 * reached only through getRoot.
 */
package com.zennotec.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennotec.im.R;

public final class CellChattingTextBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView tvChatContent;

  private CellChattingTextBinding(LinearLayout rootView, TextView tvChatContent) {
    this.rootView = rootView;
    this.tvChatContent = tvChatContent;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static CellChattingTextBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CellChattingTextBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The tree is inflated with attachToRoot false, so the new root comes back for bind. A true
    // attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.cell_chatting_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CellChattingTextBinding bind(View rootView) {
    // On a missing view, id holds its resource id for the error message.
    int id;
    missingId: {
      id = R.id_2.tv_chat_content;
      TextView tvChatContent = ViewBindings.findChildViewById(rootView, id);
      if (tvChatContent == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws a ClassCastException here, after
      // the text view has been found.
      return new CellChattingTextBinding((LinearLayout) rootView, tvChatContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
