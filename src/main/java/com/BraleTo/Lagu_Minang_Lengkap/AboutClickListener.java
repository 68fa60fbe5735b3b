/*
 * Opens the About screen when the attached view is tapped. It builds an explicit intent from the
 * application context and starts it through the held MainActivity.
 */
package com.BraleTo.Lagu_Minang_Lengkap;

import android.content.Intent;
import android.view.View;

class AboutClickListener implements android.view.View.OnClickListener {

    final MainActivity activity;
    AboutClickListener(MainActivity mainActivity) {
        activity = mainActivity;
    }

    @Override
    public void onClick(View v) {
        Intent about = new Intent(activity.getApplicationContext(), About_Activity.class);
        activity.startActivity(about);
    }
}
