/*
 * Opens the system app-details settings screen for the package named in the URI, where the user
 * can grant a permission by hand. The dialog's button index is ignored.
 */
package com.BraleTo.Lagu_Minang_Lengkap;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

class OpenSettingsListener implements DialogInterface.OnClickListener {

    final Permission_Activity activity;
    OpenSettingsListener(Permission_Activity permissionActivity) {
        activity = permissionActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:com.BraleTo.Lagu_Minang_Lengkap")));
    }
}
