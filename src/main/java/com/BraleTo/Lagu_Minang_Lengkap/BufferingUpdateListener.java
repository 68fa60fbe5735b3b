/*
 * Mirrors the media player's buffering progress onto the player's seek bar as secondary progress.
 * The percent value, 0 to 100, matches the percentage scale that SeekBarTouchListener uses for
 * progress.
 */
package com.BraleTo.Lagu_Minang_Lengkap;

import android.media.MediaPlayer;

class BufferingUpdateListener implements MediaPlayer.OnBufferingUpdateListener {

    final SongPlay_Activity activity;
    BufferingUpdateListener(SongPlay_Activity songPlayActivity) {
        activity = songPlayActivity;
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mediaPlayer, int percent) {
        activity.seekBar.setSecondaryProgress(percent);
    }
}
