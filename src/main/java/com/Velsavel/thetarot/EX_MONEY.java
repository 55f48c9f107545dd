/*
 * Shows five cards, each with an image, a name, an "fr" text and a keyword, all named by extras on
 * the launching intent. onCreate first stores the display size, then resolves each extra name to a
 * drawable or string id in this package and fills the matching views. The title, the scroll area
 * and the three buttons are repositioned by TransRelativePoint, which scales rects taken from an
 * AppRect from a 480x800 design grid to the stored screen size. Clicks lead to home, share or the
 * store page, and a Back key release requests an interstitial ad and returns to Main.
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

public class EX_MONEY extends BaseActivity implements View.OnClickListener {


    ImageView IV_EX;
    TextView TV_EX_TITLE;

    ImageView EX_CARDIMG1;
    ImageView EX_CARDIMG2;
    ImageView EX_CARDIMG3;
    ImageView EX_CARDIMG4;
    ImageView EX_CARDIMG5;

    TextView EX_CARDNAME1;
    TextView EX_CARDNAME2;
    TextView EX_CARDNAME3;
    TextView EX_CARDNAME4;
    TextView EX_CARDNAME5;

    TextView EX_CARDFR1;
    TextView EX_CARDFR2;
    TextView EX_CARDFR3;
    TextView EX_CARDFR4;
    TextView EX_CARDFR5;

    TextView EX_KEYWORD1;
    TextView EX_KEYWORD2;
    TextView EX_KEYWORD3;
    TextView EX_KEYWORD4;
    TextView EX_KEYWORD5;

    ScrollView SCROLL;
    RelativeLayout EX_LAYOUT1;

    ImageButton IB_HOME;
    ImageButton IB_SHARE;
    ImageButton IB_STAR;

    Intent i;
    Intent msg;
    Intent FI;

    /**
     * Static, so the last measured display size is shared by every instance and by both static
     * Trans methods; until onCreate has run it is zero, and every scaled size and margin comes out
     * as zero.
     */
    static double phone_width;
    static double phone_height;

    /**
     * Never assigned here; it is only handed to the Trans methods, which ignore the incoming value
     * and return a new object.
     */
    ViewGroup.MarginLayoutParams params;
    AppRect AR;

    /**
     * Drawable ids looked up by name from the RESNAME1..RESNAME5 extras; getIdentifier yields 0
     * when no drawable of that name exists.
     */
    int resID1;
    int resID2;
    int resID3;
    int resID4;
    int resID5;

    /**
     * String ids resolved the same way from the CARDNAME, CARDFR and KEYWORD extras, one per card
     * position.
     */
    int Card_name1;
    int Card_name2;
    int Card_name3;
    int Card_name4;
    int Card_name5;

    int Card_fr1;
    int Card_fr2;
    int Card_fr3;
    int Card_fr4;
    int Card_fr5;

    int Key_word1;
    int Key_word2;
    int Key_word3;
    int Key_word4;
    int Key_word5;

    // Scales a rect laid out for a 480x800 screen to the actual screen size.
    public static ViewGroup.MarginLayoutParams TransRelativePoint(
            ViewGroup.MarginLayoutParams params, Rect rect) {
        // rect.right and rect.bottom are read as width and height, not as edges. Example on a
        // 1080x1920 display with rect (40, 100, 200, 80): width 200*1080/480 = 450, height
        // 80*1920/800 = 192, leftMargin 40*1080/480 = 90, topMargin 100*1920/800 = 240; the int
        // casts drop any fraction.
        params = new RelativeLayout.LayoutParams(
                (int) (rect.right * phone_width / 480),
                (int) (rect.bottom * phone_height / 800));
        params.leftMargin = (int) (rect.left * phone_width / 480);
        params.topMargin = (int) (rect.top * phone_height / 800);
        return params;
    }

    /**
     * Same scaling and same width/height reading of the rect as TransRelativePoint, but it builds
     * FrameLayout params for views placed inside a FrameLayout.
     */
    public static ViewGroup.MarginLayoutParams TransFramePoint(
            ViewGroup.MarginLayoutParams params, Rect rect) {
        params = new FrameLayout.LayoutParams(
                (int) (rect.right * phone_width / 480),
                (int) (rect.bottom * phone_height / 800));
        params.leftMargin = (int) (rect.left * phone_width / 480);
        params.topMargin = (int) (rect.top * phone_height / 800);
        return params;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ex_money);


        // The display size must be stored before any TransRelativePoint call below, since every
        // scaled value is computed from it.
        WindowManager manager = (WindowManager) getSystemService(WINDOW_SERVICE);
        Display display = manager.getDefaultDisplay();
        phone_width = display.getWidth();
        phone_height = display.getHeight();

        IV_EX = (ImageView) findViewById(R.id.IV_EX);
        IV_EX.setOnClickListener(this);

        // AppRectChange is called before any AR.RECT_* field is read for layout.
        AR = new AppRect();
        AR.AppRectChange();

        FI = getIntent();
        // Each extra names a resource rather than carrying an id, so the caller picks the card
        // images and texts by name and they are resolved here at run time.
        resID1 = getResources().getIdentifier(FI.getStringExtra("RESNAME1"), "drawable", getPackageName());
        resID2 = getResources().getIdentifier(FI.getStringExtra("RESNAME2"), "drawable", getPackageName());
        resID3 = getResources().getIdentifier(FI.getStringExtra("RESNAME3"), "drawable", getPackageName());
        resID4 = getResources().getIdentifier(FI.getStringExtra("RESNAME4"), "drawable", getPackageName());
        resID5 = getResources().getIdentifier(FI.getStringExtra("RESNAME5"), "drawable", getPackageName());

        Card_name1 = getResources().getIdentifier(FI.getStringExtra("CARDNAME1"), "string", getPackageName());
        Card_name2 = getResources().getIdentifier(FI.getStringExtra("CARDNAME2"), "string", getPackageName());
        Card_name3 = getResources().getIdentifier(FI.getStringExtra("CARDNAME3"), "string", getPackageName());
        Card_name4 = getResources().getIdentifier(FI.getStringExtra("CARDNAME4"), "string", getPackageName());
        Card_name5 = getResources().getIdentifier(FI.getStringExtra("CARDNAME5"), "string", getPackageName());

        Card_fr1 = getResources().getIdentifier(FI.getStringExtra("CARDFR1"), "string", getPackageName());
        Card_fr2 = getResources().getIdentifier(FI.getStringExtra("CARDFR2"), "string", getPackageName());
        Card_fr3 = getResources().getIdentifier(FI.getStringExtra("CARDFR3"), "string", getPackageName());
        Card_fr4 = getResources().getIdentifier(FI.getStringExtra("CARDFR4"), "string", getPackageName());
        Card_fr5 = getResources().getIdentifier(FI.getStringExtra("CARDFR5"), "string", getPackageName());

        Key_word1 = getResources().getIdentifier(FI.getStringExtra("KEYWORD1"), "string", getPackageName());
        Key_word2 = getResources().getIdentifier(FI.getStringExtra("KEYWORD2"), "string", getPackageName());
        Key_word3 = getResources().getIdentifier(FI.getStringExtra("KEYWORD3"), "string", getPackageName());
        Key_word4 = getResources().getIdentifier(FI.getStringExtra("KEYWORD4"), "string", getPackageName());
        Key_word5 = getResources().getIdentifier(FI.getStringExtra("KEYWORD5"), "string", getPackageName());

        TV_EX_TITLE = (TextView) findViewById(R.id.TV_EX_TITLE);
        // Only the title, the scroll area and the three buttons get scaled positions; the card
        // views keep the layout given by R.layout.ex_money.
        TV_EX_TITLE.setLayoutParams(TransRelativePoint(params, AR.RECT_TV_EX_TITLE));
        TV_EX_TITLE.setOnClickListener(this);

        SCROLL = (ScrollView) findViewById(R.id.SCROLL);
        SCROLL.setLayoutParams(TransRelativePoint(params, AR.RECT_SCROLL));

        EX_CARDIMG1 = (ImageView) findViewById(R.id.EX_CARDIMG1);
        // A resID of 0 from a missing drawable name clears the background instead of failing.
        EX_CARDIMG1.setBackgroundResource(resID1);
        EX_CARDIMG2 = (ImageView) findViewById(R.id.EX_CARDIMG2);
        EX_CARDIMG2.setBackgroundResource(resID2);
        EX_CARDIMG3 = (ImageView) findViewById(R.id.EX_CARDIMG3);
        EX_CARDIMG3.setBackgroundResource(resID3);
        EX_CARDIMG4 = (ImageView) findViewById(R.id.EX_CARDIMG4);
        EX_CARDIMG4.setBackgroundResource(resID4);
        EX_CARDIMG5 = (ImageView) findViewById(R.id.EX_CARDIMG5);
        EX_CARDIMG5.setBackgroundResource(resID5);

        EX_CARDNAME1 = (TextView) findViewById(R.id.EX_CARDNAME1);
        // setText with an id of 0 asks the resources for a string that does not exist and throws
        // Resources.NotFoundException, so every CARDNAME, CARDFR and KEYWORD extra must name an
        // existing string.
        EX_CARDNAME1.setText(Card_name1);
        EX_CARDNAME2 = (TextView) findViewById(R.id.EX_CARDNAME2);
        EX_CARDNAME2.setText(Card_name2);
        EX_CARDNAME3 = (TextView) findViewById(R.id.EX_CARDNAME3);
        EX_CARDNAME3.setText(Card_name3);
        EX_CARDNAME4 = (TextView) findViewById(R.id.EX_CARDNAME4);
        EX_CARDNAME4.setText(Card_name4);
        EX_CARDNAME5 = (TextView) findViewById(R.id.EX_CARDNAME5);
        EX_CARDNAME5.setText(Card_name5);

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
        Intent sending;
        Uri uri;
        // IV_EX and TV_EX_TITLE also route clicks here but match no case, so tapping them does
        // nothing.
        switch (v.getId()) {
            case R.id.IB_HOME:
                i = new Intent(this, Main.class);
                this.startActivity(i);
                // Finishing after starting Main removes this screen from the back stack, so Back
                // from Main does not return here.
                finish();
                break;
            case R.id.IB_SHARE:
                sending = new Intent();
                sending.setAction(Intent.ACTION_SEND);
                // The shared text is the localized message, a newline, then the store listing link
                // for this package.
                sending.putExtra(Intent.EXTRA_TEXT, getString(R.string.text_masege_share) + "\n" + "https://play.google.com/store/apps/details?id=com.Velsavel.thetarot");
                sending.putExtra(Intent.EXTRA_TITLE, getString(R.string.text_masege_share));
                sending.setType("text/plain");
                // The chooser is titled with the same message string, and the user picks which app
                // receives the text.
                startActivity(Intent.createChooser(sending, getResources().getText(R.string.text_masege_share)));
                break;
            case R.id.IB_STAR:
                // Opens the store listing in whichever app handles the link; this screen stays
                // open beneath it.
                uri = Uri.parse("https://play.google.com/store/apps/details?id=com.Velsavel.thetarot");
                startActivity(new Intent(Intent.ACTION_VIEW, uri));
                break;
        }
    }

    private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";
    private InterstitialAd interstitialAd;
    InterstitialAd interstitial;

    // A Back key release shows an interstitial ad and returns to the main screen.
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_BACK) return super.onKeyUp(keyCode, event);


        // A new ad object is created and a new request is loaded on every Back release.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(AD_UNIT_ID);
        AdRequest adRequest = new AdRequest
                .Builder()
                .build();
        interstitialAd.loadAd(adRequest);
        // The listener is attached after loadAd is called; the ad is shown only when onAdLoaded
        // fires and isLoaded confirms it, while the open and failure callbacks do nothing.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }
            }
            @Override
            public void onAdOpened() {

            }

            @Override
            public void onAdFailedToLoad(int errorCode) {

            }
        });

        // Main is started and this activity is finished at once, without waiting for any ad
        // callback.
        Intent activityNext = new Intent(this, Main.class);
        startActivity(activityNext);
        finish();

        // Returning true reports the Back release as handled.
        return true;
    }
}
