/*
 * Shows the explanation screen for a five-card reading, with each card's image, name, description
 * and keywords taken from resource names passed as string extras. onCreate reads the display size
 * and turns each extra into a resource id with getIdentifier. It then fills the five image and
 * text slots and scales the title, scroll area and three buttons from a 480x800 design grid. The
 * home button returns to Main, share opens a text chooser, and the star button opens the app's
 * store page. Releasing Back starts an interstitial ad request and returns to Main.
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

public class EX_AORB extends BaseActivity implements View.OnClickListener {
    /**
     * Pixel screen size, kept apart from Choice's own static copies; it is set in onCreate before
     * any Trans call reads it.
     */
    static double phone_height;
    static double phone_width;
    AppRect appRect;
    ImageView IV_EX;

    /**
     * Card image slots, whose backgrounds come from the RESNAME1 to RESNAME5 extras; their size
     * and position stay as set in the layout file.
     */
    ImageView EX_CARDIMG1;
    ImageView EX_CARDIMG2;
    ImageView EX_CARDIMG3;
    ImageView EX_CARDIMG4;
    ImageView EX_CARDIMG5;

    TextView TV_EX_TITLE;
    RelativeLayout EX_LAYOUT1;
    ScrollView SCROLL;

    ImageButton IB_HOME;
    ImageButton IB_SHARE;
    ImageButton IB_STAR;

    TextView EX_CARDNAME1;
    TextView EX_CARDNAME2;
    TextView EX_CARDNAME3;
    TextView EX_CARDNAME4;
    TextView EX_CARDNAME5;

    TextView EX_CARDFR1; //카드구성
    TextView EX_CARDFR2;
    TextView EX_CARDFR3;
    TextView EX_CARDFR4;
    TextView EX_CARDFR5;

    TextView EX_KEYWORD1;
    TextView EX_KEYWORD2;
    TextView EX_KEYWORD3;
    TextView EX_KEYWORD4;
    TextView EX_KEYWORD5;

    /**
     * Read once in onCreate for all twenty extras.
     */
    Intent FI; //From Intent

    //선언
    int resID1;
    /**
     * Drawable ids looked up by name; getIdentifier returns 0 when no drawable has that name.
     */
    int resID2;
    int resID3;
    int resID4;
    int resID5;

    /**
     * String ids for the card names, found the same way from the CARDNAME extras.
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



    Intent intent;
    Intent msg;

    /**
     * Passed as first argument to the Trans methods, which return new params objects.
     */
    ViewGroup.MarginLayoutParams params;

    public static ViewGroup.MarginLayoutParams TransRelativePoint(ViewGroup.MarginLayoutParams params, Rect r) {
        //*rect_view 생성*
        int view_width = (int) (r.right * phone_width / 480);
        // Same 480x800 scaling as in Choice: right and bottom serve as width and height, so
        // Rect(0, 0, 480, 100) on a 720x1280 screen gives 720 by 160 pixels.
        int view_height = (int) (r.bottom * phone_height / 800);


        ViewGroup.MarginLayoutParams rp = new RelativeLayout.LayoutParams(view_width, view_height);

        //*LEFT 측정*
        int rect_x = (int) (r.left * phone_width / 480);  //left
        // Margins place the view from the parent's top-left; a Rect left of 240 on a 720-wide
        // screen becomes 360.
        rp.leftMargin = rect_x;

        //*TOP 측정*
        int rect_y = (int) (r.top * phone_height / 800);
        rp.topMargin = rect_y;

        return rp;
    }

    public static ViewGroup.MarginLayoutParams TransFramePoint(ViewGroup.MarginLayoutParams params, Rect r) {
        //*rect_view 생성*
        int view_width = (int) (r.right * phone_width / 480);
        int view_height = (int) (r.bottom * phone_height / 800);


        // FrameLayout params for views whose parent is a FrameLayout; the math is the same as in
        // TransRelativePoint.
        ViewGroup.MarginLayoutParams rp = new FrameLayout.LayoutParams(view_width, view_height);

        //*LEFT 측정*
        int rect_x = (int) (r.left * phone_width / 480);  //left
        rp.leftMargin = rect_x;

        //*TOP 측정*
        int rect_y = (int) (r.top * phone_height / 800);
        rp.topMargin = rect_y;

        return rp;
    }

    //전면광고
    private InterstitialAd interstitialAd;
    InterstitialAd interstitial;
    private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";

    /**
     * The display size is stored first, since the scaled placements below multiply by it.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ex_aorb);

        //플레이어의 폰 해상도 파악
        WindowManager wm = (WindowManager) getSystemService(WINDOW_SERVICE);
        Display disp = wm.getDefaultDisplay();

        phone_width = disp.getWidth();
        phone_height = disp.getHeight();

        IV_EX = (ImageView) findViewById(R.id.IV_EX);
        // IV_EX and TV_EX_TITLE get this activity as click listener, but onClick has no case for
        // either, so taps on them do nothing.
        IV_EX.setOnClickListener(this);

        appRect = new AppRect();
        // Called before the RECT_ fields for the title, scroll area and buttons are read.
        appRect.AppRectChange();

        //Card resource names: get String from Intent
        FI = getIntent();

        // Extra keys must match those set by the sender exactly; a name with no matching drawable
        // gives id 0.
        resID1 =  getResources().getIdentifier(FI.getStringExtra("RESNAME1") , "drawable", getPackageName());
        resID2 =  getResources().getIdentifier(FI.getStringExtra("RESNAME2") , "drawable", getPackageName());
        resID3 =  getResources().getIdentifier(FI.getStringExtra("RESNAME3") , "drawable", getPackageName());
        resID4 =  getResources().getIdentifier(FI.getStringExtra("RESNAME4") , "drawable", getPackageName());
        resID5 =  getResources().getIdentifier(FI.getStringExtra("RESNAME5") , "drawable", getPackageName());

        // Name, description and keyword extras are looked up as string resources, so each must
        // name a string in this package.
        Card_name1 = getResources().getIdentifier(FI.getStringExtra("CARDNAME1") , "string", getPackageName());
        Card_name2 = getResources().getIdentifier(FI.getStringExtra("CARDNAME2") , "string", getPackageName());
        Card_name3 = getResources().getIdentifier(FI.getStringExtra("CARDNAME3") , "string", getPackageName());
        Card_name4 = getResources().getIdentifier(FI.getStringExtra("CARDNAME4") , "string", getPackageName());
        Card_name5 = getResources().getIdentifier(FI.getStringExtra("CARDNAME5") , "string", getPackageName());

        Card_fr1 = getResources().getIdentifier(FI.getStringExtra("CARDFR1") , "string", getPackageName());
        Card_fr2 = getResources().getIdentifier(FI.getStringExtra("CARDFR2") , "string", getPackageName());
        Card_fr3 = getResources().getIdentifier(FI.getStringExtra("CARDFR3") , "string", getPackageName());
        Card_fr4 = getResources().getIdentifier(FI.getStringExtra("CARDFR4") , "string", getPackageName());
        Card_fr5 = getResources().getIdentifier(FI.getStringExtra("CARDFR5") , "string", getPackageName());

        Key_word1 = getResources().getIdentifier(FI.getStringExtra("KEYWORD1") , "string", getPackageName());
        Key_word2 = getResources().getIdentifier(FI.getStringExtra("KEYWORD2") , "string", getPackageName());
        Key_word3 = getResources().getIdentifier(FI.getStringExtra("KEYWORD3") , "string", getPackageName());
        Key_word4 = getResources().getIdentifier(FI.getStringExtra("KEYWORD4") , "string", getPackageName());
        Key_word5 = getResources().getIdentifier(FI.getStringExtra("KEYWORD5") , "string", getPackageName());


        TV_EX_TITLE = (TextView) findViewById(R.id.TV_EX_TITLE);
        // The title's size and position come from appRect.RECT_TV_EX_TITLE and replace those in
        // the layout file.
        TV_EX_TITLE.setLayoutParams(TransRelativePoint(params, appRect.RECT_TV_EX_TITLE));
        TV_EX_TITLE.setOnClickListener(this);

        SCROLL = (ScrollView) findViewById(R.id.SCROLL);
        // The scroll area is scaled the same way, so its height shrinks or grows with the screen.
        SCROLL.setLayoutParams(TransRelativePoint(params, appRect.RECT_SCROLL));

        EX_CARDIMG1 = (ImageView) findViewById(R.id.EX_CARDIMG1);
        // This sets the background, not the image source; an id of 0 leaves the view with no
        // background.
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
        // setText with an int treats it as a string resource id, so a CARDNAME extra that names no
        // string gives id 0, which is not a valid resource.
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
        // Each of the three buttons is placed from its own RECT_ entry, so it keeps the same spot
        // relative to the screen on any size.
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
     * Only the three buttons are handled; other clicks pass through the switch.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()){

            case R.id.IB_HOME:
                intent = new Intent(EX_AORB.this,Main.class);
                startActivity(intent);
                // Home finishes this screen after starting Main, so Back from Main does not return
                // here.
                finish();
                break;

            case R.id.IB_SHARE:
                Intent share = new Intent();
                share.setAction(Intent.ACTION_SEND);
                // The shared text is the share message from resources followed, on a new line, by
                // the app's store page address.
                share.putExtra(Intent.EXTRA_TEXT, getString(R.string.text_masege_share) +  "\nhttps://play.google.com/store/apps/details?id=com.Velsavel.thetarot");
                share.putExtra(Intent.EXTRA_TITLE, getString(R.string.text_masege_share)); //공유 제목 설정
                // The plain-text type lets any app that accepts text appear in the chooser.
                share.setType("text/plain");
                // Shows a chooser dialog titled with the same share message; this screen stays
                // open underneath.
                startActivity(Intent.createChooser(share, getResources().getText(R.string.text_masege_share)));
                break;

            case R.id.IB_STAR:
                Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.Velsavel.thetarot");
                // Opens the store page address in whatever app handles it. Unlike home, this does
                // not finish the screen, so Back returns here.
                Intent star = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(star);
                break;

        }
    }

    /**
     * Same key handling as Choice: a Back release starts a fresh ad request, goes to Main,
     * finishes this screen and returns true; other keys get the default handling.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_BACK) return super.onKeyUp(keyCode, event);
        //전면 광고 객체 만들기
        // 첫 번째 전면 광고 (인터스티셜 광고) 생성한다.
        this.interstitialAd = new InterstitialAd(this);
        this.interstitialAd.setAdUnitId(AD_UNIT_ID);

        AdRequest adRequest = new AdRequest.Builder().build();
        // 위에서 생성한 InterstitialAd에 광고 요청을 한다.
        interstitialAd.loadAd(adRequest);

        // 광고 불러오기가 완료되었을 때 리스너 이벤트 처리를 한다.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // show runs only from this load callback, after isLoaded confirms the ad.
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
        // 기본 액티비티 화면.
        Intent intent = new Intent(this, Main.class);
        // Main starts immediately, without waiting for the ad.
        startActivity(intent);
        finish();
        return true;
    }
}
