/*
 * Plays a countdown animation, then sends the user on to another screen. onCreate stores the
 * display size in the static phone_width and phone_height and fills an AppRect. TransRelativePoint
 * and TransFramePoint read that size when they turn reference rects into pixels. A tap on the
 * animation passes the incoming menu_no to Choice. A Back key release requests an interstitial ad
 * and returns to Main.
 */
package com.Velsavel.thetarot;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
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

public class ANI_1 extends BaseActivity implements View.OnClickListener{

    ImageButton bt1, bt2;
    ViewGroup.MarginLayoutParams params;
    private ImageView mIvAnimation;
    /**
     * Static fields, so the Trans*Point helpers use whatever size the latest onCreate stored;
     * until then they are 0 and every scaled size is 0.
     */
    static double phone_width, phone_height;//側寬 側高

    String menu_ani1;
    AlertDialog.Builder builder = null;
    private InterstitialAd interstitialAd;
    private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";
    ;            //廣告
    InterstitialAd interstitial;
    AppRect AR;

    // Scales a rect given on a 480x800 reference screen to the device size
    public static ViewGroup.MarginLayoutParams TransRelativePoint(ViewGroup.MarginLayoutParams params, Rect rect)
    {
        // rect.right and rect.bottom are taken as width and height, not as edges, and the params
        // argument is replaced. On a 1080x1920 screen, Rect(0,0,480,700) gives 1080 by 1680 with
        // zero margins; casts truncate.
        params = new RelativeLayout.LayoutParams(
                (int) (rect.right * phone_width / 480),
                (int) (rect.bottom * phone_height / 800.0));
        params.leftMargin = (int) (rect.left * phone_width / 480.0);
        params.topMargin = (int) (rect.top * phone_height / 800.0);
        return params;
    }

    public static ViewGroup.MarginLayoutParams TransFramePoint(ViewGroup.MarginLayoutParams params, Rect rect)
    {
        // Same scaling as TransRelativePoint, but it builds FrameLayout params for children of a
        // FrameLayout.
        params = new FrameLayout.LayoutParams(
                (int) (rect.right * phone_width / 480),
                (int) (rect.bottom * phone_height / 800.0));
        params.leftMargin = (int) (rect.left * phone_width / 480.0);
        params.topMargin = (int) (rect.top * phone_height / 800.0);
        return params;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ani_1);
        builder = new AlertDialog.Builder (this);
        mIvAnimation = (ImageView) findViewById(R.id.main_iv_animation);
        mIvAnimation.setOnClickListener(this);

        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        phone_width = display.getWidth();
        phone_height = display.getHeight();
        AR = new AppRect();
        // AR's rect fields stay null until this call fills them.
        AR.AppRectChange();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Posted again on every resume and run on the main thread one second later; the cast holds
        // only while count_down is an animation drawable.
        new Handler().postDelayed(new Runnable(){
            public void run() {
                mIvAnimation.setBackgroundResource(R.drawable.count_down);
                AnimationDrawable animation_1 = (AnimationDrawable) mIvAnimation.getBackground();
                animation_1.start();
            }
        }, 1000L);
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.main_iv_animation){
            // Expects the launching intent to carry a menu_no string, which is passed to Choice
            // unchanged; finish keeps the countdown off the back stack.
            Bundle Bmenu_ani1 = this.getIntent().getExtras();
            menu_ani1 = Bmenu_ani1.getString("menu_no");
            Intent intent = new Intent(ANI_1.this, Choice.class);
            intent.putExtra("menu_no", menu_ani1);
            startActivity(intent);
            finish();
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_BACK) return super.onKeyUp(keyCode, event);
        // Only a Back release leaves; other keys get the default handling. A new ad is built and
        // requested each time and is shown from onAdLoaded once loading ends.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(AD_UNIT_ID);
        AdRequest request = new AdRequest.Builder().build();
        interstitialAd.loadAd(request);
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }
            }
            @Override
            public void onAdOpened() {
            }
            @Override
            public void onAdFailedToLoad(int errorCode){
            }
        });
        // Navigation does not wait for the ad; returning true consumes the key.
        Intent intent = new Intent(ANI_1.this, Main.class);
        startActivity(intent);
        finish();
        return true;
    }
}
