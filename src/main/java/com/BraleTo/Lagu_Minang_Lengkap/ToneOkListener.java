package com.BraleTo.Lagu_Minang_Lengkap;

import android.content.DialogInterface;

class ToneOkListener implements DialogInterface.OnClickListener {

    final ToneItemClickListener owner;
    ToneOkListener(ToneItemClickListener itemClickListener) {
        owner = itemClickListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Handles only the interstitial: it is shown when isLoaded() is true, otherwise one is
        // loaded. The tone choice was already applied on tap.
        if (owner.ringtone.interstitialAd.isLoaded()) {
            owner.ringtone.interstitialAd.show();
        } else {
            owner.ringtone.loadAd();
        }
    }
}
