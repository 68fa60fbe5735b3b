/*
 * Toggles playback on the player screen and refreshes the total-duration label on every tap, then
 * calls updateProgress in both cases. Pausing makes the current-time label blink and shows the
 * interstitial if one is loaded, or else starts loading one. Resuming stops the blink and switches
 * the icon to pause.
 */
package com.BraleTo.Lagu_Minang_Lengkap;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import com.Just.Fun.Mp3.Lagu.Minang.Lengkap.Audio.Offline.Ringtone.R;

class PlayPauseClickListener implements android.view.View.OnClickListener {

    final SongPlay_Activity activity;
    PlayPauseClickListener(SongPlay_Activity songPlayActivity) {
        activity = songPlayActivity;
    }

    @Override
    public void onClick(View v) {
        activity.songDuration = activity.mediaPlayer.getDuration();

        // For example, a duration of 185000 ms gives time 185, seconds 5 and minutes 3, so the
        // label starts with "03." followed by formatSeconds(5).
        int time = activity.songDuration / 1000;
        int seconds = time % 60;
        int minutes = time / 60 % 60;

        String str = "0" + minutes + "." + activity.formatSeconds(seconds);

        activity.durationText.setText(str);

        if (!activity.mediaPlayer.isPlaying()) {
            activity.mediaPlayer.start();
            activity.playButton.setImageResource(R.drawable.pause_btn);
            activity.currentTimeText.clearAnimation();
        } else {
            activity.mediaPlayer.pause();
            // Fades the label from invisible to opaque over 100 ms after a 20 ms offset, repeating
            // until clearAnimation runs on resume.
            Animation anim = new AlphaAnimation(0.0f, 1.0f);
            anim.setDuration(100); //You can manage the time of the blink with this parameter
            anim.setStartOffset(20);
            anim.setRepeatCount(Animation.INFINITE);

            activity.currentTimeText.startAnimation(anim);

            activity.playButton.setImageResource(R.drawable.play_btn);
            if (activity.interstitialAd.isLoaded()) {
                activity.interstitialAd.show();
            } else {
                activity.loadInterstitialAd();
            }
        }
        activity.updateProgress();
    }
}
