/*
 * Wraps the cell_chatting_sound_left layout, a LinearLayout root with seven child views, in a
 * holder with typed fields. Either inflate overload creates the tree and passes it to bind. bind
 * looks up each child in field order and calls the private constructor only when all seven are
 * found, so no field of a returned holder is null. A missing child stops the search at its id,
 * which becomes the resource name in the NullPointerException. None of the fields is the root
 * itself; the root is reached only through getRoot.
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

public final class CellChattingSoundLeftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * divider, loadingCovert and unreadVoiceMark are typed as plain View, so the layout may use any
   * view class for them. Only ivSoundPlay and the three TextViews are held to a narrower type when
   * bind assigns them.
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

  @NonNull
  public final TextView tvCovertVoice;

  @NonNull
  public final View unreadVoiceMark;

  private CellChattingSoundLeftBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull ImageView ivSoundPlay, @NonNull View loadingCovert,
      @NonNull TextView tvChatSoundSec, @NonNull TextView tvCovertText,
      @NonNull TextView tvCovertVoice, @NonNull View unreadVoiceMark) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivSoundPlay = ivSoundPlay;
    this.loadingCovert = loadingCovert;
    this.tvChatSoundSec = tvChatSoundSec;
    this.tvCovertText = tvCovertText;
    this.tvCovertVoice = tvCovertVoice;
    this.unreadVoiceMark = unreadVoiceMark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellChattingSoundLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellChattingSoundLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated with attachToRoot false, so the new root, not the parent, is returned.
    // A true attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.cell_chatting_sound_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellChattingSoundLeftBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error message.
    int id;
    // The search runs divider, iv_sound_play, loading_covert, tv_chat_sound_sec, tv_covert_text,
    // tv_covert_voice, then unread_voice_mark. If tv_covert_text and unread_voice_mark are both
    // absent, the error names tv_covert_text.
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

      id = R.id_2.tv_covert_voice;
      TextView tvCovertVoice = ViewBindings.findChildViewById(rootView, id);
      if (tvCovertVoice == null) {
        break missingId;
      }

      id = R.id_2.unread_voice_mark;
      View unreadVoiceMark = ViewBindings.findChildViewById(rootView, id);
      if (unreadVoiceMark == null) {
        break missingId;
      }

      // The root is cast only after every lookup. A root of another type whose children are all
      // present therefore fails with a ClassCastException, not a NullPointerException.
      return new CellChattingSoundLeftBinding((LinearLayout) rootView, divider, ivSoundPlay,
          loadingCovert, tvChatSoundSec, tvCovertText, tvCovertVoice, unreadVoiceMark);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
