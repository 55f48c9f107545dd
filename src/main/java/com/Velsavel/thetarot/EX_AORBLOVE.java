/*
 * Shows a reading's result screen. The launching Intent names the image, name, description and
 * keyword resources for seven card slots, and onCreate looks each name up by its resource type and
 * fills the matching view. Positions and sizes come from Rect values on a 480 by 800 reference
 * frame. These are scaled to the real screen by TransRelativePoint, using the display size that
 * onCreate stores first. The buttons share a text message, go back to Main, or open the app's
 * store page. A Back key release starts an interstitial ad load and returns to Main.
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
 * Acts as the click listener for its own buttons and views, so every click lands in onClick and is
 * routed by view id.
 */
public class EX_AORBLOVE extends BaseActivity implements View.OnClickListener {
    TextView TV_EX_TITLE;
    TextView EX_CARDNAME1 , EX_CARDNAME2 , EX_CARDNAME3, EX_CARDNAME4, EX_CARDNAME5, EX_CARDNAME6, EX_CARDNAME7, EX_CARDNAME8, EX_CARDNAME9, EX_CARDNAME10, EX_CARDNAME11, EX_CARDNAME12, EX_CARDNAME13;
    TextView EX_CARDFR1, EX_CARDFR2, EX_CARDFR3, EX_CARDFR4, EX_CARDFR5, EX_CARDFR6, EX_CARDFR7, EX_CARDFR8, EX_CARDFR9, EX_CARDFR10, EX_CARDFR11, EX_CARDFR12, EX_CARDFR13;
    TextView EX_KEYWORD1 , EX_KEYWORD2 , EX_KEYWORD3, EX_KEYWORD4, EX_KEYWORD5, EX_KEYWORD6, EX_KEYWORD7, EX_KEYWORD8, EX_KEYWORD9, EX_KEYWORD10, EX_KEYWORD11, EX_KEYWORD12, EX_KEYWORD13;
    ImageButton IB_SHARE , IB_HOME , IB_STAR;
    ImageView EX_CARDIMG1 , EX_CARDIMG2 , EX_CARDIMG3 , EX_CARDIMG4, EX_CARDIMG5, EX_CARDIMG6, EX_CARDIMG7, EX_CARDIMG8, EX_CARDIMG9, EX_CARDIMG10, EX_CARDIMG11, EX_CARDIMG12, EX_CARDIMG13;
    /**
     * These are static so that the static TransRelativePoint and TransFramePoint can read them
     * without an instance. They stay 0 until onCreate sets them, and while they are 0 every scaled
     * size and margin comes out as 0.
     */
    static double phone_width;
    static double phone_height;
    /**
     * Drawable ids found by name at run time. getIdentifier gives 0 when no drawable has that
     * name.
     */
    int resID1, resID2, resID3, resID4, resID5, resID6, resID7, resID8, resID9, resID10, resID11, resID12, resID13;
    RelativeLayout EX_LAYOUT1;
    ScrollView SCROLL;
    ImageView IV_EX;
    
    // 카드
    int Card_name1;
    int Card_name2;
    int Card_name3;
    int Card_name4;
    int Card_name5;
    int Card_name6;
    int Card_name7;
    int Card_name8;
    int Card_name9;
    int Card_name10;
    int Card_name11;
    int Card_name12;
    int Card_name13;
    
    // 카드 설명
    int Card_fr1;
    int Card_fr2;
    int Card_fr3;
    int Card_fr4;
    int Card_fr5;
    int Card_fr6;
    int Card_fr7;
    int Card_fr8;
    int Card_fr9;
    int Card_fr10;
    int Card_fr11;
    int Card_fr12;
    int Card_fr13;
    
    // 키워드
    int Key_word1;
    int Key_word2;
    int Key_word3;
    int Key_word4;
    int Key_word5;
    int Key_word6;
    int Key_word7;
    int Key_word8;
    int Key_word9;
    int Key_word10;
    int Key_word11;
    int Key_word12;
    int Key_word13;
    /**전면광고 변수선언 */
    private static final String AD_UNIT_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";


