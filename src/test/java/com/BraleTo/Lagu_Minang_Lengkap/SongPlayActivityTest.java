/*
 * Robolectric tests for the player screen. setUp fixes every media length at 245000 ms and builds
 * the player for position 0, so expected times and percents can be computed by hand.
 * ShadowMediaPlayer advances playback only as the main looper's clock is idled, which is how the
 * tests move time forward. The image helper reads which drawable resource the play button shows.
 * touchSeekBar sends a bare ACTION_DOWN to reach the seek bar's touch listener.
 */
package com.BraleTo.Lagu_Minang_Lengkap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.MotionEvent;

import com.Just.Fun.Mp3.Lagu.Minang.Lengkap.Audio.Offline.Ringtone.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.concurrent.TimeUnit;

/**
 * A cover opens the player, which plays, pauses, seeks and stops that song.
 */
@RunWith(RobolectricTestRunner.class)
public class SongPlayActivityTest {

    private SongPlay_Activity player;

    @Before
    public void setUp() {
        // What a device's decoder would tell: every song lasts 4:05.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(245000, 0));
        player = Robolectric.buildActivity(SongPlay_Activity.class, new Intent().putExtra("position", 0)).setup().get();
    }

    private int image() {
        // Gives the resource id the button's current drawable was loaded from.
        return shadowOf(player.playButton.getDrawable()).getCreatedFromResId();
    }

    private void touchSeekBar() {
        // The touch is at 0,0. The seek that follows uses the progress set before it, as
        // seekBarSeeksOnlyWhilePlaying shows.
        player.seekBar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
    }

    @Test
    public void tappedCoverOpensPlayerWithItsSong() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.gridView.performItemClick(main.gridView.getChildAt(4), 4, 4);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(SongPlay_Activity.class.getName(), intent.getComponent().getClassName());
        // The position extra is the grid index of the tapped cell.
        assertEquals(4, intent.getIntExtra("position", -1));
        // The first click takes the interstitial branch and starts the count again; the second
        // only counts, so the ad comes every second click.
        assertEquals(0, main.clickCount);
        main.gridView.performItemClick(main.gridView.getChildAt(5), 5, 5);
        assertEquals(1, main.clickCount);

        SongPlay_Activity song = Robolectric.buildActivity(SongPlay_Activity.class, intent).setup().get();
        // Position 4 resolves to r05, and the player's data source is the android.resource URI of
        // that raw id.
        assertEquals(DataSource.toDataSource("android.resource://com.BraleTo.Lagu_Minang_Lengkap/" + R.raw.r05),
                shadowOf(song.mediaPlayer).getDataSource());
    }

    @Test
    public void playAndPauseMoveAndHoldTheTime() {
        assertEquals(R.drawable.play_btn, image());
        player.playButton.performClick();
        assertTrue(player.mediaPlayer.isPlaying());
        assertEquals(R.drawable.pause_btn, image());
        // 245000 ms is 4 minutes and 5 seconds, shown as "04.05".
        assertEquals("04.05", player.durationText.getText().toString());

        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals("00.03", player.currentTimeText.getText().toString());
        // 3000 of 245000 ms is 1.22 percent, truncated to 1.
        assertEquals(1, player.seekBar.getProgress());

        player.playButton.performClick();
        assertFalse(player.mediaPlayer.isPlaying());
        assertEquals(R.drawable.play_btn, image());
        // Pausing starts an animation on the current-time text.
        assertNotNull(player.currentTimeText.getAnimation());
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        // While paused no update reposts itself, so the time stays at three seconds.
        assertEquals("00.03", player.currentTimeText.getText().toString());
    }

    @Test
    public void seekBarSeeksOnlyWhilePlaying() {
        player.playButton.performClick();
        // Play, then pause, so the touch below arrives while paused and must not seek.
        player.playButton.performClick();
        player.seekBar.setProgress(25);
        touchSeekBar();
        ShadowLooper.idleMainLooper();
        assertEquals(0, player.mediaPlayer.getCurrentPosition());

        player.playButton.performClick();
        player.seekBar.setProgress(25);
        touchSeekBar();
        ShadowLooper.idleMainLooper();
        // 25 percent of 245000 ms is 61250 ms, written as 2450 * 25.
        assertEquals(2450 * 25, player.mediaPlayer.getCurrentPosition());
    }

    @Test
    public void completionResetsThePlayImage() {
        player.playButton.performClick();
        // 246 seconds passes the 245-second end, so completion fires and resets the button to the
        // play image.
        ShadowLooper.idleMainLooper(246, TimeUnit.SECONDS);
        assertFalse(player.mediaPlayer.isPlaying());
        assertEquals(R.drawable.play_btn, image());
    }

    @Test
    public void backButtonStopsTheSongAndCloses() {
        player.findViewById(R.id.about).performClick();
        assertEquals(About_Activity.class.getName(),
                shadowOf(player).getNextStartedActivity().getComponent().getClassName());

        player.playButton.performClick();
        player.findViewById(R.id.back).performClick();
        // Back stops the player rather than releasing it, so its state reads STOPPED.
        assertEquals(ShadowMediaPlayer.State.STOPPED, shadowOf(player.mediaPlayer).getState());
        assertTrue(player.isFinishing());
        // Idling past the update interval checks that no posted update runs against the stopped
        // player and fails.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
    }
}
