package com.BraleTo.Lagu_Minang_Lengkap;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

class SongItemClickListener implements AdapterView.OnItemClickListener {

    final MainActivity activity;
    SongItemClickListener(MainActivity mainActivity) {
        activity = mainActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // Starts loading the interstitial when isLoaded() is false, so one can be ready for a
        // later click.
        if (!activity.interstitialAd.isLoaded()) {
            activity.loadInterstitialAd();
        }

        Intent in = new Intent(activity.getApplicationContext(), SongPlay_Activity.class);
        // This is the clicked list index, and the player screen must read it under the same
        // "position" key.
        in.putExtra("position", position);
        Log.e("position", position + "");
        activity.startActivity(in);

        // clickCount is set back to 0 after the ad branch, so the next click counts up to 1 and
        // the ad comes every second click.
        if (activity.clickCount == 1) {
            if (activity.interstitialAd.isLoaded()) {
                activity.interstitialAd.show();
            } else {
                activity.loadInterstitialAd();
            }
            activity.clickCount = 0;
        } else {
            activity.clickCount++;
        }
    }
}
