/*
 * Shows a seven-card weekly tarot result screen. onCreate reads the display size, turns the
 * resource names passed as Intent extras into resource ids, and binds them to the matching views.
 * Each of the seven slots gets an image, a name, an FR text and a keyword. The title, the scroll
 * area and three buttons are placed by scaling AppRect rectangles, laid out for a 480 by 800
 * design, to the real display through TransRelativePoint. onClick routes the buttons to home, a
 * share chooser or the store page, and onKeyUp requests an interstitial ad and returns to Main.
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
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Registers itself as the click listener on the title, IV_EX and the three buttons, and onClick
 * dispatches on the clicked view's id.
 */
public class EX_WEEK extends BaseActivity implements View.OnClickListener{

    /**
     * The Intent that started this screen; onCreate reads all 28 name extras from it.
     */
    Intent FI;

    TextView TV_EX_TITLE;
    /**
     * Display width in pixels, kept static so the static transform methods can scale without an
     * instance; it is written in onCreate before the first transform call.
     */
    static double phone_width;
    static double phone_height;
    ViewGroup.MarginLayoutParams params;
    ImageButton IB_HOME;
    ImageButton IB_SHARE;
    ImageButton IB_STAR;
    ScrollView SCROLL;
    Intent msg;
    Intent i;
    ImageView EX_CARDIMG1;
    ImageView EX_CARDIMG2;
    ImageView EX_CARDIMG3;
    ImageView EX_CARDIMG4;
    ImageView EX_CARDIMG5;
    ImageView EX_CARDIMG6;
    ImageView EX_CARDIMG7;
    TextView EX_CARDNAME1;
    TextView EX_CARDNAME2;
    TextView EX_CARDNAME3;
    TextView EX_CARDNAME4;
    TextView EX_CARDNAME5;
    TextView EX_CARDNAME6;
    TextView EX_CARDNAME7;
    TextView EX_CARDFR1;
    TextView EX_CARDFR2;
    TextView EX_CARDFR3;
    TextView EX_CARDFR4;
    TextView EX_CARDFR5;
    TextView EX_CARDFR6;
    TextView EX_CARDFR7;
    TextView EX_KEYWORD1;
    TextView EX_KEYWORD2;
    TextView EX_KEYWORD3;
    TextView EX_KEYWORD4;
    TextView EX_KEYWORD5;
    TextView EX_KEYWORD6;
    TextView EX_KEYWORD7;
    RelativeLayout EX_LAYOUT1;
    ImageView IV_EX;
    private AdView adView;
    // 전면 광고
    InterstitialAd interstitial;

    private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";
    private InterstitialAd interstitialAd; // 전면 광고를 위한 변수 선언

    /**
     * Supplies the design-space rectangles that onCreate reads; AppRectChange is called on it
     * before any of them is used.
     */
    AppRect AR;

    /**
     * Drawable ids resolved from the RESNAME extras, in slot order 1 to 7; getIdentifier yields 0
     * when no drawable has that name.
     */
    int resID1,resID2,resID3,resID4,resID5,resID6,resID7;


    /**
     * String ids resolved the same way from the CARDNAME extras, in slot order 1 to 7.
     */
    int Card_name1,Card_name2,Card_name3,Card_name4,Card_name5,Card_name6,Card_name7;
    /**
     * String ids resolved from the CARDFR extras, in slot order 1 to 7.
     */
    int Card_fr1,Card_fr2,Card_fr3,Card_fr4,Card_fr5,Card_fr6,Card_fr7;
    /**
     * String ids resolved from the KEYWORD extras, in slot order 1 to 7.
     */
    int Key_word1,Key_word2,Key_word3,Key_word4,Key_word5,Key_word6,Key_word7;


    /**
     * Converts a rectangle in 480x800 design units to RelativeLayout params for this display,
     * reading right and bottom as width and height rather than as edges. On a 1080x1920 display,
     * the rect (40, 100, 400, 80) gives width 400*1080/480 = 900, height 80*1920/800 = 192,
     * leftMargin 90 and topMargin 240. Each call returns a new params object with the values
     * truncated to int.
     */
    public static ViewGroup.MarginLayoutParams TransRelativePoint(ViewGroup.MarginLayoutParams params, Rect rect) {
        // Width and height are scaled separately, so the design aspect ratio holds only when the
        // display is also 3:5.
        ViewGroup.MarginLayoutParams layoutParams = new RelativeLayout.LayoutParams((int) (rect.right * phone_width / 480), (int) (rect.bottom * phone_height / 800));
        layoutParams.leftMargin = (int) (rect.left * phone_width / 480);
        layoutParams.topMargin = (int) (rect.top * phone_height / 800);
        return layoutParams;
    }

