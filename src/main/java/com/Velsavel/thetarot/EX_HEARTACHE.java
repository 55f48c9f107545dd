/*
 * Shows a ten-card tarot spread whose images and texts are chosen by the launching screen, and
 * offers navigation, sharing and store links. onCreate reads resource names from the starting
 * Intent, turns them into resource ids, and binds them to ten image views and three columns of ten
 * text views. It also places the title, scroll area and buttons with TransRelativePoint, which
 * scales rectangles from AppRect by the screen size stored in the static phone_width and
 * phone_height. Clicks go through one onClick switch. Releasing Back loads an interstitial ad
 * and returns to Main.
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

/**
 * The activity is its own click listener, so every view that calls setOnClickListener(this) is
 * routed through the single onClick switch below.
 */
public class EX_HEARTACHE extends BaseActivity implements View.OnClickListener{

    /**
     * Holds the Rect layouts used to place the title, scroll area and buttons; onCreate builds it
     * before any layout call reads it.
     */
    AppRect AR;
    /**
     * Static so the static Trans*Point helpers can read them; onCreate must set them before the
     * first helper call, or every scaled size comes out zero.
     */
    static double phone_width, phone_height;

    TextView TV_EX_TITLE,
            EX_CARDFR1, EX_CARDFR2, EX_CARDFR3, EX_CARDFR4, EX_CARDFR5,
            EX_CARDFR6, EX_CARDFR7, EX_CARDFR8, EX_CARDFR9, EX_CARDFR10,
            EX_CARDNAME1, EX_CARDNAME2, EX_CARDNAME3, EX_CARDNAME4, EX_CARDNAME5,
            EX_CARDNAME6, EX_CARDNAME7, EX_CARDNAME8, EX_CARDNAME9, EX_CARDNAME10, EX_KEYWORD1, EX_KEYWORD2,
            EX_KEYWORD3, EX_KEYWORD4, EX_KEYWORD5, EX_KEYWORD6,
            EX_KEYWORD7, EX_KEYWORD8, EX_KEYWORD9, EX_KEYWORD10;
    ImageButton IB_HOME, IB_SHARE, IB_STAR;
    ScrollView SCROLL;

    /**
     * Only FI is read from this group; onClick builds its share Intent in a local variable of the
     * same name, so the field msg is never assigned.
     */
    Intent FI, i, msg;
    /**
     * Always null here; the helpers ignore the value passed in and return a new params object, so
     * this field only fills the argument slot.
     */
    ViewGroup.MarginLayoutParams params;

    ImageView EX_CARDIMG1, EX_CARDIMG2, EX_CARDIMG3, EX_CARDIMG4, EX_CARDIMG5, EX_CARDIMG6, EX_CARDIMG7, EX_CARDIMG8, EX_CARDIMG9, EX_CARDIMG10, IV_EX;
    /**
     * Resource ids looked up by name at runtime; getIdentifier returns 0 when no resource of that
     * name and type exists in this package.
     */
    int resID1, resID2, resID3, resID4, resID5, resID6, resID7, resID8, resID9, resID10,
            Card_name1, Card_name2, Card_name3, Card_name4, Card_name5,
            Card_name6, Card_name7, Card_name8, Card_name9, Card_name10,
            Card_fr1, Card_fr2, Card_fr3, Card_fr4, Card_fr5, Card_fr6,
            Card_fr7, Card_fr8, Card_fr9, Card_fr10,
            Key_word1, Key_word2, Key_word3, Key_word4, Key_word5, Key_word6,
            Key_word7, Key_word8, Key_word9, Key_word10;
    private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";
    InterstitialAd interstitial;
    private InterstitialAd interstitialAd;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before any findViewById call below, or those calls return
        // null.
        setContentView(R.layout.ex_heartache);

//////////////////////해상도, 화면 사이즈  체크 ///////////////////////////////////////
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        // Raw pixel size of the default display, used as the target for the 480 by 800 scaling in
        // the helpers.
        phone_width = display.getWidth();
        phone_height =display.getHeight();

