/*
 * Shows a four-card spread. On creation it shuffles the 78 card numbers, builds drawable,
 * card-name and keyword resource names from them, and looks up drawable ids. It gives picks 1 to 4
 * to four image buttons, placed by scaling rects from an AppRect to the display. Tapping any card
 * sends those four picks' names to EX_PHONE in an Intent and closes this screen; Back asks before
 * ending the whole process. phone_width and phone_height must be read from the display before any
 * rect is scaled, since the static scaling methods multiply by them.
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
public class SH_PHONE extends BaseActivity implements View.OnClickListener
{
    ImageView			    IV_SH;
    ImageButton 		    IMGPHONE1, IMGPHONE2, IMGPHONE3, IMGPHONE4;
    Intent 			        i;
    ViewGroup.MarginLayoutParams    params;
    /**
     * Static, so it is shared by every instance of this class and by the static scaling methods.
     * It stays zero until onCreate reads the display, which would make every scaled size and
     * margin zero.
     */
    static double		    phone_width, phone_height;
    AppRect 			    AR;

    /**
     * After Rand this holds a permutation of 1 to 78, and the other arrays line up with it by
     * index.
     */
    public int[] 		    rnd_num = new int[78];
    public int[] 		    rnd_fr = new int[78];
    public int[] 		    resID = new int[78];
    public int[] 		    cardnameID = new int[78];
    public int[] 		    cardfrID = new int[78];
    public int[] 		    keywordID = new int[78];
    public String[] 		resName = new String[78];
    public String[] 		Cardname = new String[78];
    public String[] 		Cardfr = new String[78];
    public String[] 		Keyword = new String[78];

    // Scales a rect laid out for a 480x800 screen to the current display
    public static ViewGroup.MarginLayoutParams TransRelativePoint(ViewGroup.MarginLayoutParams params, Rect rt)
    {
        // rt holds a left/top offset with the width in right and the height in bottom, not corner
        // coordinates. Example on a 1080x1920 display: left 40, top 100, right 200, bottom 300
        // give width 200*1080/480 = 450, height 300*1920/800 = 720, leftMargin 90 and topMargin
        // 240, with fractions truncated by the int casts. The params argument is only reassigned
        // locally, so callers must use the return value.
        params = new RelativeLayout.LayoutParams((int) (rt.right * phone_width / 480), (int) (rt.bottom * phone_height / 800));
        params.leftMargin	= (int) (rt.left * phone_width / 480);
        params.topMargin	= (int) (rt.top * phone_height / 800);

        return params;
    }

    /**
     * Same scaling as TransRelativePoint, but it yields FrameLayout params for views whose parent
     * is a FrameLayout.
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
            // Draws a number from 1 to 78. If it matches any of slots 0 to index-1, index steps
            // back so the same slot is drawn again, and the loop ends only once all slots hold
            // distinct numbers. The last slot succeeds with a chance of 1 in 78 per try.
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
            // rnd_fr gets 1 or 2, but both branches set the same strings, so each name depends
            // only on rnd_num[k]. For example, rnd_num[k] = 17 gives "for_17", "cardname_17",
            // "text_forward" and "key_for_17".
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
        // Resolves ids only for indices 0 to 19, and entries from 20 on stay 0. getIdentifier
        // returns 0 when no drawable has that name. onCreate reads only indices 1 to 4.
        for(int idx = 0; idx < 20; idx++)
        {
            resID[idx] = getResources().getIdentifier(resName[idx], "drawable", getPackageName());
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.sh_phone);

        // Rand must run first, because getResID reads resName, and both must finish before the
        // buttons below take resID values.
        Rand();
        getResID();

        WindowManager wm = (WindowManager)this.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        // These are read before any TransRelativePoint call below, because that static scaling
        // multiplies by them.
        phone_width = display.getWidth();
        phone_height = display.getHeight();

        IV_SH = findViewById(R.id.IV_SH);
        IV_SH.setOnClickListener(this);

        AR = new AppRect();
        // The rects used below are read from AR only after AppRectChange has been called on it.
        AR.AppRectChange();

        TextView tv_msgspread = findViewById(R.id.TV_MSGGOSPREAD);
        // The params field is passed in but never assigned by the call, so the returned object is
        // what gets applied.
        tv_msgspread.setLayoutParams(TransRelativePoint(params, AR.RECT_TV_MSGGOSPREAD));
        tv_msgspread.setText(R.string.noti_text_go_spred);
        tv_msgspread.setSingleLine(true);
        // The marquee only scrolls while the view is selected, which is why setSelected(true)
        // follows.
        tv_msgspread.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        tv_msgspread.setSelected(true);
        tv_msgspread.setOnClickListener(this);

        // Button n shows resID[n], so the shuffle's index 0 is never displayed.
        IMGPHONE1 = findViewById(R.id.IMGPHONE1);
        IMGPHONE1.setBackgroundResource(resID[1]);
        IMGPHONE1.setLayoutParams(TransRelativePoint(params, AR.RECT_IMGPHONE1));
        IMGPHONE1.setOnClickListener(this);

        IMGPHONE2 = findViewById(R.id.IMGPHONE2);
        IMGPHONE2.setBackgroundResource(resID[2]);
        IMGPHONE2.setLayoutParams(TransRelativePoint(params, AR.RECT_IMGPHONE2));
        IMGPHONE2.setOnClickListener(this);

        IMGPHONE3 = findViewById(R.id.IMGPHONE3);
        IMGPHONE3.setBackgroundResource(resID[3]);
        IMGPHONE3.setLayoutParams(TransRelativePoint(params, AR.RECT_IMGPHONE3));
        IMGPHONE3.setOnClickListener(this);

        IMGPHONE4 = findViewById(R.id.IMGPHONE4);
        IMGPHONE4.setBackgroundResource(resID[4]);
        IMGPHONE4.setLayoutParams(TransRelativePoint(params, AR.RECT_IMGPHONE4));
        IMGPHONE4.setOnClickListener(this);

        // Clears the names from index 5 on once the buttons are set. Indices 0 to 4 are kept,
        // which covers everything onClick sends.
        for(int i = 5 ; i < Cardname.length ; i++)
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
        // Only the four card buttons are handled. The message text and IV_SH also register this
        // listener, but their clicks match no case and do nothing.
        switch (ptr.getId())
        {
            case R.id.IMGPHONE1:
            case R.id.IMGPHONE2:
            case R.id.IMGPHONE3:
            case R.id.IMGPHONE4:

                i = new Intent(SH_PHONE.this, EX_PHONE.class);
                // Extra keys 1 to 4 map to array indices 1 to 4, the cards on IMGPHONE1 to
                // IMGPHONE4, whichever button was tapped.
                i.putExtra("CARDNAME1", Cardname[1]);
                i.putExtra("CARDNAME2", Cardname[2]);
                i.putExtra("CARDNAME3", Cardname[3]);
                i.putExtra("CARDNAME4", Cardname[4]);

                i.putExtra("CARDFR1", Cardfr[1]);
                i.putExtra("CARDFR2", Cardfr[2]);
                i.putExtra("CARDFR3", Cardfr[3]);
                i.putExtra("CARDFR4", Cardfr[4]);

                i.putExtra("KEYWORD1", Keyword[1]);
                i.putExtra("KEYWORD2", Keyword[2]);
                i.putExtra("KEYWORD3", Keyword[3]);
                i.putExtra("KEYWORD4", Keyword[4]);

                i.putExtra("RESNAME1", resName[1]);
                i.putExtra("RESNAME2", resName[2]);
                i.putExtra("RESNAME3", resName[3]);
                i.putExtra("RESNAME4", resName[4]);
                startActivity(i);
                // Finishing removes this screen from the back stack, so Back from EX_PHONE does
                // not return to this spread.
                finish();
                break;
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event)
    {
        // The method returns true for every key, so all key-up events are consumed here, not only
        // Back.
        if (keyCode == KeyEvent.KEYCODE_BACK)
        {
            AlertDialog.Builder builder = new AlertDialog.Builder(SH_PHONE.this);
            // With setCancelable(false), only one of the two buttons can close the dialog.
            builder.setTitle("Qiut").setMessage("Do you want to quit?")
                .setCancelable(false)
                .setPositiveButton("Yes", new DialogInterface.OnClickListener()
                {
                    public void onClick(DialogInterface dialog, int id)
                    {
                        SH_PHONE.this.finish();
                        // After finishing this activity, this ends the whole process.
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