    /**
     * Applies the same scaling as TransRelativePoint but builds FrameLayout params, for views
     * whose parent is a FrameLayout.
     */
    public static ViewGroup.MarginLayoutParams TransFramePoint(ViewGroup.MarginLayoutParams params, Rect rect) {
        ViewGroup.MarginLayoutParams layoutParams = new FrameLayout.LayoutParams((int) (rect.right * phone_width / 480), (int) (rect.bottom * phone_height / 800));
        layoutParams.leftMargin = (int) (rect.left * phone_width / 480);
        layoutParams.topMargin = (int) (rect.top * phone_height / 800);
        return layoutParams;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before any findViewById call below.
        setContentView(R.layout.ex_week);
        // The display size is stored before the first TransRelativePoint call. Until it is set,
        // the static fields hold 0 or the values from an earlier screen, and every scaled size
        // would follow them.
        Display display = ((WindowManager) getSystemService(WINDOW_SERVICE)).getDefaultDisplay();
        phone_width = display.getWidth();
        phone_height = display.getHeight();

        IV_EX = (ImageView)findViewById(R.id.IV_EX);
        IV_EX.setOnClickListener(this);

        // AppRectChange runs once, before any AR.RECT_ field is read.
        AR = new AppRect();
        AR.AppRectChange();

        FI = getIntent();

        // Each extra holds a resource entry name, not an id, and getIdentifier looks that name up
        // under this package's drawable or string type. The same pattern repeats for all 28
        // extras.
        resID1 = getResources().getIdentifier(FI.getStringExtra("RESNAME1"), "drawable", getPackageName());
        resID2 = getResources().getIdentifier(FI.getStringExtra("RESNAME2"), "drawable", getPackageName());
        resID3 = getResources().getIdentifier(FI.getStringExtra("RESNAME3"), "drawable", getPackageName());
        resID4 = getResources().getIdentifier(FI.getStringExtra("RESNAME4"), "drawable", getPackageName());
        resID5 = getResources().getIdentifier(FI.getStringExtra("RESNAME5"), "drawable", getPackageName());
        resID6 = getResources().getIdentifier(FI.getStringExtra("RESNAME6"), "drawable", getPackageName());
        resID7 = getResources().getIdentifier(FI.getStringExtra("RESNAME7"), "drawable", getPackageName());

        Card_name1 = getResources().getIdentifier(FI.getStringExtra("CARDNAME1"), "string", getPackageName());
        Card_name2 = getResources().getIdentifier(FI.getStringExtra("CARDNAME2"), "string", getPackageName());
        Card_name3 = getResources().getIdentifier(FI.getStringExtra("CARDNAME3"), "string", getPackageName());
        Card_name4 = getResources().getIdentifier(FI.getStringExtra("CARDNAME4"), "string", getPackageName());
        Card_name5 = getResources().getIdentifier(FI.getStringExtra("CARDNAME5"), "string", getPackageName());
        Card_name6 = getResources().getIdentifier(FI.getStringExtra("CARDNAME6"), "string", getPackageName());
        Card_name7 = getResources().getIdentifier(FI.getStringExtra("CARDNAME7"), "string", getPackageName());

        Card_fr1 = getResources().getIdentifier(FI.getStringExtra("CARDFR1"), "string", getPackageName());
        Card_fr2 = getResources().getIdentifier(FI.getStringExtra("CARDFR2"), "string", getPackageName());
        Card_fr3 = getResources().getIdentifier(FI.getStringExtra("CARDFR3"), "string", getPackageName());
        Card_fr4 = getResources().getIdentifier(FI.getStringExtra("CARDFR4"), "string", getPackageName());
        Card_fr5 = getResources().getIdentifier(FI.getStringExtra("CARDFR5"), "string", getPackageName());
        Card_fr6 = getResources().getIdentifier(FI.getStringExtra("CARDFR6"), "string", getPackageName());
        Card_fr7 = getResources().getIdentifier(FI.getStringExtra("CARDFR7"), "string", getPackageName());

        Key_word1 = getResources().getIdentifier(FI.getStringExtra("KEYWORD1"), "string", getPackageName());
        Key_word2 = getResources().getIdentifier(FI.getStringExtra("KEYWORD2"), "string", getPackageName());
        Key_word3 = getResources().getIdentifier(FI.getStringExtra("KEYWORD3"), "string", getPackageName());
        Key_word4 = getResources().getIdentifier(FI.getStringExtra("KEYWORD4"), "string", getPackageName());
        Key_word5 = getResources().getIdentifier(FI.getStringExtra("KEYWORD5"), "string", getPackageName());
        Key_word6 = getResources().getIdentifier(FI.getStringExtra("KEYWORD6"), "string", getPackageName());
        Key_word7 = getResources().getIdentifier(FI.getStringExtra("KEYWORD7"), "string", getPackageName());


        TV_EX_TITLE = (TextView)findViewById(R.id.TV_EX_TITLE);
        // The title takes its position from its AppRect rectangle and also accepts clicks.
        TV_EX_TITLE.setLayoutParams(TransRelativePoint(params, AR.RECT_TV_EX_TITLE));
        TV_EX_TITLE.setOnClickListener(this);

        SCROLL = (ScrollView) findViewById(R.id.SCROLL);
        SCROLL.setLayoutParams(TransRelativePoint(params, AR.RECT_SCROLL));


        EX_CARDIMG1 = (ImageView)findViewById(R.id.EX_CARDIMG1);
        // With id 0, setBackgroundResource leaves the view without a background, so an unknown
        // drawable name shows an empty image slot.
        EX_CARDIMG1.setBackgroundResource(resID1);

        EX_CARDIMG2 = (ImageView)findViewById(R.id.EX_CARDIMG2);
        EX_CARDIMG2.setBackgroundResource(resID2);

        EX_CARDIMG3 = (ImageView)findViewById(R.id.EX_CARDIMG3);
        EX_CARDIMG3.setBackgroundResource(resID3);

        EX_CARDIMG4 = (ImageView)findViewById(R.id.EX_CARDIMG4);
        EX_CARDIMG4.setBackgroundResource(resID4);

        EX_CARDIMG5 = (ImageView)findViewById(R.id.EX_CARDIMG5);
        EX_CARDIMG5.setBackgroundResource(resID5);

        EX_CARDIMG6 = (ImageView)findViewById(R.id.EX_CARDIMG6);
        EX_CARDIMG6.setBackgroundResource(resID6);

        EX_CARDIMG7 = (ImageView)findViewById(R.id.EX_CARDIMG7);
        EX_CARDIMG7.setBackgroundResource(resID7);


        EX_CARDNAME1 = (TextView)findViewById(R.id.EX_CARDNAME1);
        // setText(int) looks the string up by id, so every CARDNAME, CARDFR and KEYWORD extra must
        // name an existing string. Slot n of each group goes to the views whose names end in n.
        EX_CARDNAME1.setText(Card_name1);

        EX_CARDNAME2 = (TextView)findViewById(R.id.EX_CARDNAME2);
        EX_CARDNAME2.setText(Card_name2);

        EX_CARDNAME3 = (TextView)findViewById(R.id.EX_CARDNAME3);
        EX_CARDNAME3.setText(Card_name3);

        EX_CARDNAME4 = (TextView)findViewById(R.id.EX_CARDNAME4);
        EX_CARDNAME4.setText(Card_name4);

        EX_CARDNAME5 = (TextView)findViewById(R.id.EX_CARDNAME5);
        EX_CARDNAME5.setText(Card_name5);

        EX_CARDNAME6 = (TextView)findViewById(R.id.EX_CARDNAME6);
        EX_CARDNAME6.setText(Card_name6);

        EX_CARDNAME7 = (TextView)findViewById(R.id.EX_CARDNAME7);
        EX_CARDNAME7.setText(Card_name7);

        EX_CARDFR1 = (TextView)findViewById(R.id.EX_CARDFR1);
        EX_CARDFR1.setText(Card_fr1);

        EX_CARDFR2 = (TextView)findViewById(R.id.EX_CARDFR2);
        EX_CARDFR2.setText(Card_fr2);

        EX_CARDFR3 = (TextView)findViewById(R.id.EX_CARDFR3);
        EX_CARDFR3.setText(Card_fr3);

        EX_CARDFR4 = (TextView)findViewById(R.id.EX_CARDFR4);
        EX_CARDFR4.setText(Card_fr4);

        EX_CARDFR5 = (TextView)findViewById(R.id.EX_CARDFR5);
        EX_CARDFR5.setText(Card_fr5);

        EX_CARDFR6 = (TextView)findViewById(R.id.EX_CARDFR6);
        EX_CARDFR6.setText(Card_fr6);

        EX_CARDFR7 = (TextView)findViewById(R.id.EX_CARDFR7);
        EX_CARDFR7.setText(Card_fr7);

        EX_KEYWORD1 = (TextView)findViewById(R.id.EX_KEYWORD1);
        EX_KEYWORD1.setText(Key_word1);

        EX_KEYWORD2 = (TextView)findViewById(R.id.EX_KEYWORD2);
        EX_KEYWORD2.setText(Key_word2);

        EX_KEYWORD3 = (TextView)findViewById(R.id.EX_KEYWORD3);
        EX_KEYWORD3.setText(Key_word3);

        EX_KEYWORD4 = (TextView)findViewById(R.id.EX_KEYWORD4);
        EX_KEYWORD4.setText(Key_word4);

        EX_KEYWORD5 = (TextView)findViewById(R.id.EX_KEYWORD5);
        EX_KEYWORD5.setText(Key_word5);

        EX_KEYWORD6 = (TextView)findViewById(R.id.EX_KEYWORD6);
        EX_KEYWORD6.setText(Key_word6);

        EX_KEYWORD7 = (TextView)findViewById(R.id.EX_KEYWORD7);
        EX_KEYWORD7.setText(Key_word7);


        IB_HOME = (ImageButton)findViewById(R.id.IB_HOME);
        // Each of the three buttons is placed from its own AppRect rectangle, and all share this
        // activity as their click listener.
        IB_HOME.setLayoutParams(TransRelativePoint(params,AR.RECT_IB_HOME));
        IB_HOME.setOnClickListener(this);

        IB_SHARE = (ImageButton)findViewById(R.id.IB_SHARE);
        IB_SHARE.setLayoutParams(TransRelativePoint(params,AR.RECT_IB_SHARE));
        IB_SHARE.setOnClickListener(this);

        IB_STAR = (ImageButton)findViewById(R.id.IB_STAR);
        IB_STAR.setLayoutParams(TransRelativePoint(params,AR.RECT_IB_STAR));
        IB_STAR.setOnClickListener(this);


    }//OnCreate END

