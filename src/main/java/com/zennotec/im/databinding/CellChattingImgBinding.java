/*
 * Wraps the cell_chatting_img layout, a LinearLayout root holding an ImageView with id
 * iv_chat_picture, in a holder with typed fields. Either inflate overload builds the tree and
 * passes it to bind, which finds the image and throws a NullPointerException naming its resource
 * if it is absent.
 */
package com.zennotec.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennotec.im.R;

public final class CellChattingImgBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView ivChatPicture;

  /**
   * The root itself, the same object getRoot returns; it is not looked up by id.
   */
  public final LinearLayout layChatPicture;

  private CellChattingImgBinding(LinearLayout rootView, ImageView ivChatPicture,
      LinearLayout layChatPicture) {
    this.rootView = rootView;
    this.ivChatPicture = ivChatPicture;
    this.layChatPicture = layChatPicture;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static CellChattingImgBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CellChattingImgBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The tree is inflated with attachToRoot false, so the new root comes back for bind. A true
    // attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.cell_chatting_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CellChattingImgBinding bind(View rootView) {
    // On a missing view, id holds its resource id for the error message.
    int id;
    missingId: {
      id = R.id_2.iv_chat_picture;
      ImageView ivChatPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivChatPicture == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws a ClassCastException.
      LinearLayout layChatPicture = (LinearLayout) rootView;

      return new CellChattingImgBinding((LinearLayout) rootView, ivChatPicture, layChatPicture);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
