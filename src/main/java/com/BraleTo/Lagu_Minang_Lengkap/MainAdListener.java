package com.BraleTo.Lagu_Minang_Lengkap;

/**
 * Keeps the MainActivity it was built for. onInitializationComplete ignores the result it
 * receives.
 */
class MainAdListener implements com.google.android.gms.ads.initialization.OnInitializationCompleteListener {

    final MainActivity activity;
    MainAdListener(MainActivity mainActivity) {
        activity = mainActivity;
    }

    @Override
    public void onInitializationComplete(com.google.android.gms.ads.initialization.InitializationStatus result) {

    }
}
