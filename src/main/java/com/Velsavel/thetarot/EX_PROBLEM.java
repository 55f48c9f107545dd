/*
 * Fills a screen with twelve entries, each an image plus three texts, from resource names passed
 * in the launching Intent, and places the title, scroll area and three buttons by scaling
 * rectangles from a fixed 480 by 800 design onto the real screen. onCreate stores the screen size
 * in static fields first, because TransRelativePoint and TransFramePoint read those fields to do
 * the scaling. onClick sends the home, share and rate buttons to other activities. onKeyUp turns a
 * Back release into an interstitial ad request plus a return to Main.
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
 * Registers itself as the click listener for the title, IV_EX and the three buttons, so every tap
 * on them arrives in the single onClick below.
 */
public class EX_PROBLEM extends BaseActivity implements android.view.View.OnClickListener {

    /**
     * Passed to the Trans helpers but never assigned here. The helpers do not read it and build
     * fresh params instead, so it carries no state.
     */
    ViewGroup.MarginLayoutParams params;
    /**
     * Screen width in pixels, set in onCreate. It is static so the static helpers can read it, and
     * it is shared by every instance of this screen. While it is still 0.0, the helpers produce
     * zero-sized params.
     */
    static double phone_width;
    /**
     * Screen height in pixels, set alongside phone_width and used the same way for the vertical
     * axis.
     */
    static double phone_height;

    Intent i;
    Intent msg;
    Intent FI;

    ImageView IV_EX;
    RelativeLayout EX_LAYOUT1;
    ScrollView SCROLL;
    ImageView EX_CARDIMG1;
    ImageView EX_CARDIMG2;
    ImageView EX_CARDIMG3;
    ImageView EX_CARDIMG4;
    ImageView EX_CARDIMG5;
    ImageView EX_CARDIMG6;
    ImageView EX_CARDIMG7;
    ImageView EX_CARDIMG8;
    ImageView EX_CARDIMG9;
    ImageView EX_CARDIMG10;
    ImageView EX_CARDIMG11;
    ImageView EX_CARDIMG12;

    TextView EX_CARDNAME1;
    TextView EX_CARDNAME2;
    TextView EX_CARDNAME3;
    TextView EX_CARDNAME4;
    TextView EX_CARDNAME5;
    TextView EX_CARDNAME6;
    TextView EX_CARDNAME7;
    TextView EX_CARDNAME8;
    TextView EX_CARDNAME9;
    TextView EX_CARDNAME10;
    TextView EX_CARDNAME11;
    TextView EX_CARDNAME12;

    TextView EX_CARDFR1;
    TextView EX_CARDFR2;
    TextView EX_CARDFR3;
    TextView EX_CARDFR4;
    TextView EX_CARDFR5;
    TextView EX_CARDFR6;
    TextView EX_CARDFR7;
    TextView EX_CARDFR8;
    TextView EX_CARDFR9;
    TextView EX_CARDFR10;
    TextView EX_CARDFR11;
    TextView EX_CARDFR12;
    TextView EX_KEYWORD1;
    TextView EX_KEYWORD2;
    TextView EX_KEYWORD3;
    TextView EX_KEYWORD4;
    TextView EX_KEYWORD5;
    TextView EX_KEYWORD6;
    TextView EX_KEYWORD7;
    TextView EX_KEYWORD8;
    TextView EX_KEYWORD9;
    TextView EX_KEYWORD10;
    TextView EX_KEYWORD11;
    TextView EX_KEYWORD12;
    TextView TV_EX_TITLE;
    ImageButton IB_HOME;
    ImageButton IB_SHARE;
    ImageButton IB_STAR;

    /**
     * Supplies the design-space Rects (RECT_TV_EX_TITLE, RECT_SCROLL, RECT_IB_*) that onCreate
     * scales onto the screen.
     */
    AppRect AR;

    /**
     * Drawable ids found by name from the RESNAME extras. getIdentifier yields 0 when no drawable
     * matches.
     */
    int resID1;
    int resID2;
    int resID3;
    int resID4;
    int resID5;
    int resID6;
    int resID7;
    int resID8;
    int resID9;
    int resID10;
    int resID11;
    int resID12;

    /**
     * String ids found by name from the CARDNAME extras and used as the twelve name texts.
     */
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

    /**
     * String ids found by name from the CARDFR extras and used as the twelve meaning texts.
     */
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

    /**
     * String ids found by name from the KEYWORD extras and used as the twelve keyword texts.
     */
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

