/*
 * Deals a shuffled 78-card deck and shows seven of its cards as image buttons. The buttons are
 * laid out by scaling reference-screen rectangles to the device. Tapping any of them hands the
 * same seven cards to EX_WEEK. onCreate runs Rand to fill the parallel name arrays, then getResID
 * to turn drawable names into resource ids, then reads the display size into the static
 * phone_width and phone_height that TransRelativePoint scales by, and only then places the views.
 * Slots 1 through 7 of the arrays feed both the button images and the Intent extras. The back key
 * asks for confirmation before ending the app.
 */
package com.Velsavel.thetarot;

import android.app.AlertDialog;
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

/**
 * Acts as its own click listener for the seven card buttons, the marquee text and the top image,
 * so onClick dispatches on the id of the tapped view.
 */
public class SH_WEEK extends BaseActivity implements View.OnClickListener {

    /**
     * Permutation of 1..78 built by Rand; the number in slot i identifies the card dealt to that
     * position.
     */
    public int[] rnd_num = new int[78];
    /**
     * Per-slot value of 1 or 2, drawn in Rand alongside the card number.
     */
    public int[] rnd_fr = new int[78];
    /**
     * Drawable ids resolved by getResID from resName; only slots 0 to 19 are filled, the rest keep
     * their default 0.
     */
    public int[] resID = new int[78];
    public int[] cardnameID = new int[78];
    public int[] cardfrID = new int[78];
    public int[] keywordID = new int[78];


    /**
     * Parallel to rnd_num: resName, Cardname, Cardfr and Keyword at slot i all describe card
     * rnd_num[i]; Rand builds them and onCreate later nulls slots 8 and up.
     */
    public String[] resName = new String[78];
    public String[] Cardname = new String[78];
    public String[] Cardfr = new String[78];
    public String[] Keyword = new String[78];

    ImageView IV_SH;
    ImageButton IMGWEEK1, IMGWEEK2, IMGWEEK3, IMGWEEK4, IMGWEEK5, IMGWEEK6, IMGWEEK7;
    Intent i;
    /**
     * Static so the static Trans methods can read them; they hold the display size in pixels once
     * onCreate sets them and are 0 before that, which would make every scaled size and margin 0.
     */
    static double phone_width;
    static double phone_height;
    TextView MSGGOSPREAD;
    AppRect AR;
    ViewGroup.MarginLayoutParams params;

    // Scales a rect given on a 480x800 reference screen to the current screen size
    public static ViewGroup.MarginLayoutParams TransRelativePoint(ViewGroup.MarginLayoutParams params, Rect rectpoint) {
        // The rect's right and bottom are used as width and height, not as edges; e.g. on a
        // 1080-pixel-wide screen right 200 gives 200*1080/480 = 450 px, and the int cast truncates
        // any fraction.
        RelativeLayout.LayoutParams layout = new RelativeLayout.LayoutParams((int) (rectpoint.right * phone_width / 480), (int) (rectpoint.bottom * phone_height / 800));
        // On that same screen left 40 becomes 40*1080/480 = 90 px of left margin; top is scaled by
        // phone_height/800 the same way.
        layout.leftMargin = (int) (rectpoint.left * phone_width / 480);
        layout.topMargin = (int) (rectpoint.top * phone_height / 800);
        return layout;
    }

    /**
     * Same scaling as TransRelativePoint but returns FrameLayout.LayoutParams, for views placed
     * inside a FrameLayout; it reads the same statics, so it also depends on onCreate having set
     * the screen size.
     */
    public static ViewGroup.MarginLayoutParams TransFramePoint(ViewGroup.MarginLayoutParams params, Rect rectpoint) {
        FrameLayout.LayoutParams layout = new FrameLayout.LayoutParams((int) (rectpoint.right * SH_WEEK.phone_width / 480), (int) (rectpoint.bottom * SH_WEEK.phone_height / 800));
        layout.leftMargin = (int) (rectpoint.left * SH_WEEK.phone_width / 480);
        layout.topMargin = (int) (rectpoint.top * SH_WEEK.phone_height / 800);
        return layout;
    }

