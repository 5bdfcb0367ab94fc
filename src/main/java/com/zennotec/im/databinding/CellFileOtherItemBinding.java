/*
 * Gives typed access to the seven required views of the cell_file_other_item layout: a check box
 * and its frame, an icon in a frame, the item container, and extension and name text. inflate
 * creates the view tree and defers to bind. bind collects the views by ID and either wraps them
 * with the LinearLayout root or reports the first ID it could not find.
 */
package com.zennotec.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennotec.im.R;

public final class CellFileOtherItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final FrameLayout flCheckbox;

  @NonNull
  public final FrameLayout flFileIcon;

  @NonNull
  public final ImageView ivFileIcon;

  @NonNull
  public final RelativeLayout rlFileItem;

  @NonNull
  public final TextView tvFileExt;

  @NonNull
  public final TextView tvFileName;

  private CellFileOtherItemBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkbox,
      @NonNull FrameLayout flCheckbox, @NonNull FrameLayout flFileIcon,
      @NonNull ImageView ivFileIcon, @NonNull RelativeLayout rlFileItem,
      @NonNull TextView tvFileExt, @NonNull TextView tvFileName) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.flCheckbox = flCheckbox;
    this.flFileIcon = flFileIcon;
    this.ivFileIcon = ivFileIcon;
    this.rlFileItem = rlFileItem;
    this.tvFileExt = tvFileExt;
    this.tvFileName = tvFileName;
  }

  /**
   * Returns the root kept by the constructor, typed as LinearLayout rather than View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellFileOtherItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellFileOtherItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added only when attachToParent is true, which requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.cell_file_other_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellFileOtherItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below, skipping the
    // constructor; id keeps the value of the lookup that failed.
    missingId: {
      id = R.id_2.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id_2.fl_checkbox;
      FrameLayout flCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (flCheckbox == null) {
        break missingId;
      }

      id = R.id_2.fl_file_icon;
      FrameLayout flFileIcon = ViewBindings.findChildViewById(rootView, id);
      if (flFileIcon == null) {
        break missingId;
      }

      id = R.id_2.iv_file_icon;
      ImageView ivFileIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivFileIcon == null) {
        break missingId;
      }

      id = R.id_2.rl_file_item;
      RelativeLayout rlFileItem = ViewBindings.findChildViewById(rootView, id);
      if (rlFileItem == null) {
        break missingId;
      }

      id = R.id_2.tv_file_ext;
      TextView tvFileExt = ViewBindings.findChildViewById(rootView, id);
      if (tvFileExt == null) {
        break missingId;
      }

      id = R.id_2.tv_file_name;
      TextView tvFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvFileName == null) {
        break missingId;
      }

      // Every field is known to be non-null here; the cast assumes the layout's root is a
      // LinearLayout.
      return new CellFileOtherItemBinding((LinearLayout) rootView, checkbox, flCheckbox,
          flFileIcon, ivFileIcon, rlFileItem, tvFileExt, tvFileName);
    }
    // Example: if only tv_file_name is missing, all six earlier lookups pass and id is
    // R.id_2.tv_file_name. The message is the fixed prefix followed by that name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