    /**
     * Reads the Rect as left, top, width, height in 480x800 design units, not as corner points:
     * right is used as the width and bottom as the height. Each axis is scaled by screen size over
     * design size and truncated to int. Example: on a 1080x1920 screen, Rect(40, 100, 240, 80)
     * gives width 240*1080/480 = 540, height 80*1920/800 = 192, leftMargin 90 and topMargin 240.
     */
    public static ViewGroup.MarginLayoutParams
    TransRelativePoint(ViewGroup.MarginLayoutParams params,Rect rect) {
        // RelativeLayout params, so this helper only fits views whose parent is a RelativeLayout.
        params = new RelativeLayout.LayoutParams((int) (rect.right*phone_width/480),(int) (rect.bottom*phone_height/800));
        params.leftMargin = (int) (rect.left*phone_width/480);
        params.topMargin = (int) (rect.top*phone_height/800);
        return params;
    }

    /**
     * Same scaling as TransRelativePoint, but builds FrameLayout params for views whose parent is
     * a FrameLayout. Nothing in this class calls it.
     */
    public static ViewGroup.MarginLayoutParams
    TransFramePoint(ViewGroup.MarginLayoutParams params,Rect rect) {
        params = new FrameLayout.LayoutParams((int) (rect.right*phone_width/480),(int) (rect.bottom*phone_height/800));
        params.leftMargin = (int) (rect.left*phone_width/480);
        params.topMargin = (int) (rect.top*phone_height/800);
        return params;
    }