    InterstitialAd interstitial;
    /**
     * Never assigned, so it is always null when passed to TransRelativePoint. That method ignores
     * the incoming value and builds fresh params, so the null does no harm.
     */
    ViewGroup.MarginLayoutParams params;
    /**
     * Supplies one Rect per positioned view. AppRectChange is called right after construction,
     * before any of its RECT_ fields are read.
     */
    AppRect appRect;
    Intent navIntent,msg,callerIntent;

    /**
     * Replaced by a new instance on every Back release, so only the latest ad's listener refers to
     * it.
     */
    private InterstitialAd interstitialAd;


    /**
     * Steps must run in this order: screen size, then AppRect, then the Intent lookups, then the
     * views. Each layout call depends on the static size being set first.
     */
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
setContentView(R.layout.ex_aorblove);

        // Reads the full display size in pixels. This becomes the target that the 480 by 800
        // reference coordinates are scaled to.
        Display display = ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        phone_width = display.getWidth();
        phone_height = display.getHeight();
        
        IV_EX = (ImageView)findViewById(R.id.IV_EX);
        IV_EX.setOnClickListener(this);

        appRect = new AppRect();
        appRect.AppRectChange();
        // Kept so every resource-name extra below is read from the same Intent that launched this
        // screen.
        callerIntent = getIntent();

        // 카드 이미지
        resID1 = getResources().getIdentifier(callerIntent.getStringExtra("RESNAME1"), "drawable", this.getPackageName());
        resID2 = getResources().getIdentifier(callerIntent.getStringExtra("RESNAME2"), "drawable", this.getPackageName());
        resID3 = getResources().getIdentifier(callerIntent.getStringExtra("RESNAME3"), "drawable", this.getPackageName());
        resID4 = getResources().getIdentifier(callerIntent.getStringExtra("RESNAME4"), "drawable", this.getPackageName());
        resID5 = getResources().getIdentifier(callerIntent.getStringExtra("RESNAME5"), "drawable", this.getPackageName());
        resID6 = getResources().getIdentifier(callerIntent.getStringExtra("RESNAME6"), "drawable", this.getPackageName());
        resID7 = getResources().getIdentifier(callerIntent.getStringExtra("RESNAME7"), "drawable", this.getPackageName());
        
        // 카드 이름
        Card_name1 = getResources().getIdentifier(callerIntent.getStringExtra("CARDNAME1"), "string", this.getPackageName());
        Card_name2 = getResources().getIdentifier(callerIntent.getStringExtra("CARDNAME2"), "string", this.getPackageName());
        Card_name3 = getResources().getIdentifier(callerIntent.getStringExtra("CARDNAME3"), "string", this.getPackageName());
        Card_name4 = getResources().getIdentifier(callerIntent.getStringExtra("CARDNAME4"), "string", this.getPackageName());
        Card_name5 = getResources().getIdentifier(callerIntent.getStringExtra("CARDNAME5"), "string", this.getPackageName());
        Card_name6 = getResources().getIdentifier(callerIntent.getStringExtra("CARDNAME6"), "string", this.getPackageName());
        Card_name7 = getResources().getIdentifier(callerIntent.getStringExtra("CARDNAME7"), "string", this.getPackageName());

        // 카드 설명
        Card_fr1 = getResources().getIdentifier(callerIntent.getStringExtra("CARDFR1"), "string", this.getPackageName());
        Card_fr2 = getResources().getIdentifier(callerIntent.getStringExtra("CARDFR2"), "string", this.getPackageName());
        Card_fr3 = getResources().getIdentifier(callerIntent.getStringExtra("CARDFR3"), "string", this.getPackageName());
        Card_fr4 = getResources().getIdentifier(callerIntent.getStringExtra("CARDFR4"), "string", this.getPackageName());
        Card_fr5 = getResources().getIdentifier(callerIntent.getStringExtra("CARDFR5"), "string", this.getPackageName());
        Card_fr6 = getResources().getIdentifier(callerIntent.getStringExtra("CARDFR6"), "string", this.getPackageName());
        Card_fr7 = getResources().getIdentifier(callerIntent.getStringExtra("CARDFR7"), "string", this.getPackageName());
        
