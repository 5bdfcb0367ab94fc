/*
 * Binds the cell_file_text_child_item layout, a LinearLayout root, to seven required views: a
 * check box in a frame, an icon, a RelativeLayout container, and date, size and title text. The
 * path runs inflate then bind, or bind alone on a tree inflated elsewhere. bind either returns a
 * binding whose fields are all non-null or throws a NullPointerException naming the first missing
 * ID.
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

public final class CellFileTextChildItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final FrameLayout flCheckbox;

  @NonNull
  public final ImageView ivChildIcon;

  @NonNull
  public final RelativeLayout rlRootItem;

  @NonNull
  public final TextView tvChildDate;

  @NonNull
  public final TextView tvChildSize;

  @NonNull
  public final TextView tvChildTitle;

  /**
   * Called only from bind, with views already checked, so the public fields never hold null.
   */
  private CellFileTextChildItemBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkbox,
      @NonNull FrameLayout flCheckbox, @NonNull ImageView ivChildIcon,
      @NonNull RelativeLayout rlRootItem, @NonNull TextView tvChildDate,
      @NonNull TextView tvChildSize, @NonNull TextView tvChildTitle) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.flCheckbox = flCheckbox;
    this.ivChildIcon = ivChildIcon;
    this.rlRootItem = rlRootItem;
    this.tvChildDate = tvChildDate;
    this.tvChildSize = tvChildSize;
    this.tvChildTitle = tvChildTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellFileTextChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellFileTextChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching, then calling addView only when asked, keeps
    // attachment in one place; attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.cell_file_text_child_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellFileTextChildItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each findChildViewById call, so a break leaves the exact failing ID for
    // the message below.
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

      id = R.id_2.iv_child_icon;
      ImageView ivChildIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivChildIcon == null) {
        break missingId;
      }

      // rl_root_item is a RelativeLayout found under rootView, not the root itself, which bind
      // casts separately.
      id = R.id_2.rl_root_item;
      RelativeLayout rlRootItem = ViewBindings.findChildViewById(rootView, id);
      if (rlRootItem == null) {
        break missingId;
      }

      id = R.id_2.tv_child_date;
      TextView tvChildDate = ViewBindings.findChildViewById(rootView, id);
      if (tvChildDate == null) {
        break missingId;
      }

      id = R.id_2.tv_child_size;
      TextView tvChildSize = ViewBindings.findChildViewById(rootView, id);
      if (tvChildSize == null) {
        break missingId;
      }

      id = R.id_2.tv_child_title;
      TextView tvChildTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChildTitle == null) {
        break missingId;
      }

      // All seven lookups passed; the cast requires the inflated root to be a LinearLayout.
      return new CellFileTextChildItemBinding((LinearLayout) rootView, checkbox, flCheckbox,
          ivChildIcon, rlRootItem, tvChildDate, tvChildSize, tvChildTitle);
    }
    // Example: every view is found except tv_child_size. id is R.id_2.tv_child_size,
    // tv_child_title is never looked up, and the exception names the tv_child_size resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
