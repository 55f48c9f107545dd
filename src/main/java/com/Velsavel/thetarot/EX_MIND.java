/*
 * Shows the result screen of a nine-card spread by reading nine image names and nine each of
 * card-name, fr and keyword string names from the launching intent, resolving each name to a
 * resource id and filling the matching views of the ex_mind layout. onCreate records the display
 * size in static fields first, because TransRelativePoint and TransFramePoint read them to scale
 * rects given on a 480 by 800 grid into pixel layout params. Those params are applied to the
 * title, the scroll area and three buttons. onClick tells the home, rate and share buttons apart
 * by view id. onKeyUp treats a Back key release as a return to Main and requests an interstitial
 * ad on the way out.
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
 * Registers itself as the click listener for every clickable view it sets up, so all taps arrive
 * in one onClick and are routed by view id.
 */
public class EX_MIND extends BaseActivity implements View.OnClickListener{

    ImageView IV_EX,EX_CARDIMG1,EX_CARDIMG2,EX_CARDIMG3,EX_CARDIMG4,EX_CARDIMG5,EX_CARDIMG6,EX_CARDIMG7,EX_CARDIMG8,EX_CARDIMG9;
    TextView TV_EX_TITLE,EX_CARDNAME1,EX_CARDNAME2,EX_CARDNAME3,EX_CARDNAME4,EX_CARDNAME5,
            EX_CARDNAME6,EX_CARDNAME7,EX_CARDNAME8,EX_CARDNAME9,EX_KEYWORD1,EX_KEYWORD2,EX_KEYWORD3,
            EX_KEYWORD4,EX_KEYWORD5,EX_KEYWORD6,EX_KEYWORD7,EX_KEYWORD8,EX_KEYWORD9,EX_CARDFR1,EX_CARDFR2,
            EX_CARDFR3,EX_CARDFR4,EX_CARDFR5,EX_CARDFR6,EX_CARDFR7,EX_CARDFR8,EX_CARDFR9;
    /**
     * Pixel size of the default display, written in onCreate and read by both static Trans
     * methods. Being static, they hold whatever the last onCreate wrote, and they stay 0 before
     * the first one, which would make every scaled size and margin 0.
     */
    static double phone_width, phone_height;
    Intent msg;
    AppRect AR;
    Intent i,FI;
    /**
     * Only passed as the first argument of TransRelativePoint. Java passes the reference by value
     * and each call builds and returns a new object, so this field itself is never assigned and
     * stays null.
     */
    ViewGroup.MarginLayoutParams params;
    /**
     * Resource ids resolved from intent extras in onCreate, where the same digit in each group
     * refers to the same card slot. getIdentifier yields 0 for a name that matches no resource.
     */
    int resID1,resID2,resID3,resID4,resID5,resID6,resID7,resID8,resID9,
            Card_name1,Card_name2,Card_name3,Card_name4,Card_name5,Card_name6,
            Card_name7,Card_name8,Card_name9,Key_word1,Key_word2,Key_word3,Key_word4,
            Key_word5,Key_word6,Key_word7,Key_word8,Key_word9,Card_fr1,Card_fr2,Card_fr3,
            Card_fr4,Card_fr5,Card_fr6,Card_fr7,Card_fr8,Card_fr9;
    RelativeLayout EX_LAYOUT1;
    InterstitialAd interstitial;
    ImageButton IB_HOME,IB_SHARE,IB_STAR;
    ScrollView SCROLL;
    private InterstitialAd interstitialAd;
    private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";