        IV_EX = (ImageView) findViewById(R.id.IV_EX);
        IV_EX.setOnClickListener(this);

/////////////////////////다른 액티비티를 통해 전달받은 Indent를 가져옵니다.
        AR = new AppRect();
        AR.AppRectChange();
        // The launching screen must supply forty string extras (RESNAME1-10, CARDNAME1-10,
        // CARDFR1-10 and KEYWORD1-10), each naming a resource in this package.
        FI = getIntent();

        // Each RESNAMEn extra is a drawable name such as a card image, looked up in this app's
        // package; an unknown name gives id 0.
        resID1 = getResources().getIdentifier(FI.getStringExtra("RESNAME1"), "drawable", this.getPackageName());
        resID2 = getResources().getIdentifier(FI.getStringExtra("RESNAME2"), "drawable", this.getPackageName());
        resID3 = getResources().getIdentifier(FI.getStringExtra("RESNAME3"), "drawable", this.getPackageName());
        resID4 = getResources().getIdentifier(FI.getStringExtra("RESNAME4"), "drawable", this.getPackageName());
        resID5 = getResources().getIdentifier(FI.getStringExtra("RESNAME5"), "drawable", this.getPackageName());
        resID6 = getResources().getIdentifier(FI.getStringExtra("RESNAME6"), "drawable", this.getPackageName());
        resID7 = getResources().getIdentifier(FI.getStringExtra("RESNAME7"), "drawable", this.getPackageName());
        resID8 = getResources().getIdentifier(FI.getStringExtra("RESNAME8"), "drawable", this.getPackageName());
        resID9 = getResources().getIdentifier(FI.getStringExtra("RESNAME9"), "drawable", this.getPackageName());
        resID10= getResources().getIdentifier(FI.getStringExtra("RESNAME10"), "drawable", this.getPackageName());

        // CARDNAMEn, CARDFRn and KEYWORDn extras all name string resources, so the views below can
        // take the ids directly through setText(int).
        Card_name1 = this.getResources().getIdentifier(FI.getStringExtra("CARDNAME1"), "string", getPackageName());
        Card_name2 = this.getResources().getIdentifier(FI.getStringExtra("CARDNAME2"), "string", getPackageName());
        Card_name3 = this.getResources().getIdentifier(FI.getStringExtra("CARDNAME3"), "string", getPackageName());
        Card_name4 = this.getResources().getIdentifier(FI.getStringExtra("CARDNAME4"), "string", getPackageName());
        Card_name5 = this.getResources().getIdentifier(FI.getStringExtra("CARDNAME5"), "string", getPackageName());
        Card_name6 = this.getResources().getIdentifier(FI.getStringExtra("CARDNAME6"), "string", getPackageName());
        Card_name7 = this.getResources().getIdentifier(FI.getStringExtra("CARDNAME7"), "string", getPackageName());
        Card_name8 = this.getResources().getIdentifier(FI.getStringExtra("CARDNAME8"), "string", getPackageName());
        Card_name9 = this.getResources().getIdentifier(FI.getStringExtra("CARDNAME9"), "string", getPackageName());
        Card_name10 = this.getResources().getIdentifier(FI.getStringExtra("CARDNAME10"), "string", getPackageName());

        Card_fr1 = this.getResources().getIdentifier(FI.getStringExtra("CARDFR1"), "string", getPackageName());
        Card_fr2 = this.getResources().getIdentifier(FI.getStringExtra("CARDFR2"), "string", getPackageName());
        Card_fr3 = this.getResources().getIdentifier(FI.getStringExtra("CARDFR3"), "string", getPackageName());
        Card_fr4 = this.getResources().getIdentifier(FI.getStringExtra("CARDFR4"), "string", getPackageName());
        Card_fr5 = this.getResources().getIdentifier(FI.getStringExtra("CARDFR5"), "string", getPackageName());
        Card_fr6 = this.getResources().getIdentifier(FI.getStringExtra("CARDFR6"), "string", getPackageName());
        Card_fr7 = this.getResources().getIdentifier(FI.getStringExtra("CARDFR7"), "string", getPackageName());
        Card_fr8 = this.getResources().getIdentifier(FI.getStringExtra("CARDFR8"), "string", getPackageName());
        Card_fr9 = this.getResources().getIdentifier(FI.getStringExtra("CARDFR9"), "string", getPackageName());
        Card_fr10 = this.getResources().getIdentifier(FI.getStringExtra("CARDFR10"), "string", getPackageName());

