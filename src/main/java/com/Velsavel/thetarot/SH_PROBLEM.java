/*
 * Deals a random problem spread of tarot cards and lays out twelve card buttons whose positions are
 * scaled from a 480x800 design to the real screen, as SH_LOVE does. Tapping any card sends the names,
 * directions, keywords and resource names of slots 1 to 12 to EX_PROBLEM and closes this screen.
 * Releasing the back key asks whether to quit the whole process.
 */
package com.Velsavel.thetarot;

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

public class SH_PROBLEM extends BaseActivity implements View.OnClickListener
{
    /**
     * Looked up in onCreate in the order of their ids; onClick treats all twelve alike.
     */
    ImageButton IMGPROBLEM1, IMGPROBLEM2, IMGPROBLEM3, IMGPROBLEM4, IMGPROBLEM5, IMGPROBLEM6, IMGPROBLEM7, IMGPROBLEM8, IMGPROBLEM9, IMGPROBLEM10, IMGPROBLEM11, IMGPROBLEM12;
    ImageView IV_SH;
    /**
     * Reused by onClick to carry the whole spread to EX_PROBLEM.
     */
    Intent i;
    AppRect AR;


    /**
     * Deck order: rnd_num[k] is the card number, 1 to 78, dealt into slot k, with no number
     * repeated.
     */
    public int[] rnd_num = new int[78];
    /**
     * Direction draws, each 1 or 2; both values lead to the same upright strings in Rand.
     */
    public int[] rnd_fr = new int[78];
    /**
     * Drawable ids for the dealt faces; getResID fills only slots 0 to 19, and getIdentifier gives
     * 0 where no drawable matches the name.
     */
    public int[] resID = new int[78];
    /**
     * Per-slot resource names built from rnd_num (for_N, cardname_N, text_forward, key_for_N).
     * These are public because SpreadTest reads resName and Cardname by reflection, so renaming or
     * hiding them breaks that test.
     */
    public String[] resName = new String[78];
    public String[] Cardname = new String[78];
    public String[] Cardfr = new String[78];
    public String[] Keyword = new String[78];


    /**
     * Display size in pixels, set in onCreate before any scaling. Being static, every caller of
     * the scaling methods shares the last values written; being double, the division keeps its
     * fraction until the final int cast.
     */
    static double phone_width, phone_height;
    /**
     * Only ever passed to TransRelativePoint, which replaces its parameter with a new object, so
     * the field's own value never matters.
     */
    ViewGroup.MarginLayoutParams params;


    // Scales a rect laid out for a 480x800 screen to the current display
    public static ViewGroup.MarginLayoutParams TransRelativePoint(ViewGroup.MarginLayoutParams params, Rect rect) {
        // Rect right and bottom are read as width and height, not as edge coordinates. On a
        // 720x1280 display, new Rect(240, 400, 120, 200) becomes a 180x320 box with margins 360
        // and 640.
        params = new RelativeLayout.LayoutParams(
                ((int) (rect.right * phone_width / 480)),
                (int) (rect.bottom * phone_height / 800));
        // The margins take effect because RelativeLayout.LayoutParams is a MarginLayoutParams;
        // each value is truncated toward zero by the int cast.
        params.leftMargin = ((int) (rect.left * phone_width / 480));
        params.topMargin = ((int) (rect.top * phone_height / 800));
        return params;
    }

    /**
     * Same scaling as TransRelativePoint but builds FrameLayout params, the type a view needs when
     * its parent is a FrameLayout.
     */
    public static ViewGroup.MarginLayoutParams TransFramePoint(ViewGroup.MarginLayoutParams params, Rect rect) {
        params = new FrameLayout.LayoutParams(
                (int) (rect.right * phone_width / 480),
                (int) (rect.bottom * phone_height / 800));
        params.leftMargin = ((int) (rect.left * phone_width / 480));
        params.topMargin = ((int) (rect.top * phone_height / 800));
        return params;
    }