    /**
     * Converts a rect on a 480 by 800 design grid into RelativeLayout params. right and bottom are
     * used as width and height, not as edge coordinates. On a 1080 by 1920 display, rect (left 40,
     * top 100, right 400, bottom 80) gives width 400*1080/480 = 900, height 80*1920/800 = 192,
     * leftMargin 90 and topMargin 240. The casts truncate toward zero, so fractional pixels are
     * dropped.
     */
    public static ViewGroup.MarginLayoutParams TransRelativePoint(ViewGroup.MarginLayoutParams params,Rect rect){
        params = new RelativeLayout.LayoutParams((int)(rect.right * phone_width / 480.0),(int)( rect.bottom * phone_height / 800.0));

        params.leftMargin = (int)(rect.left * phone_width / 480.0);
        params.topMargin = (int)(rect.top * phone_height / 800.0);
        return params;
    }
    /**
     * Same scaling as TransRelativePoint but builds FrameLayout params, for views whose parent is
     * a FrameLayout. Its argument is likewise replaced by the new object that is returned.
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
        setContentView(R.layout.ex_mind);

        /*********** 핸드폰 화면의 크기 파악 ***************/
        WindowManager wm = (WindowManager)getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        // Display.getWidth and getHeight report the default display size in pixels; these two
        // fields must be set before any Trans call further down in this method.
        phone_width = display.getWidth();
        phone_height = display.getHeight();

        IV_EX = (ImageView) findViewById(R.id.IV_EX);
        IV_EX.setOnClickListener(this);

        // AppRectChange is called once here, before any RECT_ field of AR is read by the layout
        // calls below.
        AR = new AppRect();
        AR.AppRectChange();

        // Every extra read below comes from this intent, so the caller has to supply all 36 names:
        // RESNAME, CARDNAME, CARDFR and KEYWORD, each numbered 1 to 9.
        FI = getIntent();// 전달받은 메세지

        // Each name is looked up at run time in the drawable type of this package; a missing or
        // unmatched name gives 0 instead of an error here.
        resID1 = getResources().getIdentifier(FI.getStringExtra("RESNAME1"), "drawable", getPackageName());
        resID2 = getResources().getIdentifier(FI.getStringExtra("RESNAME2"), "drawable", getPackageName());
        resID3 = getResources().getIdentifier(FI.getStringExtra("RESNAME3"), "drawable", getPackageName());
        resID4 = getResources().getIdentifier(FI.getStringExtra("RESNAME4"), "drawable", getPackageName());
        resID5 = getResources().getIdentifier(FI.getStringExtra("RESNAME5"), "drawable", getPackageName());
        resID6 = getResources().getIdentifier(FI.getStringExtra("RESNAME6"), "drawable", getPackageName());
        resID7 = getResources().getIdentifier(FI.getStringExtra("RESNAME7"), "drawable", getPackageName());
        resID8 = getResources().getIdentifier(FI.getStringExtra("RESNAME8"), "drawable", getPackageName());
        resID9 = getResources().getIdentifier(FI.getStringExtra("RESNAME9"), "drawable", getPackageName());

        // String ids for the card names. setText with an id of 0 throws
        // Resources.NotFoundException later, so every CARDNAME, CARDFR and KEYWORD name must match
        // a string resource.
        Card_name1 = getResources().getIdentifier(FI.getStringExtra("CARDNAME1"),"string",getPackageName());
        Card_name2 = getResources().getIdentifier(FI.getStringExtra("CARDNAME2"),"string",getPackageName());
        Card_name3 = getResources().getIdentifier(FI.getStringExtra("CARDNAME3"),"string",getPackageName());
        Card_name4 = getResources().getIdentifier(FI.getStringExtra("CARDNAME4"),"string",getPackageName());
        Card_name5 = getResources().getIdentifier(FI.getStringExtra("CARDNAME5"),"string",getPackageName());
        Card_name6 = getResources().getIdentifier(FI.getStringExtra("CARDNAME6"),"string",getPackageName());
        Card_name7 = getResources().getIdentifier(FI.getStringExtra("CARDNAME7"),"string",getPackageName());
        Card_name8 = getResources().getIdentifier(FI.getStringExtra("CARDNAME8"),"string",getPackageName());
        Card_name9 = getResources().getIdentifier(FI.getStringExtra("CARDNAME9"),"string",getPackageName());

