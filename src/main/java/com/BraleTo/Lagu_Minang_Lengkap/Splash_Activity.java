/*
 * Shows the splash layout without a title bar and starts SplashTimerThread, which later moves on
 * to MainActivity.
 */
package com.BraleTo.Lagu_Minang_Lengkap;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;

import com.Just.Fun.Mp3.Lagu.Minang.Lengkap.Audio.Offline.Ringtone.R;

public class Splash_Activity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature must come before setContentView, because Android throws if a
        // feature is requested after content is added.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_activity);

        SplashTimerThread timerThread = new SplashTimerThread(this);
        timerThread.start();
    }
}
