/*
 * Gives typed access to the item_chatting_input layout, a LinearLayout root with an ImageView, a
 * nested LinearLayout, an IconFontTextView and a TextView. Inflating builds the tree and passes
 * its root to bind. bind looks up all four children by id in order and either returns the binding
 * or throws naming the first one absent.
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

import com.zennotec.emp.im.base.view.IconFontTextView;
import com.zennotec.im.R;

public final class ItemChattingInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final LinearLayout imgContainer;

  @NonNull
  public final IconFontTextView iv;

  @NonNull
  public final TextView tv;

  private ItemChattingInputBinding(@NonNull LinearLayout rootView, @NonNull ImageView img,
      @NonNull LinearLayout imgContainer, @NonNull IconFontTextView iv, @NonNull TextView tv) {
    this.rootView = rootView;
    this.img = img;
    this.imgContainer = imgContainer;
    this.iv = iv;
    this.tv = tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChattingInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChattingInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the inflated root for bind. A true
    // attachToParent adds that root by hand and then requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_chatting_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChattingInputBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id, which is reported below.
    int id;
    // id is updated before every lookup. So if img is found but imgContainer is absent, id is
    // R.id.imgContainer and the remaining two lookups are skipped.
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.imgContainer;
      LinearLayout imgContainer = ViewBindings.findChildViewById(rootView, id);
      if (imgContainer == null) {
        break missingId;
      }

      id = R.id.iv;
      IconFontTextView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; a different root type throws ClassCastException.
      return new ItemChattingInputBinding((LinearLayout) rootView, img, imgContainer, iv, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
