/*
 * Binds the frag_photo_file layout, a LinearLayout root holding one RecyclerView, to typed fields.
 * inflate creates the tree and passes it to bind, which finds the list by id or throws
 * NullPointerException naming the missing id.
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

public final class FragPhotoFileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcViewContent;

  /**
   * Private; bind is the only place that creates an instance.
   */
  private FragPhotoFileBinding(@NonNull LinearLayout rootView,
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
  public static FragPhotoFileBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the inflater has no container to take layout
    // params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragPhotoFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given; attachToParent true with a null parent
    // cannot reach addView safely.
    View root = inflater.inflate(R.layout.frag_photo_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragPhotoFileBinding bind(@NonNull View rootView) {
    int id;
    // On a failed lookup, control breaks to the throw after this block with id still set.
    missingId: {
      id = R.id_2.rc_view_content;
      RecyclerView rcViewContent = ViewBindings.findChildViewById(rootView, id);
      if (rcViewContent == null) {
        break missingId;
      }

      // Fails with ClassCastException if frag_photo_file's root is not a LinearLayout.
      return new FragPhotoFileBinding((LinearLayout) rootView, rcViewContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