    /**
     * Fills the card arrays for a fresh shuffle; it has to run before getResID, which reads
     * resName.
     */
    private void Rand() {
        // draw 78 distinct card numbers from 1 to 78
        int i = 0;
        for (i = 0; i < 78; i++) {
            // (int)(Math.random()*78) lies in 0..77, so adding 1 gives 1..78; e.g. a draw of 0.5
            // gives 39+1 = 40.
            rnd_num[i] = (int) (Math.random() * 78) + 1;

            for (int j = 0; j < i; j++) {
                if (rnd_num[i] == rnd_num[j]) {
                    // On a repeat, stepping i back makes the outer loop's i++ land on the same
                    // slot again, so that slot is redrawn until it holds an unused number; the
                    // loop ends with each of 1..78 exactly once, with later slots needing more
                    // retries as fewer numbers remain.
                    i--;
                    break;
                }// if
            } // for j
        } // for i

        for (i = 0; i < 78; i++) {
            // Yields 1 or 2 with equal chance, since the cast maps 0..0.999 to 0 or 1.
            rnd_fr[i] = (int) (Math.random() * 2) + 1;

            if (rnd_fr[i] == 1) {
                // Names are built from the card number, e.g. card 40 gives for_40, cardname_40 and
                // key_for_40; resName is what getResID looks up as a drawable name.
                resName[i] = "for_" + rnd_num[i];
                Cardname[i] = "cardname_" + rnd_num[i];
                Cardfr[i] = "text_forward";
                Keyword[i] = "key_for_" + rnd_num[i];
            } else {
                resName[i] = "for_" + rnd_num[i];
                Cardname[i] = "cardname_" + rnd_num[i];
                Cardfr[i] = "text_forward";
                Keyword[i] = "key_for_" + rnd_num[i];
            }
        }
    }


