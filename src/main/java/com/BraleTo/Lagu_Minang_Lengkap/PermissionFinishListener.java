/*
 * Finishes the held Permission_Activity when its dialog button is clicked, regardless of which
 * button index is passed.
 */
package com.BraleTo.Lagu_Minang_Lengkap;

import android.content.DialogInterface;

class PermissionFinishListener implements DialogInterface.OnClickListener {

    final Permission_Activity activity;
    PermissionFinishListener(Permission_Activity permissionActivity) {
        activity = permissionActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
