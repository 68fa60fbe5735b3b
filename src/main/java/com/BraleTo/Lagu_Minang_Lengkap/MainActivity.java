/*
 * Builds the main screen: a grid of 70 song covers, a banner ad, an interstitial ad object, and
 * about and share buttons; it also routes the Back key to a quit dialog and the settings menu item
 * to Permission_Activity. onCreate does all setup in a fixed order: layout, ad initialisation,
 * cover decoding, list filling, then view lookup and listener wiring. Every listener is
 * constructed with a reference to this activity rather than holding its own copies of the fields.
 * loadInterstitialAd only works once onCreate has created the interstitial and set its ad unit id.
 */
package com.BraleTo.Lagu_Minang_Lengkap;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.Just.Fun.Mp3.Lagu.Minang.Lengkap.Audio.Offline.Ringtone.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;

/**
 * Holds the screen state that the listeners reach through the activity reference they are given;
 * the fields stay package-private rather than private, so classes in the same package can read
 * them directly.
 */
public class MainActivity extends AppCompatActivity {
    /**
     * Assigned in onCreate after setContentView, so it is null before that point.
     */
    GridView gridView;
    /**
     * Built once in onCreate over the songs list; the adapter holds that same list object.
     */
    CoverGridAdapter adapter;
    /**
     * Grid position p holds the item added at index p, so the order of the add calls in onCreate
     * is the order on screen; position 0 is "Tabek Nagari" and position 69 is "Tinggakan Denai".
     */
    ArrayList<CoverItem> songs = new ArrayList<CoverItem>();
    /**
     * Cover clicks since the last interstitial. Starting at 1 sends the first click to the
     * interstitial branch in SongItemClickListener.
     */
    int clickCount = 1;

    /**
     * Pixel size of one cover, read from a dimension resource in onCreate; it stays 0 until then.
     */
    int photoSize;
    /**
     * Pixel gap between covers, read in onCreate alongside photoSize; it is also 0 before onCreate
     * runs.
     */
    int photoSpacing;

    ImageView aboutImage;
    ImageView shareImage;
    /**
     * Private, unlike the interstitial, so only this class loads or touches the banner.
     */
    private AdView adView;
    /**
     * Created and given its ad unit id in onCreate but not loaded there; a load happens only when
     * loadInterstitialAd is called.
     */
    InterstitialAd interstitialAd;

