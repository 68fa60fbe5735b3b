/*
 * On a tone tap, stores the row's label on Ringtone and opens a single-choice dialog with three
 * actions. Choosing an item runs ToneOptionListener, which applies the choice at once, and OK runs
 * ToneOkListener for the interstitial.
 */
package com.BraleTo.Lagu_Minang_Lengkap;

import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.app.AlertDialog;

import com.Just.Fun.Mp3.Lagu.Minang.Lengkap.Audio.Offline.Ringtone.R;

class ToneItemClickListener implements AdapterView.OnItemClickListener {

    final Ringtone ringtone;
    ToneItemClickListener(Ringtone ringtone) {
        this.ringtone = ringtone;
    }

    @Override
    public void onItemClick(AdapterView<?> av, View v, int position, long id) {
        ringtone.selectedTitleView = v.findViewById(R.id.tone);

        AlertDialog.Builder builder = new AlertDialog.Builder(ringtone);
        builder.setTitle("Choose your option");
        String[] strings = new String[] {"Set as ringtone", "Set as notification", "Set as alarm"};

        // -1 leaves no item checked. The same strings array goes to ToneOptionListener, so its
        // which index maps back to the chosen text.
        builder.setSingleChoiceItems(strings, -1, new ToneOptionListener(this, strings));
        builder.setPositiveButton("OK", new ToneOkListener(this));

        AlertDialog alert = builder.create();
        alert.show();
    }
}
