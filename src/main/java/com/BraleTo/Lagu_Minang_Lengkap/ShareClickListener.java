/*
 * Click listener that builds a plain-text ACTION_SEND intent carrying the store web link for this
 * package, then starts it through a chooser from the held MainActivity.
 */
package com.BraleTo.Lagu_Minang_Lengkap;

import android.content.Intent;
import android.view.View;

/**
 * Shares the app's store link as plain text through a chooser.
 */
class ShareClickListener implements android.view.View.OnClickListener {

    final MainActivity activity;
    ShareClickListener(MainActivity mainActivity) {
        activity = mainActivity;
    }

    @Override
    public void onClick(View v) {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
        // The chooser makes the user pick an app each time, even if a default for sharing text is
        // set.
        activity.startActivity(Intent.createChooser(share, "Share via"));
    }
}