    /**
     * Builds a fresh AdRequest on every call and asks the interstitial to load it. The
     * interstitial must already exist with its ad unit id set, so calling this before onCreate
     * throws a NullPointerException.
     */
    final void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        this.interstitialAd.loadAd(adRequest);
    }

    /**
     * Sets the layout first because every findViewById below depends on it; the views return null
     * if they are looked up earlier.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mainscreen_activity);

        // Starts the Mobile Ads SDK before any ad request is made; the listener receives this
        // activity.
        MobileAds.initialize(this, new MainAdListener(this));

        //Banner Ads
        this.adView = findViewById(R.id.adView);
        // The banner starts loading as soon as the screen is created, independently of the
        // interstitial.
        this.adView.loadAd(new AdRequest.Builder().build());
        // The ad unit id must be set before the first loadAd call, which is why it is assigned
        // right after construction.
        this.interstitialAd = new InterstitialAd(this);
        this.interstitialAd.setAdUnitId(getResources().getString(R.string.admob_publisher_interstitial_id));

        // Collecting cover images
        Bitmap cover01 = BitmapFactory.decodeResource(getResources(), R.drawable.a01);
        // Each call decodes a full bitmap from a drawable resource, and all 70 stay in memory for
        // as long as the songs list holds them. BitmapFactory returns null for a resource it
        // cannot decode, and that null would be passed straight into the CoverItem.
        Bitmap cover02 = BitmapFactory.decodeResource(getResources(), R.drawable.a02);
        Bitmap cover03 = BitmapFactory.decodeResource(getResources(), R.drawable.a03);
        Bitmap cover04 = BitmapFactory.decodeResource(getResources(), R.drawable.a04);
        Bitmap cover05 = BitmapFactory.decodeResource(getResources(), R.drawable.a05);
        Bitmap cover06 = BitmapFactory.decodeResource(getResources(), R.drawable.a06);
        Bitmap cover07 = BitmapFactory.decodeResource(getResources(), R.drawable.a07);
        Bitmap cover08 = BitmapFactory.decodeResource(getResources(), R.drawable.a08);
        Bitmap cover09 = BitmapFactory.decodeResource(getResources(), R.drawable.a09);
        Bitmap cover10 = BitmapFactory.decodeResource(getResources(), R.drawable.a10);
        Bitmap cover11 = BitmapFactory.decodeResource(getResources(), R.drawable.a11);
        Bitmap cover12 = BitmapFactory.decodeResource(getResources(), R.drawable.a12);
        Bitmap cover13 = BitmapFactory.decodeResource(getResources(), R.drawable.a13);
        Bitmap cover14 = BitmapFactory.decodeResource(getResources(), R.drawable.a14);
        Bitmap cover15 = BitmapFactory.decodeResource(getResources(), R.drawable.a15);
        Bitmap cover16 = BitmapFactory.decodeResource(getResources(), R.drawable.a16);
        Bitmap cover17 = BitmapFactory.decodeResource(getResources(), R.drawable.a17);
        Bitmap cover18 = BitmapFactory.decodeResource(getResources(), R.drawable.a18);
        Bitmap cover19 = BitmapFactory.decodeResource(getResources(), R.drawable.a19);
        Bitmap cover20 = BitmapFactory.decodeResource(getResources(), R.drawable.a20);
        Bitmap cover21 = BitmapFactory.decodeResource(getResources(), R.drawable.a21);
        Bitmap cover22 = BitmapFactory.decodeResource(getResources(), R.drawable.a22);
        Bitmap cover23 = BitmapFactory.decodeResource(getResources(), R.drawable.a23);
        Bitmap cover24 = BitmapFactory.decodeResource(getResources(), R.drawable.a24);
        Bitmap cover25 = BitmapFactory.decodeResource(getResources(), R.drawable.a25);
        Bitmap cover26 = BitmapFactory.decodeResource(getResources(), R.drawable.a26);
        Bitmap cover27 = BitmapFactory.decodeResource(getResources(), R.drawable.a27);
        Bitmap cover28 = BitmapFactory.decodeResource(getResources(), R.drawable.a28);
        Bitmap cover29 = BitmapFactory.decodeResource(getResources(), R.drawable.a29);
        Bitmap cover30 = BitmapFactory.decodeResource(getResources(), R.drawable.a30);
        Bitmap cover31 = BitmapFactory.decodeResource(getResources(), R.drawable.a31);
        Bitmap cover32 = BitmapFactory.decodeResource(getResources(), R.drawable.a32);
        Bitmap cover33 = BitmapFactory.decodeResource(getResources(), R.drawable.a33);
        Bitmap cover34 = BitmapFactory.decodeResource(getResources(), R.drawable.a34);
        Bitmap cover35 = BitmapFactory.decodeResource(getResources(), R.drawable.a35);
        Bitmap cover36 = BitmapFactory.decodeResource(getResources(), R.drawable.a36);
        Bitmap cover37 = BitmapFactory.decodeResource(getResources(), R.drawable.a37);
        Bitmap cover38 = BitmapFactory.decodeResource(getResources(), R.drawable.a38);
        Bitmap cover39 = BitmapFactory.decodeResource(getResources(), R.drawable.a39);
        Bitmap cover40 = BitmapFactory.decodeResource(getResources(), R.drawable.a40);
        Bitmap cover41 = BitmapFactory.decodeResource(getResources(), R.drawable.a41);
        Bitmap cover42 = BitmapFactory.decodeResource(getResources(), R.drawable.a42);
        Bitmap cover43 = BitmapFactory.decodeResource(getResources(), R.drawable.a43);
        Bitmap cover44 = BitmapFactory.decodeResource(getResources(), R.drawable.a44);
        Bitmap cover45 = BitmapFactory.decodeResource(getResources(), R.drawable.a45);
        Bitmap cover46 = BitmapFactory.decodeResource(getResources(), R.drawable.a46);
        Bitmap cover47 = BitmapFactory.decodeResource(getResources(), R.drawable.a47);
        Bitmap cover48 = BitmapFactory.decodeResource(getResources(), R.drawable.a48);
        Bitmap cover49 = BitmapFactory.decodeResource(getResources(), R.drawable.a49);
        Bitmap cover50 = BitmapFactory.decodeResource(getResources(), R.drawable.a50);
        Bitmap cover51 = BitmapFactory.decodeResource(getResources(), R.drawable.a51);
        Bitmap cover52 = BitmapFactory.decodeResource(getResources(), R.drawable.a52);
        Bitmap cover53 = BitmapFactory.decodeResource(getResources(), R.drawable.a53);
        Bitmap cover54 = BitmapFactory.decodeResource(getResources(), R.drawable.a54);
        Bitmap cover55 = BitmapFactory.decodeResource(getResources(), R.drawable.a55);
        Bitmap cover56 = BitmapFactory.decodeResource(getResources(), R.drawable.a56);
        Bitmap cover57 = BitmapFactory.decodeResource(getResources(), R.drawable.a57);
        Bitmap cover58 = BitmapFactory.decodeResource(getResources(), R.drawable.a58);
        Bitmap cover59 = BitmapFactory.decodeResource(getResources(), R.drawable.a59);
        Bitmap cover60 = BitmapFactory.decodeResource(getResources(), R.drawable.a60);
        Bitmap cover61 = BitmapFactory.decodeResource(getResources(), R.drawable.a61);
        Bitmap cover62 = BitmapFactory.decodeResource(getResources(), R.drawable.a62);
        Bitmap cover63 = BitmapFactory.decodeResource(getResources(), R.drawable.a63);
        Bitmap cover64 = BitmapFactory.decodeResource(getResources(), R.drawable.a64);
        Bitmap cover65 = BitmapFactory.decodeResource(getResources(), R.drawable.a65);
        Bitmap cover66 = BitmapFactory.decodeResource(getResources(), R.drawable.a66);
        Bitmap cover67 = BitmapFactory.decodeResource(getResources(), R.drawable.a67);
        Bitmap cover68 = BitmapFactory.decodeResource(getResources(), R.drawable.a68);
        Bitmap cover69 = BitmapFactory.decodeResource(getResources(), R.drawable.a69);
        Bitmap cover70 = BitmapFactory.decodeResource(getResources(), R.drawable.a70);

        // Preparing songs array
        songs.add(new CoverItem(cover01, "Tabek Nagari"));
        songs.add(new CoverItem(cover02, "Tacinto Rang Nan Jauh"));
        songs.add(new CoverItem(cover03, "Tagamang"));
        songs.add(new CoverItem(cover04, "Tagisia Dalam Kampuang"));
        songs.add(new CoverItem(cover05, "Tak Tontong"));
        songs.add(new CoverItem(cover06, "Takicuah Di Nan Tarang"));
        songs.add(new CoverItem(cover07, "Takuik"));
        songs.add(new CoverItem(cover08, "Talago Biru"));
        songs.add(new CoverItem(cover09, "Talago Cinto"));
        songs.add(new CoverItem(cover10, "Talak 3"));
        songs.add(new CoverItem(cover11, "Talak Jatuah Pakasiah Tibo"));
        songs.add(new CoverItem(cover12, "Talak Jatuah Sayang Tibo"));
        songs.add(new CoverItem(cover13, "Talak Tigo"));
        songs.add(new CoverItem(cover14, "Talambek Maminang"));
        songs.add(new CoverItem(cover15, "Talambek Manyasa"));
        songs.add(new CoverItem(cover16, "Talambek Pulang"));
        songs.add(new CoverItem(cover17, "Talambek Salangkah"));
        songs.add(new CoverItem(cover18, "Talampau Arek"));
        songs.add(new CoverItem(cover19, "Talanjua Ranggang"));
        songs.add(new CoverItem(cover20, "Talanjua Sayang"));
        songs.add(new CoverItem(cover21, "Tali Kasiah"));
        songs.add(new CoverItem(cover22, "Talonsong"));
        songs.add(new CoverItem(cover23, "Talua Ka Talua"));
        songs.add(new CoverItem(cover24, "Tambah Pitih Balanjo"));
        songs.add(new CoverItem(cover25, "Tambilang Patah"));
        songs.add(new CoverItem(cover26, "Tambuah Ciek"));
        songs.add(new CoverItem(cover27, "Tampek Bagantuang Nanlah Putuih"));
        songs.add(new CoverItem(cover28, "Tanah Sirah"));
        songs.add(new CoverItem(cover29, "Tanang Tanang Mangaramkan"));
        songs.add(new CoverItem(cover30, "Tangiang-Ngiang"));
        songs.add(new CoverItem(cover31, "Tangih Anak Suayan"));
        songs.add(new CoverItem(cover32, "Tangih Anggan Baranti"));
        songs.add(new CoverItem(cover33, "Tangih Dalam Rasian"));
        songs.add(new CoverItem(cover34, "Tangih Di Hari Rayo"));
        songs.add(new CoverItem(cover35, "Tangih Di Palestina"));
        songs.add(new CoverItem(cover36, "Tangih Luko Dihati"));
        songs.add(new CoverItem(cover37, "Tangih Nan Tingga"));
        songs.add(new CoverItem(cover38, "Tanjuang Katuang"));
        songs.add(new CoverItem(cover39, "Tanti Batanti"));
        songs.add(new CoverItem(cover40, "Tanyo Dalam Hati"));
        songs.add(new CoverItem(cover41, "Tapadayo"));
        songs.add(new CoverItem(cover42, "Tapauik Di Rantau"));
        songs.add(new CoverItem(cover43, "Tapauik Hati"));
        songs.add(new CoverItem(cover44, "Tapian Guci"));
        songs.add(new CoverItem(cover45, "Taragak"));
        songs.add(new CoverItem(cover46, "Taragak Pulang"));
        songs.add(new CoverItem(cover47, "Tarangguik Kasiah Di Malaysia"));
        songs.add(new CoverItem(cover48, "Taraok Ka Abu Dingin"));
        songs.add(new CoverItem(cover49, "Tarapuang Apuang"));
        songs.add(new CoverItem(cover50, "Target Operasi"));
        songs.add(new CoverItem(cover51, "Tarumuak"));
        songs.add(new CoverItem(cover52, "Tasaik Sambilu"));
        songs.add(new CoverItem(cover53, "Tasansam"));
        songs.add(new CoverItem(cover54, "Tasapi"));
        songs.add(new CoverItem(cover55, "Taseso Cinto"));
        songs.add(new CoverItem(cover56, "Tasisiah"));
        songs.add(new CoverItem(cover57, "Tasisiah Di Nagari"));
        songs.add(new CoverItem(cover58, "Tasisiah Juo"));
        songs.add(new CoverItem(cover59, "Tataruang Di Nan Data"));
        songs.add(new CoverItem(cover60, "Tatumbuak Di Badan Surang"));
        songs.add(new CoverItem(cover61, "Tatuntuang Abih"));
        songs.add(new CoverItem(cover62, "Tembok Muaro"));
        songs.add(new CoverItem(cover63, "Tiada Berdaya"));
        songs.add(new CoverItem(cover64, "Tiado Maaf"));
        songs.add(new CoverItem(cover65, "Tiga Bulan Cinto Tajalin"));
        songs.add(new CoverItem(cover66, "Timang Lado-Lado"));
        songs.add(new CoverItem(cover67, "Tingga Angan Angan"));
        songs.add(new CoverItem(cover68, "Tingga Bayangan"));
        songs.add(new CoverItem(cover69, "Tingga Pusaro"));
        songs.add(new CoverItem(cover70, "Tinggakan Denai"));

        // Binding resources Array to GridView
        gridView = findViewById(R.id.gridview);
        // These two ids must exist in mainscreen_activity, otherwise the setOnClickListener calls
        // below throw.
        aboutImage = findViewById(R.id.about_us);
        shareImage = findViewById(R.id.shareimg);

        // The list is fully filled before the adapter is built, so the grid's first layout already
        // sees all 70 items.
        adapter = new CoverGridAdapter(this, R.layout.gridphoto_item, songs);
        gridView.setAdapter(adapter);

        // getDimensionPixelSize converts the resource to whole pixels for the current screen
        // density, rounding so that a non-zero size never becomes 0.
        photoSize = getResources().getDimensionPixelSize(R.dimen.photo_size);
        photoSpacing = getResources().getDimensionPixelSize(R.dimen.photo_spacing);

        // A global layout listener runs after layout passes, when the grid has a measured width.
        // It is added without being removed here, so it stays registered for later layout passes.
        gridView.getViewTreeObserver().addOnGlobalLayoutListener(new GridLayoutListener(this));

        // Clicking on a grid items
        gridView.setOnItemClickListener(new SongItemClickListener(this));

        // The about button's handler is given this activity, like every other listener on this
        // screen.
        aboutImage.setOnClickListener(new AboutClickListener(this));

        shareImage.setOnClickListener(new ShareClickListener(this));
    }

    /**
     * Returning true makes the inflated menu visible; the only item handled here is
     * action_settings.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    // On back press show a quit dialog with a rating option
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming the Back key with true stops the default finish, so the activity closes only
        // through the dialog's Yes button. Every other key falls through to the superclass.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle(getString(R.string.app_name));
                builder.setIcon(R.drawable.app_icon);
                builder.setMessage("Are You Sure You Want To Quit?");
                // Yes and Rate App each get their own listener built with this activity; the
                // dialog sets no handler for dismissal, so closing it another way leaves the
                // screen open.
                builder.setPositiveButton("Yes", new FinishClickListener(this));
                builder.setNegativeButton("Rate App", new RateAppListener(this));
                builder.show();
                return true;
            default:
                return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Only action_settings is handled here; any other item goes to the superclass.
        if (id == R.id.action_settings) {
            // An explicit intent built from the application context opens the permission flow as a
            // new activity on top of this one.
            Intent settingActivity = new Intent(getApplicationContext(), Permission_Activity.class);
            startActivity(settingActivity);
            return true;
        }
        // Unhandled items return whatever the superclass decides, which is false for items it does
        // not know.
        return super.onOptionsItemSelected(item);
    }
}
