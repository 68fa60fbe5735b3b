/*
 * Closes the held MainActivity when the dialog button it is attached to is clicked, whatever
 * button index arrives.
 */
package com.BraleTo.Lagu_Minang_Lengkap;

import android.content.DialogInterface;

class FinishClickListener implements DialogInterface.OnClickListener {

    final MainActivity activity;
    FinishClickListener(MainActivity mainActivity) {
        activity = mainActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