    /**
     * Setup runs in a fixed order. It inflates the layout, records the screen size, turns the 48
     * Intent extras into resource ids, fills the twelve slots, then positions and wires the title,
     * scroll area and buttons. Only those five views are scaled; the twelve card views keep the
     * placement given by the layout XML.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) { //메인화면 좌표조정
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ex_problem);

        // This must come before any TransRelativePoint call below, since the scaling divides by
        // the design size but multiplies by these values.
        Display display = ((WindowManager)getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        phone_width = display.getWidth();
        phone_height = display.getHeight();

        IV_EX = (ImageView) findViewById(R.id.IV_EX);
        IV_EX.setOnClickListener(this);

        AR = new AppRect();
        AR.AppRectChange();

        // The launching Intent has to carry four groups of twelve string extras, RESNAME1..12,
        // CARDNAME1..12, CARDFR1..12 and KEYWORD1..12. Each extra is a resource name, not text,
        // and is looked up in this app's package.
        FI = getIntent();
                                                //리소스 생성
        resID1 = getResources().getIdentifier(FI.getStringExtra("RESNAME1"),"drawable",getPackageName());
        // Slot n always takes its image from RESNAMEn. If no drawable matches, the id stays 0 and
        // setBackgroundResource(0) leaves that image without a background.
        resID2 = getResources().getIdentifier(FI.getStringExtra("RESNAME2"),"drawable",getPackageName());
        resID3 = getResources().getIdentifier(FI.getStringExtra("RESNAME3"),"drawable",getPackageName());
        resID4 = getResources().getIdentifier(FI.getStringExtra("RESNAME4"),"drawable",getPackageName());
        resID5 = getResources().getIdentifier(FI.getStringExtra("RESNAME5"),"drawable",getPackageName());
        resID6 = getResources().getIdentifier(FI.getStringExtra("RESNAME6"),"drawable",getPackageName());
        resID7 = getResources().getIdentifier(FI.getStringExtra("RESNAME7"),"drawable",getPackageName());
        resID8 = getResources().getIdentifier(FI.getStringExtra("RESNAME8"),"drawable",getPackageName());
        resID9 = getResources().getIdentifier(FI.getStringExtra("RESNAME9"),"drawable",getPackageName());
        resID10 = getResources().getIdentifier(FI.getStringExtra("RESNAME10"),"drawable",getPackageName());
        resID11 = getResources().getIdentifier(FI.getStringExtra("RESNAME11"),"drawable",getPackageName());
        resID12 = getResources().getIdentifier(FI.getStringExtra("RESNAME12"),"drawable",getPackageName());

                //카드이름 스트링 생성
        Card_name1 = getResources().getIdentifier(FI.getStringExtra("CARDNAME1"),"string",getPackageName());
        // Each CARDNAME, CARDFR and KEYWORD extra must name an existing string resource.
        // setText(int) resolves the id through Resources, and the id 0 returned for an unmatched
        // name does not resolve.
        Card_name2 = getResources().getIdentifier(FI.getStringExtra("CARDNAME2"),"string",getPackageName());
        Card_name3 = getResources().getIdentifier(FI.getStringExtra("CARDNAME3"),"string",getPackageName());
        Card_name4 = getResources().getIdentifier(FI.getStringExtra("CARDNAME4"),"string",getPackageName());
        Card_name5 = getResources().getIdentifier(FI.getStringExtra("CARDNAME5"),"string",getPackageName());
        Card_name6 = getResources().getIdentifier(FI.getStringExtra("CARDNAME6"),"string",getPackageName());
        Card_name7 = getResources().getIdentifier(FI.getStringExtra("CARDNAME7"),"string",getPackageName());
        Card_name8 = getResources().getIdentifier(FI.getStringExtra("CARDNAME8"),"string",getPackageName());
        Card_name9 = getResources().getIdentifier(FI.getStringExtra("CARDNAME9"),"string",getPackageName());
        Card_name10 = getResources().getIdentifier(FI.getStringExtra("CARDNAME10"),"string",getPackageName());
        Card_name11 = getResources().getIdentifier(FI.getStringExtra("CARDNAME11"),"string",getPackageName());
        Card_name12 = getResources().getIdentifier(FI.getStringExtra("CARDNAME12"),"string",getPackageName());

                //카드의미 스트링 생성
        Card_fr1 = getResources().getIdentifier(FI.getStringExtra("CARDFR1"),"string",getPackageName());
        Card_fr2 = getResources().getIdentifier(FI.getStringExtra("CARDFR2"),"string",getPackageName());
        Card_fr3 = getResources().getIdentifier(FI.getStringExtra("CARDFR3"),"string",getPackageName());
        Card_fr4 = getResources().getIdentifier(FI.getStringExtra("CARDFR4"),"string",getPackageName());
        Card_fr5 = getResources().getIdentifier(FI.getStringExtra("CARDFR5"),"string",getPackageName());
        Card_fr6 = getResources().getIdentifier(FI.getStringExtra("CARDFR6"),"string",getPackageName());
        Card_fr7 = getResources().getIdentifier(FI.getStringExtra("CARDFR7"),"string",getPackageName());
        Card_fr8 = getResources().getIdentifier(FI.getStringExtra("CARDFR8"),"string",getPackageName());
        Card_fr9 = getResources().getIdentifier(FI.getStringExtra("CARDFR9"),"string",getPackageName());
        Card_fr10 = getResources().getIdentifier(FI.getStringExtra("CARDFR10"),"string",getPackageName());
        Card_fr11 = getResources().getIdentifier(FI.getStringExtra("CARDFR11"),"string",getPackageName());
        Card_fr12 = getResources().getIdentifier(FI.getStringExtra("CARDFR12"),"string",getPackageName());

                //팁 생성
        Key_word1 = getResources().getIdentifier(FI.getStringExtra("KEYWORD1"),"string",getPackageName());
        Key_word2 = getResources().getIdentifier(FI.getStringExtra("KEYWORD2"),"string",getPackageName());
        Key_word3 = getResources().getIdentifier(FI.getStringExtra("KEYWORD3"),"string",getPackageName());
        Key_word4 = getResources().getIdentifier(FI.getStringExtra("KEYWORD4"),"string",getPackageName());
        Key_word5 = getResources().getIdentifier(FI.getStringExtra("KEYWORD5"),"string",getPackageName());
        Key_word6 = getResources().getIdentifier(FI.getStringExtra("KEYWORD6"),"string",getPackageName());
        Key_word7 = getResources().getIdentifier(FI.getStringExtra("KEYWORD7"),"string",getPackageName());
        Key_word8 = getResources().getIdentifier(FI.getStringExtra("KEYWORD8"),"string",getPackageName());
        Key_word9 = getResources().getIdentifier(FI.getStringExtra("KEYWORD9"),"string",getPackageName());
        Key_word10 = getResources().getIdentifier(FI.getStringExtra("KEYWORD10"),"string",getPackageName());
        Key_word11 = getResources().getIdentifier(FI.getStringExtra("KEYWORD11"),"string",getPackageName());
        Key_word12 = getResources().getIdentifier(FI.getStringExtra("KEYWORD12"),"string",getPackageName());

        TV_EX_TITLE = (TextView) findViewById(R.id.TV_EX_TITLE);
        // The title is placed at RECT_TV_EX_TITLE scaled to the screen. Its parent must be a
        // RelativeLayout to match the params type.
        TV_EX_TITLE.setLayoutParams(TransRelativePoint(params,AR.RECT_TV_EX_TITLE));
        TV_EX_TITLE.setOnClickListener(this);

        SCROLL = (ScrollView) findViewById(R.id.SCROLL);
        // The scroll area is placed the same way at RECT_SCROLL. The twelve entries below are
        // looked up inside it by id.
        SCROLL.setLayoutParams(TransRelativePoint(params,AR.RECT_SCROLL));

        EX_CARDIMG1 = (ImageView) findViewById(R.id.EX_CARDIMG1);
        // The card picture is set as the view background, not as its image content, so it
        // stretches to the view's bounds.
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

        EX_CARDNAME1 = (TextView) findViewById(R.id.EX_CARDNAME1);
        // Slot n's name text comes from Card_name n, so the extras' numbering decides which view
        // shows which entry.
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

        EX_CARDFR1 = (TextView) findViewById(R.id.EX_CARDFR1);
        // Meaning texts follow the same slot-by-number pairing as the names.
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

        EX_KEYWORD1 = (TextView) findViewById(R.id.EX_KEYWORD1);
        // Keyword texts follow the same pairing, which completes the four views of each of the
        // twelve slots.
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

        IB_HOME = (ImageButton) findViewById(R.id.IB_HOME);
        // The three buttons are scaled from their own RECT_IB_* rectangles and share the onClick
        // handler.
        IB_HOME.setLayoutParams(TransRelativePoint(params,AR.RECT_IB_HOME));
        IB_HOME.setOnClickListener(this);

        IB_SHARE = (ImageButton) findViewById(R.id.IB_SHARE);
        IB_SHARE.setLayoutParams(TransRelativePoint(params,AR.RECT_IB_SHARE));
        IB_SHARE.setOnClickListener(this);

        IB_STAR = (ImageButton) findViewById(R.id.IB_STAR);
        IB_STAR.setLayoutParams(TransRelativePoint(params,AR.RECT_IB_STAR));
        IB_STAR.setOnClickListener(this);

    }

    /**
     * Dispatches on the clicked view's id. Only the three button ids have cases, so taps on the
     * title or IV_EX match no case and do nothing.
     */
    @Override
    public void onClick(View view) { //화면별 버튼 클릭시 호출 화면 인텐트,intent와 클릭시 서비스와 클릭시 메세지 intent두개
        switch (view.getId())
        {
            case R.id.IB_HOME:
                // Finishing after the start removes this screen from the back stack, so Back from
                // Main does not return here.
                i = new Intent(this,Main.class);
                startActivity(i);
                finish();

         break;

            case R.id.IB_SHARE:

                // The Intent is built as a share of plain text and wrapped in a chooser, so the
                // user picks the receiving app each time instead of a remembered default.
                Intent msg = new Intent(Intent.ACTION_SEND);
                msg.setAction(Intent.ACTION_SEND);
                // The shared body is the text_masege_share string, a newline, then the app's store
                // page link.
                msg.putExtra(Intent.EXTRA_TEXT, getString(R.string.text_masege_share)+"\nhttps://play.google.com/store/apps/details?id=com.Velsavel.thetarot");
                msg.putExtra(Intent.EXTRA_TITLE, getString(R.string.text_masege_share));
                msg.setType("text/plain");
                startActivity(Intent.createChooser(msg, getResources().getText(R.string.text_masege_share)));

            break;

            case R.id.IB_STAR:
                // ACTION_VIEW on the store link lets whatever app handles that link open it. This
                // screen stays open underneath.
                Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.Velsavel.thetarot");
                Intent star = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(star);
            break;

        }

    }

