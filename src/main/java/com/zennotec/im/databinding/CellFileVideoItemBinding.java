/*
 * Binds the cell_file_video_item layout, rooted at a RelativeLayout, to four required views: a
 * check box, its frame, an icon and duration text. Creation goes through inflate, which then calls
 * bind, or through bind directly. bind fetches the views by ID in order and throws at the first
 * one that is absent.
 */
package com.zennotec.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennotec.im.R;

public final class CellFileVideoItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final FrameLayout flVideoCheck;

  @NonNull
  public final ImageView ivVideoIcon;

  @NonNull
  public final TextView tvDuration;

  /**
   * Reachable only through bind, so every argument has passed a null check.
   */
  private CellFileVideoItemBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox checkbox,
      @NonNull FrameLayout flVideoCheck, @NonNull ImageView ivVideoIcon,
      @NonNull TextView tvDuration) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.flVideoCheck = flVideoCheck;
    this.ivVideoIcon = ivVideoIcon;
    this.tvDuration = tvDuration;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellFileVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left unattached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellFileVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; the addView below runs only when attachToParent is true, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.cell_file_video_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellFileVideoItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id changes before each lookup, so whichever lookup breaks leaves its own ID in id.
    missingId: {
      id = R.id_2.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id_2.fl_video_check;
      FrameLayout flVideoCheck = ViewBindings.findChildViewById(rootView, id);
      if (flVideoCheck == null) {
        break missingId;
      }

      id = R.id_2.iv_video_icon;
      ImageView ivVideoIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoIcon == null) {
        break missingId;
      }

      id = R.id_2.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      return new CellFileVideoItemBinding((RelativeLayout) rootView, checkbox, flVideoCheck,
          ivVideoIcon, tvDuration);
    }
    // Example: only tv_duration is missing, so the first three lookups pass and the message names
    // the R.id_2.tv_duration resource in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
