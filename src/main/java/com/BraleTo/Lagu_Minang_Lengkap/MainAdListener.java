package com.BraleTo.Lagu_Minang_Lengkap;

/**
 * Keeps the MainActivity it was built for. a ignores the result it receives.
 */
class MainAdListener implements com.google.android.gms.ads.e.c_2 {

    final MainActivity activity;
    MainAdListener(MainActivity mainActivity) {
        activity = mainActivity;
    }

    @Override
    public void a(com.google.android.gms.ads.e.b_2 result) {

    }
}
