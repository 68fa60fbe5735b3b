/*
 * Gates the ringtone feature behind the storage write permission and then opens the ringtone
 * screen. onCreate toasts whether system settings may be written, then checkStoragePermission
 * either reports the permission as already held or sends a request with code 1. When it is held, a
 * runnable is posted after delayMillis; when it is requested, onRequestPermissionsResult starts
 * Ringtone and finishes if granted, otherwise it shows a retry dialog or a dialog that offers to
 * open app settings.
 */
package com.BraleTo.Lagu_Minang_Lengkap;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Permission_Activity extends Activity {

    /**
     * The delay in milliseconds before OpenRingtoneRunnable runs when the permission was already
     * held at startup.
     */
    private static int delayMillis = 500;
    private String logTag = "tag";

    /**
     * Uses the androidx dialog builder, while showConfirmDialog uses the platform one; Yes goes to
     * OpenSettingsListener and Cancel to PermissionFinishListener.
     */
    private void showSettingsDialog(String message) {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
        builder.setMessage(message);
        builder.setPositiveButton("Yes", new OpenSettingsListener(this));
        builder.setNegativeButton("Cancel", new PermissionFinishListener(this));
        builder.show();
    }

    /**
     * OK and Cancel share the single listener passed in.
     */
    private void showConfirmDialog(String message, DialogInterface.OnClickListener ok) {
        new AlertDialog.Builder(this).setMessage(message).setPositiveButton("OK", ok).setNegativeButton("Cancel", ok).create().show();
    }

    /**
     * Returns true only when the permission is already granted. Otherwise it starts an
     * asynchronous request with code 1 and returns false, and the outcome arrives later in
     * onRequestPermissionsResult.
     */
    final boolean checkStoragePermission() {
        int hasStoragePermission = ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE");
        List<String> requestStorage = new ArrayList<>();
        if (hasStoragePermission != PackageManager.PERMISSION_GRANTED) {
            requestStorage.add("android.permission.WRITE_EXTERNAL_STORAGE");
        }
        if (requestStorage.isEmpty()) {
            return true;
        }
        // The request code 1 must match the case in onRequestPermissionsResult, otherwise the
        // result is ignored.
        ActivityCompat.requestPermissions(this, requestStorage.toArray(new String[requestStorage.size()]), 1);
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Both toasts check canWrite on their own, and exactly one of them shows on API 23 and
        // above.
        super.onCreate(savedInstanceState);
        // Settings.System.canWrite is only available from API 23
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // These toasts only report the state; the flow below runs either way.
            if (!Settings.System.canWrite(this)) {
                Toast.makeText(getApplicationContext(), "Ijin untuk setting Ringtone belum diberikan. Silahkan di-enable ijin settingnya.", Toast.LENGTH_LONG).show();
            }
            if (Settings.System.canWrite(this)) {
                Toast.makeText(getApplicationContext(), "Ijin untuk setting Ringtone telah diberikan. Silahkan pilih ringtone yang diinginkan.", Toast.LENGTH_LONG).show();
            }
        }
        if (checkStoragePermission()) {
            // The Handler is bound to the main thread's looper, so the runnable runs on the UI
            // thread once the delay has passed.
            new Handler().postDelayed(new OpenRingtoneRunnable(this), delayMillis);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Log.d(this.logTag, "Permission callback called-------");
        switch (requestCode) {
            // Matches the request code sent by checkStoragePermission; other codes reach no case
            // and do nothing.
            case 1:
                Map<String, Integer> perms = new HashMap<>();
                // Initial
                perms.put("android.permission.WRITE_EXTERNAL_STORAGE", PackageManager.PERMISSION_GRANTED);

                // Fill with results
                if (grantResults.length > 0) {
                    // permissions and grantResults are parallel arrays, so index i of each
                    // describes the same permission. An empty grantResults array skips the whole
                    // block and leaves this activity open with no dialog.
                    for (int i = 0; i < permissions.length; i++)
                        perms.put(permissions[i], grantResults[i]);

                    // Check for WRITE_EXTERNAL_STORAGE
                    if (perms.get("android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
                        // All Permissions Granted
                        Log.d(this.logTag, "Ringtone and Notification permission are granted");
                        // Finishing after startActivity removes this screen, so Back from Ringtone
                        // does not return here.
                        Intent i2 = new Intent(this, Ringtone.class);
                        startActivity(i2);
                        finish();
                        return;
                    }
                    Log.d(this.logTag, "Some permissions are not granted ask again ");
                    // Permission denied without "never ask again": explain the usage and ask again
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.WRITE_EXTERNAL_STORAGE")) {
                        showConfirmDialog("Service Permissions are required for Ringtones", new PermissionDialogListener(this));
                        return;
                    }
                    // Permission denied with "never ask again": offer to open the app settings
                    showSettingsDialog("You need to give some mandatory permissions manually to continue. Do you want to go to app settings??");
                    return;
                }
                // Reached only when grantResults was empty.
                break;
        }
    }
}
