/*
 * Exposes the nine required child views of the cell_file_music_item layout as public final fields
 * beside a LinearLayout root. Among them are a check box with its frame, an icon, and name, date
 * and size text. Views come from inflate, which inflates and may attach, or from bind on a view
 * already inflated. bind returns a full binding or throws on the first missing ID.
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

public final class CellFileMusicItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final FrameLayout flCheckbox;

  @NonNull
  public final FrameLayout flMusicIcon;

  @NonNull
  public final ImageView ivMusicIcon;

  @NonNull
  public final LinearLayout llMusicName;

  @NonNull
  public final RelativeLayout rlMusicItem;

  @NonNull
  public final TextView tvMusicDate;

  @NonNull
  public final TextView tvMusicName;

  @NonNull
  public final TextView tvMusicSize;

  /**
   * Stores the references exactly as bind found them; no view is created or changed here.
   */
  private CellFileMusicItemBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkbox,
      @NonNull FrameLayout flCheckbox, @NonNull FrameLayout flMusicIcon,
      @NonNull ImageView ivMusicIcon, @NonNull LinearLayout llMusicName,
      @NonNull RelativeLayout rlMusicItem, @NonNull TextView tvMusicDate,
      @NonNull TextView tvMusicName, @NonNull TextView tvMusicSize) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.flCheckbox = flCheckbox;
    this.flMusicIcon = flMusicIcon;
    this.ivMusicIcon = ivMusicIcon;
    this.llMusicName = llMusicName;
    this.rlMusicItem = rlMusicItem;
    this.tvMusicDate = tvMusicDate;
    this.tvMusicName = tvMusicName;
    this.tvMusicSize = tvMusicSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellFileMusicItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes have no parent to be resolved against, so
    // the container that later holds the root must supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellFileMusicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the optional addView below is the only place the
    // root joins the parent; a null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.cell_file_music_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellFileMusicItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order of the fields. A break leaves id at the first ID that returned
    // null, and the views after it are not searched.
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

      id = R.id_2.fl_music_icon;
      FrameLayout flMusicIcon = ViewBindings.findChildViewById(rootView, id);
      if (flMusicIcon == null) {
        break missingId;
      }

      id = R.id_2.iv_music_icon;
      ImageView ivMusicIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMusicIcon == null) {
        break missingId;
      }

      id = R.id_2.ll_music_name;
      LinearLayout llMusicName = ViewBindings.findChildViewById(rootView, id);
      if (llMusicName == null) {
        break missingId;
      }

      id = R.id_2.rl_music_item;
      RelativeLayout rlMusicItem = ViewBindings.findChildViewById(rootView, id);
      if (rlMusicItem == null) {
        break missingId;
      }

      id = R.id_2.tv_music_date;
      TextView tvMusicDate = ViewBindings.findChildViewById(rootView, id);
      if (tvMusicDate == null) {
        break missingId;
      }

      id = R.id_2.tv_music_name;
      TextView tvMusicName = ViewBindings.findChildViewById(rootView, id);
      if (tvMusicName == null) {
        break missingId;
      }

      id = R.id_2.tv_music_size;
      TextView tvMusicSize = ViewBindings.findChildViewById(rootView, id);
      if (tvMusicSize == null) {
        break missingId;
      }

      // Only reached when none of the nine lookups broke out; rootView must be a LinearLayout for
      // the cast.
      return new CellFileMusicItemBinding((LinearLayout) rootView, checkbox, flCheckbox,
          flMusicIcon, ivMusicIcon, llMusicName, rlMusicItem, tvMusicDate, tvMusicName, tvMusicSize
          );
    }
    // Example: checkbox and flCheckbox are found but fl_music_icon is missing. id is then
    // R.id_2.fl_music_icon, so the thrown NullPointerException names that resource and not the six
    // views after it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
