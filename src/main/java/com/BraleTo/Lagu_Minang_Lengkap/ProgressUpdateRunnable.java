/*
 * Refreshes the player's progress through updateProgress, then writes the current play position to
 * currentTimeText. For example, 61500 ms gives time 61, seconds 1 and minutes 1, so the label
 * starts with "01.".
 */
package com.BraleTo.Lagu_Minang_Lengkap;

class ProgressUpdateRunnable implements Runnable {

    final SongPlay_Activity activity;
    ProgressUpdateRunnable(SongPlay_Activity songPlayActivity) {
        activity = songPlayActivity;
    }

    @Override
    public void run() {
        activity.updateProgress();
        int positionMillis = activity.mediaPlayer.getCurrentPosition();

        int time = positionMillis / 1000;
        int seconds = time % 60;
        int minutes = time / 60 % 60;

        String str = "0" + minutes + "." + activity.formatSeconds(seconds);

        activity.currentTimeText.setText(str);
    }
}