    @Override
    public void onClick(View view) {

        // The switch only acts on ids that have a case; a click on any other registered view does
        // nothing.
        switch (view.getId()){

            case R.id.IB_HOME:{
                //홈 화면으로 가기
                i = new Intent(EX_WEEK.this, Main.class);
                // finish() after starting Main removes this screen from the back stack, so
                // pressing Back on the home screen does not return here.
                startActivity(i);
                finish();
                break;
            }

            case R.id.IB_SHARE:{
                // Builds a plain-text ACTION_SEND carrying the share message plus the app's store
                // page address. It is wrapped in a chooser titled with the same string, so the
                // user picks the target app.
                Intent msg = new Intent();
                msg.setAction(Intent.ACTION_SEND);
                msg.putExtra(Intent.EXTRA_TEXT, getString(R.string.text_masege_share)+"\nhttps://play.google.com/store/apps/details?id=com.Velsavel.thetarot");
                msg.putExtra(Intent.EXTRA_TITLE,getString(R.string.text_masege_share));
                msg.setType("text/plain");     // 문자형 공유일 때 Plain
                startActivity(Intent.createChooser(msg,getResources().getText(R.string.text_masege_share)));
                break;
            }

            case R.id.IB_STAR:{
                // Opens the app's store page with ACTION_VIEW, handled by whichever installed app
                // claims that address; this screen stays open underneath.
                Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.Velsavel.thetarot");
                startActivity(new Intent(Intent.ACTION_VIEW, uri));
                break;
            }
        }

    }

