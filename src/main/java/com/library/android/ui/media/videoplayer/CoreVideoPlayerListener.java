package com.library.android.ui.media.videoplayer;

import android.media.MediaPlayer;

/**
 * Events of a CoreVideoPlayer; all are called on the main thread.
 */
public interface CoreVideoPlayerListener {

    /** The surface is ready and the media player created. */
    void onVideoPLayerCreate(boolean isSuccess);

    /** Playback started, or failed to start with e. */
    void onVideoPLayerStart(boolean isSuccess, Exception e);

    void onVideoPLayerPrepared();

    void onVideoPLayerBufferingUpdate(int percent);

    void onVideoPLayerCompletion();

    void onVideoPLayerPause();

    void onVideoPLayerResume();

    void onVideoPLayerStop();

    void onVideoPLayerDestroy();

    void onVideoPLayerChanged();

    /** Once a second while playing: position and duration in milliseconds. */
    void onPlaying(int playCurrentPosition, int playCurrentDuration);

    void onSeekComplete(MediaPlayer mp);

    void onVideoSizeChanged(MediaPlayer mp, int width, int height);

    void onVideoSizeWillNotChange(MediaPlayer mp, int width, int height);

    boolean isVideoSizeWillChange(MediaPlayer mp, int width, int height);
}
