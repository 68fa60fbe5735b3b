/*
 * Copies bundled raw tones onto external storage and lets the user make one the default ringtone,
 * notification or alarm sound. onCreate loads a banner and an interstitial, and on Android M and
 * up opens the write-settings screen when system settings may not be written. It then copies each
 * raw tone into toneFolder under the name at the same index in toneNames, and calls loadTones.
 * Tapping a listed file goes to ToneItemClickListener, whose dialog calls setDefaultSound with
 * that file's path and the chosen option text.
 */
package com.BraleTo.Lagu_Minang_Lengkap;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.Just.Fun.Mp3.Lagu.Minang.Lengkap.Audio.Offline.Ringtone.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class Ringtone extends AppCompatActivity {
    Activity activity;
    /**
     * Set by ToneItemClickListener to the tapped row's label; ToneOptionListener reads its text to
     * build the file path.
     */
    TextView selectedTitleView;
    com.google.android.gms.ads.InterstitialAd interstitialAd;
    /**
     * Fixed folder on external storage, used by the copy loop and by loadTones, and joined with a
     * file name by ToneOptionListener.
     */
    final String toneFolder = Environment.getExternalStorageDirectory() + "/Ringtone/MinangLengkap";
    ArrayAdapter<String> toneAdapter;

    /**
     * Each entry is the file name for the raw resource at the same index in onCreate's resIDs.
     * Both arrays hold 70 entries and must stay in the same order.
     */
    public static String[] toneNames = {
            "Tabek Nagari", "Tacinto Rang Nan Jauh", "Tagamang", "Tagisia Dalam Kampuang", "Tak Tontong",
            "Takicuah Di Nan Tarang", "Takuik", "Talago Biru", "Talago Cinto", "Talak 3", "Talak Jatuah Pakasiah Tibo",
            "Talak Jatuah Sayang Tibo", "Talak Tigo", "Talambek Maminang", "Talambek Manyasa", "Talambek Pulang",
            "Talambek Salangkah", "Talampau Arek", "Talanjua Ranggang", "Talanjua Sayang", "Tali Kasiah", "Talonsong",
            "Talua Ka Talua", "Tambah Pitih Balanjo", "Tambilang Patah", "Tambuah Ciek", "Tampek Bagantuang Nanlah Putuih",
            "Tanah Sirah", "Tanang Tanang Mangaramkan", "Tangiang-Ngiang", "Tangih Anak Suayan",
            "Tangih Anggan Baranti", "Tangih Dalam Rasian", "Tangih Di Hari Rayo", "Tangih Di Palestina",
            "Tangih Luko Dihati", "Tangih Nan Tingga", "Tanjuang Katuang", "Tanti Batanti", "Tanyo Dalam Hati",
            "Tapadayo", "Tapauik Di Rantau", "Tapauik Hati", "Tapian Guci", "Taragak", "Taragak Pulang",
            "Tarangguik Kasiah Di Malaysia", "Taraok Ka Abu Dingin", "Tarapuang Apuang", "Target Operasi", "Tarumuak",
            "Tasaik Sambilu", "Tasansam", "Tasapi", "Taseso Cinto", "Tasisiah", "Tasisiah Di Nagari", "Tasisiah Juo",
            "Tataruang Di Nan Data", "Tatumbuak Di Badan Surang", "Tatuntuang Abih", "Tembok Muaro", "Tiada Berdaya",
            "Tiado Maaf", "Tiga Bulan Cinto Tajalin", "Timang Lado-Lado", "Tingga Angan Angan", "Tingga Bayangan",
            "Tingga Pusaro", "Tinggakan Denai"
    };

    /**
     * Writes the raw resource to the path out, replacing any file already there. Both streams are
     * closed in finally even when opening the file, a read or a write fails.
     */
    private void copyRawResource(int resId, String out) throws IOException {
        InputStream is = this.getResources().openRawResource(resId);
        FileOutputStream fos = null;
        byte[] buf = new byte[1024];
        int i = 0;
        try {
            fos = new FileOutputStream(out);
            // Copies in 1024-byte chunks, writing only the i bytes actually read; read returns -1
            // at the end of the stream, which ends the loop.
            while ((i = is.read(buf)) > 0) {
                fos.write(buf, 0, i);
            }
        } finally {
            is.close();
            if (fos != null) {
                fos.close();
            }
        }
    }

    private AdView adView;

    /**
     * Builds a fresh request each time; it is called from onCreate and from ToneOkListener when no
     * interstitial is ready.
     */
    final void loadAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
    }

    @TargetApi(Build.VERSION_CODES.M)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ringtone);

        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        // The ad unit id is set before the first loadAd call, as the ads library requires.
        interstitialAd.setAdUnitId(this.getResources().getString(R.string.admob_publisher_interstitial_id));
        loadAd();

        // startActivity does not wait, so onCreate goes on copying tones while the settings screen
        // opens after the long toast.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.System.canWrite(this)) {
                Toast.makeText(getApplicationContext(), "Ijin untuk setting Ringtone belum diberikan. " +
                        "Silahkan enable lalu klik tombol back (kembali).", Toast.LENGTH_LONG).show();
                Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
                intent.setData(Uri.parse("package:" + this.getPackageName()));
                startActivity(intent);
            }
        }

        int resIDs[] = {
                R.raw.r01, R.raw.r02, R.raw.r03, R.raw.r04, R.raw.r05, R.raw.r06, R.raw.r07,
                R.raw.r08, R.raw.r09, R.raw.r10, R.raw.r11, R.raw.r12, R.raw.r13, R.raw.r14,
                R.raw.r15, R.raw.r16, R.raw.r17, R.raw.r18, R.raw.r19, R.raw.r20, R.raw.r21,
                R.raw.r22, R.raw.r23, R.raw.r24, R.raw.r25, R.raw.r26, R.raw.r27, R.raw.r28,
                R.raw.r29, R.raw.r30, R.raw.r31, R.raw.r32, R.raw.r33, R.raw.r34, R.raw.r35,
                R.raw.r36, R.raw.r37, R.raw.r38, R.raw.r39, R.raw.r40, R.raw.r41, R.raw.r42,
                R.raw.r43, R.raw.r44, R.raw.r45, R.raw.r46, R.raw.r47, R.raw.r48, R.raw.r49,
                R.raw.r50, R.raw.r51, R.raw.r52, R.raw.r53, R.raw.r54, R.raw.r55, R.raw.r56,
                R.raw.r57, R.raw.r58, R.raw.r59, R.raw.r60, R.raw.r61, R.raw.r62, R.raw.r63,
                R.raw.r64, R.raw.r65, R.raw.r66, R.raw.r67, R.raw.r68, R.raw.r69, R.raw.r70
        };

        // mkdirs returns false once the folder exists, so isDirectory decides what happens next.
        // An existing folder lets the copy go on, while a folder that could neither be made nor
        // found skips that tone. For example, the first pass creates the folder, and later passes
        // get false from mkdirs but true from isDirectory.
        for (int i = 0; i < resIDs.length; i++) {
            try {
                File dir = new File(toneFolder);
                if (!dir.mkdirs()) {
                    if (!dir.isDirectory()) {
                        continue;
                    }
                }
                // Overwrites the file on every onCreate. An IOException for one tone is printed
                // and the loop moves on to the next tone.
                copyRawResource(resIDs[i], toneFolder + File.separator + toneNames[i]);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        activity = this;
        loadTones();
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    /**
     * Runs after the copy, so the listing includes the fresh files; if the folder does not exist,
     * no adapter is set and the list stays empty. Each name is bound to R.id.tone in R.layout.row,
     * the same view that ToneItemClickListener reads back.
     */
    public void loadTones() {
        ListView listTones = findViewById(R.id.listtones);
        listTones.setOnItemClickListener(new ToneItemClickListener(this));

        File toneDir = new File(toneFolder);
        if (toneDir.exists()) {
            String[] fileNames = toneDir.list();
            toneAdapter = new ArrayAdapter<>(this, R.layout.row, R.id.tone, fileNames);
            listTones.setAdapter(toneAdapter);
        }
    }

    /**
     * Registers the file in the media store and makes it a system default. optionType must match
     * one of the three strings offered by ToneItemClickListener, ignoring case. Any other value
     * still inserts the record but sets no default. getContentUriForPath picks the store that
     * matches the file's location.
     */
    public void setDefaultSound(String path, String optionType) {
        File sourceFile = new File(path);

        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DATA, sourceFile.getAbsolutePath());
        values.put(MediaStore.MediaColumns.TITLE, sourceFile.getName());
        values.put(MediaStore.MediaColumns.SIZE, sourceFile.length());
        values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/*");
        values.put(MediaStore.Audio.Media.ARTIST, "artist");
        values.put(MediaStore.Audio.Media.DURATION, 500);
        values.put(MediaStore.Audio.Media.IS_ALARM, true);
        values.put(MediaStore.Audio.Media.IS_MUSIC, false);
        values.put(MediaStore.Audio.Media.IS_NOTIFICATION, true);
        values.put(MediaStore.Audio.Media.IS_RINGTONE, true);

        Uri uri = MediaStore.Audio.Media.getContentUriForPath(sourceFile.getAbsolutePath());
        Uri newUri = getContentResolver().insert(uri, values);

        if (optionType.equalsIgnoreCase("Set as ringtone")) {
            RingtoneManager.setActualDefaultRingtoneUri(this, RingtoneManager.TYPE_RINGTONE, newUri);
        } else if (optionType.equalsIgnoreCase("Set as notification")) {
            RingtoneManager.setActualDefaultRingtoneUri(this, RingtoneManager.TYPE_NOTIFICATION, newUri);
        } else if (optionType.equalsIgnoreCase("Set as alarm")) {
            RingtoneManager.setActualDefaultRingtoneUri(this, RingtoneManager.TYPE_ALARM, newUri);
        }
    }
}