    /**
     * getIdentifier returns 0 when no drawable has the given name, and a 0 passed to
     * setBackgroundResource leaves the button without a background. The buttons read only slots 1
     * to 7, which lie inside the 0..19 range resolved here.
     */
    private void getResID() {
        for (int i = 0; i < 20; i++) {
            resID[i] = getResources().getIdentifier(resName[i], "drawable", getPackageName());
        }
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be inflated before any findViewById call below can find the views.
        setContentView(R.layout.sh_week);
        // Order matters: the ids resolved by getResID depend on the names the shuffle just
        // produced.
        Rand();
        getResID();

        // Must come before the TransRelativePoint calls below, since those scale by these statics;
        // getWidth and getHeight give the display size in pixels.
        Display display = ((WindowManager) getSystemService(WINDOW_SERVICE)).getDefaultDisplay();
        phone_width = display.getWidth();
        phone_height = display.getHeight();
        IV_SH = (ImageView) findViewById(R.id.IV_SH);
        IV_SH.setOnClickListener(this);

        AR = new AppRect();
        // Called before any RECT_ field of AR is read below.
        AR.AppRectChange();


        MSGGOSPREAD = (TextView) findViewById(R.id.TV_MSGGOSPREAD);
        MSGGOSPREAD.setLayoutParams(SH_WEEK.TransRelativePoint(params, AR.RECT_TV_MSGGOSPREAD));
        MSGGOSPREAD.setText(R.string.noti_text_go_spred);
        MSGGOSPREAD.setSingleLine(true);
        // Marquee scrolling needs a single line, the MARQUEE ellipsize mode and the view being
        // selected; without setSelected(true) the text would not scroll.
        MSGGOSPREAD.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        MSGGOSPREAD.setSelected(true);
        MSGGOSPREAD.setOnClickListener(this);

        IMGWEEK1 = (ImageButton) findViewById(R.id.IMGWEEK1);
        // Button n shows the card in slot n, so the seven buttons display slots 1 to 7 of the
        // shuffle.
        IMGWEEK1.setBackgroundResource(resID[1]);
        IMGWEEK1.setLayoutParams(SH_WEEK.TransRelativePoint(params, AR.RECT_IMGWEEK1));
        IMGWEEK1.setOnClickListener(this);

        IMGWEEK2 = (ImageButton) findViewById(R.id.IMGWEEK2);
        IMGWEEK2.setBackgroundResource(resID[2]);
        IMGWEEK2.setLayoutParams(SH_WEEK.TransRelativePoint(params, AR.RECT_IMGWEEK2));
        IMGWEEK2.setOnClickListener(this);

        IMGWEEK3 = (ImageButton) findViewById(R.id.IMGWEEK3);
        IMGWEEK3.setBackgroundResource(resID[3]);
        IMGWEEK3.setLayoutParams(SH_WEEK.TransRelativePoint(params, AR.RECT_IMGWEEK3));
        IMGWEEK3.setOnClickListener(this);

        IMGWEEK4 = (ImageButton) findViewById(R.id.IMGWEEK4);
        IMGWEEK4.setBackgroundResource(resID[4]);
        IMGWEEK4.setLayoutParams(SH_WEEK.TransRelativePoint(params, AR.RECT_IMGWEEK4));
        IMGWEEK4.setOnClickListener(this);

        IMGWEEK5 = (ImageButton) findViewById(R.id.IMGWEEK5);
        IMGWEEK5.setBackgroundResource(resID[5]);
        IMGWEEK5.setLayoutParams(SH_WEEK.TransRelativePoint(params, AR.RECT_IMGWEEK5));
        IMGWEEK5.setOnClickListener(this);

        IMGWEEK6 = (ImageButton) findViewById(R.id.IMGWEEK6);
        IMGWEEK6.setBackgroundResource(resID[6]);
        IMGWEEK6.setLayoutParams(SH_WEEK.TransRelativePoint(params, AR.RECT_IMGWEEK6));
        IMGWEEK6.setOnClickListener(this);

        IMGWEEK7 = (ImageButton) findViewById(R.id.IMGWEEK7);
        IMGWEEK7.setBackgroundResource(resID[7]);
        IMGWEEK7.setLayoutParams(SH_WEEK.TransRelativePoint(params, AR.RECT_IMGWEEK7));
        IMGWEEK7.setOnClickListener(this);

        // Runs after the buttons have taken their images, and onClick reads only slots 1 to 7, so
        // nulling slots 8 onward changes nothing that is shown or sent.
        for (int i = 8; i < Cardname.length; i++) {
            Cardname[i] = null;
            resName[i] = null;
            Cardfr[i] = null;
            Keyword[i] = null;
        }

    }