    /**
     * Ad unit id for every interstitial that onKeyUp builds.
     */
    private static final String AD_UNIT_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
    InterstitialAd interstitial;

    /**
     * Holds the interstitial from the most recent Back release. The listener below reads it back
     * when the load finishes.
     */
    private InterstitialAd interstitialAd;

    /**
     * Runs on the release of Back; other keys get the default handling. It starts an ad request, moves to Main and finishes this
     * screen in the same call, without waiting for the ad.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Key-up events for any other key go to the default handling.
        if (keyCode != KeyEvent.KEYCODE_BACK) return super.onKeyUp(keyCode, event);
        // A new InterstitialAd is built on every Back release, so the field always holds the latest
        // request.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(AD_UNIT_ID);
        AdRequest adRequest = new AdRequest.Builder().build();
        // loadAd returns at once and the load finishes later, so control goes on to the listener
        // setup and the move to Main in this same call.
        interstitialAd.loadAd(adRequest);

        // 광고가 로드되면 바로 표시합니다.
        interstitialAd.setAdListener(new AdListener() {

            @Override
            public void onAdLoaded() {

                // The load state is checked again before show, so show only runs on an ad that
                // reports itself loaded.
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

        // This navigation runs whether the ad loads, fails or is still pending. Returning true
        // marks the Back release as handled, so the default Back handling does not run as well.
        Intent home = new Intent(this,Main.class);
        startActivity(home);
        finish();
        return true;
    }


}
