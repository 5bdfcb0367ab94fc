/*
 * Wraps the cell_face layout, a LinearLayout root holding an ImageView with id face_img, in a
 * holder. Either inflate overload builds the tree and passes it to bind. bind finds face_img, or
 * throws a NullPointerException naming its resource.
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

public final class CellFaceBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView faceImg;

  private CellFaceBinding(LinearLayout rootView, ImageView faceImg) {
    this.rootView = rootView;
    this.faceImg = faceImg;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static CellFaceBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CellFaceBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The tree is inflated with attachToRoot false, so the inflated root is returned. A true
    // attachToParent needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.cell_face, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CellFaceBinding bind(View rootView) {
    // On a missing view, id holds its resource id for the error message.
    int id;
    missingId: {
      id = R.id_2.face_img;
      ImageView faceImg = ViewBindings.findChildViewById(rootView, id);
      if (faceImg == null) {
        break missingId;
      }

      // The root is cast only after face_img is found; a root that is not a LinearLayout throws a
      // ClassCastException.
      return new CellFaceBinding((LinearLayout) rootView, faceImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
