/*
 * Wraps the cell_chatting_sound_right layout, a LinearLayout root, in a holder of five child
 * views. It uses the same ids as the left sound cell up to tv_covert_text, but has no
 * tv_covert_voice or unread_voice_mark field, so bind does not require those ids here. Either
 * inflate overload inflates the tree and passes its root to bind. bind finds each child in order
 * and throws a NullPointerException naming the first one it cannot find.
 */
package com.zennotec.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennotec.im.R;

public final class CellChattingSoundRightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * divider and loadingCovert are typed as plain View, so any view class under those ids passes
   * bind's assignment.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivSoundPlay;

  @NonNull
  public final View loadingCovert;

  @NonNull
  public final TextView tvChatSoundSec;

  @NonNull
  public final TextView tvCovertText;

  private CellChattingSoundRightBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull ImageView ivSoundPlay, @NonNull View loadingCovert,
      @NonNull TextView tvChatSoundSec, @NonNull TextView tvCovertText) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivSoundPlay = ivSoundPlay;
    this.loadingCovert = loadingCovert;
    this.tvChatSoundSec = tvChatSoundSec;
    this.tvCovertText = tvCovertText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellChattingSoundRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellChattingSoundRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated with attachToRoot false, so the inflated root is what bind receives. A
    // true attachToParent needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.cell_chatting_sound_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellChattingSoundRightBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error message.
    int id;
    // Lookups run divider, iv_sound_play, loading_covert, tv_chat_sound_sec, tv_covert_text; if
    // loading_covert and tv_covert_text are both absent, the message names loading_covert.
    missingId: {
      id = R.id_2.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id_2.iv_sound_play;
      ImageView ivSoundPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivSoundPlay == null) {
        break missingId;
      }

      id = R.id_2.loading_covert;
      View loadingCovert = ViewBindings.findChildViewById(rootView, id);
      if (loadingCovert == null) {
        break missingId;
      }

      id = R.id_2.tv_chat_sound_sec;
      TextView tvChatSoundSec = ViewBindings.findChildViewById(rootView, id);
      if (tvChatSoundSec == null) {
        break missingId;
      }

      id = R.id_2.tv_covert_text;
      TextView tvCovertText = ViewBindings.findChildViewById(rootView, id);
      if (tvCovertText == null) {
        break missingId;
      }

      // The cast comes after all five lookups, so a root that is not a LinearLayout is reported as
      // a ClassCastException only when every child was found.
      return new CellChattingSoundRightBinding((LinearLayout) rootView, divider, ivSoundPlay,
          loadingCovert, tvChatSoundSec, tvCovertText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
