// Stand-in for the Google Mobile Ads SDK, which no registry here serves: an interstitial that is
// ready as soon as it is loaded and is used up when shown. b() tells whether one is ready.
package com.google.android.gms.ads;

import android.content.Context;

public final class InterstitialAd {
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest adRequest) {
        loaded = true;
    }

    public boolean b() {
        return loaded;
    }

    public void show() {
        loaded = false;
    }
}
