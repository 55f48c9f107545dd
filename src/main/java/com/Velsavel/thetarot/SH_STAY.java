/*
 * Shows a six-card spread. On creation it shuffles the 78 card numbers, turns each into drawable,
 * card-name and keyword resource names, and resolves drawable ids for the first twenty. Picks 1 to
 * 6 are put on six image buttons, each placed by scaling a rect from an AppRect to the current
 * display. A tap on any of those buttons hands all six picks' names to EX_STAY and closes this
 * screen. Back shows a confirm dialog that can end the process. The display size must be stored in
 * the static fields before any rect is scaled.
 */
package com.Velsavel.thetarot;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.Velsavel.thetarot.base.BaseActivity;

@SuppressLint("NewApi")
public class SH_STAY extends BaseActivity implements View.OnClickListener
{
    ImageView			            IV_SH;
    ImageButton 		            IMGSTAY1, IMGSTAY2, IMGSTAY3, IMGSTAY4, IMGSTAY5, IMGSTAY6, IMGSTAY7, IMGSTAY8, IMGSTAY9;
    Intent 			                i;
    ViewGroup.MarginLayoutParams    params;
    /**
     * Static and shared with the static scaling methods. Both are zero until onCreate reads the
     * display, and any rect scaled before then collapses to zero size at offset zero.
     */
    static double 		            phone_width, phone_height;
    AppRect 			            AR;

    /**
     * Rand fills this with each number from 1 to 78 exactly once, and every other array here is
     * indexed in step with it.
     */
    public int[] 		            rnd_num = new int[78];
    public int[] 		            rnd_fr = new int[78];
    public int[] 		            resID = new int[78];
    public int[] 		            cardnameID = new int[78];
    public int[] 		            cardfrID = new int[78];
    public int[] 		            keywordID = new int[78];
    public String[] 	            resName = new String[78];
    public String[] 	            Cardname = new String[78];
    public String[] 	            Cardfr = new String[78];
    public String[] 	            Keyword = new String[78];

    // Scales a rect laid out for a 480x800 screen to the current display
    public static ViewGroup.MarginLayoutParams TransRelativePoint(ViewGroup.MarginLayoutParams params, Rect rt)
    {
        // Width comes from rt.right and height from rt.bottom, while rt.left and rt.top become
        // margins. Example on a 720x1280 display: left 60, top 200, right 120, bottom 160 give
        // width 120*720/480 = 180, height 160*1280/800 = 256, leftMargin 90 and topMargin 320. The
        // int casts truncate fractions, and reassigning params does not reach the caller's
        // variable.
        params = new RelativeLayout.LayoutParams((int) (rt.right * phone_width / 480), (int) (rt.bottom * phone_height / 800));
        params.leftMargin	= (int) (rt.left * phone_width / 480);
        params.topMargin	= (int) (rt.top * phone_height / 800);

        return params;
    }

    /**
     * Identical arithmetic to TransRelativePoint, but the result is a FrameLayout params object
     * for children of a FrameLayout.
     */
    public static ViewGroup.MarginLayoutParams TransFramePoint(ViewGroup.MarginLayoutParams params, Rect rt)
    {
        params = new FrameLayout.LayoutParams((int) (rt.right * phone_width / 480), (int) (rt.bottom * phone_height / 800));
        params.leftMargin	= (int) (rt.left * phone_width / 480);
        params.topMargin	= (int) (rt.top * phone_height / 800);

        return params;
    }

