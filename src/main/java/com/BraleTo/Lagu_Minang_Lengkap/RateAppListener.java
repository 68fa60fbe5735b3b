/*
 * Dialog click listener that opens this package's store page through a market: URI. It starts the
 * intent from the held MainActivity, which also supplies the package name.
 */
package com.BraleTo.Lagu_Minang_Lengkap;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens the app's page in the store from the quit dialog.
 */
class RateAppListener implements DialogInterface.OnClickListener {

    final MainActivity activity;
    RateAppListener(MainActivity mainActivity) {
        activity = mainActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + activity.getPackageName())));
    }
}
