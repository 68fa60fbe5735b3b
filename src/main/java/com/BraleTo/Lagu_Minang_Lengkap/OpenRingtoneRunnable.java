/*
 * Opens the Ringtone screen from Permission_Activity and then finishes that activity, so pressing
 * back does not return to the permission screen.
 */
package com.BraleTo.Lagu_Minang_Lengkap;

import android.content.Intent;

class OpenRingtoneRunnable implements Runnable {

    final Permission_Activity activity;
    OpenRingtoneRunnable(Permission_Activity permissionActivity) {
        activity = permissionActivity;
    }

    @Override
    public void run() {
        Intent ringtone = new Intent(activity, Ringtone.class);
        activity.startActivity(ringtone);
        activity.finish();
    }
}
