/*
 * Shows the result screen of the year's fortune spread: the 13 cards that SH_FORTUNE sends, each with its image,
 * name, direction and keywords, laid out like EX_MIND. Home, share and rate buttons; a Back release
 * requests an interstitial ad and returns to Main.
 */
package com.Velsavel.thetarot;

import android.content.Context;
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

public class EX_FORTUNE extends BaseActivity implements View.OnClickListener{

    /**
     * Thirteen card image views, filled in onCreate by slot number: slot n gets the drawable named
     * by the RESNAME n extra. IV_EX only gets a click listener, and onClick has no case for it.
     */
    ImageView IV_EX,EX_CARDIMG1,EX_CARDIMG2,EX_CARDIMG3,EX_CARDIMG4,EX_CARDIMG5,EX_CARDIMG6,EX_CARDIMG7,EX_CARDIMG8,EX_CARDIMG9,EX_CARDIMG10,EX_CARDIMG11,EX_CARDIMG12,EX_CARDIMG13;
    /**
     * Title plus three text views per card slot (name, direction text and keywords), each set from
     * a string resource named by the matching intent extra.
     */
    TextView TV_EX_TITLE,EX_CARDNAME1,EX_CARDNAME2,EX_CARDNAME3,EX_CARDNAME4,EX_CARDNAME5,EX_CARDNAME6,EX_CARDNAME7,EX_CARDNAME8,EX_CARDNAME9,EX_CARDNAME10,EX_CARDNAME11,EX_CARDNAME12,EX_CARDNAME13,
            EX_CARDFR1,EX_CARDFR2,EX_CARDFR3,EX_CARDFR4,EX_CARDFR5,EX_CARDFR6,EX_CARDFR7,EX_CARDFR8,EX_CARDFR9,EX_CARDFR10,EX_CARDFR11,EX_CARDFR12,EX_CARDFR13,
            EX_KEYWORD1,EX_KEYWORD2,EX_KEYWORD3,EX_KEYWORD4,EX_KEYWORD5,EX_KEYWORD6,EX_KEYWORD7,EX_KEYWORD8,EX_KEYWORD9,EX_KEYWORD10,EX_KEYWORD11,EX_KEYWORD12,EX_KEYWORD13;
    /**
     * Screen size in pixels, written in onCreate before any layout call. It is static so the
     * static Trans helpers can read it, and every instance of this class shares it, so a later
     * onCreate overwrites it.
     */
    static double phone_width, phone_height;
    AppRect AR;
    /**
     * i is reassigned each time the Home button is pressed; FI keeps the intent that opened this
     * screen and is read only in onCreate.
     */
    Intent i,FI;
    /**
     * Never assigned, so it stays null. It is passed to TransRelativePoint only to fill that
     * argument, which the method does not read.
     */
    ViewGroup.MarginLayoutParams params;
    /**
     * Resource ids looked up by name in onCreate; getIdentifier gives 0 for a name that matches no
     * resource of the requested type.
     */
    int resID1,resID2,resID3,resID4,resID5,resID6,resID7,resID8,resID9,resID10,resID11,resID12,resID13,
            Card_name1,Card_name2,Card_name3,Card_name4,Card_name5,Card_name6,Card_name7,Card_name8,Card_name9,Card_name10,Card_name11,Card_name12,Card_name13,
            Card_fr1,Card_fr2,Card_fr3,Card_fr4,Card_fr5,Card_fr6,Card_fr7,Card_fr8,Card_fr9,Card_fr10,Card_fr11,Card_fr12,Card_fr13,
            Key_word1,Key_word2,Key_word3,Key_word4,Key_word5,Key_word6,Key_word7,Key_word8,Key_word9,Key_word10,Key_word11,Key_word12,Key_word13;
    ImageButton IB_HOME,IB_SHARE,IB_STAR;
    ScrollView SCROLL;
    /**
     * Rebuilt on every Back release in onKeyUp. The ad listener reads this field rather than a
     * local, so it sees whichever instance the field holds when the callback runs.
     */
    private InterstitialAd interstitialAd;
    /**
     * Ad unit passed to each interstitial created in onKeyUp.
     */
    private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";