    // Shuffles the 78 card numbers without repeats and builds their resource names
    private void Rand()
    {
        for (int index = 0; index < 78 ; index++)
        {
            // Picks from 1 to 78. On a repeat of any earlier slot, index is decremented so the
            // next pass redraws this same slot, so the finished array has no duplicates. The loop
            // has no fixed bound on draws, and it finishes only when every slot holds a new value.
            rnd_num[index] = (int)(Math.random() * 78) + 1;

            for (int j = 0; j < index; j++)
            {
                if (rnd_num[index] == rnd_num[j])
                {
                    index--;
                    break;
                }
            }
        }

        for (int k = 0; k < 78; k++)
        {
            // Each card gets a random 1 or 2 in rnd_fr, yet both branches assign identical strings
            // from rnd_num[k]. For example, rnd_num[k] = 5 yields "for_5", "cardname_5",
            // "text_forward" and "key_for_5".
            rnd_fr[k] = (int)(Math.random() * 2) + 1;

            if (rnd_fr[k] == 1)
            {
                resName[k] = "for_" +  rnd_num[k];
                Cardname[k] = "cardname_" +  rnd_num[k];
                Cardfr[k] = "text_forward";
                Keyword[k] = "key_for_" + rnd_num[k];
            }
            else
            {
                resName[k] = "for_" +  rnd_num[k];
                Cardname[k] = "cardname_" +  rnd_num[k];
                Cardfr[k] = "text_forward";
                Keyword[k] = "key_for_" + rnd_num[k];
            }
        }
    }

    private void getResID()
    {
        // Only indices 0 to 19 get an id, and later entries keep 0. getIdentifier gives 0 for a
        // name with no drawable, which setBackgroundResource treats as no background. onCreate
        // uses indices 1 to 6.
        for(int idx = 0; idx < 20; idx++)
        {
            resID[idx] = getResources().getIdentifier(resName[idx], "drawable", getPackageName());
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.sh_stay);

        // getResID depends on resName from Rand, and the buttons below depend on resID, so this
        // order must hold.
        Rand();
        getResID();

        WindowManager wm = (WindowManager)this.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        // Stored before the TransRelativePoint calls below, which scale by these static values.
        phone_width = display.getWidth();
        phone_height = display.getHeight();
        IV_SH = (ImageView)findViewById(R.id.IV_SH);
        IV_SH.setOnClickListener(this);

        AR = new AppRect();
        // AppRectChange is called before any rect is read from AR below.
        AR.AppRectChange();

        TextView tv_msgspread = findViewById(R.id.TV_MSGGOSPREAD);
        // The returned params is applied, and the params field itself is left untouched by the
        // call.
        tv_msgspread.setLayoutParams(TransRelativePoint(params, AR.RECT_TV_MSGGOSPREAD));
        tv_msgspread.setText(R.string.noti_text_go_spred);
        tv_msgspread.setSingleLine(true);
        // MARQUEE scrolling only animates while the TextView is selected, so it must be paired
        // with setSelected(true).
        tv_msgspread.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        tv_msgspread.setSelected(true);
        tv_msgspread.setOnClickListener(this);

        IMGSTAY1 = (ImageButton)findViewById(R.id.IMGSTAY1);
        // Button n uses resID[n], so the card at shuffle index 0 is never shown.
        IMGSTAY1.setBackgroundResource(resID[1]);
        IMGSTAY1.setLayoutParams(TransRelativePoint(params, AR.RECT_IMGSTAY1));
        IMGSTAY1.setOnClickListener(this);

        IMGSTAY2 = (ImageButton)findViewById(R.id.IMGSTAY2);
        IMGSTAY2.setBackgroundResource(resID[2]);
        IMGSTAY2.setLayoutParams(TransRelativePoint(params, AR.RECT_IMGSTAY2));
        IMGSTAY2.setOnClickListener(this);

        IMGSTAY3 = (ImageButton)findViewById(R.id.IMGSTAY3);
        IMGSTAY3.setBackgroundResource(resID[3]);
        IMGSTAY3.setLayoutParams(TransRelativePoint(params, AR.RECT_IMGSTAY3));
        IMGSTAY3.setOnClickListener(this);

        IMGSTAY4 = (ImageButton)findViewById(R.id.IMGSTAY4);
        IMGSTAY4.setBackgroundResource(resID[4]);
        IMGSTAY4.setLayoutParams(TransRelativePoint(params, AR.RECT_IMGSTAY4));
        IMGSTAY4.setOnClickListener(this);

        IMGSTAY5 = (ImageButton)findViewById(R.id.IMGSTAY5);
        IMGSTAY5.setBackgroundResource(resID[5]);
        IMGSTAY5.setLayoutParams(TransRelativePoint(params, AR.RECT_IMGSTAY5));
        IMGSTAY5.setOnClickListener(this);

        IMGSTAY6 = (ImageButton)findViewById(R.id.IMGSTAY6);
        IMGSTAY6.setBackgroundResource(resID[6]);
        IMGSTAY6.setLayoutParams(TransRelativePoint(params, AR.RECT_IMGSTAY6));
        IMGSTAY6.setOnClickListener(this);

        // Drops names from index 7 on after the buttons are built. Indices 0 to 6 stay set, which
        // is every index onClick reads.
        for(int i = 7 ; i < Cardname.length ; i++)
        {
            Cardname[i] = null;
            resName[i] = null;
            Cardfr[i] = null;
            Keyword[i] = null;
        }
    }