        Key_word1 = this.getResources().getIdentifier(FI.getStringExtra("KEYWORD1"), "string", getPackageName());
        Key_word2 = this.getResources().getIdentifier(FI.getStringExtra("KEYWORD2"), "string", getPackageName());
        Key_word3 = this.getResources().getIdentifier(FI.getStringExtra("KEYWORD3"), "string", getPackageName());
        Key_word4 = this.getResources().getIdentifier(FI.getStringExtra("KEYWORD4"), "string", getPackageName());
        Key_word5 = this.getResources().getIdentifier(FI.getStringExtra("KEYWORD5"), "string", getPackageName());
        Key_word6 = this.getResources().getIdentifier(FI.getStringExtra("KEYWORD6"), "string", getPackageName());
        Key_word7 = this.getResources().getIdentifier(FI.getStringExtra("KEYWORD7"), "string", getPackageName());
        Key_word8 = this.getResources().getIdentifier(FI.getStringExtra("KEYWORD8"), "string", getPackageName());
        Key_word9 = this.getResources().getIdentifier(FI.getStringExtra("KEYWORD9"), "string", getPackageName());
        Key_word10 = this.getResources().getIdentifier(FI.getStringExtra("KEYWORD10"), "string", getPackageName());

        TV_EX_TITLE = (TextView) findViewById(R.id.TV_EX_TITLE);
        // The title is placed at the size and offset from AR.RECT_TV_EX_TITLE, scaled to this
        // screen, and it replaces the layout params set in XML.
        TV_EX_TITLE.setLayoutParams(TransRelativePoint(params, AR.RECT_TV_EX_TITLE));
        TV_EX_TITLE.setOnClickListener(this);

        SCROLL = (ScrollView) findViewById(R.id.SCROLL);
        SCROLL.setLayoutParams(TransRelativePoint(params, AR.RECT_SCROLL));

        EX_CARDIMG1 = (ImageView) findViewById(R.id.EX_CARDIMG1);
        // A background id of 0 clears the background rather than failing, so a missing drawable
        // name leaves the card slot empty.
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
        EX_CARDIMG10.setBackgroundResource(resID10);/////////////////////////////1~10카드 이미지 할당

        EX_CARDNAME1 = (TextView) findViewById(R.id.EX_CARDNAME1);
        // setText(int) looks the id up as a string resource, so a CARDNAME extra that resolves to
        // 0 makes this call throw instead of showing blank text.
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
        EX_CARDNAME10.setText(Card_name10);////////////////////////////////////1~10카드 출력 텍스트 출력

        EX_CARDFR1 = (TextView) findViewById(R.id.EX_CARDFR1);
        // Fortune texts use the same string lookup as the card names, pairing view n with the
        // CARDFRn extra.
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
        EX_CARDFR10.setText(Card_fr10);////////////////////////////////////////////////1~10 FORTUNE 텍스트 출력

        EX_KEYWORD1 = (TextView) findViewById(R.id.EX_KEYWORD1);
        // Keyword texts follow the same pattern, pairing view n with KEYWORDn; the same id 0 rule
        // applies.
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
        EX_KEYWORD10= (TextView) findViewById(R.id.EX_KEYWORD10);
        EX_KEYWORD10.setText(Key_word10);////////////////////////////1~10 Key_word 텍스트 출력

        IB_HOME = (ImageButton) findViewById(R.id.IB_HOME);
        // The three buttons share the scaling helper and this activity as their listener; onClick
        // tells them apart by view id.
        IB_HOME.setLayoutParams(TransRelativePoint(params, AR.RECT_IB_HOME));
        IB_HOME.setOnClickListener(this);

        IB_SHARE = (ImageButton) findViewById(R.id.IB_SHARE);
        IB_SHARE.setLayoutParams(TransRelativePoint(params, AR.RECT_IB_SHARE));
        IB_SHARE.setOnClickListener(this);

