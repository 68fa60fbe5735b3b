/*
 * Applies the tapped dialog option by passing toneFolder, "/", the selected row's label and the
 * option text to Ringtone.setDefaultSound. That method picks ringtone, notification or alarm from
 * the text.
 */
package com.BraleTo.Lagu_Minang_Lengkap;

import android.content.DialogInterface;

class ToneOptionListener implements DialogInterface.OnClickListener {

    final ToneItemClickListener owner;
    final String[] options;

    ToneOptionListener(ToneItemClickListener itemClickListener, String[] options) {
        owner = itemClickListener;
        this.options = options;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // which is the index of the tapped item in options, the same array ToneItemClickListener
        // shows in the dialog.
        String optionSelected = options[which];
        if (optionSelected.equalsIgnoreCase("Set as ringtone")) {
            owner.ringtone.setDefaultSound(owner.ringtone.toneFolder + "/" + owner.ringtone.selectedTitleView.getText().toString(), optionSelected);
            return;
        }
        if (optionSelected.equalsIgnoreCase("Set as notification")) {
            owner.ringtone.setDefaultSound(owner.ringtone.toneFolder + "/" + owner.ringtone.selectedTitleView.getText().toString(), optionSelected);
            return;
        }
        if (optionSelected.equalsIgnoreCase("Set as alarm")) {
            owner.ringtone.setDefaultSound(owner.ringtone.toneFolder + "/" + owner.ringtone.selectedTitleView.getText().toString(), optionSelected);
            return;
        }
    }
}
