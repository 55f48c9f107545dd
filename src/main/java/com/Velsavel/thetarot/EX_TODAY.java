/*
 * Shows a single drawn card, following the same pattern as EX_STAY. It stores the screen size,
 * turns resource names from the launching Intent into drawable and string ids, and fills one
 * image, name, text and keyword view with them. The title, the card's container and three buttons
 * are scaled from AppRect's 480x800 rectangles through TransRelativePoint, which depends on the
 * static screen size stored first. An interstitial is requested at creation and again on a Back
 * key release, which also returns to Main.
 */
package com.Velsavel.thetarot;

import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.method.ScrollingMovementMethod;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.Velsavel.thetarot.base.BaseActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class EX_TODAY extends BaseActivity implements View.OnClickListener {
    /**
     * These static fields are separate from EX_STAY's and are read by this class's Trans* helpers.
     * They stay 0.0 until onCreate sets them.
     */
    static double phone_width, phone_height;
    ViewGroup.MarginLayoutParams params;

    AppRect AR;

    ImageView IV_EX, EX_CARDIMG1;
    TextView TV_EX_TITLE, EX_CARDFR1, EX_KEYWORD1;
    TextView EX_CARDNAME1;


    ImageButton IB_HOME, IB_SHARE, IB_STAR;

    LinearLayout EX_LAYOUT1;

    int resID, Card_name1, Card_fr1, Key_word1;

    InterstitialAd interstitial;
    private InterstitialAd interstitialAd;
    private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";

    // Scales a rect given for a 480x800 layout to the actual screen size
    public static ViewGroup.MarginLayoutParams TransRelativePoint(ViewGroup.MarginLayoutParams params, Rect tr) {


        // Width and height come from tr.right and tr.bottom, and the margins from tr.left and
        // tr.top. Each value is scaled by screen/480 horizontally or screen/800 vertically and
        // then truncated. For example, on a 720x1280 screen a tr.bottom of 100 gives a height of
        // 100*1280/800 = 160.
        params = new RelativeLayout.LayoutParams((int) (tr.right * phone_width / 480.0)
                , (int) (tr.bottom * phone_height / 800.0));
        params.leftMargin = (int) (tr.left * phone_width / 480.0);
        params.topMargin = (int) (tr.top * phone_height / 800.0);

        return params;
    }

    public static ViewGroup.MarginLayoutParams TransFramePoint(ViewGroup.MarginLayoutParams params, Rect tr) {


        params = new FrameLayout.LayoutParams((int) (tr.right * phone_width / 480.0), (int) (tr.bottom * phone_height / 800.0));
        params.leftMargin = (int) (tr.left * phone_width / 480.0);
        params.topMargin = (int) (tr.top * phone_height / 800.0);

        return params;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ex_today);


        // No listener is attached to this request. onKeyUp later replaces the field with a new
        // instance that does have one.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(AD_UNIT_ID);
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);

        // This must run before the first TransRelativePoint call, which scales by these values.
        WindowManager manager = (WindowManager) getSystemService(WINDOW_SERVICE);
        Display display = manager.getDefaultDisplay();
        phone_width = display.getWidth();
        phone_height = display.getHeight();

        IV_EX = (ImageView) findViewById(R.id.IV_EX);
        IV_EX.setOnClickListener(this);


        AR = new AppRect();
        AR.AppRectChange();

        Intent FI = getIntent();

        // The keys here differ from EX_STAY's: RESNAME1, CARD_NAME1, CARD_FR1 and KEY_WORD1. A
        // missing or unknown name gives id 0, which removes the image background and makes
        // setText(int) throw.
        resID = this.getResources().getIdentifier(FI.getStringExtra("RESNAME1"), "drawable", this.getPackageName());
        Card_name1 = this.getResources().getIdentifier(FI.getStringExtra("CARD_NAME1"), "string", this.getPackageName());
        Card_fr1 = this.getResources().getIdentifier(FI.getStringExtra("CARD_FR1"), "string", this.getPackageName());
        Key_word1 = this.getResources().getIdentifier(FI.getStringExtra("KEY_WORD1"), "string", this.getPackageName());


        TV_EX_TITLE = (TextView) findViewById(R.id.TV_EX_TITLE);
        TV_EX_TITLE.setLayoutParams(TransRelativePoint(params, AR.RECT_TV_EX_TITLE));
        TV_EX_TITLE.setOnClickListener(this);


        EX_LAYOUT1 = (LinearLayout) findViewById(R.id.EX_LAYOUT1);
        EX_LAYOUT1.setLayoutParams(TransRelativePoint(params, AR.RECT_EX_LAYOUT1));
        EX_LAYOUT1.setOnClickListener(this);

        EX_CARDIMG1 = (ImageView) findViewById(R.id.EX_CARDIMG1);
        EX_CARDIMG1.setBackgroundResource(resID);

        EX_CARDNAME1 = (TextView) findViewById(R.id.EX_CARDNAME1);
        EX_CARDNAME1.setText(Card_name1);

        EX_CARDFR1 = (TextView) findViewById(R.id.EX_CARDFR1);
        EX_CARDFR1.setText(Card_fr1);

        EX_KEYWORD1 = (TextView) findViewById(R.id.EX_KEYWORD1);
        EX_KEYWORD1.setText(Key_word1);
        // ScrollingMovementMethod lets the keyword text scroll within its own bounds when it is
        // longer than the view.
        EX_KEYWORD1.setMovementMethod(new ScrollingMovementMethod());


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
        // IV_EX, TV_EX_TITLE and EX_LAYOUT1 also send their clicks here, but no case matches them,
        // so those clicks do nothing.
        switch (v.getId()) {
            case R.id.IB_HOME:

                Intent msg = new Intent(EX_TODAY.this, Main.class);

                startActivity(msg);

                // Finishing after starting Main keeps this screen out of the back stack.
                finish();
                break;

            case R.id.IB_SHARE:
                Intent sendIntent = new Intent();

                sendIntent.setAction(Intent.ACTION_SEND);
                // The share text is the share message, then a newline, then the store link. The
                // chooser is titled with the same string.
                sendIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.text_masege_share) + "\n" + "https://play.google.com/store/apps/details?id=com.Velsavel.thetarot");
                sendIntent.putExtra(Intent.EXTRA_TITLE, getString(R.string.text_masege_share));
                sendIntent.setType("text/plain");

                startActivity(Intent.createChooser(sendIntent, getResources().getText(R.string.text_masege_share)));
                break;


            case R.id.IB_STAR:
                Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.Velsavel.thetarot");
                final Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
                break;

        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_BACK) return super.onKeyUp(keyCode, event);
        // Triggered by the release of Back, this replaces the ad created in onCreate with a new
        // one.
        interstitialAd = new InterstitialAd(this);

        interstitialAd.setAdUnitId(AD_UNIT_ID);

        AdRequest adRequest = new AdRequest.Builder().build();

        interstitialAd.loadAd(adRequest);
        // The ad is shown only after its load completes. A failed load is silently ignored.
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

        // Navigation happens immediately after the ad request. Returning true then consumes the
        // key event.
        Intent msg = new Intent(EX_TODAY.this, Main.class);

        startActivity(msg);

        finish();
        return true;
    }
}