        IB_STAR = (ImageButton) findViewById(R.id.IB_STAR);
        IB_STAR.setLayoutParams(TransRelativePoint(params, AR.RECT_IB_STAR));
        IB_STAR.setOnClickListener(this);////////////////////////////////////////////////////////////Main 이동, 공유, Star


    }//end On Create

    //레이아웃 크기 변경 Frame
    public static ViewGroup.MarginLayoutParams TransFramePoint(ViewGroup.MarginLayoutParams pParams, Rect rect){
        // Treats the Rect as laid out on a 480 by 800 grid: right and bottom are taken as width
        // and height, left and top as margins. For a 1080 by 1920 screen and Rect(10, 20, 240,
        // 100) the width is 240*1080/480 = 540, the height 100*1920/800 = 240, the left margin
        // 10*1080/480 = 22 after int truncation, and the top margin 48. The result is FrameLayout
        // params, for views whose parent is a FrameLayout.
        pParams = new FrameLayout.LayoutParams((int)(rect.right*phone_width/480), (int)(rect.bottom*phone_height/800));
        pParams.leftMargin = (int) (rect.left*phone_width/480);
        pParams.topMargin = (int) (rect.top*phone_height/800);
        return pParams;
    }

    //레이아웃 크기 변경 Relative
    public static ViewGroup.MarginLayoutParams TransRelativePoint(ViewGroup.MarginLayoutParams pParams, Rect rect){
        // Uses the same arithmetic as TransFramePoint but builds RelativeLayout params, so it fits
        // only views whose parent is a RelativeLayout. The incoming pParams is never read; a new
        // object is always returned.
        pParams = new RelativeLayout.LayoutParams((int)(rect.right*phone_width/480), (int)(rect.bottom*phone_height/800));
        pParams.leftMargin = (int) (rect.left*phone_width/480);
        pParams.topMargin = (int) (rect.top*phone_height/800);
        return pParams;

    }


    @Override
    public void onClick(View view) {
        // Only the three button ids have cases; the title and IV_EX also send clicks here, but no
        // case matches them, so those clicks do nothing.
        switch(view.getId()){
            case R.id.IB_HOME:
                // Starting Main and then calling finish removes this result screen from the back
                // stack, so Back from Main does not return here.
                i = new Intent(EX_HEARTACHE.this, Main.class);
                startActivity(i);
                finish();
                break;
            case R.id.IB_SHARE:
                // A local Intent that shadows the field of the same name; the field is left
                // unused.
                Intent msg = new Intent();
                msg.setAction(Intent.ACTION_SEND);
                msg.putExtra(Intent.EXTRA_TEXT,
                        getString(R.string.text_masege_share)+
                                "\nhttps://play.google.com/store/apps/details?id=com.Velsavel.thetarot");
                // The title extra, the text extra and the chooser title all use the resolved string.
                msg.putExtra(Intent.EXTRA_TITLE, getString(R.string.text_masege_share));
                msg.setType("text/plain");
                // Wrapping in a chooser lets the user pick any app that accepts text/plain, with
                // the shared message as the chooser's title.
                startActivity(Intent.createChooser(msg, getResources().getText(R.string.text_masege_share)));
                break;
            case R.id.IB_STAR:
                // Opens the app's store page with ACTION_VIEW, letting the system pick a browser
                // or store app to rate it.
                Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.Velsavel.thetarot");
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
                break;
        }
    }//////////////////////////////////////////////////////////////////HOME,공유, 어플평가

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_BACK) return super.onKeyUp(keyCode, event);
        // Only a Back release goes on, and a new InterstitialAd is created on each call instead of
        // reusing the field.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(AD_UNIT_ID);

        AdRequest adRequest = new AdRequest.Builder()
                .build();
        // loadAd is asynchronous: it returns at once, and the result arrives later through the
        // listener set on the next line.
        interstitialAd.loadAd(adRequest);
        // Only onAdLoaded has a body; the opened and failed callbacks are empty, so a load failure
        // changes nothing.
        interstitialAd.setAdListener(new AdListener() {

            @Override
            public void onAdOpened() {

            }

            @Override
            public void onAdLoaded() {
                // The isLoaded check before show() makes sure the ad is ready before it is
                // displayed.
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {

            }
        });
        // Navigation happens at once, without waiting for the ad to load, so Main opens and this
        // activity finishes on the same key release.
        startActivity(new Intent(EX_HEARTACHE.this, Main.class));
        finish();
        // Returning true marks the key event as handled, so the default onKeyUp behaviour does not
        // run.
        return true;
    }

}//end Class