        Card_fr1 = getResources().getIdentifier(FI.getStringExtra("CARDFR1"),"string",getPackageName());
        Card_fr2 = getResources().getIdentifier(FI.getStringExtra("CARDFR2"),"string",getPackageName());
        Card_fr3 = getResources().getIdentifier(FI.getStringExtra("CARDFR3"),"string",getPackageName());
        Card_fr4 = getResources().getIdentifier(FI.getStringExtra("CARDFR4"),"string",getPackageName());
        Card_fr5 = getResources().getIdentifier(FI.getStringExtra("CARDFR5"),"string",getPackageName());
        Card_fr6 = getResources().getIdentifier(FI.getStringExtra("CARDFR6"),"string",getPackageName());
        Card_fr7 = getResources().getIdentifier(FI.getStringExtra("CARDFR7"),"string",getPackageName());
        Card_fr8 = getResources().getIdentifier(FI.getStringExtra("CARDFR8"),"string",getPackageName());
        Card_fr9 = getResources().getIdentifier(FI.getStringExtra("CARDFR9"),"string",getPackageName());

        Key_word1 = getResources().getIdentifier(FI.getStringExtra("KEYWORD1"),"string",getPackageName());
        Key_word2 = getResources().getIdentifier(FI.getStringExtra("KEYWORD2"),"string",getPackageName());
        Key_word3 = getResources().getIdentifier(FI.getStringExtra("KEYWORD3"),"string",getPackageName());
        Key_word4 = getResources().getIdentifier(FI.getStringExtra("KEYWORD4"),"string",getPackageName());
        Key_word5 = getResources().getIdentifier(FI.getStringExtra("KEYWORD5"),"string",getPackageName());
        Key_word6 = getResources().getIdentifier(FI.getStringExtra("KEYWORD6"),"string",getPackageName());
        Key_word7 = getResources().getIdentifier(FI.getStringExtra("KEYWORD7"),"string",getPackageName());
        Key_word8 = getResources().getIdentifier(FI.getStringExtra("KEYWORD8"),"string",getPackageName());
        Key_word9 = getResources().getIdentifier(FI.getStringExtra("KEYWORD9"),"string",getPackageName());


        /********************* 배경 페이지 ******************************/
        TV_EX_TITLE = (TextView) findViewById(R.id.TV_EX_TITLE);

        // Only the title, the scroll view and the three buttons get scaled params; the card images
        // and texts keep the sizes given in the layout file.
        TV_EX_TITLE.setLayoutParams(TransRelativePoint(params,AR.RECT_TV_EX_TITLE));
        TV_EX_TITLE.setOnClickListener(this);

        SCROLL = (ScrollView) findViewById(R.id.SCROLL);
        SCROLL.setLayoutParams(TransRelativePoint(params,AR.RECT_SCROLL));
/************************************************************************      [1]      **************************************************/
        EX_CARDIMG1 = (ImageView) findViewById(R.id.EX_CARDIMG1);
        // setBackgroundResource with an id of 0 removes the background, so an unmatched image name
        // leaves that card slot blank rather than failing.
        EX_CARDIMG1.setBackgroundResource(resID1);       //1번카드

        EX_CARDIMG2 = (ImageView) findViewById(R.id.EX_CARDIMG2);
        EX_CARDIMG2.setBackgroundResource(resID2);       //2번카드

        EX_CARDIMG3 = (ImageView) findViewById(R.id.EX_CARDIMG3);
        EX_CARDIMG3.setBackgroundResource(resID3);       //3번카드

        EX_CARDIMG4 = (ImageView) findViewById(R.id.EX_CARDIMG4);
        EX_CARDIMG4.setBackgroundResource(resID4);        //4번카드

        EX_CARDIMG5 = (ImageView) findViewById(R.id.EX_CARDIMG5);
        EX_CARDIMG5.setBackgroundResource(resID5);      //5번카드

        EX_CARDIMG6 = (ImageView) findViewById(R.id.EX_CARDIMG6);
        EX_CARDIMG6.setBackgroundResource(resID6);        //6번카드

        EX_CARDIMG7 = (ImageView) findViewById(R.id.EX_CARDIMG7);
        EX_CARDIMG7.setBackgroundResource(resID7);        //7번카드

        EX_CARDIMG8 = (ImageView) findViewById(R.id.EX_CARDIMG8);
        EX_CARDIMG8.setBackgroundResource(resID8);      //8번카드

