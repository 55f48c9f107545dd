/*
 * Shows the explanation screen for a drawn card spread. It reads resource names from the launching
 * Intent, turns them into drawable and string resource IDs, and fills four card slots with an
 * image, name, description and keyword. Each positioned view gets a rectangle from AR, drawn in a
 * 480x800 design space. That rectangle is scaled to the real display through the static
 * phone_width and phone_height, which onCreate sets before any scaling call. The bottom buttons go
 * back to Main, open a share chooser or open the store page, and releasing Back requests an
 * interstitial ad while returning to Main.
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

public class EX_PHONE extends BaseActivity implements View.OnClickListener{

    AppRect AR;
    Intent i;
    Intent msg;

    RelativeLayout EX_LAYOUT1;

    //resID = Intent로 넘겨 받은 - 앞에서 선택한 카드의 이미지
    int resID1,resID2,resID3,resID4,resID5;

    //Card_name = Intent로 넘겨 받은 - 앞에서 선택한 카드의 이름
    int Card_name1,Card_name2,Card_name3,Card_name4,Card_name5;

    //Card_fr = Intent로 넘겨 받은 - 앞에서 선택한 카드의 설명
    int Card_fr1,Card_fr2,Card_fr3,Card_fr4,Card_fr5;

    //Key_word = 앞에서 선택한 카드의 키워드
    int Key_word1,Key_word2,Key_word3,Key_word4,Key_word5;

    Intent FI;

    TextView TV_EX_TITLE;

    //해설을 적어 놓은 스크롤뷰와 그 안의 이미지
    ScrollView SCROLL;
    ImageView IV_EX;

    //해설창의 카드 이미지
    ImageView EX_CARDIMG1,EX_CARDIMG2,EX_CARDIMG3,EX_CARDIMG4,EX_CARDIMG5;

    //해설창의 카드 정보들
    TextView EX_CARDNAME1,EX_CARDNAME2,EX_CARDNAME3,EX_CARDNAME4,EX_CARDNAME5,EX_CARDFR1,EX_CARDFR2,
            EX_CARDFR3,EX_CARDFR4,EX_CARDFR5,EX_KEYWORD1,EX_KEYWORD2,EX_KEYWORD3,EX_KEYWORD4,EX_KEYWORD5;

    //하단 버튼들
    ImageButton IB_HOME,IB_SHARE,IB_STAR;

    /**
     * Ad unit given to every interstitial built in onKeyUp.
     */
    private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";

    InterstitialAd interstitial;
    /**
     * Holds the interstitial built on the latest Back release; the load listener reads the ad
     * through this field rather than a local.
     */
    private InterstitialAd interstitialAd;

    ViewGroup.MarginLayoutParams params;
    /**
     * Static so the static transform methods can read it; it stays 0 until onCreate sets it, and
     * until then every scaled size and margin comes out 0.
     */
    static double phone_width;
    static double phone_height;

    // 480x800 기준 좌표를 실제 화면 크기에 맞게 변환
    public static ViewGroup.MarginLayoutParams TransRelativePoint(ViewGroup.MarginLayoutParams params, Rect rect){
        // Rect.right and Rect.bottom are used as width and height, not as edges; left and top
        // become margins. On a 1080x1920 display a design width of 240 becomes 240*1080/480 = 540
        // px, and a top of 400 becomes 400*1920/800 = 960 px. The params argument is not read.
        ViewGroup.MarginLayoutParams layoutParams = new RelativeLayout.LayoutParams((int)(rect.right*phone_width/480),(int)(rect.bottom*phone_height/800));
        layoutParams.leftMargin = (int)(rect.left*phone_width/480);
        layoutParams.topMargin = (int)(rect.top*phone_height/800);
        return layoutParams;
    }

    /**
     * Same scaling as TransRelativePoint but returns FrameLayout.LayoutParams, for views whose
     * parent is a FrameLayout; a RelativeLayout child given these params would fail its parent's
     * params type check.
     */
    public static ViewGroup.MarginLayoutParams TransFramePoint(ViewGroup.MarginLayoutParams params, Rect rect){
        ViewGroup.MarginLayoutParams layoutParams = new FrameLayout.LayoutParams((int)(rect.right*phone_width/480),(int)(rect.bottom*phone_height/800));
        layoutParams.leftMargin = (int)(rect.left*phone_width/480);
        layoutParams.topMargin = (int)(rect.top*phone_height/800);
        return layoutParams;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Inflating the layout first is required, since every findViewById below would otherwise
        // return null.
        setContentView(R.layout.ex_phone);

        //phone width 구하기.
        WindowManager wm = (WindowManager)getSystemService(Context.WINDOW_SERVICE);
        Display d = wm.getDefaultDisplay();
        // Pixel size of the default display; it must be stored before the TransRelativePoint calls
        // further down, or those views would be sized to 0.
        phone_width = (d.getWidth());
        phone_height = (d.getHeight());

        IV_EX =(ImageView)findViewById(R.id.IV_EX);
        IV_EX.setOnClickListener(this);
        AR = new AppRect();
        // Called before any AR.RECT_ field is read below, so the rectangles are read only after
        // this call.
        AR.AppRectChange();
        //넘겨받은 데이터들.
        FI = getIntent();
        //전에 선택한 카드의 이미지
        resID1 = getResources().getIdentifier(FI.getStringExtra("RESNAME1"),"drawable",this.getPackageName());
        // getIdentifier looks each name up at runtime among this package's drawables; a name that
        // matches no resource gives 0.
        resID2 = getResources().getIdentifier(FI.getStringExtra("RESNAME2"),"drawable",this.getPackageName());
        resID3 = getResources().getIdentifier(FI.getStringExtra("RESNAME3"),"drawable",this.getPackageName());
        resID4 = getResources().getIdentifier(FI.getStringExtra("RESNAME4"),"drawable",this.getPackageName());

        //전에 선택한 카드의 제목
        Card_name1 = getResources().getIdentifier(FI.getStringExtra("CARDNAME1"),"string",this.getPackageName());
        Card_name2 = getResources().getIdentifier(FI.getStringExtra("CARDNAME2"),"string",this.getPackageName());
        Card_name3 = getResources().getIdentifier(FI.getStringExtra("CARDNAME3"),"string",this.getPackageName());
        Card_name4 = getResources().getIdentifier(FI.getStringExtra("CARDNAME4"),"string",this.getPackageName());

        //전에 선택한 카드의 설명
        Card_fr1 = getResources().getIdentifier(FI.getStringExtra("CARDFR1"),"string",this.getPackageName());
        Card_fr2 = getResources().getIdentifier(FI.getStringExtra("CARDFR2"),"string",this.getPackageName());
        Card_fr3 = getResources().getIdentifier(FI.getStringExtra("CARDFR3"),"string",this.getPackageName());
        Card_fr4 = getResources().getIdentifier(FI.getStringExtra("CARDFR4"),"string",this.getPackageName());

        //전에 선택한 카드의 키워드
        Key_word1 = getResources().getIdentifier(FI.getStringExtra("KEYWORD1"),"string",this.getPackageName());
        Key_word2 = getResources().getIdentifier(FI.getStringExtra("KEYWORD2"),"string",this.getPackageName());
        Key_word3 = getResources().getIdentifier(FI.getStringExtra("KEYWORD3"),"string",this.getPackageName());
        Key_word4 = getResources().getIdentifier(FI.getStringExtra("KEYWORD4"),"string",this.getPackageName());

        TV_EX_TITLE = (TextView)findViewById(R.id.TV_EX_TITLE);
        // The new RelativeLayout.LayoutParams carry no rules, so any alignment set in the XML is
        // dropped and only the scaled margins place the view; params is null here and ignored.
        TV_EX_TITLE.setLayoutParams(TransRelativePoint(params,AR.RECT_TV_EX_TITLE));
        TV_EX_TITLE.setOnClickListener(this);

        SCROLL = (ScrollView)findViewById(R.id.SCROLL);
        // The scroll area is scaled like the title, so its visible height follows the display
        // height.
        SCROLL.setLayoutParams(TransRelativePoint(params,AR.RECT_SCROLL));

        //넘겨 받은 이미지를 해설창에 붙이기
        EX_CARDIMG1 = (ImageView)findViewById(R.id.EX_CARDIMG1);
        // The card image is set as the background, not the image source; an ID of 0 just clears
        // the background.
        EX_CARDIMG1.setBackgroundResource(resID1);
        EX_CARDIMG2 = (ImageView)findViewById(R.id.EX_CARDIMG2);
        EX_CARDIMG2.setBackgroundResource(resID2);
        EX_CARDIMG3 = (ImageView)findViewById(R.id.EX_CARDIMG3);
        EX_CARDIMG3.setBackgroundResource(resID3);
        EX_CARDIMG4 = (ImageView)findViewById(R.id.EX_CARDIMG4);
        EX_CARDIMG4.setBackgroundResource(resID4);

        //넘겨 받은 정보들 해설창에 입력하기(넘겨 받은 데이터 EX_CARDNAME, EX_CARDFR 등에 넣기)
        EX_CARDNAME1 = (TextView)findViewById(R.id.EX_CARDNAME1);
        // setText with an int resolves a string resource ID, so these fields must hold IDs, not
        // text.
        EX_CARDNAME1.setText(Card_name1);

        EX_CARDNAME2 = (TextView)findViewById(R.id.EX_CARDNAME2);
        EX_CARDNAME2.setText(Card_name2);

        EX_CARDNAME3 = (TextView)findViewById(R.id.EX_CARDNAME3);
        EX_CARDNAME3.setText(Card_name3);

        EX_CARDNAME4 = (TextView)findViewById(R.id.EX_CARDNAME4);
        EX_CARDNAME4.setText(Card_name4);

        EX_CARDFR1 = (TextView)findViewById(R.id.EX_CARDFR1);
        EX_CARDFR1.setText(Card_fr1);

        EX_CARDFR2 = (TextView)findViewById(R.id.EX_CARDFR2);
        EX_CARDFR2.setText(Card_fr2);

        EX_CARDFR3 = (TextView)findViewById(R.id.EX_CARDFR3);
        EX_CARDFR3.setText(Card_fr3);

        EX_CARDFR4 = (TextView)findViewById(R.id.EX_CARDFR4);
        EX_CARDFR4.setText(Card_fr4);

        EX_KEYWORD1 = (TextView)findViewById(R.id.EX_KEYWORD1);
        EX_KEYWORD1.setText(Key_word1);

        EX_KEYWORD2 = (TextView)findViewById(R.id.EX_KEYWORD2);
        EX_KEYWORD2.setText(Key_word2);

        EX_KEYWORD3 = (TextView)findViewById(R.id.EX_KEYWORD3);
        EX_KEYWORD3.setText(Key_word3);

        EX_KEYWORD4 = (TextView)findViewById(R.id.EX_KEYWORD4);
        EX_KEYWORD4.setText(Key_word4);

        IB_HOME = (ImageButton)findViewById(R.id.IB_HOME);
        // Each bottom button gets its own scaled rectangle; for example, a design left of 60 on a
        // 720-px-wide display becomes a 90-px margin.
        IB_HOME.setLayoutParams(TransRelativePoint(params,AR.RECT_IB_HOME));
        IB_HOME.setOnClickListener(this);

        IB_SHARE = (ImageButton)findViewById(R.id.IB_SHARE);
        IB_SHARE.setLayoutParams(TransRelativePoint(params,AR.RECT_IB_SHARE));
        IB_SHARE.setOnClickListener(this);

        IB_STAR = (ImageButton)findViewById(R.id.IB_STAR);
        IB_STAR.setLayoutParams(TransRelativePoint(params,AR.RECT_IB_STAR));
        IB_STAR.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // The title and explanation image also send clicks here but have no case, so tapping them
        // does nothing.
        switch(v.getId()){

            case R.id.IB_HOME:
                // Main is started as a fresh activity and this one is finished, so Back from Main
                // does not return to this explanation.
                i = new Intent(EX_PHONE.this, Main.class);
                startActivity(i);
                finish();
                break;
            case R.id.IB_SHARE:
                // Builds an implicit ACTION_SEND with plain text made of the share message and the
                // store link; the same string also serves as the extra title.
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.text_masege_share) + "\nhttps://play.google.com/store/apps/details?id=com.Velsavel.thetarot");
                intent.putExtra(Intent.EXTRA_TITLE, getString(R.string.text_masege_share));
                intent.setType("text/plain");
                // createChooser makes the app picker appear on every share instead of reusing a
                // remembered default app.
                startActivity(Intent.createChooser(intent,getResources().getText(R.string.text_masege_share)));
                break;
            case R.id.IB_STAR:
                // A plain https link with ACTION_VIEW is handled by whatever installed app claims
                // it, such as a browser or the store app.
                Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.Velsavel.thetarot");
                Intent it  = new Intent(Intent.ACTION_VIEW,uri);
                startActivity(it);
                break;
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_BACK) return super.onKeyUp(keyCode, event);
        // Every Back release builds and requests a new interstitial, then leaves for Main; returning
        // true marks the event as handled. Other keys get the default handling.
        interstitialAd = new InterstitialAd(EX_PHONE.this);

        // set the ad unit ID
        interstitialAd.setAdUnitId(AD_UNIT_ID);

        AdRequest adRequest = new AdRequest.Builder()
                .build();

        // Loading runs asynchronously; the ad appears only from the onAdLoaded callback, not from
        // this call.
        interstitialAd.loadAd(adRequest);
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Checks isLoaded again before showing, so show() is only called on a loaded ad.
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }
            }
            @Override
            public void onAdFailedToLoad(int errorcode) {
            }
            @Override
            public void onAdOpened() {
            }
        });
        // Main starts right away without waiting for the ad, so the interstitial, if it loads,
        // appears over Main after this screen has closed.
        Intent intent = new Intent(EX_PHONE.this, Main.class);
        startActivity(intent);
        finish();
        return true;
    }
}
