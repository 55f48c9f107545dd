/*
 * Shows a card-choice screen with two face-down card buttons, then forwards the menu number it was
 * started with to the matching reading screen. onCreate first reads the display size into the
 * static phone_width and phone_height. It then places each card button by scaling a Rect from a
 * 480x800 design grid through TransRelativePoint. Either card reads the "menu_no" string extra,
 * starts one of thirteen SH_ activities for the values "0" to "12", passes the same number on and
 * finishes. Releasing Back instead starts an interstitial ad request and returns to Main.
 */
package com.Velsavel.thetarot;

import android.content.Intent;
import android.graphics.Rect;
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

import com.Velsavel.thetarot.base.BaseActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class Choice extends BaseActivity implements View.OnClickListener {
    /**
     * Screen size in pixels, set in onCreate. These fields are static, so every Choice instance
     * and both Trans methods share the last values read. Until onCreate runs they stay 0, which
     * would give every scaled view a size and margin of 0.
     */
    static double phone_height;
    static double phone_width;
    /**
     * Source of the design-grid Rects for the card buttons; it is only read after AppRectChange
     * has been called on it.
     */
    AppRect appRect;
    /**
     * Full-screen image that gets this activity as click listener, but onClick has no case for its
     * id, so taps on it do nothing.
     */
    ImageView IV_CHOICE;

    /**
     * Two face-down cards; onClick treats both alike, so either one leads to the same reading
     * screen.
     */
    ImageButton CARD_BACK1;
    ImageButton CARD_BACK2;
    /**
     * Value of the "menu_no" extra, read again on every card tap and passed on unchanged.
     */
    String menu_choice;
    ViewGroup.MarginLayoutParams params;

    /*플레이어의 폰 해상도와 어플리케이션의 설정 해상도
    를 이용한 rect_view 계산*/
    public static ViewGroup.MarginLayoutParams TransRelativePoint(ViewGroup.MarginLayoutParams params, Rect r) {
        //*rect_view 생성*
        int view_width = (int) (r.right * phone_width / 480);
        // Rect fields are read as a box in a 480x800 design grid: left and top give the position,
        // while right and bottom are used as width and height, not as edges. On a 1080x1920
        // screen, Rect(40, 100, 200, 300) gives a width of 200*1080/480 = 450 and a height of
        // 300*1920/800 = 720, each truncated by the int cast.
        int view_height = (int) (r.bottom * phone_height / 800);
        // RelativeLayout params, for views placed in a RelativeLayout parent.
        ViewGroup.MarginLayoutParams rp = new RelativeLayout.LayoutParams(view_width, view_height);
        //*LEFT 측정*
        int rect_x = (int) (r.left * phone_width / 480);  //left
        // In the same example, left 40 becomes 40*1080/480 = 90 pixels; on a 720-wide screen a
        // left of 1 gives 1.5, truncated to 1.
        rp.leftMargin = rect_x;
        //*TOP 측정*
        int rect_y = (int) (r.top * phone_height / 800);
        // Top 100 becomes 100*1920/800 = 240 pixels. Both margins count from the parent's
        // top-left, since no alignment rules are added.
        rp.topMargin = rect_y;
        return rp;
    }

    /**
     * Same scaling as TransRelativePoint, but it returns FrameLayout.LayoutParams for views whose
     * parent is a FrameLayout, because a view's params must match its parent's layout type.
     */
    public static ViewGroup.MarginLayoutParams TransFramePoint(ViewGroup.MarginLayoutParams params, Rect r) {
        //*rect_view 생성*
        int view_width = (int) (r.right * phone_width / 480);
        int view_height = (int) (r.bottom * phone_height / 800);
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
    /**
     * Ad unit id given to each InterstitialAd built in onKeyUp.
     */
    private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";


    /**
     * The screen size must be read before any Trans call, because the scaling multiplies by
     * phone_width and phone_height; the order of steps below keeps that.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.choice);

        //플레이어의 폰 해상도 파악
        WindowManager wm = (WindowManager) getSystemService(WINDOW_SERVICE);
        Display disp = wm.getDefaultDisplay();

        // Whole-pixel display size. The full width counts as 480 design units and the full height
        // as 800, so on a 1080x1920 screen one unit is 2.25 pixels across and 2.4 down.
        phone_width = disp.getWidth();
        phone_height = disp.getHeight();

        //IMAGE_VIEW 생성(화면 전체)
        IV_CHOICE = (ImageView)findViewById(R.id.IV_CHOICE);
        IV_CHOICE.setOnClickListener(this);

        appRect = new AppRect(); //객체 메모리 할당
        appRect.AppRectChange();

        //버튼 생성
        //카드_뒤
        CARD_BACK1 = (ImageButton)findViewById(R.id.CARD_BACK1);
        // The scaled params replace those from the layout file, so this card's size and margins
        // come from appRect.RECT_CARD_BACK1.
        CARD_BACK1.setLayoutParams(TransRelativePoint(params, appRect.RECT_CARD_BACK1));
        CARD_BACK1.setOnClickListener(this); //버튼 글 감지

        //버튼 생성
        //카드_뒤
        CARD_BACK2 = (ImageButton)findViewById(R.id.CARD_BACK2);
        CARD_BACK2.setLayoutParams(TransRelativePoint(params, appRect.RECT_CARD_BACK2));
        CARD_BACK2.setOnClickListener(this); //버튼 글 감지
    }

    /**
     * Both card ids run the same chain, which compares the menu number with "0" to "12" and opens
     * the matching SH_ screen. Views without a case, such as IV_CHOICE, pass through the switch
     * untouched.
     */
    @Override
    public void onClick(View view) {
        //각 버튼을 누르면 다음 페이지로 넘어가서 테이터와 이미지가 다 나타나게

        switch (view.getId()) {
            // Needs a "menu_no" string extra in the launching intent. With no extras, or without
            // that key, getExtras() or equals() throws a NullPointerException.
            case R.id.CARD_BACK1:

                //menu_no받아오기(해당intent확인)
                menu_choice = getIntent().getExtras().getString("menu_no");

                // Matching is on the exact string: "0" opens SH_TODAY, "1" opens SH_WEEK, and so
                // on up to "12" for SH_FORTUNE. A value such as "13" or " 0" matches no branch, so
                // nothing starts and this screen stays open.
                if (menu_choice.equals("0")) {
                    Intent today_intent = new Intent(Choice.this, SH_TODAY.class);
                    today_intent.putExtra("menu_no",menu_choice);
                    startActivity(today_intent);
                    // Finishing takes this screen off the back stack, so Back from the reading
                    // screen does not return to the card choice.
                    finish();
                    //액티비티 종료(메모리 확보)
                    //번호가 넘어가고 있음.
                } else if (menu_choice.equals("1")) {
                    Intent today_intent = new Intent(Choice.this, SH_WEEK.class);
                    today_intent.putExtra("menu_no",menu_choice);
                    startActivity(today_intent);
                    finish();

                } else if (menu_choice.equals("2")) {
                    Intent today_intent = new Intent(Choice.this, SH_PHONE.class);
                    today_intent.putExtra("menu_no",menu_choice);
                    startActivity(today_intent);
                    finish();

                } else if (menu_choice.equals("3")) {
                    Intent today_intent = new Intent(Choice.this, SH_AORB.class);
                    today_intent.putExtra("menu_no",menu_choice);
                    startActivity(today_intent);
                    finish();

                } else if (menu_choice.equals("4")) {
                    Intent today_intent = new Intent(Choice.this, SH_CELTIC.class);
                    today_intent.putExtra("menu_no",menu_choice);
                    startActivity(today_intent);
                    finish();

                } else if (menu_choice.equals("5")) {
                    Intent today_intent = new Intent(Choice.this, SH_LOVE.class);
                    today_intent.putExtra("menu_no",menu_choice);
                    startActivity(today_intent);
                    finish();

                } else if (menu_choice.equals("6")) {
                    Intent today_intent = new Intent(Choice.this, SH_MIND.class);
                    today_intent.putExtra("menu_no",menu_choice);
                    startActivity(today_intent);
                    finish();

                } else if (menu_choice.equals("7")) {
                    Intent today_intent = new Intent(Choice.this, SH_PROBLEM.class);
                    today_intent.putExtra("menu_no",menu_choice);
                    startActivity(today_intent);
                    finish();

                } else if (menu_choice.equals("8")) {
                    Intent today_intent = new Intent(Choice.this, SH_STAY.class);
                    today_intent.putExtra("menu_no",menu_choice);
                    startActivity(today_intent);
                    finish();

                } else if (menu_choice.equals("9")) {
                    Intent today_intent = new Intent(Choice.this, SH_AORBLOVE.class);
                    today_intent.putExtra("menu_no",menu_choice);
                    startActivity(today_intent);
                    finish();

                } else if (menu_choice.equals("10")) {
                    Intent today_intent = new Intent(Choice.this, SH_HEARTACHE.class);
                    today_intent.putExtra("menu_no",menu_choice);
                    startActivity(today_intent);
                    finish();

                } else if (menu_choice.equals("11")) {
                    Intent today_intent = new Intent(Choice.this, SH_MONEY.class);
                    today_intent.putExtra("menu_no",menu_choice);
                    startActivity(today_intent);
                    finish();

                } else if (menu_choice.equals("12")) {
                    Intent today_intent = new Intent(Choice.this, SH_FORTUNE.class);
                    today_intent.putExtra("menu_no",menu_choice);
                    startActivity(today_intent);
                    finish();

                }
                // Without this break, a CARD_BACK1 tap would fall into the CARD_BACK2 case and
                // start a second activity.
                break;
            // Same behavior as CARD_BACK1, so which card is picked does not change which screen
            // opens.
            case R.id.CARD_BACK2:


                //menu_no받아오기(해당intent확인)
                menu_choice = getIntent().getExtras().getString("menu_no");

                // Same mapping as above; any change to the menu numbers or target screens has to
                // be made in both chains to keep the two cards alike.
                if (menu_choice.equals("0")) {
                    Intent today_intent = new Intent(Choice.this, SH_TODAY.class);
                    today_intent.putExtra("menu_no",menu_choice);
                    startActivity(today_intent);
                    finish();
                    //액티비티 종료(메모리 확보)
                    //번호가 넘어가고 있음.
                } else if (menu_choice.equals("1")) {
                    Intent today_intent = new Intent(Choice.this, SH_WEEK.class);
                    today_intent.putExtra("menu_no",menu_choice);
                    startActivity(today_intent);
                    finish();

                } else if (menu_choice.equals("2")) {
                    Intent today_intent = new Intent(Choice.this, SH_PHONE.class);
                    today_intent.putExtra("menu_no",menu_choice);
                    startActivity(today_intent);
                    finish();

                } else if (menu_choice.equals("3")) {
                    Intent today_intent = new Intent(Choice.this, SH_AORB.class);
                    today_intent.putExtra("menu_no",menu_choice);
                    startActivity(today_intent);
                    finish();

                } else if (menu_choice.equals("4")) {
                    Intent today_intent = new Intent(Choice.this, SH_CELTIC.class);
                    today_intent.putExtra("menu_no",menu_choice);
                    startActivity(today_intent);
                    finish();

                } else if (menu_choice.equals("5")) {
                    Intent today_intent = new Intent(Choice.this, SH_LOVE.class);
                    today_intent.putExtra("menu_no",menu_choice);
                    startActivity(today_intent);
                    finish();

                } else if (menu_choice.equals("6")) {
                    Intent today_intent = new Intent(Choice.this, SH_MIND.class);
                    today_intent.putExtra("menu_no",menu_choice);
                    startActivity(today_intent);
                    finish();

                } else if (menu_choice.equals("7")) {
                    Intent today_intent = new Intent(Choice.this, SH_PROBLEM.class);
                    today_intent.putExtra("menu_no",menu_choice);
                    startActivity(today_intent);
                    finish();

                } else if (menu_choice.equals("8")) {
                    Intent today_intent = new Intent(Choice.this, SH_STAY.class);
                    today_intent.putExtra("menu_no",menu_choice);
                    startActivity(today_intent);
                    finish();

                } else if (menu_choice.equals("9")) {
                    Intent today_intent = new Intent(Choice.this, SH_AORBLOVE.class);
                    today_intent.putExtra("menu_no",menu_choice);
                    startActivity(today_intent);
                    finish();

                } else if (menu_choice.equals("10")) {
                    Intent today_intent = new Intent(Choice.this, SH_HEARTACHE.class);
                    today_intent.putExtra("menu_no",menu_choice);
                    startActivity(today_intent);
                    finish();

                } else if (menu_choice.equals("11")) {
                    Intent today_intent = new Intent(Choice.this, SH_MONEY.class);
                    today_intent.putExtra("menu_no",menu_choice);
                    startActivity(today_intent);
                    finish();

                } else if (menu_choice.equals("12")) {
                    Intent today_intent = new Intent(Choice.this, SH_FORTUNE.class);
                    today_intent.putExtra("menu_no",menu_choice);
                    startActivity(today_intent);
                    finish();

                }

        }
    }



    /**
     * Runs when a key is released; other keys than Back get the default handling, while Back
     * leaves for Main and returning true marks the event as handled.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_BACK) return super.onKeyUp(keyCode, event);
        //전면 광고 객체 만들기
        // 첫 번째 전면 광고 (인터스티셜 광고) 생성한다.
        this.interstitialAd = new InterstitialAd(this);
        // A new InterstitialAd is built on every Back release and replaces the one stored by the
        // previous call.
        this.interstitialAd.setAdUnitId(AD_UNIT_ID);

        AdRequest adRequest = new AdRequest.Builder().build();
        // 위에서 생성한 InterstitialAd에 광고 요청을 한다.
        interstitialAd.loadAd(adRequest);

        // 광고 불러오기가 완료되었을 때 리스너 이벤트 처리를 한다.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // show is called only from here, after loading completes and isLoaded confirms it.
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }
            }

            @Override
            public void onAdOpened() {
            }

            // A failed load is ignored, so a load error never holds up the return to Main below.
            @Override
            public void onAdFailedToLoad(int errorCode) {
            }
        });

        // 기본 액티비티 화면.
        Intent intent = new Intent(this, Main.class);
        // Main is started right after the request is sent, without waiting for the ad to load.
        startActivity(intent);
        finish();
        return true;

    }


}
