/*
 * Opens the About screen from the player screen. It builds an explicit intent from the application
 * context and starts it through the held SongPlay_Activity.
 */
package com.BraleTo.Lagu_Minang_Lengkap;

import android.content.Intent;
import android.view.View;

class SongAboutClickListener implements android.view.View.OnClickListener {

    final SongPlay_Activity activity;
    SongAboutClickListener(SongPlay_Activity songPlayActivity) {
        activity = songPlayActivity;
    }

    @Override
    public void onClick(View v) {
        Intent about = new Intent(activity.getApplicationContext(), About_Activity.class);
        activity.startActivity(about);
    }
}
