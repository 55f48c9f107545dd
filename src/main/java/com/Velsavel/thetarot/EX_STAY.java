/*
 * Shows a six-card spread. On creation it stores the screen size in static fields and turns
 * resource names passed as Intent extras into drawable and string ids. It fills six card slots,
 * each with an image, a name, a text and a keyword, from those ids. The title, the scroll area and
 * three buttons are positioned by scaling AppRect rectangles, drawn for a 480x800 reference
 * screen, through TransRelativePoint; that helper reads the static screen size, so the size must
 * be stored before any layout call. onClick handles the home, share and rate buttons, and
 * releasing Back requests an interstitial ad and returns to Main.
 */
package com.Velsavel.thetarot;

import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.Velsavel.thetarot.base.BaseActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class EX_STAY extends BaseActivity implements View.OnClickListener {
    /**
     * Assigned in onCreate from the default display and read by the static Trans* helpers. Because
     * they are static, all instances of this class share them, and before onCreate has run they
     * are 0.0, so every scaled size and margin comes out as zero.
     */
    static double phone_width, phone_height;
    /**
     * Passed to the Trans* helpers as their first argument. Each helper replaces that argument
     * with a newly built object, so this field is left as it was.
     */
    ViewGroup.MarginLayoutParams params;

    AppRect AR;

    ImageView IV_EX;
    TextView TV_EX_TITLE;
    ScrollView SCROLL;

    ImageButton IB_HOME, IB_SHARE, IB_STAR;

    ImageView EX_CARDIMG1, EX_CARDIMG2, EX_CARDIMG3, EX_CARDIMG4, EX_CARDIMG5, EX_CARDIMG6;
    TextView EX_CARDNAME1, EX_CARDNAME2, EX_CARDNAME3, EX_CARDNAME4, EX_CARDNAME5, EX_CARDNAME6;
    TextView EX_CARDFR1, EX_CARDFR2, EX_CARDFR3, EX_CARDFR4, EX_CARDFR5, EX_CARDFR6;
    TextView EX_KEYWORD1, EX_KEYWORD2, EX_KEYWORD3, EX_KEYWORD4, EX_KEYWORD5, EX_KEYWORD6;


    RelativeLayout EX_LAYOUT1;
    Intent homeIntent, FI, msg;

    /**
     * Resource ids looked up by name in onCreate. getIdentifier returns 0 when no resource of that
     * name and type exists in this package.
     */
    int resID1, resID2, resID3, resID4, resID5, resID6;
    int Card_name1, Card_name2, Card_name3, Card_name4, Card_name5, Card_name6;
    int Card_fr1, Card_fr2, Card_fr3, Card_fr4, Card_fr5, Card_fr6;
    int Key_word1, Key_word2, Key_word3, Key_word4, Key_word5, Key_word6;

    InterstitialAd interstitial;
    private InterstitialAd interstitialAd;
    private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";

    // Scales a rect given for a 480x800 layout to the actual screen size
    public static ViewGroup.MarginLayoutParams TransRelativePoint(ViewGroup.MarginLayoutParams params, Rect tr) {


        // tr.right and tr.bottom serve as the width and height rather than as edge coordinates,
        // and tr.left and tr.top serve as the margins. For example, on a 1080x1920 screen a rect
        // (40, 100, 400, 80) gives width 400*1080/480 = 900, height 80*1920/800 = 192, leftMargin
        // 90 and topMargin 240, each truncated by the int cast.
        params = new RelativeLayout.LayoutParams((int) (tr.right * phone_width / 480.0), (int) (tr.bottom * phone_height / 800.0));
        params.leftMargin = (int) (tr.left * phone_width / 480.0);
        params.topMargin = (int) (tr.top * phone_height / 800.0);

        return params;
    }

    /**
     * Applies the same scaling as TransRelativePoint but builds FrameLayout params, for views
     * whose parent is a FrameLayout.
     */
    public static ViewGroup.MarginLayoutParams TransFramePoint(ViewGroup.MarginLayoutParams params, Rect tr) {


        params = new FrameLayout.LayoutParams((int) (tr.right * phone_width / 480.0), (int) (tr.bottom * phone_height / 800.0));
        params.leftMargin = (int) (tr.left * phone_width / 480.0);
        params.topMargin = (int) (tr.top * phone_height / 800.0);

        return params;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ex_stay);

        // The screen size has to be stored here, before the first TransRelativePoint call below,
        // because that helper scales by these static fields.
        WindowManager manager = (WindowManager) getSystemService(WINDOW_SERVICE);
        Display display = manager.getDefaultDisplay();
        phone_width = display.getWidth();
        phone_height = display.getHeight();

        IV_EX = (ImageView) findViewById(R.id.IV_EX);
        IV_EX.setOnClickListener(this);


        // AppRectChange is called before any RECT_ field of AR is read further down.
        AR = new AppRect();
        AR.AppRectChange();

        FI = getIntent();

        // The caller must supply RESNAME1-6, CARDNAME1-6, CARDFR1-6 and KEYWORD1-6. A missing or
        // unknown name yields id 0. setBackgroundResource treats 0 as removing the background,
        // while setText(int) throws a resource-not-found exception for it.
        resID1 = this.getResources().getIdentifier(FI.getStringExtra("RESNAME1"), "drawable", this.getPackageName());
        resID2 = this.getResources().getIdentifier(FI.getStringExtra("RESNAME2"), "drawable", this.getPackageName());
        resID3 = this.getResources().getIdentifier(FI.getStringExtra("RESNAME3"), "drawable", this.getPackageName());
        resID4 = this.getResources().getIdentifier(FI.getStringExtra("RESNAME4"), "drawable", this.getPackageName());
        resID5 = this.getResources().getIdentifier(FI.getStringExtra("RESNAME5"), "drawable", this.getPackageName());
        resID6 = this.getResources().getIdentifier(FI.getStringExtra("RESNAME6"), "drawable", this.getPackageName());

        Card_name1 = this.getResources().getIdentifier(FI.getStringExtra("CARDNAME1"), "string", this.getPackageName());
        Card_name2 = this.getResources().getIdentifier(FI.getStringExtra("CARDNAME2"), "string", this.getPackageName());
        Card_name3 = this.getResources().getIdentifier(FI.getStringExtra("CARDNAME3"), "string", this.getPackageName());
        Card_name4 = this.getResources().getIdentifier(FI.getStringExtra("CARDNAME4"), "string", this.getPackageName());
        Card_name5 = this.getResources().getIdentifier(FI.getStringExtra("CARDNAME5"), "string", this.getPackageName());
        Card_name6 = this.getResources().getIdentifier(FI.getStringExtra("CARDNAME6"), "string", this.getPackageName());

        Card_fr1 = this.getResources().getIdentifier(FI.getStringExtra("CARDFR1"), "string", this.getPackageName());
        Card_fr2 = this.getResources().getIdentifier(FI.getStringExtra("CARDFR2"), "string", this.getPackageName());
        Card_fr3 = this.getResources().getIdentifier(FI.getStringExtra("CARDFR3"), "string", this.getPackageName());
        Card_fr4 = this.getResources().getIdentifier(FI.getStringExtra("CARDFR4"), "string", this.getPackageName());
        Card_fr5 = this.getResources().getIdentifier(FI.getStringExtra("CARDFR5"), "string", this.getPackageName());
        Card_fr6 = this.getResources().getIdentifier(FI.getStringExtra("CARDFR6"), "string", this.getPackageName());

        Key_word1 = this.getResources().getIdentifier(FI.getStringExtra("KEYWORD1"), "string", this.getPackageName());
        Key_word2 = this.getResources().getIdentifier(FI.getStringExtra("KEYWORD2"), "string", this.getPackageName());
        Key_word3 = this.getResources().getIdentifier(FI.getStringExtra("KEYWORD3"), "string", this.getPackageName());
        Key_word4 = this.getResources().getIdentifier(FI.getStringExtra("KEYWORD4"), "string", this.getPackageName());
        Key_word5 = this.getResources().getIdentifier(FI.getStringExtra("KEYWORD5"), "string", this.getPackageName());
        Key_word6 = this.getResources().getIdentifier(FI.getStringExtra("KEYWORD6"), "string", this.getPackageName());

        TV_EX_TITLE = (TextView) findViewById(R.id.TV_EX_TITLE);
        // Layout params built from AR's rect replace whatever size and position the XML layout
        // gave this view.
        TV_EX_TITLE.setLayoutParams(TransRelativePoint(params, AR.RECT_TV_EX_TITLE));
        TV_EX_TITLE.setOnClickListener(this);

        SCROLL = (ScrollView) findViewById(R.id.SCROLL);
        SCROLL.setLayoutParams(TransRelativePoint(params, AR.RECT_SCROLL));

        // Slots are filled by index, so extra n feeds image, name, text and keyword view n. The
        // four groups must stay aligned when a slot is added or removed.
        EX_CARDIMG1 = (ImageView) findViewById(R.id.EX_CARDIMG1);
        EX_CARDIMG1.setBackgroundResource(resID1);
        EX_CARDIMG2 = (ImageView) findViewById(R.id.EX_CARDIMG2);
        EX_CARDIMG2.setBackgroundResource(resID2);
        EX_CARDIMG3 = (ImageView) findViewById(R.id.EX_CARDIMG3);
        EX_CARDIMG3.setBackgroundResource(resID3);
        EX_CARDIMG4 = (ImageView) findViewById(R.id.EX_CARDIMG4);
        EX_CARDIMG4.setBackgroundResource(resID4);
        EX_CARDIMG5 = (ImageView) findViewById(R.id.EX_CARDIMG5);
        EX_CARDIMG5.setBackgroundResource(resID5);
        EX_CARDIMG6 = (ImageView) findViewById(R.id.EX_CARDIMG6);
        EX_CARDIMG6.setBackgroundResource(resID6);

        EX_CARDNAME1 = (TextView) findViewById(R.id.EX_CARDNAME1);
        EX_CARDNAME1.setText(Card_name1);
        EX_CARDNAME2 = (TextView) findViewById(R.id.EX_CARDNAME2);
        EX_CARDNAME2.setText(Card_name2);
        EX_CARDNAME3 = (TextView) findViewById(R.id.EX_CARDNAME3);
        EX_CARDNAME3.setText(Card_name3);
        EX_CARDNAME4 = (TextView) findViewById(R.id.EX_CARDNAME4);
        EX_CARDNAME4.setText(Card_name4);
        EX_CARDNAME5 = (TextView) findViewById(R.id.EX_CARDNAME5);
        EX_CARDNAME5.setText(Card_name5);
        EX_CARDNAME6 = (TextView) findViewById(R.id.EX_CARDNAME6);
        EX_CARDNAME6.setText(Card_name6);

        EX_CARDFR1 = (TextView) findViewById(R.id.EX_CARDFR1);
        EX_CARDFR1.setText(Card_fr1);
        EX_CARDFR2 = (TextView) findViewById(R.id.EX_CARDFR2);
        EX_CARDFR2.setText(Card_fr2);
        EX_CARDFR3 = (TextView) findViewById(R.id.EX_CARDFR3);
        EX_CARDFR3.setText(Card_fr3);
        EX_CARDFR4 = (TextView) findViewById(R.id.EX_CARDFR4);
        EX_CARDFR4.setText(Card_fr4);
        EX_CARDFR5 = (TextView) findViewById(R.id.EX_CARDFR5);
        EX_CARDFR5.setText(Card_fr5);
        EX_CARDFR6 = (TextView) findViewById(R.id.EX_CARDFR6);
        EX_CARDFR6.setText(Card_fr6);

        EX_KEYWORD1 = (TextView) findViewById(R.id.EX_KEYWORD1);
        EX_KEYWORD1.setText(Key_word1);
        EX_KEYWORD2 = (TextView) findViewById(R.id.EX_KEYWORD2);
        EX_KEYWORD2.setText(Key_word2);
        EX_KEYWORD3 = (TextView) findViewById(R.id.EX_KEYWORD3);
        EX_KEYWORD3.setText(Key_word3);
        EX_KEYWORD4 = (TextView) findViewById(R.id.EX_KEYWORD4);
        EX_KEYWORD4.setText(Key_word4);
        EX_KEYWORD5 = (TextView) findViewById(R.id.EX_KEYWORD5);
        EX_KEYWORD5.setText(Key_word5);
        EX_KEYWORD6 = (TextView) findViewById(R.id.EX_KEYWORD6);
        EX_KEYWORD6.setText(Key_word6);

        // The three buttons are scaled the same way as the title, so all of them keep the
        // proportions of the 480x800 reference layout.
        IB_HOME = (ImageButton) findViewById(R.id.IB_HOME);
        IB_HOME.setLayoutParams(TransRelativePoint(params, AR.RECT_IB_HOME));
        IB_HOME.setOnClickListener(this);

        IB_SHARE = (ImageButton) findViewById(R.id.IB_SHARE);
        IB_SHARE.setLayoutParams(TransRelativePoint(params, AR.RECT_IB_SHARE));
        IB_SHARE.setOnClickListener(this);

        IB_STAR = (ImageButton) findViewById(R.id.IB_STAR);
        IB_STAR.setLayoutParams(TransRelativePoint(params, AR.RECT_IB_STAR));
        IB_STAR.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // IV_EX and TV_EX_TITLE also send their clicks here, but the switch has no case for them,
        // so tapping them does nothing.
        switch (v.getId()) {
            case R.id.IB_HOME:
                // finish() runs after Main is started, which removes this screen from the back
                // stack so Back from Main does not return here.
                homeIntent = new Intent(this, Main.class);
                startActivity(homeIntent);
                finish();
                break;

            case R.id.IB_SHARE:
                // Builds a plain-text ACTION_SEND carrying the share message followed by the store
                // link on a new line. A chooser titled with the same message string lets the user
                // pick the receiving app.
                Intent sendIntent = new Intent();

                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.text_masege_share) + "\n" + "https://play.google.com/store/apps/details?id=com.Velsavel.thetarot");
                sendIntent.putExtra(Intent.EXTRA_TITLE, getString(R.string.text_masege_share));
                sendIntent.setType("text/plain");

                startActivity(Intent.createChooser(sendIntent, getResources().getText(R.string.text_masege_share)));
                break;

            case R.id.IB_STAR:
                // Opens the app's store page with ACTION_VIEW in whichever app handles that URL.
                Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.Velsavel.thetarot");
                final Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
                break;
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_BACK) return super.onKeyUp(keyCode, event);

        // Other keys than Back get the default handling; Back builds a fresh interstitial on every
        // call.
        interstitialAd = new InterstitialAd(this);

        interstitialAd.setAdUnitId(AD_UNIT_ID);

        AdRequest adRequest = new AdRequest.Builder().build();

        interstitialAd.loadAd(adRequest);
        // The listener shows the ad only once it has loaded. The failure and opened callbacks are
        // empty, so a failed load has no visible effect.
        interstitialAd.setAdListener(new AdListener() {
            public void onAdLoaded() {
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }
            }

            public void onAdFailedToLoad(int errorCode) {
            }

            public void onAdOpened() {
            }
        });

        // Main is started and this activity finished straight after the load request, without
        // waiting for the ad's callbacks.
        Intent msg = new Intent(EX_STAY.this, Main.class);

        startActivity(msg);

        finish();

        // Returning true marks the Back key-up as handled, so the default key handling does not also
        // run.
        return true;
    }

}