        // 키워드
        Key_word1 = getResources().getIdentifier(callerIntent.getStringExtra("KEYWORD1"), "string", this.getPackageName());
        Key_word2 = getResources().getIdentifier(callerIntent.getStringExtra("KEYWORD2"), "string", this.getPackageName());
        Key_word3 = getResources().getIdentifier(callerIntent.getStringExtra("KEYWORD3"), "string", this.getPackageName());
        Key_word4 = getResources().getIdentifier(callerIntent.getStringExtra("KEYWORD4"), "string", this.getPackageName());
        Key_word5 = getResources().getIdentifier(callerIntent.getStringExtra("KEYWORD5"), "string", this.getPackageName());
        Key_word6 = getResources().getIdentifier(callerIntent.getStringExtra("KEYWORD6"), "string", this.getPackageName());
        Key_word7 = getResources().getIdentifier(callerIntent.getStringExtra("KEYWORD7"), "string", this.getPackageName());
        
        TV_EX_TITLE = (TextView) findViewById(R.id.TV_EX_TITLE);
        // This replaces the view's layout params outright, so the view must sit inside a
        // RelativeLayout for the returned RelativeLayout.LayoutParams to apply.
        TV_EX_TITLE.setLayoutParams(TransRelativePoint(params, appRect.RECT_TV_EX_TITLE));
        TV_EX_TITLE.setOnClickListener(this);
        
        // 스크롤 설정
        SCROLL = (ScrollView) findViewById(R.id.SCROLL);
        // Scaled the same way as the title, so the scroll area keeps its share of the screen on
        // any display size.
        SCROLL.setLayoutParams(TransRelativePoint(params, appRect.RECT_SCROLL));

        // 선택된 카드 이미지
        EX_CARDIMG1 = (ImageView) findViewById(R.id.EX_CARDIMG1);
        // Setting the background rather than the image means the drawable stretches to the view's
        // bounds. An id of 0 leaves the view with no background.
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

        // 선택된 카드 이름
        EX_CARDNAME1 = (TextView) findViewById(R.id.EX_CARDNAME1);
        // Resolved to text by resource id, so the text follows the device language if localized
        // strings exist.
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

        // 선택된 카드 설명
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
   
        // 선택된 키워드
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


        IB_HOME = (ImageButton) findViewById(R.id.IB_HOME);
        // Each button is sized and placed from its own reference Rect before its listener is
        // attached.
        IB_HOME.setLayoutParams(TransRelativePoint(params, appRect.RECT_IB_HOME));
        IB_HOME.setOnClickListener(this);
        
        IB_SHARE = (ImageButton) findViewById(R.id.IB_SHARE);
        IB_SHARE.setLayoutParams(TransRelativePoint(params, appRect.RECT_IB_SHARE));
        IB_SHARE.setOnClickListener(this);
        
