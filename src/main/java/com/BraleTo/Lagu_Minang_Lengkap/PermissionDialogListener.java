/*
 * Handles the permission explanation dialog. The positive button calls checkStoragePermission on
 * the held Permission_Activity, the negative button closes that activity, and any other button,
 * such as neutral, does nothing.
 */
package com.BraleTo.Lagu_Minang_Lengkap;

import android.content.DialogInterface;

class PermissionDialogListener implements DialogInterface.OnClickListener {

    final Permission_Activity activity;
    PermissionDialogListener(Permission_Activity permissionActivity) {
        activity = permissionActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (which) {
            case DialogInterface.BUTTON_POSITIVE:
                activity.checkStoragePermission();
                break;

            case DialogInterface.BUTTON_NEGATIVE:
                activity.finish();
                break;
        }
    }
}
