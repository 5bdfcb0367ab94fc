/*
 * Binds the cell_file_photo_item layout, whose root is a RelativeLayout, to four required views: a
 * check box, two frames and an icon. inflate and bind work as a pair: inflate builds the tree and
 * optionally attaches it, then bind finds each view by ID and throws on the first that is absent.
 */
package com.zennotec.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennotec.im.R;

public final class CellFilePhotoItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final FrameLayout flPhotoCheck;

  @NonNull
  public final FrameLayout flPhotoIcon;

  @NonNull
  public final ImageView ivPhotoIcon;

  /**
   * The root is kept as a RelativeLayout, the type getRoot returns.
   */
  private CellFilePhotoItemBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox checkbox,
      @NonNull FrameLayout flPhotoCheck, @NonNull FrameLayout flPhotoIcon,
      @NonNull ImageView ivPhotoIcon) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.flPhotoCheck = flPhotoCheck;
    this.flPhotoIcon = flPhotoIcon;
    this.ivPhotoIcon = ivPhotoIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellFilePhotoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellFilePhotoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is left to the check that follows, so the
    // root is added at most once.
    View root = inflater.inflate(R.layout.cell_file_photo_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellFilePhotoItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order matters only for the error: lookups stop at the first null, and id then names that
    // view.
    missingId: {
      id = R.id_2.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id_2.fl_photo_check;
      FrameLayout flPhotoCheck = ViewBindings.findChildViewById(rootView, id);
      if (flPhotoCheck == null) {
        break missingId;
      }

      id = R.id_2.fl_photo_icon;
      FrameLayout flPhotoIcon = ViewBindings.findChildViewById(rootView, id);
      if (flPhotoIcon == null) {
        break missingId;
      }

      id = R.id_2.iv_photo_icon;
      ImageView ivPhotoIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPhotoIcon == null) {
        break missingId;
      }

      // Runs once all four views are found; the cast fails if the root is not a RelativeLayout.
      return new CellFilePhotoItemBinding((RelativeLayout) rootView, checkbox, flPhotoCheck,
          flPhotoIcon, ivPhotoIcon);
    }
    // Example: checkbox is present but fl_photo_check is absent, so id is R.id_2.fl_photo_check,
    // whose resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
