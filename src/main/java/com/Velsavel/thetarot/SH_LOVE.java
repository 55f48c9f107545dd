/*
 * Deals a random love spread of tarot cards and lays out eleven card buttons whose positions are
 * scaled from a 480x800 design to the real screen. onCreate shuffles the deck with Rand, resolves
 * drawable IDs with getResID, then reads the screen size into the shared static fields before any
 * rect is converted. Tapping any card sends the names, directions, keywords and resource names of
 * slots 1 to 11 to EX_LOVE and closes this screen. Releasing the back key asks whether to quit the
 * whole process.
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

public class SH_LOVE extends BaseActivity implements View.OnClickListener
{
    ImageButton IMGLOVE1, IMGLOVE2, IMGLOVE3, IMGLOVE4, IMGLOVE5, IMGLOVE6, IMGLOVE7, IMGLOVE8, IMGLOVE9, IMGLOVE10, IMGLOVE11;
    ImageView IV_SH;
    Intent i;
    AppRect AR;


    /**
     * Shuffled card numbers, each from 1 to 78 with no repeats once Rand has run; slot 0 is drawn
     * but never shown or sent.
     */
    public int[] rnd_num = new int[78];
    /**
     * Per-slot coin flip of 1 or 2 made in Rand.
     */
    public int[] rnd_fr = new int[78];
    /**
     * Only indices 0 to 19 are filled by getResID; the rest stay 0.
     */
    public int[] resID = new int[78];
    public int[] cardnameID = new int[78];
    public int[] cardfrID = new int[78];
    public int[] keywordID = new int[78];
    /**
     * These four string arrays are built from rnd_num in Rand; onCreate later nulls every entry
     * from index 12 up.
     */
    public String[] resName = new String[78];
    public String[] Cardname = new String[78];
    public String[] Cardfr = new String[78];
    public String[] Keyword = new String[78];


    /**
     * Static, so they are shared by every caller of the Trans methods and must be set before those
     * run.
     */
    static double phone_width, phone_height;
    /**
     * Never assigned here, so it stays null; both Trans methods replace the value they receive.
     */
    ViewGroup.MarginLayoutParams params;


    // Scales a rect laid out for a 480x800 screen to the current display
    public static ViewGroup.MarginLayoutParams TransRelativePoint(ViewGroup.MarginLayoutParams params, Rect rect) {
        params = new RelativeLayout.LayoutParams(
                ((int) (rect.right * phone_width / 480)),
                (int) (rect.bottom * phone_height / 800));
        params.leftMargin = ((int) (rect.left * phone_width / 480));
        params.topMargin = ((int) (rect.top * phone_height / 800));
        return params;
    }

    /**
     * Same scaling as TransRelativePoint, but it builds FrameLayout params for views inside a
     * FrameLayout.
     */
    public static ViewGroup.MarginLayoutParams TransFramePoint(ViewGroup.MarginLayoutParams params, Rect rect) {
        params = new FrameLayout.LayoutParams(
                (int) (rect.right * phone_width / 480),
                (int) (rect.bottom * phone_height / 800));
        params.leftMargin = ((int) (rect.left * phone_width / 480));
        params.topMargin = ((int) (rect.top * phone_height / 800));
        return params;
    }
    /**
     * Math.random()*78+1 truncates to a value from 1 to 78. On a clash with an earlier slot, i is
     * decremented and the slot is drawn again, so the loop ends with a permutation of all 78
     * numbers. Example: if slot 2 draws 15 and slot 0 already holds 15, slot 2 is redrawn.
     */
    private void Rand() {
        // Shuffle card numbers 1..78 without repeats
        for(int i = 0; i < 78; i++){
            rnd_num[i] = (int)(Math.random() * 78 + 1);
            for(int r = 0; r < i; r++){
                if (rnd_num[i] == rnd_num[r]){
                    i--;
                    break;
                }
            }
        }
        // Each slot's strings append its card number. Number 15 gives for_15, cardname_15 and
        // key_for_15, with direction text_forward.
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
     * Must run after Rand, since it looks up drawables by the names in resName. getIdentifier
     * returns 0 for a name with no matching drawable.
     */
    private void getResID() {
        for (int i = 0; i < 20; i++) {
            resID[i] = this.getResources().getIdentifier(resName[i], "drawable", this.getPackageName());
        }
    }
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sh_love);

        // Rand must come before getResID, and both must come before the buttons read resID.
        Rand();
        getResID();

        WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();

        // The width and height have to be stored before the first TransRelativePoint call below,
        // because that call divides by the 480x800 design size.
        phone_width = display.getWidth();
        phone_height = display.getHeight();

        IV_SH = (ImageView)findViewById(R.id.IV_SH);
        IV_SH.setOnClickListener(this);

        // AppRectChange is called before any RECT_ field is read from AR.
        AR = new AppRect();
        AR.AppRectChange();


        TextView tv_msggospread = (TextView)findViewById(R.id.TV_MSGGOSPREAD);
        tv_msggospread.setLayoutParams(TransRelativePoint(params, AR.RECT_TV_MSGGOSPREAD));
        tv_msggospread.setText(R.string.noti_text_go_spred);
        tv_msggospread.setSingleLine(true);
        tv_msggospread.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        // A marquee only scrolls while its TextView is selected.
        tv_msggospread.setSelected(true);
        tv_msggospread.setOnClickListener(this);

        IMGLOVE1 = (ImageButton)findViewById(R.id.IMGLOVE1);
        // Button n shows the card in slot n, so slots 1 to 11 are on screen and slot 0 is skipped.
        IMGLOVE1.setBackgroundResource(resID[1]);
        IMGLOVE1.setLayoutParams(TransRelativePoint(params, AR.RECT_IMGLOVE1));
        IMGLOVE1.setOnClickListener(this);

        IMGLOVE2 = (ImageButton)findViewById(R.id.IMGLOVE2);
        IMGLOVE2.setBackgroundResource(resID[2]);
        IMGLOVE2.setLayoutParams(TransRelativePoint(params, AR.RECT_IMGLOVE2));
        IMGLOVE2.setOnClickListener(this);

        IMGLOVE3 = (ImageButton)findViewById(R.id.IMGLOVE3);
        IMGLOVE3.setBackgroundResource(resID[3]);
        IMGLOVE3.setLayoutParams(TransRelativePoint(params, AR.RECT_IMGLOVE3));
        IMGLOVE3.setOnClickListener(this);

        IMGLOVE4 = (ImageButton)findViewById(R.id.IMGLOVE4);
        IMGLOVE4.setBackgroundResource(resID[4]);
        IMGLOVE4.setLayoutParams(TransRelativePoint(params, AR.RECT_IMGLOVE4));
        IMGLOVE4.setOnClickListener(this);

        IMGLOVE5 = (ImageButton)findViewById(R.id.IMGLOVE5);
        IMGLOVE5.setBackgroundResource(resID[5]);
        IMGLOVE5.setLayoutParams(TransRelativePoint(params, AR.RECT_IMGLOVE5));
        IMGLOVE5.setOnClickListener(this);

        IMGLOVE6 = (ImageButton)findViewById(R.id.IMGLOVE6);
        IMGLOVE6.setBackgroundResource(resID[6]);
        IMGLOVE6.setLayoutParams(TransRelativePoint(params, AR.RECT_IMGLOVE6));
        IMGLOVE6.setOnClickListener(this);

        IMGLOVE7 = (ImageButton)findViewById(R.id.IMGLOVE7);
        IMGLOVE7.setBackgroundResource(resID[7]);
        IMGLOVE7.setLayoutParams(TransRelativePoint(params, AR.RECT_IMGLOVE7));
        IMGLOVE7.setOnClickListener(this);

        IMGLOVE8 = (ImageButton)findViewById(R.id.IMGLOVE8);
        IMGLOVE8.setBackgroundResource(resID[8]);
        IMGLOVE8.setLayoutParams(TransRelativePoint(params, AR.RECT_IMGLOVE8));
        IMGLOVE8.setOnClickListener(this);

        IMGLOVE9 = (ImageButton)findViewById(R.id.IMGLOVE9);
        IMGLOVE9.setBackgroundResource(resID[9]);
        IMGLOVE9.setLayoutParams(TransRelativePoint(params, AR.RECT_IMGLOVE9));
        IMGLOVE9.setOnClickListener(this);

        IMGLOVE10 = (ImageButton)findViewById(R.id.IMGLOVE10);
        IMGLOVE10.setBackgroundResource(resID[10]);
        IMGLOVE10.setLayoutParams(TransRelativePoint(params, AR.RECT_IMGLOVE10));
        IMGLOVE10.setOnClickListener(this);

        IMGLOVE11 = (ImageButton)findViewById(R.id.IMGLOVE11);
        IMGLOVE11.setBackgroundResource(resID[11]);
        IMGLOVE11.setLayoutParams(TransRelativePoint(params, AR.RECT_IMGLOVE11));
        IMGLOVE11.setOnClickListener(this);

        // Only slots 1 to 11 are passed on, so the string entries from 12 to 77 are cleared. resID
        // and rnd_num keep their values.
        for (int i = 0 + 12; i < Cardname.length; i++){
            Cardname[i] = null;
            resName[i] = null;
            Cardfr[i] = null;
            Keyword[i] = null;
        }

    }

    @Override
    public void onClick(View v) {
        // IV_SH and the marquee text also use this listener, but their IDs fall to default and do
        // nothing.
        switch(v.getId()) {
            case R.id.IMGLOVE1:
            case R.id.IMGLOVE2:
            case R.id.IMGLOVE3:
            case R.id.IMGLOVE4:
            case R.id.IMGLOVE5:
            case R.id.IMGLOVE6:
            case R.id.IMGLOVE7:
            case R.id.IMGLOVE8:
            case R.id.IMGLOVE9:
            case R.id.IMGLOVE10:
            case R.id.IMGLOVE11:
                // Every card button sends the same extras, so which card was tapped does not
                // change what EX_LOVE receives. The key suffix n always carries array slot n.
                i = new Intent(this, EX_LOVE.class);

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



                // finish right after startActivity takes this screen off the back stack, so back
                // from EX_LOVE does not return to the same deal.
                startActivity(i);
                finish();
                break;

            default:
                break;
        }
    }
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Key code 4 is Android's back key. The method returns true for every key, so no key-up
        // reaches the default handling.
        if(keyCode == KeyEvent.KEYCODE_BACK) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            // setCancelable(false) stops the back key or an outside tap from dismissing the
            // dialog, so one of the two buttons must be chosen.
            builder.setTitle("Qiut").setMessage("Do you want to quit?").setCancelable(false).
                    setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface arg0, int arg1) {
                            SH_LOVE.this.finish();
                            // finish alone would only close this activity; System.exit then ends
                            // the whole process.
                            System.exit(0);

                        }

                    }).setNegativeButton("No", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Choosing No just closes the dialog and leaves the spread as it is.
                    dialog.cancel();

                }

            });
            AlertDialog alert = builder.create();
            alert.show();
        }
        return true;
    }
}
