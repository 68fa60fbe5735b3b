/*
 * Routes a tap on the attached view to the held SongPlay_Activity's onBackPressed, so the button
 * acts like the system back key.
 */
package com.BraleTo.Lagu_Minang_Lengkap;

import android.view.View;

class BackClickListener implements android.view.View.OnClickListener {

    final SongPlay_Activity activity;
    BackClickListener(SongPlay_Activity songPlayActivity) {
        activity = songPlayActivity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