    // 뒤로 키를 떼면 전면 광고를 불러오고 홈 화면으로 돌아간다
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent msg) {
        if (keyCode != KeyEvent.KEYCODE_BACK) return super.onKeyUp(keyCode, msg);
        // A new InterstitialAd is created on every Back key-up and replaces any earlier one held in the
        // field.
        interstitialAd = new InterstitialAd(this); // 전면광고를 위한 초기화 부분
        interstitialAd.setAdUnitId(AD_UNIT_ID);
        AdRequest adRequest = new AdRequest.Builder().build();
        // loadAd returns before the ad arrives, and onAdLoaded in the listener set next is what
        // shows it.
        interstitialAd.loadAd(adRequest);
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {  // 만약 전면광고를 사용할 준비가 되어 있으면
                // isLoaded is checked again inside onAdLoaded before show is called.
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();  // 전면 광고를 보여준다
                }
            }

            @Override
            public void onAdOpened() {  // 광고가 열릴때 구현할 것

            }
            @Override
            public void onAdFailedToLoad(int errorCode){  // 광고 로드에 실패하였을 때 구현

            }
        });

        // Main is started and this activity finished right after the load request, without waiting
        // for the ad. Returning true marks the key event as handled, so it is not passed on.
        Intent intent = new Intent(this, Main.class);
        startActivity(intent);
        finish();
        return true;
    }
}