    @Override
    public void onClick(View ptr)
    {
        // Only the six card buttons start the next screen. Clicks on the message text and IV_SH
        // reach this method but match no case.
        switch (ptr.getId())
        {
            case R.id.IMGSTAY1:
            case R.id.IMGSTAY2:
            case R.id.IMGSTAY3:
            case R.id.IMGSTAY4:
            case R.id.IMGSTAY5:
            case R.id.IMGSTAY6:

                i = new Intent(SH_STAY.this, EX_STAY.class);
                // Extra keys 1 to 6 correspond to array indices 1 to 6, the cards shown on
                // IMGSTAY1 to IMGSTAY6. The same set is sent whichever card was tapped.
                i.putExtra("CARDNAME1", Cardname[1]);
                i.putExtra("CARDNAME2", Cardname[2]);
                i.putExtra("CARDNAME3", Cardname[3]);
                i.putExtra("CARDNAME4", Cardname[4]);
                i.putExtra("CARDNAME5", Cardname[5]);
                i.putExtra("CARDNAME6", Cardname[6]);

                i.putExtra("CARDFR1", Cardfr[1]);
                i.putExtra("CARDFR2", Cardfr[2]);
                i.putExtra("CARDFR3", Cardfr[3]);
                i.putExtra("CARDFR4", Cardfr[4]);
                i.putExtra("CARDFR5", Cardfr[5]);
                i.putExtra("CARDFR6", Cardfr[6]);

                i.putExtra("KEYWORD1", Keyword[1]);
                i.putExtra("KEYWORD2", Keyword[2]);
                i.putExtra("KEYWORD3", Keyword[3]);
                i.putExtra("KEYWORD4", Keyword[4]);
                i.putExtra("KEYWORD5", Keyword[5]);
                i.putExtra("KEYWORD6", Keyword[6]);

                i.putExtra("RESNAME1", resName[1]);
                i.putExtra("RESNAME2", resName[2]);
                i.putExtra("RESNAME3", resName[3]);
                i.putExtra("RESNAME4", resName[4]);
                i.putExtra("RESNAME5", resName[5]);
                i.putExtra("RESNAME6", resName[6]);
                startActivity(i);
                // Finishing takes this screen off the back stack, so Back from EX_STAY does not
                // return to this spread.
                finish();
                break;
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event)
    {
        // true is returned for every key code, so every key-up is swallowed, while only Back opens
        // the dialog.
        if (keyCode == KeyEvent.KEYCODE_BACK)
        {
            AlertDialog.Builder builder = new AlertDialog.Builder(SH_STAY.this);
            // The dialog cannot be dismissed by touching outside it or by Back; only Yes or No
            // closes it.
            builder.setTitle("Qiut").setMessage("Do you want to quit?")
                .setCancelable(false)
                .setPositiveButton("Yes", new DialogInterface.OnClickListener()
                 {
                    public void onClick(DialogInterface dialog, int id)
                    {
                        SH_STAY.this.finish();
                        // After this activity is finished, the whole process is terminated.
                        System.exit(0);
                    }
                 })
                .setNegativeButton("No", new DialogInterface.OnClickListener()
                 {
                     public void onClick(DialogInterface dialog, int id)
                     {
                         dialog.cancel();
                     }
                 });

            AlertDialog alert = builder.create();
            alert.show();
        }
        return true;
    }
}
