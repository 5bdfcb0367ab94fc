// Stand-in for MediaPlayLib (com.minlukj:mediaplaylib): the player's events and its progress (percent, once a second while playing).
package com.minlukj.mediaplaylib;

import android.media.MediaPlayer;

public interface MediaPlayInfoListener {
    void onSeekComplete(MediaPlayer mediaPlayer);

    void onError(MediaPlayer mediaPlayer, int what, int extra);

    void onSeekBarProgress(int progress);

    void onCompletion(MediaPlayer mediaPlayer);

    void onBufferingUpdate(MediaPlayer mediaPlayer, int percent);
}
