/*
 * Runs the app as a single Robolectric test. It first installs a media-info provider that reads
 * each raw tone's WAV header to get its length. It then follows the chain of screens from the
 * launcher intent. On each round it builds the activity the intent names, prints and screenshots
 * it, then polls for up to about five seconds, idling the main looper, for the next intent that
 * activity starts. The chain ends when no intent comes or after 100 screens.
 */
package com.BraleTo.Lagu_Minang_Lengkap;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.DataInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * The start command (see README): launches the app from its launcher intent under Robolectric,
 * as Android would, and does the host's part: it starts each activity that the app's intents
 * name, and tells Robolectric's media player the length of each bundled WAV tone, as a device's
 * decoder would. It prints which screen is up and saves a screenshot of it under target/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            String uri = source.toString();
            // The resource URI ends in the numeric resource id, so a URI ending in /123 gives 123.
            int resId = Integer.parseInt(uri.substring(uri.lastIndexOf('/') + 1));
            try (InputStream in = context.getResources().openRawResource(resId)) {
                // The canonical 44-byte WAV header is little-endian. Bytes 28 to 31 hold the byte
                // rate and bytes 40 to 43 the data size.
                byte[] header = new byte[44];
                new DataInputStream(in).readFully(header);
                ByteBuffer wav = ByteBuffer.wrap(header).order(ByteOrder.LITTLE_ENDIAN);
                // For example, 88200 data bytes at 44100 bytes per second give 2000 ms.
                // Multiplying as a long keeps large sizes from overflowing before the division.
                return new ShadowMediaPlayer.MediaInfo((int) (wav.getInt(40) * 1000L / wav.getInt(28)), 0);
            } catch (Exception e) {
                // The lambda cannot throw checked exceptions, so an unreadable or short header,
                // where readFully hits the end, is rethrown unchecked.
                throw new IllegalStateException(e);
            }
        });

        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity activity = null;
        // Stops when no next intent arrives, or after 100 screens, so a loop between screens
        // cannot run forever.
        for (int wait = 0; intent != null && wait < 100; wait++) {
            activity = Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                    .setup().get();
            System.out.println("Screen up: " + activity.getClass().getSimpleName());
            screenshot(activity);
            // Waits for the next screen that the app starts, the splash's timer among them.
            intent = null;
            for (int i = 0; intent == null && i < 50; i++) {
                Thread.sleep(100);
                ShadowLooper.idleMainLooper();
                // Only the newest screen's queue is read, so a screen that starts nothing ends the
                // run.
                intent = shadowOf(activity).getNextStartedActivity();
            }
        }
    }

    private static void screenshot(Activity activity) throws Exception {
        // Idling first lets pending layout and posted work finish, so the decor view has its size
        // before the bitmap is made from it.
        ShadowLooper.idleMainLooper();
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory. Screens of the same class overwrite each
        // other's file.
        String file = "target/" + activity.getClass().getSimpleName() + ".png";
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + file);
    }
}
