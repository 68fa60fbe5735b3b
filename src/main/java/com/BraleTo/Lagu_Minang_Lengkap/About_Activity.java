/*
 * Shows the about screen by inflating its layout; the layout holds all the content, so the
 * activity keeps no state and has no logic of its own.
 */
package com.BraleTo.Lagu_Minang_Lengkap;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.Just.Fun.Mp3.Lagu.Minang.Lengkap.Audio.Offline.Ringtone.R;

/**
 * About screen, opened from the main screen and from the player: the app name and a short text.
 */
public class About_Activity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.about_activity);
    }
}
