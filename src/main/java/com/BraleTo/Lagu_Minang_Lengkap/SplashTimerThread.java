/*
 * Waits about 2000 ms on a background thread in 100 ms sleeps, then starts MainActivity and
 * finishes the splash screen. Because the switch sits in finally, it happens even if the thread is
 * interrupted early.
 */
package com.BraleTo.Lagu_Minang_Lengkap;

import android.content.Intent;

class SplashTimerThread extends Thread {
    final Splash_Activity splashActivity;

    SplashTimerThread(Splash_Activity splashActivity) {
        this.splashActivity = splashActivity;
    }

    @Override
    public void run() {
        int wait = 0;
        try {
            while (wait < 2000) {
                sleep(100);
                wait += 100;
            }
        } catch (InterruptedException ex) {
        } finally {
            Intent in = new Intent(splashActivity.getApplicationContext(), MainActivity.class);
            splashActivity.startActivity(in);
            splashActivity.finish();
        }
    }
}
