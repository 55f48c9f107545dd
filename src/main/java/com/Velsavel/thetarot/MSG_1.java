/*
 * Shows the explanation screen for the reading picked on the main menu and puts readings from menu
 * number 4 upward behind an in-app purchase. onCreate reads menu_no from the launching intent,
 * sets the title and body text to match it, and starts the billing helper. Tapping the go button
 * opens ANI_1 at once for menu numbers below 4. For the rest, purchase starts a chain: the Play
 * result comes back through onActivityResult, a matching SKU triggers an inventory query, the
 * owned item is consumed, and only a successful consume opens ANI_1. The static screen-size fields
 * are written in onCreate and read by the two coordinate converters.
 */
package com.Velsavel.thetarot;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.method.ScrollingMovementMethod;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.Velsavel.thetarot.base.BaseActivity;
import com.Velsavel.thetarot.util.IabHelper;
import com.Velsavel.thetarot.util.IabResult;
import com.Velsavel.thetarot.util.Inventory;
import com.Velsavel.thetarot.util.Purchase;

public class MSG_1 extends BaseActivity implements View.OnClickListener
{
    // 菜單編號
    private int menu_no;

    // 以480x800為基準換算成實際螢幕座標
    public static ViewGroup.MarginLayoutParams TransRelativePoint(ViewGroup.MarginLayoutParams para, Rect rect)
    {
        // The rect is read as left and top offsets plus a width (right) and a height (bottom) on a
        // 480x800 design screen, each scaled to the real screen. For example, on a 1080x1920
        // screen a right of 240 gives a width of 240*1080/480 = 540, and a top of 100 gives a
        // topMargin of 100*1920/800 = 240. Results are cut toward zero, and all of them are 0
        // until onCreate has set phone_width and phone_height.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                (int)(rect.right * phone_width / 480.0),
                (int)(rect.bottom * phone_height / 800.0));
        layoutParams.leftMargin = (int)(rect.left * phone_width / 480.0);
        layoutParams.topMargin = (int)(rect.top * phone_height / 800.0);
        return layoutParams;
    }
    /**
     * Uses the same scaling as TransRelativePoint but returns FrameLayout params, for views whose
     * parent is a FrameLayout.
     */
    public static ViewGroup.MarginLayoutParams TransFramePoint(ViewGroup.MarginLayoutParams para, Rect rect)
    {
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                (int)(rect.right * phone_width / 480.0),
                (int)(rect.bottom * phone_height / 800.0));
        layoutParams.leftMargin = (int)(rect.left * phone_width / 480.0);
        layoutParams.topMargin = (int)(rect.top * phone_height / 800.0);
        return layoutParams;
    }
    ViewGroup.MarginLayoutParams params;

    // 瀏覽鍵
    ImageButton IB_MSG;
    // 標題
    TextView TV_MSG;
    TextView TV_MSGTitle;
    // 問題一覽
    ImageView IB_GO_CHOICE;
    ImageView IV_MSG;
    // 螢幕寬高
    static double phone_width;
    static double phone_height;
    AppRect AR;
    AlertDialog.Builder builder = null;


    // Google內購
    private IabHelper mHelper;
    private static final String ITEM_SKU = "tarot_reading_01";


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below. menu_no then comes from the
        // extras with -1 as the default, which no switch case matches, so the layout's own texts
        // stay.
        setContentView(R.layout.msg_1);
        // 讀取menu_no
        this.menu_no = this.getIntent().getExtras().getInt("menu_no", -1);

        builder = new AlertDialog.Builder(this);
        Display display = ((WindowManager)getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        phone_width = display.getWidth();
        phone_height = display.getHeight();
        AR = new AppRect();
        AR.AppRectChange();

        // 標題(大部分跨兩行)
        this.TV_MSGTitle = (TextView)findViewById(R.id.TV_MSGtilte);
        // 問題說明
        this.TV_MSG = (TextView)findViewById(R.id.TV_MSGcontent);
        // 依據menu_no更改內容
        switch ((this.menu_no))
        {
            // 1日占卜
            case 0:
                // 說明
                this.TV_MSG.setText(R.string.explain_today);
                this.TV_MSGTitle.setText(R.string.btntext_title_today);
                // Only the daily reading changes the body text size, to 18 scaled pixels.
                this.TV_MSG.setTextSize(18);
                break;
            // 5週塔羅
            case 1:
                // 說明
                this.TV_MSG.setText(R.string.explain_week);
                this.TV_MSGTitle.setText(R.string.btntext_title_week);
                break;
            // 幸運號碼
            case 2:
                // 說明
                this.TV_MSG.setText(R.string.explain_phone);
                this.TV_MSGTitle.setText(R.string.btntext_title_phone);
                break;
            // A or B
            case 3:
                // 說明
                this.TV_MSG.setText(R.string.explain_aorb);
                this.TV_MSGTitle.setText(R.string.btntext_title_aorb);
                break;
            // 凱爾特塔羅
            case 4:
                // 說明
                this.TV_MSG.setText(R.string.explain_celtic);
                this.TV_MSGTitle.setText(R.string.btntext_title_celtic);
                break;
            // This is the love reading; it and every number from 4 up go through the purchase path
            // in onClick.
            case 5:
                this.TV_MSG.setText(R.string.explain_love);
                this.TV_MSGTitle.setText(R.string.btntext_title_love);
                break;
            // 心理測驗
            case 6:
                // 說明
                this.TV_MSG.setText(R.string.explain_mind);
                this.TV_MSGTitle.setText(R.string.btntext_title_mind);
                break;
            // 詢問六角星
            case 7:
                // 說明
                this.TV_MSG.setText(R.string.explain_problem);
                this.TV_MSGTitle.setText(R.string.btntext_title_problem);
                break;
            // 情人該不該回頭
            case 8:
                // 說明
                this.TV_MSG.setText(R.string.explain_stay);
                this.TV_MSGTitle.setText(R.string.btntext_title_stay);
                break;
            // 戀人牌陣
            case 9:
                // 說明
                this.TV_MSG.setText(R.string.explain_aorblove);
                this.TV_MSGTitle.setText(R.string.btntext_title_aorblove);
                break;
            // 心碎牌陣
            case 10:
                // 說明
                this.TV_MSG.setText(R.string.explain_heartache);
                this.TV_MSGTitle.setText(R.string.btntext_title_heartache);
                break;
            // 金錢六角星
            case 11:
                // 說明
                this.TV_MSG.setText(R.string.explain_money);
                this.TV_MSGTitle.setText(R.string.btntext_title_money);
                break;
            // 2016流年運勢
            case 12:
                // 說明
                this.TV_MSG.setText(R.string.explain_2016);
                this.TV_MSGTitle.setText(R.string.btntext_title_fortune);
                break;
        }
        // The scrolling movement method lets a long explanation scroll inside its TextView.
        this.TV_MSG.setMovementMethod(new ScrollingMovementMethod());
        // 問題一覽
        this.IB_GO_CHOICE = (ImageView)findViewById(R.id.IB_GO_CHOICE);
        // The activity itself handles the tap, and onClick picks the free or paid path by menu_no.
        this.IB_GO_CHOICE.setOnClickListener(this);

        // The helper lives as long as this activity and is released in onDestroy. startSetup
        // reports back asynchronously, and its result is only logged.
        this.mHelper = new IabHelper(this,
                "YOUR_BASE64_ENCODED_PUBLIC_KEY");
        mHelper.startSetup(new IabHelper.OnIabSetupFinishedListener() {
            @Override
            public void onIabSetupFinished(IabResult result) {
                if(!result.isSuccess()) {
                    Utility.Log("In-app Billing setup faild : " + result);
                } else {
                    Utility.Log("In-app Billing setup OK");
                }
            }
        });
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();

        // Disposing releases the billing connection, and nulling the field makes a second call
        // skip it.
        if (mHelper != null) {
            mHelper.dispose();

            mHelper = null;
        }
    }

    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.IB_GO_CHOICE:
                // 如果是前4種直接跳到下頁
                if (this.menu_no < 4)
                {
                    // menu_no is sent on as a decimal string, so 2 becomes "2", unlike the int
                    // extra that Main sends to this screen.
                    Intent intent = new Intent(this, ANI_1.class);
                    intent.putExtra("menu_no", Integer.toString(this.menu_no));
                    startActivity(intent);
                    finish();
                }
                // 第5種以後就要購買
                else
                {
                    purchase();
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // When the result belongs to the purchase flow started with request code 10001, the helper
        // handles it and calls mPurchaseFinishedListener; any other result falls through to the
        // default handling.
        if (!mHelper.handleActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        // 回到首頁
        Intent intent = new Intent(this, Main.class);
        // NEW_TASK together with CLEAR_TASK removes every activity in the task, so Main becomes
        // the only screen left.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    // 內購流程
    private void purchase() {
        // Request code 10001 is what lets handleActivityResult recognise the Play result. The last
        // argument is the payload string stored with the purchase.
        mHelper.launchPurchaseFlow(this, ITEM_SKU, 10001, mPurchaseFinishedListener, "mypurchasetoken");
    }

    // 內購結束後看有沒有購買成功
    private void consumeItem() {
        // A Play item must be consumed before it can be bought again for the next paid reading.
        // The query supplies the Purchase object that consumeAsync needs.
        mHelper.queryInventoryAsync(mReceivedInventoryListener);
    }

    // 看有沒有購買
    IabHelper.QueryInventoryFinishedListener mReceivedInventoryListener
        = new IabHelper.QueryInventoryFinishedListener() {
        @Override
        public void onQueryInventoryFinished(IabResult result, Inventory inventory) {
            if(result.isFailure()) {
                Utility.Log("onQueryInventoryFinished() " + result.getMessage());
            } else {
                // Consuming the owned purchase for ITEM_SKU leads on to mConsumeFinishedListener.
                mHelper.consumeAsync(inventory.getPurchase(ITEM_SKU), mConsumeFinishedListener);
            }
        }
    };

    IabHelper.OnConsumeFinishedListener mConsumeFinishedListener = new IabHelper.OnConsumeFinishedListener() {
        @Override
        public void onConsumeFinished(Purchase purchase, IabResult result) {
            // Only a successful consume opens the reading; on failure the user stays on this
            // screen and a log line is written.
            if(result.isSuccess()) {
                Intent intent = new Intent(MSG_1.this, ANI_1.class);
                intent.putExtra("menu_no", Integer.toString(menu_no));
                startActivity(intent);
                finish();
            } else {
                Utility.Log("onConsumeFinished() " + result.getMessage());
            }
        }
    };


    IabHelper.OnIabPurchaseFinishedListener mPurchaseFinishedListener = new IabHelper.OnIabPurchaseFinishedListener() {
        @Override
        public void onIabPurchaseFinished(IabResult result, Purchase info) {
            Utility.Log("onIabPurchaseFinished() " + result.isFailure());
            if(result.isFailure()) {
                Utility.Log("onIabPurchaseFinished() " + result.getMessage());
            } else {
                Utility.Log("onIabPurchaseFinish() " + "info.getSku() => " + info.getSku());


                // Only the expected SKU goes on to the query and consume steps; for any other SKU
                // the flow ends here.
                if(info.getSku().equals(ITEM_SKU))
                    consumeItem();
            }
        }
    };
}