        EX_CARDIMG9 = (ImageView) findViewById(R.id.EX_CARDIMG9);
        EX_CARDIMG9.setBackgroundResource(resID9);        //9번카드

/************************************************************************     [2]      **************************************************/
        EX_CARDNAME1 = (TextView) findViewById(R.id.EX_CARDNAME1);
        // setText(int) loads the string with that id, so the text follows the current locale's
        // resources.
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

/************************************************************************     [3]      **************************************************/

        EX_CARDFR1 = (TextView) findViewById(R.id.EX_CARDFR1);
        // Fills the third text of each slot from the CARDFR ids, keeping the same slot order as
        // the images and names.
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

/************************************************************************     [4]      **************************************************/
        EX_KEYWORD1 = (TextView) findViewById(R.id.EX_KEYWORD1);
        // Keyword texts for slots 1 to 9, paired by digit with the images and names above.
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

/************************* 기 타 *****************************/

        IB_HOME = (ImageButton) findViewById(R.id.IB_HOME); // HOME버튼
        // The three buttons are placed from AR rects through the same 480 by 800 scaling and all
        // route their taps to onClick.
        IB_HOME.setLayoutParams(TransRelativePoint(params,AR.RECT_IB_HOME));
        IB_HOME.setOnClickListener(this);

        IB_SHARE = (ImageButton) findViewById(R.id.IB_SHARE); // 공유버튼
        IB_SHARE.setLayoutParams(TransRelativePoint(params,AR.RECT_IB_SHARE));
        IB_SHARE.setOnClickListener(this);

        IB_STAR = (ImageButton) findViewById(R.id.IB_STAR); // 평가하기버튼
        IB_STAR.setLayoutParams(TransRelativePoint(params,AR.RECT_IB_STAR));
        IB_STAR.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // IV_EX and TV_EX_TITLE also send their taps here but reach the default branch, so tapping
        // them has no effect.
        switch(v.getId()){

            case R.id.IB_HOME:
                // Finishing right after starting Main removes this screen from the back stack, so
                // Back from Main does not return to this result.
                i = new Intent(this,Main.class);
                startActivity(i);
                finish();
                break;

            case R.id.IB_STAR:
                // 앱스토어 연결
                Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.Velsavel.thetarot");

                startActivity(new Intent(Intent.ACTION_VIEW,uri));
                break;
            case R.id.IB_SHARE:
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                // The shared text is the localized message followed by a newline and the store
                // page address, sent as plain text.
                intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.text_masege_share) + "\nhttps://play.google.com/store/apps/details?id=com.Velsavel.thetarot");
                intent.putExtra(Intent.EXTRA_TITLE, getString(R.string.text_masege_share)) ;
                intent.setType("text/plain");
                // createChooser makes the system show the app picker on every share instead of
                // reusing a default target.
                startActivity(Intent.createChooser(intent, getResources().getText(R.string.text_masege_share)));
                break;
            default:
                break;
        }
    }

    /**
     * Other keys than Back get the default handling; on Back it returns true so the event counts
     * as handled. It creates a new interstitial on each call, sends the load request, then opens Main
     * and finishes at once. The ad load therefore completes only after this activity has begun
     * finishing.
     */
    public boolean onKeyUp(int keycode, KeyEvent event) {
        if (keycode != KeyEvent.KEYCODE_BACK) return super.onKeyUp(keycode, event);

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(AD_UNIT_ID);


        // Call load ad method
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
        // The listener is attached after loadAd has been called. show is reached only through
        // onAdLoaded and only when isLoaded is true, while load failures and the opened event are
        // ignored.
        interstitialAd.setAdListener(new AdListener() {

            public void onAdLoaded() {
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }
            }
            public void onAdFailedToLoad(int error) { }
            public void onAdOpened() {}
        });

        // Returns home the same way as IB_HOME: start Main, then finish this activity so it leaves
        // the back stack.
        startActivity(new Intent(this, Main.class));  //HOME으로

        finish();

        return true;
    }

}