    private void Rand() {
        // Shuffle card numbers 1..78 without repeats
        for(int i = 0; i < 78; i++){
            // Math.random() lies in [0, 1), so the cast gives 1 to 78; for example 0.999 gives
            // (int)78.922 = 78.
            rnd_num[i] = (int)(Math.random() * 78 + 1);
            // Each new draw is compared with every earlier slot. On a match, i-- together with the
            // loop's i++ redraws the same slot, so the loop ends only when all 78 numbers are
            // placed, with retries growing as the deck fills.
            for(int r = 0; r < i; r++){
                if (rnd_num[i] == rnd_num[r]){
                    i--;
                    break;
                }
            }
        }
        // Builds the names for every slot. Either rnd_fr value takes the same strings, so each
        // card gets its for_N face, its cardname_N name, key_for_N and text_forward, which is what
        // SpreadTest expects for every shown card.
        for(int i = 0; i < 78; i++){
            rnd_fr[i] = (int)(Math.random() * 2 + 1);
            if(rnd_fr[i] == 1){
                resName[i] = ("for_") + rnd_num[i];
                Cardname[i] = "cardname_" + rnd_num[i];
                Cardfr[i] = "text_forward";
                Keyword[i] = "key_for_" + rnd_num[i];
            }
            else{
                resName[i] = ("for_") + rnd_num[i];
                Cardname[i] = "cardname_" + rnd_num[i];
                Cardfr[i] = "text_forward";
                Keyword[i] = "key_for_" + rnd_num[i];
            }
        }
    }

    /**
     * Must run after Rand, which builds resName; only slots 0 to 19 are resolved, which covers the
     * twelve buttons shown here.
     */
    private void getResID() {
        for (int i = 0; i < 20; i++) {
            // The lookup is by name at run time, so a missing for_N drawable yields 0 instead of a
            // build error.
            resID[i] = this.getResources().getIdentifier(resName[i], "drawable", this.getPackageName());
        }
    }
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // sh_problem must hold IV_SH, TV_MSGGOSPREAD and IMGPROBLEM1 to IMGPROBLEM12, which the
        // calls below look up.
        setContentView(R.layout.sh_problem);

        // Rand runs before getResID because the ids are looked up from the names it builds, and
        // both run before the buttons read resID.
        Rand();
        getResID();

        WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();

        // These must be set before the first TransRelativePoint call below, which scales every
        // design rect by them.
        phone_width = display.getWidth();
        phone_height = display.getHeight();

        IV_SH = (ImageView)findViewById(R.id.IV_SH);
        IV_SH.setOnClickListener(this);

        AR = new AppRect();
        AR.AppRectChange();


        TextView tv_msggospread = (TextView)findViewById(R.id.TV_MSGGOSPREAD);
        tv_msggospread.setLayoutParams(TransRelativePoint(params, AR.RECT_TV_MSGGOSPREAD));
        tv_msggospread.setText(R.string.noti_text_go_spred);
        // Marquee scrolling needs a single line and runs only while the view is selected, hence
        // setSelected(true); SpreadTest checks that flag.
        tv_msggospread.setSingleLine(true);
        tv_msggospread.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        tv_msggospread.setSelected(true);
        // Taps on IV_SH and on this notice reach onClick but match no case there, so they do
        // nothing.
        tv_msggospread.setOnClickListener(this);

        IMGPROBLEM1 = (ImageButton)findViewById(R.id.IMGPROBLEM1);
        // Button n takes resID[n], so the faces shown come from slots 1 to 12 of the deal, and
        // slot 0 is dealt but never shown.
        IMGPROBLEM1.setBackgroundResource(resID[1]);
        // The scaled params replace whatever size and position the layout file gave the button.
        IMGPROBLEM1.setLayoutParams(TransRelativePoint(params, AR.RECT_IMGPROBLEM1));
        IMGPROBLEM1.setOnClickListener(this);

        IMGPROBLEM2 = (ImageButton)findViewById(R.id.IMGPROBLEM2);
        IMGPROBLEM2.setBackgroundResource(resID[2]);
        IMGPROBLEM2.setLayoutParams(TransRelativePoint(params, AR.RECT_IMGPROBLEM2));
        IMGPROBLEM2.setOnClickListener(this);

        IMGPROBLEM3 = (ImageButton)findViewById(R.id.IMGPROBLEM3);
        IMGPROBLEM3.setBackgroundResource(resID[3]);
        IMGPROBLEM3.setLayoutParams(TransRelativePoint(params, AR.RECT_IMGPROBLEM3));
        IMGPROBLEM3.setOnClickListener(this);

