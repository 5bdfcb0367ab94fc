/*
 * Gives typed access to the frag_video_file layout, a LinearLayout root with one bound
 * RecyclerView. Inflating builds the tree and hands its root to bind. bind looks up the
 * RecyclerView by id and returns the binding, or throws a NullPointerException naming the id when
 * the view is absent.
 */
package com.zennotec.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennotec.im.R;

public final class FragVideoFileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcViewContent;

  private FragVideoFileBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcViewContent) {
    this.rootView = rootView;
    this.rcViewContent = rcViewContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragVideoFileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout attributes on the XML root are not turned into layout
    // parameters and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragVideoFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frag_video_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragVideoFileBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // This is the only id assigned, so any failure reported below names rc_view_content.
      id = R.id.rc_view_content;
      RecyclerView rcViewContent = ViewBindings.findChildViewById(rootView, id);
      if (rcViewContent == null) {
        break missingId;
      }

      // The root itself is cast, so a layout whose root is not a LinearLayout fails here with
      // ClassCastException.
      return new FragVideoFileBinding((LinearLayout) rootView, rcViewContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
