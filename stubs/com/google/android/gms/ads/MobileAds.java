// Stand-in for the Google Mobile Ads SDK, which no registry here serves: initialization is done
// at once and reported to the listener.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.e.b_2;
import com.google.android.gms.ads.e.c_2;

public final class MobileAds {
    private MobileAds() {
    }

    public static void initialize(Context context, c_2 listener) {
        listener.a(new b_2());
    }
}