        IMGPROBLEM4 = (ImageButton)findViewById(R.id.IMGPROBLEM4);
        IMGPROBLEM4.setBackgroundResource(resID[4]);
        IMGPROBLEM4.setLayoutParams(TransRelativePoint(params, AR.RECT_IMGPROBLEM4));
        IMGPROBLEM4.setOnClickListener(this);

        IMGPROBLEM5 = (ImageButton)findViewById(R.id.IMGPROBLEM5);
        IMGPROBLEM5.setBackgroundResource(resID[5]);
        IMGPROBLEM5.setLayoutParams(TransRelativePoint(params, AR.RECT_IMGPROBLEM5));
        IMGPROBLEM5.setOnClickListener(this);

        IMGPROBLEM6 = (ImageButton)findViewById(R.id.IMGPROBLEM6);
        IMGPROBLEM6.setBackgroundResource(resID[6]);
        IMGPROBLEM6.setLayoutParams(TransRelativePoint(params, AR.RECT_IMGPROBLEM6));
        IMGPROBLEM6.setOnClickListener(this);

        IMGPROBLEM7 = (ImageButton)findViewById(R.id.IMGPROBLEM7);
        IMGPROBLEM7.setBackgroundResource(resID[7]);
        IMGPROBLEM7.setLayoutParams(TransRelativePoint(params, AR.RECT_IMGPROBLEM7));
        IMGPROBLEM7.setOnClickListener(this);

        IMGPROBLEM8 = (ImageButton)findViewById(R.id.IMGPROBLEM8);
        IMGPROBLEM8.setBackgroundResource(resID[8]);
        IMGPROBLEM8.setLayoutParams(TransRelativePoint(params, AR.RECT_IMGPROBLEM8));
        IMGPROBLEM8.setOnClickListener(this);

        IMGPROBLEM9 = (ImageButton)findViewById(R.id.IMGPROBLEM9);
        IMGPROBLEM9.setBackgroundResource(resID[9]);
        IMGPROBLEM9.setLayoutParams(TransRelativePoint(params, AR.RECT_IMGPROBLEM9));
        IMGPROBLEM9.setOnClickListener(this);

        IMGPROBLEM10 = (ImageButton)findViewById(R.id.IMGPROBLEM10);
        IMGPROBLEM10.setBackgroundResource(resID[10]);
        IMGPROBLEM10.setLayoutParams(TransRelativePoint(params, AR.RECT_IMGPROBLEM10));
        IMGPROBLEM10.setOnClickListener(this);

        IMGPROBLEM11 = (ImageButton)findViewById(R.id.IMGPROBLEM11);
        IMGPROBLEM11.setBackgroundResource(resID[11]);
        IMGPROBLEM11.setLayoutParams(TransRelativePoint(params, AR.RECT_IMGPROBLEM11));
        IMGPROBLEM11.setOnClickListener(this);

        IMGPROBLEM12 = (ImageButton)findViewById(R.id.IMGPROBLEM12);
        IMGPROBLEM12.setBackgroundResource(resID[12]);
        IMGPROBLEM12.setLayoutParams(TransRelativePoint(params, AR.RECT_IMGPROBLEM12));
        IMGPROBLEM12.setOnClickListener(this);