    /**
     * Maps a rectangle from the 480 by 800 design grid to pixels: left and top become margins,
     * while right and bottom are read as width and height, not as edges. The incoming params is
     * not read; a new RelativeLayout.LayoutParams is returned. Example on a 1080 by 1920 display
     * with Rect(40, 100, 400, 80): width 400*1080/480 = 900, height 80*1920/800 = 192, leftMargin
     * 40*1080/480 = 90, topMargin 100*1920/800 = 240. The int casts truncate fractions, and before
     * onCreate sets the static size every value comes out 0.
     */
    public static ViewGroup.MarginLayoutParams TransRelativePoint(ViewGroup.MarginLayoutParams params,Rect rect){
        params = new RelativeLayout.LayoutParams((int)(rect.right * phone_width / 480.0),(int)( rect.bottom * phone_height / 800.0));

        params.leftMargin = (int)(rect.left * phone_width / 480.0);
        params.topMargin = (int)(rect.top * phone_height / 800.0);
        return params;
    }
    /**
     * Same arithmetic as TransRelativePoint, but it returns FrameLayout.LayoutParams, which suit a
     * view whose parent is a FrameLayout rather than a RelativeLayout.
     */
    public static ViewGroup.MarginLayoutParams TransFramePoint(ViewGroup.MarginLayoutParams params,Rect rect){
        params = new FrameLayout.LayoutParams((int)(rect.right * phone_width / 480.0),(int) (rect.bottom * phone_height / 800.0));

        params.leftMargin = (int)(rect.left * phone_width / 480.0);
        params.topMargin = (int) (rect.top * phone_height / 800.0);
        return params;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, since they search this
        // content view.
        setContentView(R.layout.ex_fortune);

        // The display size must be stored before the first TransRelativePoint call below, because
        // every scaled size and margin multiplies by these pixel values.
        WindowManager wm = (WindowManager)getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        phone_width = display.getWidth();
        phone_height = display.getHeight();

        // The background image view keeps its size from the layout file; it is only made
        // clickable.
        IV_EX = (ImageView) findViewById(R.id.IV_EX);
        IV_EX.setOnClickListener(this);

        // AppRectChange runs once here, before any RECT_ field of this object is passed to
        // TransRelativePoint.
        AR = new AppRect();
        AR.AppRectChange();

        // Each of the thirteen slots needs four extras from the launching intent: RESNAME n names
        // a drawable, and CARDNAME n, CARDFR n and KEYWORD n name string resources, for n from 1
        // to 13.
        FI = getIntent();
        // The extra holds a resource name, not an id, so it is resolved against this package's
        // drawables; an unknown name leaves the id at 0.
        resID1 = getResources().getIdentifier(FI.getStringExtra("RESNAME1"), "drawable", getPackageName());
        resID2 = getResources().getIdentifier(FI.getStringExtra("RESNAME2"), "drawable", getPackageName());
        resID3 = getResources().getIdentifier(FI.getStringExtra("RESNAME3"), "drawable", getPackageName());
        resID4 = getResources().getIdentifier(FI.getStringExtra("RESNAME4"), "drawable", getPackageName());
        resID5 = getResources().getIdentifier(FI.getStringExtra("RESNAME5"), "drawable", getPackageName());
        resID6 = getResources().getIdentifier(FI.getStringExtra("RESNAME6"), "drawable", getPackageName());
        resID7 = getResources().getIdentifier(FI.getStringExtra("RESNAME7"), "drawable", getPackageName());
        resID8 = getResources().getIdentifier(FI.getStringExtra("RESNAME8"), "drawable", getPackageName());
        resID9 = getResources().getIdentifier(FI.getStringExtra("RESNAME9"), "drawable", getPackageName());
        resID10 = getResources().getIdentifier(FI.getStringExtra("RESNAME10"), "drawable", getPackageName());
        resID11 = getResources().getIdentifier(FI.getStringExtra("RESNAME11"), "drawable", getPackageName());
        resID12 = getResources().getIdentifier(FI.getStringExtra("RESNAME12"), "drawable", getPackageName());
        resID13 = getResources().getIdentifier(FI.getStringExtra("RESNAME13"), "drawable", getPackageName());

        // These ids later go to TextView.setText(int), which throws Resources.NotFoundException
        // for 0, so each CARDNAME extra must name an existing string resource.
        Card_name1 = getResources().getIdentifier(FI.getStringExtra("CARDNAME1"), "string", getPackageName());
        Card_name2 = getResources().getIdentifier(FI.getStringExtra("CARDNAME2"), "string", getPackageName());
        Card_name3 = getResources().getIdentifier(FI.getStringExtra("CARDNAME3"), "string", getPackageName());
        Card_name4 = getResources().getIdentifier(FI.getStringExtra("CARDNAME4"), "string", getPackageName());
        Card_name5 = getResources().getIdentifier(FI.getStringExtra("CARDNAME5"), "string", getPackageName());
        Card_name6 = getResources().getIdentifier(FI.getStringExtra("CARDNAME6"), "string", getPackageName());
        Card_name7 = getResources().getIdentifier(FI.getStringExtra("CARDNAME7"), "string", getPackageName());
        Card_name8 = getResources().getIdentifier(FI.getStringExtra("CARDNAME8"), "string", getPackageName());
        Card_name9 = getResources().getIdentifier(FI.getStringExtra("CARDNAME9"), "string", getPackageName());
        Card_name10 = getResources().getIdentifier(FI.getStringExtra("CARDNAME10"), "string", getPackageName());
        Card_name11 = getResources().getIdentifier(FI.getStringExtra("CARDNAME11"), "string", getPackageName());
        Card_name12 = getResources().getIdentifier(FI.getStringExtra("CARDNAME12"), "string", getPackageName());
        Card_name13 = getResources().getIdentifier(FI.getStringExtra("CARDNAME13"), "string", getPackageName());

        // Direction texts follow the same rule as the names: each CARDFR extra must resolve to a
        // real string, or setText fails.
        Card_fr1 = getResources().getIdentifier(FI.getStringExtra("CARDFR1"), "string", getPackageName());
        Card_fr2 = getResources().getIdentifier(FI.getStringExtra("CARDFR2"), "string", getPackageName());
        Card_fr3 = getResources().getIdentifier(FI.getStringExtra("CARDFR3"), "string", getPackageName());
        Card_fr4 = getResources().getIdentifier(FI.getStringExtra("CARDFR4"), "string", getPackageName());
        Card_fr5 = getResources().getIdentifier(FI.getStringExtra("CARDFR5"), "string", getPackageName());
        Card_fr6 = getResources().getIdentifier(FI.getStringExtra("CARDFR6"), "string", getPackageName());
        Card_fr7 = getResources().getIdentifier(FI.getStringExtra("CARDFR7"), "string", getPackageName());
        Card_fr8 = getResources().getIdentifier(FI.getStringExtra("CARDFR8"), "string", getPackageName());
        Card_fr9 = getResources().getIdentifier(FI.getStringExtra("CARDFR9"), "string", getPackageName());
        Card_fr10 = getResources().getIdentifier(FI.getStringExtra("CARDFR10"), "string", getPackageName());
        Card_fr11 = getResources().getIdentifier(FI.getStringExtra("CARDFR11"), "string", getPackageName());
        Card_fr12 = getResources().getIdentifier(FI.getStringExtra("CARDFR12"), "string", getPackageName());
        Card_fr13 = getResources().getIdentifier(FI.getStringExtra("CARDFR13"), "string", getPackageName());

        // Keyword ids resolve the same way and are shown under each card in the same slot order.
        Key_word1 = getResources().getIdentifier(FI.getStringExtra("KEYWORD1"), "string", getPackageName());
        Key_word2 = getResources().getIdentifier(FI.getStringExtra("KEYWORD2"), "string", getPackageName());
        Key_word3 = getResources().getIdentifier(FI.getStringExtra("KEYWORD3"), "string", getPackageName());
        Key_word4 = getResources().getIdentifier(FI.getStringExtra("KEYWORD4"), "string", getPackageName());
        Key_word5 = getResources().getIdentifier(FI.getStringExtra("KEYWORD5"), "string", getPackageName());
        Key_word6 = getResources().getIdentifier(FI.getStringExtra("KEYWORD6"), "string", getPackageName());
        Key_word7 = getResources().getIdentifier(FI.getStringExtra("KEYWORD7"), "string", getPackageName());
        Key_word8 = getResources().getIdentifier(FI.getStringExtra("KEYWORD8"), "string", getPackageName());
        Key_word9 = getResources().getIdentifier(FI.getStringExtra("KEYWORD9"), "string", getPackageName());
        Key_word10 = getResources().getIdentifier(FI.getStringExtra("KEYWORD10"), "string", getPackageName());
        Key_word11 = getResources().getIdentifier(FI.getStringExtra("KEYWORD11"), "string", getPackageName());
        Key_word12 = getResources().getIdentifier(FI.getStringExtra("KEYWORD12"), "string", getPackageName());
        Key_word13 = getResources().getIdentifier(FI.getStringExtra("KEYWORD13"), "string", getPackageName());

        TV_EX_TITLE = (TextView) findViewById(R.id.TV_EX_TITLE);
        // The title's size and place come from its design-grid rectangle scaled to this display.
        // It also gets a click listener, which onClick sends to its default branch.
        TV_EX_TITLE.setLayoutParams(TransRelativePoint(params,AR.RECT_TV_EX_TITLE));
        TV_EX_TITLE.setOnClickListener(this);

        SCROLL = (ScrollView) findViewById(R.id.SCROLL);
        // The scroll area is scaled the same way; the card views inside it get no new layout
        // params here, so they keep the sizes from the layout file.
        SCROLL.setLayoutParams(TransRelativePoint(params,AR.RECT_SCROLL));

        EX_CARDIMG1 = (ImageView) findViewById(R.id.EX_CARDIMG1);
        // setBackgroundResource with id 0 removes the background, so a drawable name that matched
        // nothing leaves the slot blank instead of failing.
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
        EX_CARDIMG7 = (ImageView) findViewById(R.id.EX_CARDIMG7);
        EX_CARDIMG7.setBackgroundResource(resID7);
        EX_CARDIMG8 = (ImageView) findViewById(R.id.EX_CARDIMG8);
        EX_CARDIMG8.setBackgroundResource(resID8);
        EX_CARDIMG9 = (ImageView) findViewById(R.id.EX_CARDIMG9);
        EX_CARDIMG9.setBackgroundResource(resID9);
        EX_CARDIMG10 = (ImageView) findViewById(R.id.EX_CARDIMG10);
        EX_CARDIMG10.setBackgroundResource(resID10);
        EX_CARDIMG11 = (ImageView) findViewById(R.id.EX_CARDIMG11);
        EX_CARDIMG11.setBackgroundResource(resID11);
        EX_CARDIMG12 = (ImageView) findViewById(R.id.EX_CARDIMG12);
        EX_CARDIMG12.setBackgroundResource(resID12);
        EX_CARDIMG13 = (ImageView) findViewById(R.id.EX_CARDIMG13);
        EX_CARDIMG13.setBackgroundResource(resID13);

        EX_CARDNAME1 = (TextView) findViewById(R.id.EX_CARDNAME1);
        // Name, direction and keyword texts are filled slot by slot in the same numbering as the
        // images, so slot n shows the texts for the card whose image was set above.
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
        EX_CARDNAME7 = (TextView) findViewById(R.id.EX_CARDNAME7);
        EX_CARDNAME7.setText(Card_name7);
        EX_CARDNAME8 = (TextView) findViewById(R.id.EX_CARDNAME8);
        EX_CARDNAME8.setText(Card_name8);
        EX_CARDNAME9 = (TextView) findViewById(R.id.EX_CARDNAME9);
        EX_CARDNAME9.setText(Card_name9);
        EX_CARDNAME10 = (TextView) findViewById(R.id.EX_CARDNAME10);
        EX_CARDNAME10.setText(Card_name10);
        EX_CARDNAME11 = (TextView) findViewById(R.id.EX_CARDNAME11);
        EX_CARDNAME11.setText(Card_name11);
        EX_CARDNAME12 = (TextView) findViewById(R.id.EX_CARDNAME12);
        EX_CARDNAME12.setText(Card_name12);
        EX_CARDNAME13 = (TextView) findViewById(R.id.EX_CARDNAME13);
        EX_CARDNAME13.setText(Card_name13);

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
        EX_CARDFR7 = (TextView) findViewById(R.id.EX_CARDFR7);
        EX_CARDFR7.setText(Card_fr7);
        EX_CARDFR8 = (TextView) findViewById(R.id.EX_CARDFR8);
        EX_CARDFR8.setText(Card_fr8);
        EX_CARDFR9 = (TextView) findViewById(R.id.EX_CARDFR9);
        EX_CARDFR9.setText(Card_fr9);
        EX_CARDFR10 = (TextView) findViewById(R.id.EX_CARDFR10);
        EX_CARDFR10.setText(Card_fr10);
        EX_CARDFR11 = (TextView) findViewById(R.id.EX_CARDFR11);
        EX_CARDFR11.setText(Card_fr11);
        EX_CARDFR12 = (TextView) findViewById(R.id.EX_CARDFR12);
        EX_CARDFR12.setText(Card_fr12);
        EX_CARDFR13 = (TextView) findViewById(R.id.EX_CARDFR13);
        EX_CARDFR13.setText(Card_fr13);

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
        EX_KEYWORD7 = (TextView) findViewById(R.id.EX_KEYWORD7);
        EX_KEYWORD7.setText(Key_word7);
        EX_KEYWORD8 = (TextView) findViewById(R.id.EX_KEYWORD8);
        EX_KEYWORD8.setText(Key_word8);
        EX_KEYWORD9 = (TextView) findViewById(R.id.EX_KEYWORD9);
        EX_KEYWORD9.setText(Key_word9);
        EX_KEYWORD10 = (TextView) findViewById(R.id.EX_KEYWORD10);
        EX_KEYWORD10.setText(Key_word10);
        EX_KEYWORD11 = (TextView) findViewById(R.id.EX_KEYWORD11);
        EX_KEYWORD11.setText(Key_word11);
        EX_KEYWORD12 = (TextView) findViewById(R.id.EX_KEYWORD12);
        EX_KEYWORD12.setText(Key_word12);
        EX_KEYWORD13 = (TextView) findViewById(R.id.EX_KEYWORD13);
        EX_KEYWORD13.setText(Key_word13);

        IB_HOME = (ImageButton) findViewById(R.id.IB_HOME);
        // The three buttons are placed from their own design rectangles and share this activity as
        // click listener; onClick tells them apart by view id.
        IB_HOME.setLayoutParams(TransRelativePoint(params,AR.RECT_IB_HOME));
        IB_HOME.setOnClickListener(this);

        IB_SHARE = (ImageButton) findViewById(R.id.IB_SHARE);
        IB_SHARE.setLayoutParams(TransRelativePoint(params,AR.RECT_IB_SHARE));
        IB_SHARE.setOnClickListener(this);

        IB_STAR = (ImageButton) findViewById(R.id.IB_STAR);
        IB_STAR.setLayoutParams(TransRelativePoint(params,AR.RECT_IB_STAR));
        IB_STAR.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Ids with no case, such as IV_EX and TV_EX_TITLE, reach default and do nothing.
        switch(v.getId()){

            case R.id.IB_HOME:
                // Starts Main and finishes this screen, so Back pressed in Main does not return to
                // this result.
                i = new Intent(this,Main.class);
                startActivity(i);
                finish();
                break;

            case R.id.IB_STAR:
                // Opens the app's store page through ACTION_VIEW; this screen stays open
                // underneath and is shown again when the user comes back.
                Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.Velsavel.thetarot");

                startActivity(new Intent(Intent.ACTION_VIEW,uri));
                break;
            case R.id.IB_SHARE:
                // Builds a plain-text ACTION_SEND. The body is the share message followed by the
                // store link on a new line, and the same message serves as extra title and chooser
                // title.
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.text_masege_share) + "\nhttps://play.google.com/store/apps/details?id=com.Velsavel.thetarot");
                intent.putExtra(Intent.EXTRA_TITLE, getString(R.string.text_masege_share)) ;
                intent.setType("text/plain");
                // Wrapping in a chooser asks the user to pick the target app every time instead of
                // reusing a default.
                startActivity(Intent.createChooser(intent, getResources().getText(R.string.text_masege_share)));
                break;
            default:
                break;
        }
    }

    /**
     * Only a released Back key is handled here; every other key goes to the default handling.
     */
    public boolean onKeyUp(int keycode, KeyEvent event) {
        if (keycode != KeyEvent.KEYCODE_BACK) return super.onKeyUp(keycode, event);

        // A new interstitial is created and requested on every Back release; nothing is kept from
        // an earlier request.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(AD_UNIT_ID);

        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
        // The ad is shown only from onAdLoaded, once loading finishes and isLoaded confirms it. A
        // failed load or an opened ad does nothing here, and the navigation below does not wait
        // for any callback.
        interstitialAd.setAdListener(new AdListener() {

            public void onAdLoaded() {
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }
            }
            public void onAdFailedToLoad(int error) { }
            public void onAdOpened() {}
        });

        // Main is started right away, in the same call that requested the ad, so the ad, if it
        // loads, appears over Main.
        startActivity(new Intent(this, Main.class));

        // Finishing removes this result screen from the back stack, as the Home button does.
        finish();

        // Returning true without calling super keeps Activity's own Back handling from also
        // running, so this method alone decides where Back goes.
        return true;
    }

}
