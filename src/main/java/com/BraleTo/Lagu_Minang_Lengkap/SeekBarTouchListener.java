/*
 * Seeks playback to the touched seek bar position, treating progress as a percentage: a 200000 ms
 * song at progress 50 seeks to 2000 * 50 = 100000 ms. It seeks only while the song is playing. It
 * returns false, so the seek bar still handles the touch itself.
 */
package com.BraleTo.Lagu_Minang_Lengkap;

import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

class SeekBarTouchListener implements android.view.View.OnTouchListener {

    final SongPlay_Activity activity;
    SeekBarTouchListener(SongPlay_Activity songPlayActivity) {
        activity = songPlayActivity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (activity.mediaPlayer.isPlaying()) {
            SeekBar seekBar = (SeekBar) v;
            int playPositionInMilliseconds = (activity.songDuration / 100) * seekBar.getProgress();
            activity.mediaPlayer.seekTo(playPositionInMilliseconds);
        }
        return false;
    }
}
