/*
 * Gives typed access to the frag_text_file layout, a LinearLayout root whose only bound child is a
 * PinnedHeaderExpandableListView. The inflate methods build the tree and call bind, which returns
 * the binding or throws naming the list's id when it is absent.
 */
package com.zennotec.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennotec.im.R;
import com.zennotec.im.view.PinnedHeaderExpandableListView;

public final class FragTextFileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PinnedHeaderExpandableListView lvTextContent;

  private FragTextFileBinding(@NonNull LinearLayout rootView,
      @NonNull PinnedHeaderExpandableListView lvTextContent) {
    this.rootView = rootView;
    this.lvTextContent = lvTextContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragTextFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragTextFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so it returns the inflated root for bind. A
    // true attachToParent adds that root by hand and then requires parent to be non-null.
    View root = inflater.inflate(R.layout.frag_text_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragTextFileBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.lv_text_content;
      PinnedHeaderExpandableListView lvTextContent = ViewBindings.findChildViewById(rootView, id);
      if (lvTextContent == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new FragTextFileBinding((LinearLayout) rootView, lvTextContent);
    }
    // Only lv_text_content can reach here, so the message always ends in id/lv_text_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
