package com.BraleTo.Lagu_Minang_Lengkap;

import android.media.MediaPlayer;

import com.Just.Fun.Mp3.Lagu.Minang.Lengkap.Audio.Offline.Ringtone.R;

class CompletionListener implements MediaPlayer.OnCompletionListener {

    final SongPlay_Activity activity;
    CompletionListener(SongPlay_Activity songPlayActivity) {
        activity = songPlayActivity;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        if (activity.interstitialAd.isLoaded()) {
            activity.interstitialAd.show();
        }
        // Resets the icon so the next tap starts playback again. The ad is shown only when
        // isLoaded() is true.
        activity.playButton.setImageResource(R.drawable.play_btn);
    }
}
