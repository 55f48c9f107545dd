/*
 * Shows a ten-card reading: the starting Intent carries resource names for each card's image,
 * name, "fr" text and keyword, which onCreate resolves to ids in this package and binds to
 * matching views. The title, scroll area and bottom buttons are sized by TransRelativePoint, which
 * scales rectangles from a 480x800 design space using the screen size stored in the static fields.
 * The bottom buttons go back to Main, share a text message, or open the store page. Releasing Back
 * returns to Main and starts loading an interstitial ad that shows whenever it finishes loading.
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

public class EX_CELTIC extends BaseActivity implements View.OnClickListener {
  /**
   * Static screen size in pixels, written in onCreate and read by the static Trans*Point methods,
   * so those methods give zero sizes if called before any onCreate has run.
   */
  static double phone_width;
  static double phone_height;
  InterstitialAd interstitial;
  ImageView IV_EX;
  TextView TV_EX_TITLE;
  RelativeLayout EX_LAYOUT1;
  /**
   * Never assigned, so null is what onCreate passes to TransRelativePoint; that method ignores the
   * argument and builds new params.
   */
  ViewGroup.MarginLayoutParams params;
  AppRect AR;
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
  ScrollView SCROLL;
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
  ImageButton IB_HOME;
  ImageButton IB_SHARE;
  ImageButton IB_STAR;
  Intent i;
  Intent FI;
  Intent msg;
  /**
   * Replaced on every Back release in onKeyUp; the listener reads this field, so it refers to the
   * newest request.
   */
  private InterstitialAd interstitialAd;
  private static final String AD_UNIT_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";

  /**
   * Everything is bound once here, in a fixed order: screen size first, because every
   * TransRelativePoint call below reads it, then resource ids, then views.
   */
  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.ex_celtic);
    // getWidth and getHeight return pixels, so all scaled sizes and margins below come out in
    // pixels as well.
    WindowManager windowmanager = (WindowManager) this.getSystemService(this.WINDOW_SERVICE);
    Display display = windowmanager.getDefaultDisplay();
    phone_width = display.getWidth();
    phone_height = display.getHeight();

    //배경 불러오기
    IV_EX = (ImageView)findViewById(R.id.IV_EX);
    // IV_EX and TV_EX_TITLE send clicks to onClick, but no case there matches their ids, so
    // tapping them does nothing.
    IV_EX.setOnClickListener(this);

    // AppRectChange runs before any RECT_ field of AR is read below.
    AR = new AppRect();
    AR.AppRectChange();
    // Each extra is a resource entry name, looked up by name in this app's package; getIdentifier
    // returns 0 when no resource of that type has the name. Extras RESNAME1 to RESNAME10 resolve
    // as drawables, and the CARDNAME, CARDFR and KEYWORD extras resolve as strings.
    FI = getIntent();

    ///////////////////////////// 리소스 아이디 ////////////////////////////////////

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

    // Card names, "fr" texts and keywords all resolve as string resources, so setText below
    // receives an id rather than text.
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

    // The same index N ties CARDFRN to the EX_CARDFRN view below.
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

    // KEYWORDN fills EX_KEYWORDN, again by the same index.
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

    ///////////////////////////// 상단 고정 ////////////////////////////////////
    //주제
    TV_EX_TITLE = (TextView) findViewById(R.id.TV_EX_TITLE);
    // Only the title, scroll area and the three bottom buttons are resized; the card views keep
    // the sizes from the layout file.
    TV_EX_TITLE.setLayoutParams(TransRelativePoint(params, AR.RECT_TV_EX_TITLE));
    TV_EX_TITLE.setOnClickListener(this);

    //////////////////////////////////////////////스크롤뷰////////////////////////////////////////////////////////
    SCROLL = (ScrollView)findViewById(R.id.SCROLL);
    // The scroll area's position and size also come from the 480x800 design space, scaled to this
    // screen.
    SCROLL.setLayoutParams(TransRelativePoint(params,AR.RECT_SCROLL));


    //////////////////////////////////////////////카드 설명////////////////////////////////////////////////////////
    EX_CARDIMG1 = (ImageView) findViewById(R.id.EX_CARDIMG1);
    // Images are set as the view background, not the image source, so they stretch to the view's
    // bounds; an id of 0 leaves the view with no background.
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

    EX_CARDNAME1 = (TextView) findViewById(R.id.EX_CARDNAME1);
    // This is setText(int), which reads the string resource with this id, so a name that did not
    // resolve gives an id of 0 here.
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

    EX_KEYWORD1 = (TextView) findViewById(R.id.EX_KEYWORD1);
    EX_KEYWORD1.setText(Key_word1);

    EX_KEYWORD2 = (TextView) findViewById(R.id.EX_KEYWORD2);
    EX_KEYWORD2.setText(Key_word2);

    EX_KEYWORD3 = (TextView) findViewById(R.id.EX_KEYWORD3);
    EX_KEYWORD3.setText(Key_word3);

    EX_KEYWORD4 = (TextView) findViewById(R.id.EX_KEYWORD4);
    EX_KEYWORD4.setText(Key_word4);

    EX_KEYWORD5 = (TextView) findViewById(R.id.EX_KEYWORD5);
    EX_KEYWORD5.setText( Key_word5);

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
    ////////////// 하단 네비게이션 바 ////////////////////
    //HOME
    IB_HOME = (ImageButton) findViewById(R.id.IB_HOME);
    // The three buttons are placed in pixels from their AR rectangles, so their positions follow
    // the screen size read in onCreate.
    IB_HOME.setLayoutParams(TransRelativePoint(params, AR.RECT_IB_HOME));
    IB_HOME.setOnClickListener(this);

    //SHARE
    IB_SHARE = (ImageButton) findViewById(R.id.IB_SHARE);
    IB_SHARE.setLayoutParams(TransRelativePoint(params, AR.RECT_IB_SHARE));
    IB_SHARE.setOnClickListener(this);


    //STAR
    IB_STAR = (ImageButton) findViewById(R.id.IB_STAR);
    IB_STAR.setLayoutParams(TransRelativePoint(params, AR.RECT_IB_STAR));
    IB_STAR.setOnClickListener(this);

  }

  /**
   * The params argument is replaced before it is read, so the returned object is always a new
   * RelativeLayout.LayoutParams; callers must use the return value.
   */
  public static ViewGroup.MarginLayoutParams TransRelativePoint(ViewGroup.MarginLayoutParams params, Rect rect) {
    // Positions in AR are in a 480x800 design space; right and bottom are used as width and
    // height, not as edges. Example: on a 1080-wide screen, a right of 240 becomes 240*1080/480 =
    // 540 pixels.
    // Height scales by phone_height/800; for a 1920-high screen, a bottom of 100 becomes 240
    // pixels. The cast to int truncates, so sizes never round up.
    params = new RelativeLayout.LayoutParams(
            (int) (rect.right * phone_width / 480), (int) (rect.bottom * phone_height / 800));

    // Margins use the same scale as the sizes: on a 720x1280 screen, a left of 20 becomes
    // 20*720/480 = 30 and a top of 40 becomes 40*1280/800 = 64.
    params.leftMargin = (int) (rect.left * phone_width / 480);
    params.topMargin = (int) (rect.top * phone_height / 800);

    return params;
  }

  /**
   * Same scaling as TransRelativePoint, but it returns FrameLayout.LayoutParams, for views whose
   * parent is a FrameLayout; the argument is likewise overwritten.
   */
  public static ViewGroup.MarginLayoutParams TransFramePoint(ViewGroup.MarginLayoutParams params, Rect rect) {
    params = new FrameLayout.LayoutParams((int) (rect.right * phone_width / 480), (int) (rect.bottom * phone_height / 800));

    params.leftMargin = (int) (rect.left * phone_width / 480);
    params.topMargin = (int) (rect.top * phone_height / 800);

    return params;
  }

  @Override
  public void onClick(View v) {
    // Only the three bottom buttons have cases; clicks from any other registered view fall through
    // with no effect.
    switch (v.getId()){
      case R.id.IB_HOME :
        // Main is started and this activity is finished, so Back from Main does not return to this
        // reading.
        i = new Intent(EX_CELTIC.this, Main.class);
        startActivity(i);
        finish();
        break;
      case R.id.IB_SHARE :
        // A plain-text send: the message string followed by a newline and the store link.
        Intent intent = new Intent();
        intent.setAction(android.content.Intent.ACTION_SEND); // 액션명
        intent.putExtra(android.content.Intent.EXTRA_TEXT, getString(R.string.text_masege_share) + "\nhttps://play.google.com/store/apps/details?id=com.Velsavel.thetarot");
        // The title extra holds the share message's text as well.
        intent.putExtra(android.content.Intent.EXTRA_TITLE, getString(R.string.text_masege_share));
        intent.setType("text/plain");
        // The chooser lets the user pick the receiving app each time; its title is the same
        // message string.
        startActivity(Intent.createChooser(intent,getResources().getText(R.string.text_masege_share)));
        break;
      case R.id.IB_STAR :
        // ACTION_VIEW on this https link opens whichever app handles it, such as a store app or a
        // browser.
        String url = "https://play.google.com/store/apps/details?id=com.Velsavel.thetarot";
        Uri uri = Uri.parse(url);
        startActivity(
                new Intent(
                        Intent.ACTION_VIEW, uri
                )
        );
        break;
    }
  }
  @Override
  public boolean onKeyUp(int keyCode, KeyEvent event) {
    // Keys other than Back get the default handling.
    if (keyCode != KeyEvent.KEYCODE_BACK) return super.onKeyUp(keyCode, event);
    // A new interstitial is made on every Back release; the ad loads in the background and shows
    // from onAdLoaded, which may fire after this activity has already finished.
    interstitialAd = new InterstitialAd(this);
    interstitialAd.setAdUnitId(AD_UNIT_ID);
    AdRequest adRequest = new AdRequest.Builder().build();
    interstitialAd.loadAd(adRequest);

    // The listener shows the ad only once loading has finished, so the user sees it after the
    // switch to Main, not during this screen.
    interstitialAd.setAdListener(new AdListener() {
      @Override
      public void onAdLoaded() {
        // show is called only when the ad reports it is loaded.
        if (interstitialAd.isLoaded()) {
          interstitialAd.show();
        }
      }

      // On a failed load nothing is shown; navigation to Main has already happened regardless.
      @Override
      public void onAdFailedToLoad(int errorCode) {
      }

      @Override
      public void onAdOpened() {
        // Code to be executed when the ad is displayed.
      }

    });

    // Navigation runs right away and does not wait for the ad, whether it loads or fails.
    Intent intent = new Intent(EX_CELTIC.this, Main.class);
    startActivity(intent);
    finish();
    // Returning true consumes the Back release, so the default Back handling in super.onKeyUp does
    // not also run.
    return true;
  }
}
