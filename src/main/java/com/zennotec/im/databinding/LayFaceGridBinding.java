/*
 * Binds the lay_face_grid layout, a LinearLayout root holding one required GridView, using the
 * same pattern of inflate delegating to bind.
 */
package com.zennotec.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennotec.im.R;

public final class LayFaceGridBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridView faceGrid;

  private LayFaceGridBinding(@NonNull LinearLayout rootView, @NonNull GridView faceGrid) {
    this.rootView = rootView;
    this.faceGrid = faceGrid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayFaceGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayFaceGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lay_face_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayFaceGridBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If no view under the root has face_grid, control leaves the block with id still set, and
      // bind throws a NullPointerException whose message holds the resource name. A root that is
      // not a LinearLayout fails instead on the cast below.
      id = R.id_2.face_grid;
      GridView faceGrid = ViewBindings.findChildViewById(rootView, id);
      if (faceGrid == null) {
        break missingId;
      }

      return new LayFaceGridBinding((LinearLayout) rootView, faceGrid);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
