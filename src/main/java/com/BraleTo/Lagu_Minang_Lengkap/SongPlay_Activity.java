/*
 * Plays one bundled song, chosen by the "position" extra, with a play/pause button, a seek bar,
 * time labels and banner and interstitial ads. onCreate builds the player from the raw tone that
 * matches the position. It then hands this activity to listener objects for buffering, completion,
 * play/pause, seek touches, back and about, and those listeners work through the package-visible
 * fields. updateProgress and ProgressUpdateRunnable form a loop on the main-thread Handler that
 * reposts itself each second while the player plays. Back removes the pending update before it
 * stops the player.
 */
package com.BraleTo.Lagu_Minang_Lengkap;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.Just.Fun.Mp3.Lagu.Minang.Lengkap.Audio.Offline.Ringtone.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Locale;

/**
 * Player screen for the song at the "position" extra. Its fields are package-visible so the
 * listener classes, which are handed this activity, can read and update them.
 */
public class SongPlay_Activity extends AppCompatActivity {
    MediaPlayer mediaPlayer;
    /**
     * Progress is the played percent of the song, so the max is 100.
     */
    SeekBar seekBar;
    ImageView playButton;
    TextView durationText;
    TextView currentTimeText;
    /**
     * Song length in milliseconds, the same unit as getCurrentPosition; updateProgress divides by
     * it.
     */
    int songDuration;
    /**
     * Created with its unit id in onCreate but loaded only through loadInterstitialAd.
     */
    InterstitialAd interstitialAd;
    private AdView adView;
    /**
     * Built while the activity is constructed on the main thread, so posted updates run on the
     * main thread and may touch views.
     */
    private final Handler handler = new Handler();
    /**
     * One shared instance, so removeCallbacks can find and drop the pending post before a new one
     * is queued.
     */
    private final ProgressUpdateRunnable progressUpdate = new ProgressUpdateRunnable(this);

    final void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        this.interstitialAd.loadAd(adRequest);
    }

    /**
     * Shows the played percent and, while playing, runs again about a second later through
     * ProgressUpdateRunnable, which also shows the current time.
     */
    final void updateProgress() {
        // Float division keeps the fraction before the scale. For example, 3000 ms of 245000 gives
        // 1.22 percent, and the cast truncates it to 1.
        seekBar.setProgress((int) (((float) mediaPlayer.getCurrentPosition() / songDuration) * 100));
        if (mediaPlayer.isPlaying()) {
            // Dropping any pending run first keeps at most one update queued, however often this
            // is called.
            handler.removeCallbacks(progressUpdate);
            handler.postDelayed(progressUpdate, 1000);
        }
    }

    /**
     * Two digits: 5 gives "05".
     */
    final String formatSeconds(int seconds) {
        // Values past two digits keep all their digits, so 125 gives "125".
        return String.format(Locale.US, "%02d", seconds);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.songplay_activity);

        //Banner Ads
        this.adView = findViewById(R.id.adView);
        this.adView.loadAd(new AdRequest.Builder().build());
        // The interstitial needs the unit id before loadInterstitialAd can load it.
        this.interstitialAd = new InterstitialAd(this);
        this.interstitialAd.setAdUnitId(getResources().getString(R.string.admob_publisher_interstitial_id));

        playButton = findViewById(R.id.play);
        seekBar = findViewById(R.id.seekbar);
        durationText = findViewById(R.id.duration);
        currentTimeText = findViewById(R.id.current_time);

        // The raw tones r01 to r70 stand in the same order as the covers, so position 0 is r01.
        int position = getIntent().getIntExtra("position", 0);
        // For example, position 4 builds the name "r05". getIdentifier looks that name up among
        // the raw resources of this package.
        int song = getResources().getIdentifier(String.format(Locale.US, "r%02d", position + 1), "raw", getPackageName());
        // MediaPlayer.create returns a player that is already prepared, so play can start it
        // without a separate prepare step.
        mediaPlayer = MediaPlayer.create(this, song);
        mediaPlayer.setOnBufferingUpdateListener(new BufferingUpdateListener(this));
        mediaPlayer.setOnCompletionListener(new CompletionListener(this));

        // Every listener gets this activity and works on its fields. The wiring must follow the
        // findViewById calls above, or those fields would still be null.
        playButton.setOnClickListener(new PlayPauseClickListener(this));
        seekBar.setOnTouchListener(new SeekBarTouchListener(this));
        findViewById(R.id.back).setOnClickListener(new BackClickListener(this));
        findViewById(R.id.about).setOnClickListener(new SongAboutClickListener(this));
    }

    @Override
    public void onBackPressed() {
        // Leaving stops the song; nothing posted may run on the stopped player.
        handler.removeCallbacks(progressUpdate);
        mediaPlayer.stop();
        super.onBackPressed();
    }
}