        IB_STAR = (ImageButton) findViewById(R.id.IB_STAR);
        IB_STAR.setLayoutParams(TransRelativePoint(params, appRect.RECT_IB_STAR));
        IB_STAR.setOnClickListener(this);
    }
    /**
     * Views without a case here, such as IV_EX and TV_EX_TITLE, have listeners set but fall
     * through the switch and do nothing.
     */
    public void onClick(View v){
        switch (v.getId()){
            case R.id.IB_SHARE:
            {
                // Builds a plain-text send Intent. The share message and the store address are
                // joined by a newline, and the system chooser lets the user pick the target app.
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                intent.putExtra(Intent.EXTRA_TEXT,getString(R.string.text_masege_share) + "\n" + "https://play.google.com/store/apps/details?id=com.Velsavel.thetarot");
                intent.putExtra(Intent.EXTRA_TITLE, getString(R.string.text_masege_share));
                intent.setType("text/plain");
                this.startActivity(Intent.createChooser(intent, getResources().getText(R.string.text_masege_share)));
            }
            break;
            case R.id.IB_HOME:
            {
                // Starts Main and then finishes this activity so this result screen is not left on
                // the back stack.
                navIntent = new Intent(this,Main.class); // 메인으로 이동
                startActivity(navIntent);
                finish();
            }
            break;
            case R.id.IB_STAR:
            {
                // Opens the store listing with ACTION_VIEW, and the system picks whichever app
                // handles that address.
                String url = "https://play.google.com/store/apps/details?id=com.Velsavel.thetarot";
                Intent intent = new Intent(Intent.ACTION_VIEW , Uri.parse(url));
                startActivity(intent);
            }
            break;
        }
    }
    /**
     * Other keys than Back get the default handling. On Back it requests an ad, then at once opens
     * Main and finishes. Returning true marks the key event as handled so default handling does not
     * run.
     */
    public boolean onKeyUp(int keyCode, KeyEvent event){
        if (keyCode != KeyEvent.KEYCODE_BACK) return super.onKeyUp(keyCode, event);
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(AD_UNIT_ID);

        // loadAd returns at once, and the result arrives later through the listener set below.
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
        interstitialAd.setAdListener(new AdListener() {

            public void onAdLoaded() {
                // Checked again inside the callback so show is called only on an ad that reports
                // itself loaded.
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();

                }
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {

            }

            @Override
            public void onAdOpened() {

            }


        });
        // Runs right after the ad request is sent, without waiting for the ad to load or close.
        startActivity(new Intent(this, Main.class));
        finish();

        return true;
    }
    /**
     * Maps a reference Rect to RelativeLayout params. Here right and bottom are treated as width
     * and height, not as edge coordinates. Every value is cut to an int by the cast, so it is
     * rounded down.
     */
    public static ViewGroup.MarginLayoutParams TransRelativePoint(ViewGroup.MarginLayoutParams params, Rect ParamRect) {
        // For example, on a 1080 by 1920 screen a Rect with right 400 and bottom 100 gives a width
        // of 400 × 1080 / 480 = 900 and a height of 100 × 1920 / 800 = 240.
        params = new RelativeLayout.LayoutParams((int) (ParamRect.right * EX_AORBLOVE.phone_width / 480.0f), (int) (ParamRect.bottom * EX_AORBLOVE.phone_height / 800.0f));
        // Horizontal values use phone_width over 480 and vertical values use phone_height over
        // 800. With left 40 on a 1080 wide screen, the left margin is 90.
        params.leftMargin = (int) (ParamRect.left * EX_AORBLOVE.phone_width / 480.0f);
        params.topMargin = (int) (ParamRect.top * EX_AORBLOVE.phone_height / 800.0f);
        return params;
    }
    /**
     * Same scaling as TransRelativePoint, but it builds FrameLayout params for views whose parent
     * is a FrameLayout.
     */
    public static ViewGroup.MarginLayoutParams TransFramePoint(ViewGroup.MarginLayoutParams params, Rect ParamRect) {
        params = new FrameLayout.LayoutParams((int) (ParamRect.right * EX_AORBLOVE.phone_width / 480.0f), (int) (ParamRect.bottom * EX_AORBLOVE.phone_height / 800.0f));
        params.leftMargin = (int) (ParamRect.left * EX_AORBLOVE.phone_width / 480.0f);
        params.topMargin = (int) (ParamRect.top * EX_AORBLOVE.phone_height / 800.0f);
        return params;
    }
}
