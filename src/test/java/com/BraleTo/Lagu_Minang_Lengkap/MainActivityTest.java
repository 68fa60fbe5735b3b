/*
 * Robolectric tests for the launch flow and the main screen. The splash test polls in real time
 * for the next screen. Every other test uses one MainActivity that is built and set up per test
 * instance, then clicks its views or menu. Each check reads which activity was started from the
 * shadow's queue of started intents. getNextStartedActivity removes an intent from that queue and
 * peekNextStartedActivity leaves it there, so the order of those calls matters.
 */
package com.BraleTo.Lagu_Minang_Lengkap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.Just.Fun.Mp3.Lagu.Minang.Lengkap.Audio.Offline.Ringtone.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start, the main screen and what it opens.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * JUnit makes a new instance of the test class for each test method, so every test starts from
     * a fresh main screen.
     */
    private final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

    /**
     * Pops the next started intent and returns the class name it names. It throws if nothing was
     * started.
     */
    private String nextStarted(android.app.Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void launcherShowsSplashThenMainScreen() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Resolved from the manifest's launcher entry, so the first assert checks that the
        // manifest names the splash as the entry point.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Splash_Activity splash = Robolectric.buildActivity(Splash_Activity.class, launch).setup().get();
        assertEquals(Splash_Activity.class.getName(), launch.getComponent().getClassName());
        assertTrue(splash.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
        // Nothing is started right after setup, so the handover to the main screen comes later.
        assertNull(shadowOf(splash).getNextStartedActivity());

        Intent next = null;
        // Polls at most 50 times at 100 ms, about five seconds of real time, before giving up.
        for (int i = 0; next == null && i < 50; i++) {
            Thread.sleep(100);
            next = shadowOf(splash).getNextStartedActivity();
        }
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void gridShowsTheCoversSizedToItsWidth() {
        // Seventy covers, matching the raw tones r01 to r70.
        assertEquals(70, main.gridView.getAdapter().getCount());
        // Position 69 is the last cell. A null convertView makes the adapter inflate a fresh cell.
        View cell = main.adapter.getView(69, null, main.gridView);
        assertEquals("Tinggakan Denai", ((TextView) cell.findViewById(R.id.title)).getText().toString());
        assertNotNull(main.adapter.getItem(69).getCover());

        // Robolectric's screen is 320 px wide at mdpi: 320 / (90 + 4) gives 3 columns of
        // 320 / 3 - 4 = 102 px.
        assertEquals(320, main.gridView.getWidth());
        assertEquals(3, main.adapter.getColumns());
        assertEquals(102, cell.findViewById(R.id.cover).getLayoutParams().height);
    }

    @Test
    public void settingsItemOpensPermissionScreen() {
        Menu menu = new RoboMenu(main);
        // onCreateOptionsMenu must return true for the menu to show, and onOptionsItemSelected
        // returns true when it handles the item.
        assertTrue(main.onCreateOptionsMenu(menu));
        assertTrue(main.onOptionsItemSelected(menu.findItem(R.id.action_settings)));
        assertEquals(Permission_Activity.class.getName(), nextStarted(main));
    }

    @Test
    public void aboutOpensTheAboutScreen() {
        main.aboutImage.performClick();
        // Peeking leaves the intent queued, so nextStarted on the next line can still pop and
        // check it. The peeked intent then builds the about screen.
        Intent about = shadowOf(main).peekNextStartedActivity();
        assertEquals(About_Activity.class.getName(), nextStarted(main));
        About_Activity screen = Robolectric.buildActivity(About_Activity.class, about).setup().get();
        assertEquals(screen.getString(R.string.about_text),
                ((TextView) screen.findViewById(R.id.about_text)).getText().toString());
    }

    @Test
    public void shareSendsTheStoreLink() {
        main.shareImage.performClick();
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real share intent in its EXTRA_INTENT extra.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        // The id is the application package, not the namespace of the imported R class.
        assertEquals("https://play.google.com/store/apps/details?id=com.BraleTo.Lagu_Minang_Lengkap",
                send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void backShowsQuitDialogThatRatesOrQuits() {
        // A true return means back was consumed and showed the dialog instead of closing the
        // screen.
        assertTrue(main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(main.getString(R.string.app_name), shadowOf(dialog).getTitle().toString());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Runs on the main looper whatever the button click posted, before the started intent is
        // read.
        ShadowLooper.idleMainLooper();
        Intent rate = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://details?id=com.BraleTo.Lagu_Minang_Lengkap", rate.getDataString());
        // Rating leaves the main screen open, so a second back press shows a new dialog.
        assertFalse(main.isFinishing());

        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // The positive button quits, and the screen then finishes.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(main.isFinishing());
    }
}
