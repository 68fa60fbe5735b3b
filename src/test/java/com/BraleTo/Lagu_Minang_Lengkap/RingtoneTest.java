/*
 * Robolectric tests for the storage permission screen and the ringtone screen. Permission_Activity
 * is driven through four outcomes: storage already granted, granted in answer to its request,
 * denied with a rationale, and denied for good. Each outcome is checked through the toast, the
 * dialog or the next started intent. The ringtone tests build Ringtone directly, with
 * write-settings access either denied or left as Robolectric grants it. They check that the 70
 * tones are copied to external storage, listed, inserted into the media store and set as the
 * default ringtone or alarm.
 */
package com.BraleTo.Lagu_Minang_Lengkap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Process;
import android.provider.MediaStore;
import android.provider.Settings;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.Just.Fun.Mp3.Lagu.Minang.Lengkap.Audio.Offline.Ringtone.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.concurrent.TimeUnit;

/**
 * The permission screen, then the ringtone screen and its options.
 */
@RunWith(RobolectricTestRunner.class)
public class RingtoneTest {

    /**
     * The one permission the screen requests; both the grant and the faked answers use it.
     */
    private static final String STORAGE = Manifest.permission.WRITE_EXTERNAL_STORAGE;
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Opens the permission screen without storage access and answers the system's request as
     * Android does, through the activity result of the permission dialog.
     */
    private Permission_Activity permissionScreenAnswered(int result) {
        // Built without the permission, so setup makes the screen send its request.
        Permission_Activity screen = Robolectric.buildActivity(Permission_Activity.class).setup().get();
        // The screen asks with request code 1.
        assertEquals(1, shadowOf(screen).getLastRequestedPermission().requestCode);
        // The request is queued as a started intent. Popping it gives the intent to answer and
        // empties the queue for the checks that follow.
        Intent request = shadowOf(screen).getNextStartedActivity();
        // Parallel arrays: index 0 pairs STORAGE with the given result. Activity turns these
        // extras into its onRequestPermissionsResult call.
        shadowOf(screen).receiveResult(request, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", new String[] {STORAGE})
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[] {result}));
        return screen;
    }

    private void denyWriteSettings() {
        AppOpsManager appOps = app.getSystemService(AppOpsManager.class);
        // MODE_ERRORED for this uid and package makes the app see write-settings access as not
        // granted, as withoutWriteSettingsRingtoneScreenAsksForIt checks.
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), app.getPackageName(),
                AppOpsManager.MODE_ERRORED);
    }

    @Test
    public void grantedStorageOpensRingtoneScreenAfterHalfASecond() {
        // Granting before the build means the screen skips its request and takes the
        // already-granted path.
        shadowOf(app).grantPermissions(STORAGE);
        Permission_Activity screen = Robolectric.buildActivity(Permission_Activity.class).setup().get();
        // Only a fragment of the toast text is matched.
        assertTrue(ShadowToast.getTextOfLatestToast().contains("telah diberikan"));
        // Nothing has started at 400 ms, but the ringtone screen has started by 500 ms. So the
        // delay lies after 400 ms and no later than 500 ms.
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS);
        assertEquals(null, shadowOf(screen).getNextStartedActivity());
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertEquals(Ringtone.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // The permission screen finishes itself when it hands over.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void grantedResultOpensRingtoneScreen() {
        // Write-settings access is denied here too, yet a granted storage answer still opens the
        // ringtone screen, so that path does not depend on it.
        denyWriteSettings();
        Permission_Activity screen = permissionScreenAnswered(PackageManager.PERMISSION_GRANTED);
        assertTrue(ShadowToast.getTextOfLatestToast().contains("belum diberikan"));
        assertEquals(Ringtone.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void deniedWithRationaleAsksAgainOrCloses() {
        // With a rationale the denied answer shows a framework AlertDialog. Without one,
        // deniedForGoodOffersAppSettings gets an appcompat AlertDialog, so each test fetches its
        // dialog through the matching shadow.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(STORAGE, true);
        Permission_Activity screen = permissionScreenAnswered(PackageManager.PERMISSION_DENIED);
        android.app.AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // Asking again sends a fresh request-permissions intent.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS",
                shadowOf(screen).getNextStartedActivity().getAction());
        // The same dialog is used for the negative button, which closes the screen.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void deniedForGoodOffersAppSettings() {
        Permission_Activity screen = permissionScreenAnswered(PackageManager.PERMISSION_DENIED);
        // This cast holds only on the denied-for-good path, where the dialog is the appcompat one.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        Intent settings = shadowOf(screen).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        // The settings page is opened for this package through a package: URI.
        assertEquals("package:" + app.getPackageName(), settings.getDataString());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void withoutWriteSettingsRingtoneScreenAsksForIt() {
        denyWriteSettings();
        // Setup alone, with write settings denied, must send the user to the system page that
        // grants it.
        Ringtone ringtone = Robolectric.buildActivity(Ringtone.class).setup().get();
        Intent intent = shadowOf(ringtone).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, intent.getAction());
        assertEquals("package:" + app.getPackageName(), intent.getDataString());
        assertTrue(ShadowToast.getTextOfLatestToast().contains("belum diberikan"));
    }

    @Test
    public void ringtoneScreenCopiesTonesAndSetsTheChosenDefault() {
        Ringtone ringtone = Robolectric.buildActivity(Ringtone.class).setup().get();
        // Setup copies the tones into this folder under external storage.
        File folder = new File(Environment.getExternalStorageDirectory(), "Ringtone/MinangLengkap");
        assertEquals(70, folder.list().length);
        // The tone's title is its file name. 8044 bytes is the full length of that bundled tone,
        // so the copy was not cut short.
        assertEquals(8044, new File(folder, "Tabek Nagari").length());
        ListView list = ringtone.findViewById(R.id.listtones);
        assertEquals(70, list.getAdapter().getCount());

        // Tapping the third row opens the dialog of uses for that tone.
        list.performItemClick(list.getChildAt(2), 2, 2);
        // The row's tone text is also the name of the copied file, which the next checks use to
        // build its path.
        String tone = ((TextView) list.getChildAt(2).findViewById(R.id.tone)).getText().toString();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Item 0 sets the default ringtone. It inserts a media-store row whose DATA column holds
        // the copied file's path.
        dialog.getListView().performItemClick(null, 0, 0);
        ShadowContentResolver resolver = shadowOf(ringtone.getContentResolver());
        ShadowContentResolver.InsertStatement row = resolver.getInsertStatements().get(0);
        assertEquals(new File(folder, tone).getAbsolutePath(), row.getContentValues().getAsString(MediaStore.MediaColumns.DATA));
        Uri ringtoneUri = RingtoneManager.getActualDefaultRingtoneUri(ringtone, RingtoneManager.TYPE_RINGTONE);
        // The default URI is the inserted URI plus an id segment. Removing a trailing "/7" or
        // other number lets the two be compared.
        assertEquals(row.getUri(), Uri.parse(ringtoneUri.toString().replaceAll("/\\d+$", "")));

        // Item 2 inserts a second row and sets the alarm. The ringtone default stays as it was.
        dialog.getListView().performItemClick(null, 2, 2);
        assertEquals(2, resolver.getInsertStatements().size());
        Uri alarmUri = RingtoneManager.getActualDefaultRingtoneUri(ringtone, RingtoneManager.TYPE_ALARM);
        assertNotNull(alarmUri);
        assertNotEquals(ringtoneUri, alarmUri);
        assertEquals(ringtoneUri, RingtoneManager.getActualDefaultRingtoneUri(ringtone, RingtoneManager.TYPE_RINGTONE));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();

        // Home (up) in the action bar finishes the ringtone screen.
        shadowOf(ringtone).clickMenuItem(android.R.id.home);
        assertTrue(ringtone.isFinishing());
    }
}