    @Override
    public void onClick(View v) {
        // All seven card buttons send the same seven cards, so which button was tapped does not
        // change what EX_WEEK receives.
        switch (v.getId()) {
            case R.id.IMGWEEK1:
                i = new Intent(this, EX_WEEK.class);
                // Extras are keyed by slot: slot n goes out as CARDNAMEn, CARDFRn, KEYWORDn and
                // RESNAMEn, for n from 1 to 7.
                i.putExtra("CARDNAME1", Cardname[1]);i.putExtra("CARDNAME2", Cardname[2]);i.putExtra("CARDNAME3", Cardname[3]);i.putExtra("CARDNAME4", Cardname[4]);
                i.putExtra("CARDNAME5", Cardname[5]);i.putExtra("CARDNAME6", Cardname[6]);i.putExtra("CARDNAME7", Cardname[7]);
                i.putExtra("CARDFR1", Cardfr[1]);i.putExtra("CARDFR2", Cardfr[2]);i.putExtra("CARDFR3", Cardfr[3]);i.putExtra("CARDFR4", Cardfr[4]);
                i.putExtra("CARDFR5", Cardfr[5]);i.putExtra("CARDFR6", Cardfr[6]);i.putExtra("CARDFR7", Cardfr[7]);
                i.putExtra("KEYWORD1",Keyword[1]);i.putExtra("KEYWORD2",Keyword[2]);i.putExtra("KEYWORD3",Keyword[3]);i.putExtra("KEYWORD4",Keyword[4]);
                i.putExtra("KEYWORD5",Keyword[5]);i.putExtra("KEYWORD6",Keyword[6]);i.putExtra("KEYWORD7",Keyword[7]);
                i.putExtra("RESNAME1", resName[1]);i.putExtra("RESNAME2", resName[2]);i.putExtra("RESNAME3", resName[3]);i.putExtra("RESNAME4", resName[4]);
                i.putExtra("RESNAME5", resName[5]);i.putExtra("RESNAME6", resName[6]);i.putExtra("RESNAME7", resName[7]);
                startActivity(i);
                // Finishing right after the start means backing out of EX_WEEK does not return to
                // this deal; a new SH_WEEK runs Rand in onCreate and deals again.
                SH_WEEK.this.finish();
                break;

            case R.id.IMGWEEK2:
                i = new Intent(this, EX_WEEK.class);
                i.putExtra("CARDNAME1", Cardname[1]);i.putExtra("CARDNAME2", Cardname[2]);i.putExtra("CARDNAME3", Cardname[3]);i.putExtra("CARDNAME4", Cardname[4]);
                i.putExtra("CARDNAME5", Cardname[5]);i.putExtra("CARDNAME6", Cardname[6]);i.putExtra("CARDNAME7", Cardname[7]);
                i.putExtra("CARDFR1", Cardfr[1]);i.putExtra("CARDFR2", Cardfr[2]);i.putExtra("CARDFR3", Cardfr[3]);i.putExtra("CARDFR4", Cardfr[4]);
                i.putExtra("CARDFR5", Cardfr[5]);i.putExtra("CARDFR6", Cardfr[6]);i.putExtra("CARDFR7", Cardfr[7]);
                i.putExtra("KEYWORD1",Keyword[1]);i.putExtra("KEYWORD2",Keyword[2]);i.putExtra("KEYWORD3",Keyword[3]);i.putExtra("KEYWORD4",Keyword[4]);
                i.putExtra("KEYWORD5",Keyword[5]);i.putExtra("KEYWORD6",Keyword[6]);i.putExtra("KEYWORD7",Keyword[7]);
                i.putExtra("RESNAME1", resName[1]);i.putExtra("RESNAME2", resName[2]);i.putExtra("RESNAME3", resName[3]);i.putExtra("RESNAME4", resName[4]);
                i.putExtra("RESNAME5", resName[5]);i.putExtra("RESNAME6", resName[6]);i.putExtra("RESNAME7", resName[7]);
                startActivity(i);
                SH_WEEK.this.finish();
                break;

            case R.id.IMGWEEK3:
                i = new Intent(this, EX_WEEK.class);
                i.putExtra("CARDNAME1", Cardname[1]);i.putExtra("CARDNAME2", Cardname[2]);i.putExtra("CARDNAME3", Cardname[3]);i.putExtra("CARDNAME4", Cardname[4]);
                i.putExtra("CARDNAME5", Cardname[5]);i.putExtra("CARDNAME6", Cardname[6]);i.putExtra("CARDNAME7", Cardname[7]);
                i.putExtra("CARDFR1", Cardfr[1]);i.putExtra("CARDFR2", Cardfr[2]);i.putExtra("CARDFR3", Cardfr[3]);i.putExtra("CARDFR4", Cardfr[4]);
                i.putExtra("CARDFR5", Cardfr[5]);i.putExtra("CARDFR6", Cardfr[6]);i.putExtra("CARDFR7", Cardfr[7]);
                i.putExtra("KEYWORD1",Keyword[1]);i.putExtra("KEYWORD2",Keyword[2]);i.putExtra("KEYWORD3",Keyword[3]);i.putExtra("KEYWORD4",Keyword[4]);
                i.putExtra("KEYWORD5",Keyword[5]);i.putExtra("KEYWORD6",Keyword[6]);i.putExtra("KEYWORD7",Keyword[7]);
                i.putExtra("RESNAME1", resName[1]);i.putExtra("RESNAME2", resName[2]);i.putExtra("RESNAME3", resName[3]);i.putExtra("RESNAME4", resName[4]);
                i.putExtra("RESNAME5", resName[5]);i.putExtra("RESNAME6", resName[6]);i.putExtra("RESNAME7", resName[7]);
                startActivity(i);
                SH_WEEK.this.finish();
                break;

            case R.id.IMGWEEK4:
                i = new Intent(this, EX_WEEK.class);
                i.putExtra("CARDNAME1", Cardname[1]);i.putExtra("CARDNAME2", Cardname[2]);i.putExtra("CARDNAME3", Cardname[3]);i.putExtra("CARDNAME4", Cardname[4]);
                i.putExtra("CARDNAME5", Cardname[5]);i.putExtra("CARDNAME6", Cardname[6]);i.putExtra("CARDNAME7", Cardname[7]);
                i.putExtra("CARDFR1", Cardfr[1]);i.putExtra("CARDFR2", Cardfr[2]);i.putExtra("CARDFR3", Cardfr[3]);i.putExtra("CARDFR4", Cardfr[4]);
                i.putExtra("CARDFR5", Cardfr[5]);i.putExtra("CARDFR6", Cardfr[6]);i.putExtra("CARDFR7", Cardfr[7]);
                i.putExtra("KEYWORD1",Keyword[1]);i.putExtra("KEYWORD2",Keyword[2]);i.putExtra("KEYWORD3",Keyword[3]);i.putExtra("KEYWORD4",Keyword[4]);
                i.putExtra("KEYWORD5",Keyword[5]);i.putExtra("KEYWORD6",Keyword[6]);i.putExtra("KEYWORD7",Keyword[7]);
                i.putExtra("RESNAME1", resName[1]);i.putExtra("RESNAME2", resName[2]);i.putExtra("RESNAME3", resName[3]);i.putExtra("RESNAME4", resName[4]);
                i.putExtra("RESNAME5", resName[5]);i.putExtra("RESNAME6", resName[6]);i.putExtra("RESNAME7", resName[7]);
                startActivity(i);
                SH_WEEK.this.finish();
                break;

            case R.id.IMGWEEK5:
                i = new Intent(this, EX_WEEK.class);
                i.putExtra("CARDNAME1", Cardname[1]);i.putExtra("CARDNAME2", Cardname[2]);i.putExtra("CARDNAME3", Cardname[3]);i.putExtra("CARDNAME4", Cardname[4]);
                i.putExtra("CARDNAME5", Cardname[5]);i.putExtra("CARDNAME6", Cardname[6]);i.putExtra("CARDNAME7", Cardname[7]);
                i.putExtra("CARDFR1", Cardfr[1]);i.putExtra("CARDFR2", Cardfr[2]);i.putExtra("CARDFR3", Cardfr[3]);i.putExtra("CARDFR4", Cardfr[4]);
                i.putExtra("CARDFR5", Cardfr[5]);i.putExtra("CARDFR6", Cardfr[6]);i.putExtra("CARDFR7", Cardfr[7]);
                i.putExtra("KEYWORD1",Keyword[1]);i.putExtra("KEYWORD2",Keyword[2]);i.putExtra("KEYWORD3",Keyword[3]);i.putExtra("KEYWORD4",Keyword[4]);
                i.putExtra("KEYWORD5",Keyword[5]);i.putExtra("KEYWORD6",Keyword[6]);i.putExtra("KEYWORD7",Keyword[7]);
                i.putExtra("RESNAME1", resName[1]);i.putExtra("RESNAME2", resName[2]);i.putExtra("RESNAME3", resName[3]);i.putExtra("RESNAME4", resName[4]);
                i.putExtra("RESNAME5", resName[5]);i.putExtra("RESNAME6", resName[6]);i.putExtra("RESNAME7", resName[7]);
                startActivity(i);
                SH_WEEK.this.finish();
                break;

            case R.id.IMGWEEK6:
                i = new Intent(this, EX_WEEK.class);
                i.putExtra("CARDNAME1", Cardname[1]);i.putExtra("CARDNAME2", Cardname[2]);i.putExtra("CARDNAME3", Cardname[3]);i.putExtra("CARDNAME4", Cardname[4]);
                i.putExtra("CARDNAME5", Cardname[5]);i.putExtra("CARDNAME6", Cardname[6]);i.putExtra("CARDNAME7", Cardname[7]);
                i.putExtra("CARDFR1", Cardfr[1]);i.putExtra("CARDFR2", Cardfr[2]);i.putExtra("CARDFR3", Cardfr[3]);i.putExtra("CARDFR4", Cardfr[4]);
                i.putExtra("CARDFR5", Cardfr[5]);i.putExtra("CARDFR6", Cardfr[6]);i.putExtra("CARDFR7", Cardfr[7]);
                i.putExtra("KEYWORD1",Keyword[1]);i.putExtra("KEYWORD2",Keyword[2]);i.putExtra("KEYWORD3",Keyword[3]);i.putExtra("KEYWORD4",Keyword[4]);
                i.putExtra("KEYWORD5",Keyword[5]);i.putExtra("KEYWORD6",Keyword[6]);i.putExtra("KEYWORD7",Keyword[7]);
                i.putExtra("RESNAME1", resName[1]);i.putExtra("RESNAME2", resName[2]);i.putExtra("RESNAME3", resName[3]);i.putExtra("RESNAME4", resName[4]);
                i.putExtra("RESNAME5", resName[5]);i.putExtra("RESNAME6", resName[6]);i.putExtra("RESNAME7", resName[7]);
                startActivity(i);
                SH_WEEK.this.finish();
                break;


            case R.id.IMGWEEK7:
                i = new Intent(this, EX_WEEK.class);
                i.putExtra("CARDNAME1", Cardname[1]);i.putExtra("CARDNAME2", Cardname[2]);i.putExtra("CARDNAME3", Cardname[3]);i.putExtra("CARDNAME4", Cardname[4]);
                i.putExtra("CARDNAME5", Cardname[5]);i.putExtra("CARDNAME6", Cardname[6]);i.putExtra("CARDNAME7", Cardname[7]);
                i.putExtra("CARDFR1", Cardfr[1]);i.putExtra("CARDFR2", Cardfr[2]);i.putExtra("CARDFR3", Cardfr[3]);i.putExtra("CARDFR4", Cardfr[4]);
                i.putExtra("CARDFR5", Cardfr[5]);i.putExtra("CARDFR6", Cardfr[6]);
                i.putExtra("CARDFR7", Cardfr[7]);
                i.putExtra("KEYWORD1",Keyword[1]);i.putExtra("KEYWORD2",Keyword[2]);i.putExtra("KEYWORD3",Keyword[3]);i.putExtra("KEYWORD4",Keyword[4]);
                i.putExtra("KEYWORD5",Keyword[5]);i.putExtra("KEYWORD6",Keyword[6]);i.putExtra("KEYWORD7",Keyword[7]);
                i.putExtra("RESNAME1", resName[1]);i.putExtra("RESNAME2", resName[2]);i.putExtra("RESNAME3", resName[3]);i.putExtra("RESNAME4", resName[4]);
                i.putExtra("RESNAME5", resName[5]);i.putExtra("RESNAME6", resName[6]);i.putExtra("RESNAME7", resName[7]);
                startActivity(i);
                SH_WEEK.this.finish();
                break;

            case R.id.TV_MSGGOSPREAD:
                break;

            case R.id.IV_SH:
                break;

        }

    }

    @Override
    public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {

        // Only the back key opens the confirmation, but the method returns true for every key, so
        // all key-up events are consumed here.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);

            // setCancelable(false) stops back presses and outside touches from dismissing the
            // dialog, so the user has to choose Yes or No.
            builder.setTitle("Qiut")
                    .setMessage("Do you want to quit?")
                    .setCancelable(false)
                    .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            SH_WEEK.this.finish();
                            // After finish, System.exit(0) ends the whole process rather than just
                            // this screen.
                            System.exit(0);
                        }
                    })
                    .setNegativeButton("No", new DialogInterface.OnClickListener() {
                        // cancel dismisses the dialog and leaves this activity showing as it was.
                        public void onClick(DialogInterface dialog, int id) {dialog.cancel();
                        }
                    });


            AlertDialog alert = builder.create();
            alert.show();
        }
        return true;

    }
}