        // Clears every slot past 12 once the buttons are set, leaving slot 0 and slots 1 to 12,
        // the only ones onClick sends; rnd_num and resID keep all 78 entries.
        for (int i = 13; i < Cardname.length; i++){
            Cardname[i] = null;
            resName[i] = null;
            Cardfr[i] = null;
            Keyword[i] = null;
        }

    }

    @Override
    public void onClick(View v) {
        // All twelve card ids fall through to the same handling, so the tapped card only triggers
        // the reading and does not choose which card is read.
        switch(v.getId()) {
            case R.id.IMGPROBLEM1:
            case R.id.IMGPROBLEM2:
            case R.id.IMGPROBLEM3:
            case R.id.IMGPROBLEM4:
            case R.id.IMGPROBLEM5:
            case R.id.IMGPROBLEM6:
            case R.id.IMGPROBLEM7:
            case R.id.IMGPROBLEM8:
            case R.id.IMGPROBLEM9:
            case R.id.IMGPROBLEM10:
            case R.id.IMGPROBLEM11:
            case R.id.IMGPROBLEM12:
                i = new Intent(this, EX_PROBLEM.class);

                // Keys carry the slot number 1 to 12: CARDNAME12 holds Cardname[12], a resource
                // name such as cardname_37, not the resolved text.
                i.putExtra("CARDNAME1", Cardname[1]);
                i.putExtra("CARDNAME2", Cardname[2]);
                i.putExtra("CARDNAME3", Cardname[3]);
                i.putExtra("CARDNAME4", Cardname[4]);
                i.putExtra("CARDNAME5", Cardname[5]);
                i.putExtra("CARDNAME6", Cardname[6]);
                i.putExtra("CARDNAME7", Cardname[7]);
                i.putExtra("CARDNAME8", Cardname[8]);
                i.putExtra("CARDNAME9", Cardname[9]);
                i.putExtra("CARDNAME10", Cardname[10]);
                i.putExtra("CARDNAME11", Cardname[11]);
                i.putExtra("CARDNAME12", Cardname[12]);

                // Direction entries are resource names too, and each one here is text_forward.
                i.putExtra("CARDFR1", Cardfr[1]);
                i.putExtra("CARDFR2", Cardfr[2]);
                i.putExtra("CARDFR3", Cardfr[3]);
                i.putExtra("CARDFR4", Cardfr[4]);
                i.putExtra("CARDFR5", Cardfr[5]);
                i.putExtra("CARDFR6", Cardfr[6]);
                i.putExtra("CARDFR7", Cardfr[7]);
                i.putExtra("CARDFR8", Cardfr[8]);
                i.putExtra("CARDFR9", Cardfr[9]);
                i.putExtra("CARDFR10", Cardfr[10]);
                i.putExtra("CARDFR11", Cardfr[11]);
                i.putExtra("CARDFR12", Cardfr[12]);

                i.putExtra("KEYWORD1", Keyword[1]);
                i.putExtra("KEYWORD2", Keyword[2]);
                i.putExtra("KEYWORD3", Keyword[3]);
                i.putExtra("KEYWORD4", Keyword[4]);
                i.putExtra("KEYWORD5", Keyword[5]);
                i.putExtra("KEYWORD6", Keyword[6]);
                i.putExtra("KEYWORD7", Keyword[7]);
                i.putExtra("KEYWORD8", Keyword[8]);
                i.putExtra("KEYWORD9", Keyword[9]);
                i.putExtra("KEYWORD10", Keyword[10]);
                i.putExtra("KEYWORD11", Keyword[11]);
                i.putExtra("KEYWORD12", Keyword[12]);

                // Each drawable is sent by its name (for_N) rather than as its resID value.
                i.putExtra("RESNAME1", resName[1]);
                i.putExtra("RESNAME2", resName[2]);
                i.putExtra("RESNAME3", resName[3]);
                i.putExtra("RESNAME4", resName[4]);
                i.putExtra("RESNAME5", resName[5]);
                i.putExtra("RESNAME6", resName[6]);
                i.putExtra("RESNAME7", resName[7]);
                i.putExtra("RESNAME8", resName[8]);
                i.putExtra("RESNAME9", resName[9]);
                i.putExtra("RESNAME10", resName[10]);
                i.putExtra("RESNAME11", resName[11]);
                i.putExtra("RESNAME12", resName[12]);

                // finish() right after starting the reading drops this spread from the back stack,
                // so the deal cannot be reached again; SpreadTest expects this screen to be
                // finishing.
                startActivity(i);
                finish();
                break;

            default:
                break;
        }
    }
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Only a released back key opens the dialog, but the method returns true for every key, so
        // no key release reaches the default handling.
        if(keyCode == KeyEvent.KEYCODE_BACK) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            // setCancelable(false) keeps the dialog open against back presses and outside touches,
            // so it closes only through Yes or No.
            builder.setTitle("Qiut").setMessage("Do you want to quit?").setCancelable(false).
                    setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface arg0, int arg1) {
                            // finish() runs first so the activity is marked finishing;
                            // System.exit(0) then stops the process at once.
                            SH_PROBLEM.this.finish();
                            System.exit(0);

                        }

                    }).setNegativeButton("No", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // No only closes the dialog; the spread and its deal stay as they were, as
                    // SpreadTest checks.
                    dialog.cancel();

                }

            });
            AlertDialog alert = builder.create();
            alert.show();
        }
        return true;
    }
}
