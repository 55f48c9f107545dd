/*
 * Shuffles the numbers 1 to 78 into a random order, turns each into drawable, card-name, label and
 * keyword resource names, and shows the cards in slots 1 to 13 as image buttons whose sizes and
 * positions are scaled from a 480x800 design grid to the real display. onCreate runs the setup in
 * a fixed order: Rand fills the name arrays, getResID resolves drawables from those names, the
 * display size goes into static fields, and only then are layout params computed. Tapping any of
 * the thirteen buttons sends the same thirteen cards' names to EX_FORTUNE and closes this screen.
 * A back key release asks whether to end the whole process.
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
 * Holds one dealt deck per instance in parallel arrays indexed by deal position. The same index
 * means the same card across rnd_num, rnd_fr, resName, Cardname, Cardfr, Keyword and resID. Acts
 * as its own click listener for every registered view, and onClick tells views apart by id.
 */
public class SH_FORTUNE extends BaseActivity implements View.OnClickListener {

    /**
     * Assigned in onCreate. AppRectChange is called on it before any of its RECT_ fields is read,
     * and each RECT_ value then goes straight into TransRelativePoint as design-grid coordinates.
     */
    AppRect AR;

    /**
     * After Rand, slots 0 to 77 hold each of the values 1 to 78 exactly once, so this array is a
     * permutation, and index i is the card dealt in position i.
     */
    public int[] rnd_num = new int[78];
    /**
     * Each slot is 1 or 2, drawn independently per position by Rand. The string arrays end up the
     * same for either value.
     */
    public int[] rnd_fr = new int[78];
    /**
     * Drawable ids resolved from resName. getResID fills only indices 0 to 19, so slots 20 to 77
     * keep Java's default of 0. The buttons read indices 1 to 13, which lie inside the filled
     * range.
     */
    public int[] resID = new int[78];
    public int[] cardnameID = new int[78];
    public int[] cardfrID = new int[78];
    public int[] keywordID = new int[78];

    /**
     * Drawable names of the form "for_" plus the card number; for example, card 40 gives "for_40".
     * They are also sent as the RESNAME extras.
     */
    public String[] resName = new String[78];
    /**
     * Names of the form "cardname_" plus the card number, sent as the CARDNAME extras. Entries 14
     * to 77 are set to null at the end of onCreate.
     */
    public String[] Cardname = new String[78];
    /**
     * Holds "text_forward" for every dealt position after Rand, sent as the CARDFR extras.
     */
    public String[] Cardfr = new String[78];
    /**
     * Names of the form "key_for_" plus the card number, sent as the KEYWORD extras.
     */
    public String[] Keyword = new String[78];

    /**
     * Pixel width of the default display, written in onCreate and read by both Trans methods.
     * Being static, it is shared by every instance and stays 0 until the first onCreate stores it,
     * which would make every scaled size 0.
     */
    static double phone_width;
    /**
     * Pixel height of the default display, paired with phone_width. It divides by 800 where the
     * width divides by 480.
     */
    static double phone_height;

    /**
     * Passed as the first argument to TransRelativePoint. That method reassigns only its own
     * parameter, so this field is never changed by those calls and is not what the views receive.
     */
    ViewGroup.MarginLayoutParams params;

    /**
     * Reassigned with a fresh Intent on every card tap. Nothing reads it after startActivity.
     */
    Intent intent;

    /**
     * Registered with this activity as its click listener in onCreate.
     */
    ImageView
            IV_SH;

    /**
     * Thirteen card buttons. Button n shows the drawable resID[n] and is sized from
     * AR.RECT_IMGFORTUNEn, for n from 1 to 13, so deal position 0 is never shown.
     */
    ImageButton
            IMGFORTUNE1,
            IMGFORTUNE2,
            IMGFORTUNE3,
            IMGFORTUNE4,
            IMGFORTUNE5,
            IMGFORTUNE6,
            IMGFORTUNE7,
            IMGFORTUNE8,
            IMGFORTUNE9,
            IMGFORTUNE10,
            IMGFORTUNE11,
            IMGFORTUNE12,
            IMGFORTUNE13;

    // 480x800 기준 좌표를 화면 크기에 맞게 변환
    public static ViewGroup.MarginLayoutParams TransRelativePoint(ViewGroup.MarginLayoutParams params, Rect rect){

        // Treats rect.right as a width and rect.bottom as a height, not as edges. On a 1080x1920
        // display, a rect with right 120 and bottom 200 becomes 120*1080/480 = 270 px wide and
        // 200*1920/800 = 480 px high. The int cast truncates any fraction.
        params = new RelativeLayout.LayoutParams((int)(rect.right*phone_width/480.0),
                (int)(rect.bottom*phone_height/800.0));

        // The left margin scales by the same width ratio. For the same 1080-wide display, left 40
        // becomes 40*2.25 = 90 px.
        params.leftMargin = (int)(rect.left*phone_width/480.0);

        // The top margin scales by the height ratio. On a 1920-high display, top 100 becomes
        // 100*2.4 = 240 px.
        params.topMargin = (int)(rect.top*phone_height/800.0);

        // Returns the new RelativeLayout params. The incoming params value is never read, so
        // callers may pass null, and each call yields a distinct object that one view can own.
        return params;
    }


    /**
     * Same scaling as TransRelativePoint, but it builds FrameLayout.LayoutParams, the params type
     * a view placed directly in a FrameLayout needs. Like the other method, it reads phone_width
     * and phone_height, so it needs onCreate to have stored them first.
     */
    public static ViewGroup.MarginLayoutParams TransFramePoint(ViewGroup.MarginLayoutParams params, Rect rect){

        // Width and height come from rect.right and rect.bottom scaled by display/480 and
        // display/800. For example, 240 on a 720-wide display gives 240*720/480 = 360 px.
        params = new FrameLayout.LayoutParams((int)(rect.right*phone_width/480.0),
                (int)(rect.bottom*phone_height/800.0));

        // The left margin uses the same horizontal ratio as the width, so a rect keeps its
        // design-grid proportions on any screen aspect.
        params.leftMargin = (int)(rect.left*phone_width/480.0);

        // The top margin uses the vertical ratio. On an 800-high display, the factor is 1 and
        // values pass through unchanged.
        params.topMargin = (int)(rect.top*phone_height/800.0);

        // A fresh object every call, so the caller's argument is never altered.
        return params;
    }

    /**
     * Deals the deck. It first fills rnd_num with a random permutation of 1 to 78 by drawing and
     * rejecting repeats, then derives the four name strings for every position from that
     * permutation. It must run before getResID, which reads resName, and before any button is set
     * up.
     */
    private void Rand(){

        // Rejection sampling: each slot keeps drawing until it gets a value not already used in
        // earlier slots. The expected total of draws is about 78 times the 78th harmonic number,
        // roughly 78*4.94 = 385, with most retries on the last few slots.
        for(int l=0; l<78; l++){
            // Math.random() lies in [0,1), so times 78 plus 1 lies in [1,79), and the cast
            // truncates to 1 through 78. For example, 0.5 gives 39+1 = 40, and 0.999 gives
            // 77.92+1, which truncates to 78.
            rnd_num[l] = (int)(Math.random()*78+1);
            // Compares only against slots already accepted (0 to l-1), so the first slot is never
            // rejected.
            for(int k=0; k<l; k++)
            {
                if(rnd_num[l]==rnd_num[k]){
                    // Stepping l back makes the outer loop's l++ land on the same slot again,
                    // which forces a fresh draw there instead of leaving a duplicate.
                    l--;
                    // One match is enough to reject the draw. Leaving at once avoids further
                    // comparisons and a second decrement of l.
                    break;
                }
            }
        }


        // Runs only after the permutation is complete, so every rnd_num[i] read here is final.
        for(int i = 0 ; i < 78 ; i++){
            // Same truncation as above over two values: random in [0,2) plus 1 gives 1 or 2, each
            // with about equal chance.
            rnd_fr[i] = (int)(Math.random()*2+1);

            // Both branches assign the same four strings, so whichever value rnd_fr holds, the
            // outcome for position i is the same.
            if(rnd_fr[i]==1){
                // With rnd_num[i] = 40, this gives "for_40", "cardname_40", "text_forward" and
                // "key_for_40".
                resName[i] = "for_" + rnd_num[i];
                Cardname[i] = "cardname_" + rnd_num[i];
                Cardfr[i] = "text_forward";
                // The keyword name uses the same number as the drawable and card name, which keeps
                // the three tied to one card.
                Keyword[i] = "key_for_" + rnd_num[i];
            }
            else {
                // Produces strings identical to the branch above for the same rnd_num value.
                resName[i] = "for_" + rnd_num[i];
                Cardname[i] = "cardname_" + rnd_num[i];
                Cardfr[i] = "text_forward";
                Keyword[i] = "key_for_" + rnd_num[i];
            }
        }
    }

    /**
     * Resolves the drawable id for each of the first twenty names through the Resources lookup by
     * name, type "drawable" and this app's package. It needs Rand to have filled resName first.
     */
    private void getResID(){         //카드 resource id 저장


        // The loop bound is 20, not 78, so only deal positions 0 to 19 get ids. The thirteen
        // buttons use 1 to 13 and stay within this range.
        for(int i = 0; i<20; i++){
            // getIdentifier returns 0 when no drawable matches the name, so a name like "for_78"
            // with no matching drawable leaves a 0 here rather than throwing.
            resID[i] = getResources().getIdentifier(resName[i], "drawable", getPackageName());
        }

    }

    /**
     * Builds the screen in dependency order: layout, deal, resource ids, display size, then
     * per-view scaled layout params and listeners. Finally it nulls the name entries past position
     * 13.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The superclass setup runs before anything else touches the window or views.
        super.onCreate(savedInstanceState);
        // Must come before every findViewById below. Without the inflated layout, those lookups
        // return null.
        setContentView(R.layout.sh_fortune);

        // Rand must precede getResID, because resolving ids reads the resName strings it writes.
        Rand();
        // Fills resID[0..19]. The buttons below read resID[1..13] from it.
        getResID();

        // Takes the size of the default display from the window service. Any window insets are not
        // subtracted here.
        Display display = ((WindowManager)getSystemService(WINDOW_SERVICE)).getDefaultDisplay();

        // Storing these static sizes before the first TransRelativePoint call matters. Until now
        // they are 0 on a first launch, which would scale every view to 0 px.
        phone_width = display.getWidth();
        phone_height = display.getHeight();

        // Found after setContentView. Its clicks go to onClick, which matches ids only against the
        // thirteen card buttons.
        IV_SH = (ImageView)findViewById(R.id.IV_SH);
        IV_SH.setOnClickListener(this);

        // Created here, so it exists only once onCreate has run.
        AR = new AppRect();

        // Called before any RECT_ field below is read.
        AR.AppRectChange();


        // The scrolling notice line, sized and placed from RECT_TV_MSGGOSPREAD like the buttons.
        TextView tv_msggospread = (TextView)findViewById(R.id.TV_MSGGOSPREAD);
        // The layout file's own size and position for this view are replaced by the scaled
        // RelativeLayout params, so its parent must be a RelativeLayout.
        tv_msggospread.setLayoutParams(TransRelativePoint(params, AR.RECT_TV_MSGGOSPREAD));

        // The text comes from the string resource named noti_text_go_spred.
        tv_msggospread.setText(R.string.noti_text_go_spred);
        // Marquee scrolling works only on a single-line TextView, so this line must stay for the
        // ellipsize setting to scroll.
        tv_msggospread.setSingleLine(true);
        // Long text scrolls sideways instead of being cut.
        tv_msggospread.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        // A marquee only runs while the view is selected, so without this the text would sit still
        // and truncated.
        tv_msggospread.setSelected(true);
        // Clicks are routed to onClick by view id, like the card buttons.
        tv_msggospread.setOnClickListener(this);


        // Each button block follows the same four steps: find the view, set its card image,
        // replace its layout with scaled params, and register the click listener. Button n always
        // uses resID[n] and RECT_IMGFORTUNEn.
        IMGFORTUNE1 = (ImageButton)findViewById(R.id.IMGFORTUNE1);
        // resID[1] is the drawable resolved for deal position 1. A 0 here, from a failed lookup,
        // leaves the button without a background image.
        IMGFORTUNE1.setBackgroundResource(resID[1]);
        // Replaces the layout-file size and position with the scaled design rectangle, so the
        // parent in the layout must be a RelativeLayout.
        IMGFORTUNE1.setLayoutParams(TransRelativePoint(params, AR.RECT_IMGFORTUNE1));
        // Without this registration, taps on this card would never reach onClick.
        IMGFORTUNE1.setOnClickListener(this);


        // Second card: deal position 2, image resID[2], rectangle RECT_IMGFORTUNE2.
        IMGFORTUNE2 = (ImageButton)findViewById(R.id.IMGFORTUNE2);
        IMGFORTUNE2.setBackgroundResource(resID[2]);
        IMGFORTUNE2.setLayoutParams(TransRelativePoint(params, AR.RECT_IMGFORTUNE2));
        IMGFORTUNE2.setOnClickListener(this);

        // Third card: position 3, the same four steps.
        IMGFORTUNE3 = (ImageButton)findViewById(R.id.IMGFORTUNE3);
        IMGFORTUNE3.setBackgroundResource(resID[3]);
        IMGFORTUNE3.setLayoutParams(TransRelativePoint(params, AR.RECT_IMGFORTUNE3));
        IMGFORTUNE3.setOnClickListener(this);

        // Fourth card: position 4. Resource ids are ints copied into the view, so later changes to
        // the string arrays do not affect the image shown.
        IMGFORTUNE4 = (ImageButton)findViewById(R.id.IMGFORTUNE4);
        IMGFORTUNE4.setBackgroundResource(resID[4]);
        IMGFORTUNE4.setLayoutParams(TransRelativePoint(params, AR.RECT_IMGFORTUNE4));
        IMGFORTUNE4.setOnClickListener(this);

        // Fifth card: position 5.
        IMGFORTUNE5 = (ImageButton)findViewById(R.id.IMGFORTUNE5);
        IMGFORTUNE5.setBackgroundResource(resID[5]);
        IMGFORTUNE5.setLayoutParams(TransRelativePoint(params, AR.RECT_IMGFORTUNE5));
        IMGFORTUNE5.setOnClickListener(this);


        // Sixth card: position 6. The scaling keeps its design position relative to the others on
        // any display size.
        IMGFORTUNE6 = (ImageButton)findViewById(R.id.IMGFORTUNE6);
        IMGFORTUNE6.setBackgroundResource(resID[6]);
        IMGFORTUNE6.setLayoutParams(TransRelativePoint(params, AR.RECT_IMGFORTUNE6));
        IMGFORTUNE6.setOnClickListener(this);


        // Seventh card: position 7.
        IMGFORTUNE7 = (ImageButton)findViewById(R.id.IMGFORTUNE7);
        IMGFORTUNE7.setBackgroundResource(resID[7]);
        IMGFORTUNE7.setLayoutParams(TransRelativePoint(params, AR.RECT_IMGFORTUNE7));
        IMGFORTUNE7.setOnClickListener(this);

        // Eighth card: position 8.
        IMGFORTUNE8 = (ImageButton)findViewById(R.id.IMGFORTUNE8);
        IMGFORTUNE8.setBackgroundResource(resID[8]);
        IMGFORTUNE8.setLayoutParams(TransRelativePoint(params, AR.RECT_IMGFORTUNE8));
        IMGFORTUNE8.setOnClickListener(this);


        // Ninth card: position 9.
        IMGFORTUNE9 = (ImageButton)findViewById(R.id.IMGFORTUNE9);
        IMGFORTUNE9.setBackgroundResource(resID[9]);
        IMGFORTUNE9.setLayoutParams(TransRelativePoint(params, AR.RECT_IMGFORTUNE9));
        IMGFORTUNE9.setOnClickListener(this);

        // Tenth card: position 10. The two-digit suffix follows the same pattern as the single
        // digits.
        IMGFORTUNE10 = (ImageButton)findViewById(R.id.IMGFORTUNE10);
        IMGFORTUNE10.setBackgroundResource(resID[10]);
        IMGFORTUNE10.setLayoutParams(TransRelativePoint(params, AR.RECT_IMGFORTUNE10));
        IMGFORTUNE10.setOnClickListener(this);


        // Eleventh card: position 11.
        IMGFORTUNE11 = (ImageButton)findViewById(R.id.IMGFORTUNE11);
        IMGFORTUNE11.setBackgroundResource(resID[11]);
        IMGFORTUNE11.setLayoutParams(TransRelativePoint(params, AR.RECT_IMGFORTUNE11));
        IMGFORTUNE11.setOnClickListener(this);


        // Twelfth card: position 12.
        IMGFORTUNE12 = (ImageButton)findViewById(R.id.IMGFORTUNE12);
        IMGFORTUNE12.setBackgroundResource(resID[12]);
        IMGFORTUNE12.setLayoutParams(TransRelativePoint(params, AR.RECT_IMGFORTUNE12));
        IMGFORTUNE12.setOnClickListener(this);


        // Thirteenth and last card: position 13, the highest deal position shown or sent.
        IMGFORTUNE13 = (ImageButton)findViewById(R.id.IMGFORTUNE13);
        IMGFORTUNE13.setBackgroundResource(resID[13]);
        IMGFORTUNE13.setLayoutParams(TransRelativePoint(params, AR.RECT_IMGFORTUNE13));
        IMGFORTUNE13.setOnClickListener(this);


        // Runs after every button has its image, and the string arrays are not read again by the
        // layout. onClick reads only indices 1 to 13, so nulling 14 to 77 leaves every sent extra
        // non-null. Index 0 is kept. Adding a fourteenth button would require this loop to start
        // later.
        for(int i = 14 ; i< Cardname.length ; i++) {
            Cardname[i] = null;
            resName[i] = null;
            Cardfr[i] = null;
            Keyword[i] = null;
        }


    }

    /**
     * Every card button case builds the same Intent to EX_FORTUNE with fifty-two string extras for
     * deal positions 1 to 13, starts it, and finishes this activity. The extras do not depend on
     * which card was tapped.
     */
    @Override
    public void onClick(View v) {
        // Dispatches on the tapped view's id. Ids with no matching case fall out of the switch
        // with no action.
        switch(v.getId()){
            // First card button.
            case  R.id.IMGFORTUNE1 :

                // An explicit Intent naming EX_FORTUNE directly, so no intent filter lookup is
                // involved.
                intent = new Intent(SH_FORTUNE.this, EX_FORTUNE.class);

                // Keys are 1-based to match the array indices they copy: CARDNAME1 carries
                // Cardname[1], and so on through 13. The value at index 0 is never sent.
                intent.putExtra("CARDNAME1", Cardname[1]);
                intent.putExtra("CARDNAME2", Cardname[2]);
                intent.putExtra("CARDNAME3", Cardname[3]);
                intent.putExtra("CARDNAME4", Cardname[4]);
                intent.putExtra("CARDNAME5", Cardname[5]);
                intent.putExtra("CARDNAME6", Cardname[6]);
                intent.putExtra("CARDNAME7", Cardname[7]);
                intent.putExtra("CARDNAME8", Cardname[8]);
                intent.putExtra("CARDNAME9", Cardname[9]);
                intent.putExtra("CARDNAME10", Cardname[10]);
                intent.putExtra("CARDNAME11", Cardname[11]);
                intent.putExtra("CARDNAME12", Cardname[12]);
                intent.putExtra("CARDNAME13", Cardname[13]);



                // Every CARDFR value is "text_forward", because Rand assigns that string for both
                // values of rnd_fr.
                intent.putExtra("CARDFR1", Cardfr[1]);
                intent.putExtra("CARDFR2", Cardfr[2]);
                intent.putExtra("CARDFR3", Cardfr[3]);
                intent.putExtra("CARDFR4", Cardfr[4]);
                intent.putExtra("CARDFR5", Cardfr[5]);
                intent.putExtra("CARDFR6", Cardfr[6]);
                intent.putExtra("CARDFR7", Cardfr[7]);
                intent.putExtra("CARDFR8", Cardfr[8]);
                intent.putExtra("CARDFR9", Cardfr[9]);
                intent.putExtra("CARDFR10", Cardfr[10]);
                intent.putExtra("CARDFR11", Cardfr[11]);
                intent.putExtra("CARDFR12", Cardfr[12]);
                intent.putExtra("CARDFR13", Cardfr[13]);

                // The keyword names share the card number with CARDNAMEn. For example, card 40
                // sends "cardname_40" and "key_for_40" under the same n.
                intent.putExtra("KEYWORD1", Keyword[1]);
                intent.putExtra("KEYWORD2", Keyword[2]);
                intent.putExtra("KEYWORD3", Keyword[3]);
                intent.putExtra("KEYWORD4", Keyword[4]);
                intent.putExtra("KEYWORD5", Keyword[5]);
                intent.putExtra("KEYWORD6", Keyword[6]);
                intent.putExtra("KEYWORD7", Keyword[7]);
                intent.putExtra("KEYWORD8", Keyword[8]);
                intent.putExtra("KEYWORD9", Keyword[9]);
                intent.putExtra("KEYWORD10", Keyword[10]);
                intent.putExtra("KEYWORD11", Keyword[11]);
                intent.putExtra("KEYWORD12", Keyword[12]);
                intent.putExtra("KEYWORD13", Keyword[13]);


                // The drawable names go as strings, not the resolved resID integers.
                intent.putExtra("RESNAME1", resName[1]);
                intent.putExtra("RESNAME2", resName[2]);
                intent.putExtra("RESNAME3", resName[3]);
                intent.putExtra("RESNAME4", resName[4]);
                intent.putExtra("RESNAME5", resName[5]);
                intent.putExtra("RESNAME6", resName[6]);
                intent.putExtra("RESNAME7", resName[7]);
                intent.putExtra("RESNAME8", resName[8]);
                intent.putExtra("RESNAME9", resName[9]);
                intent.putExtra("RESNAME10", resName[10]);
                intent.putExtra("RESNAME11", resName[11]);
                intent.putExtra("RESNAME12", resName[12]);
                intent.putExtra("RESNAME13", resName[13]);

                // Launches the next screen before this one is finished, so the intent is handed
                // off while this activity is still valid.
                startActivity(intent);
                // Finishing removes this screen from the back stack, so a new deal happens only if
                // the activity is created again.
                finish();

                // Ends the case, so no later case runs for the same tap.
                break;

            // Second card button. It builds the same extras as the first case; the tapped position
            // is not recorded in the intent.
            case  R.id.IMGFORTUNE2 :

                // A fresh Intent replaces the one stored by any earlier tap.
                intent = new Intent(SH_FORTUNE.this, EX_FORTUNE.class);

                intent.putExtra("CARDNAME1", Cardname[1]);
                intent.putExtra("CARDNAME2", Cardname[2]);
                intent.putExtra("CARDNAME3", Cardname[3]);
                intent.putExtra("CARDNAME4", Cardname[4]);
                intent.putExtra("CARDNAME5", Cardname[5]);
                intent.putExtra("CARDNAME6", Cardname[6]);
                intent.putExtra("CARDNAME7", Cardname[7]);
                intent.putExtra("CARDNAME8", Cardname[8]);
                intent.putExtra("CARDNAME9", Cardname[9]);
                intent.putExtra("CARDNAME10", Cardname[10]);
                intent.putExtra("CARDNAME11", Cardname[11]);
                intent.putExtra("CARDNAME12", Cardname[12]);
                intent.putExtra("CARDNAME13", Cardname[13]);



                intent.putExtra("CARDFR1", Cardfr[1]);
                intent.putExtra("CARDFR2", Cardfr[2]);
                intent.putExtra("CARDFR3", Cardfr[3]);
                intent.putExtra("CARDFR4", Cardfr[4]);
                intent.putExtra("CARDFR5", Cardfr[5]);
                intent.putExtra("CARDFR6", Cardfr[6]);
                intent.putExtra("CARDFR7", Cardfr[7]);
                intent.putExtra("CARDFR8", Cardfr[8]);
                intent.putExtra("CARDFR9", Cardfr[9]);
                intent.putExtra("CARDFR10", Cardfr[10]);
                intent.putExtra("CARDFR11", Cardfr[11]);
                intent.putExtra("CARDFR12", Cardfr[12]);
                intent.putExtra("CARDFR13", Cardfr[13]);

                intent.putExtra("KEYWORD1", Keyword[1]);
                intent.putExtra("KEYWORD2", Keyword[2]);
                intent.putExtra("KEYWORD3", Keyword[3]);
                intent.putExtra("KEYWORD4", Keyword[4]);
                intent.putExtra("KEYWORD5", Keyword[5]);
                intent.putExtra("KEYWORD6", Keyword[6]);
                intent.putExtra("KEYWORD7", Keyword[7]);
                intent.putExtra("KEYWORD8", Keyword[8]);
                intent.putExtra("KEYWORD9", Keyword[9]);
                intent.putExtra("KEYWORD10", Keyword[10]);
                intent.putExtra("KEYWORD11", Keyword[11]);
                intent.putExtra("KEYWORD12", Keyword[12]);
                intent.putExtra("KEYWORD13", Keyword[13]);


                intent.putExtra("RESNAME1", resName[1]);
                intent.putExtra("RESNAME2", resName[2]);
                intent.putExtra("RESNAME3", resName[3]);
                intent.putExtra("RESNAME4", resName[4]);
                intent.putExtra("RESNAME5", resName[5]);
                intent.putExtra("RESNAME6", resName[6]);
                intent.putExtra("RESNAME7", resName[7]);
                intent.putExtra("RESNAME8", resName[8]);
                intent.putExtra("RESNAME9", resName[9]);
                intent.putExtra("RESNAME10", resName[10]);
                intent.putExtra("RESNAME11", resName[11]);
                intent.putExtra("RESNAME12", resName[12]);
                intent.putExtra("RESNAME13", resName[13]);

                startActivity(intent);
                finish();

                break;

            // Third card button. Because rnd_num is a permutation, the thirteen CARDNAME values
            // sent here never repeat a card number.
            case  R.id.IMGFORTUNE3 :

                // Same explicit target as the other cases.
                intent = new Intent(SH_FORTUNE.this, EX_FORTUNE.class);

                intent.putExtra("CARDNAME1", Cardname[1]);
                intent.putExtra("CARDNAME2", Cardname[2]);
                intent.putExtra("CARDNAME3", Cardname[3]);
                intent.putExtra("CARDNAME4", Cardname[4]);
                intent.putExtra("CARDNAME5", Cardname[5]);
                intent.putExtra("CARDNAME6", Cardname[6]);
                intent.putExtra("CARDNAME7", Cardname[7]);
                intent.putExtra("CARDNAME8", Cardname[8]);
                intent.putExtra("CARDNAME9", Cardname[9]);
                intent.putExtra("CARDNAME10", Cardname[10]);
                intent.putExtra("CARDNAME11", Cardname[11]);
                intent.putExtra("CARDNAME12", Cardname[12]);
                intent.putExtra("CARDNAME13", Cardname[13]);



                intent.putExtra("CARDFR1", Cardfr[1]);
                intent.putExtra("CARDFR2", Cardfr[2]);
                intent.putExtra("CARDFR3", Cardfr[3]);
                intent.putExtra("CARDFR4", Cardfr[4]);
                intent.putExtra("CARDFR5", Cardfr[5]);
                intent.putExtra("CARDFR6", Cardfr[6]);
                intent.putExtra("CARDFR7", Cardfr[7]);
                intent.putExtra("CARDFR8", Cardfr[8]);
                intent.putExtra("CARDFR9", Cardfr[9]);
                intent.putExtra("CARDFR10", Cardfr[10]);
                intent.putExtra("CARDFR11", Cardfr[11]);
                intent.putExtra("CARDFR12", Cardfr[12]);
                intent.putExtra("CARDFR13", Cardfr[13]);

                intent.putExtra("KEYWORD1", Keyword[1]);
                intent.putExtra("KEYWORD2", Keyword[2]);
                intent.putExtra("KEYWORD3", Keyword[3]);
                intent.putExtra("KEYWORD4", Keyword[4]);
                intent.putExtra("KEYWORD5", Keyword[5]);
                intent.putExtra("KEYWORD6", Keyword[6]);
                intent.putExtra("KEYWORD7", Keyword[7]);
                intent.putExtra("KEYWORD8", Keyword[8]);
                intent.putExtra("KEYWORD9", Keyword[9]);
                intent.putExtra("KEYWORD10", Keyword[10]);
                intent.putExtra("KEYWORD11", Keyword[11]);
                intent.putExtra("KEYWORD12", Keyword[12]);
                intent.putExtra("KEYWORD13", Keyword[13]);


                intent.putExtra("RESNAME1", resName[1]);
                intent.putExtra("RESNAME2", resName[2]);
                intent.putExtra("RESNAME3", resName[3]);
                intent.putExtra("RESNAME4", resName[4]);
                intent.putExtra("RESNAME5", resName[5]);
                intent.putExtra("RESNAME6", resName[6]);
                intent.putExtra("RESNAME7", resName[7]);
                intent.putExtra("RESNAME8", resName[8]);
                intent.putExtra("RESNAME9", resName[9]);
                intent.putExtra("RESNAME10", resName[10]);
                intent.putExtra("RESNAME11", resName[11]);
                intent.putExtra("RESNAME12", resName[12]);
                intent.putExtra("RESNAME13", resName[13]);

                startActivity(intent);
                finish();

                break;

            // Fourth card button. Identical extras to every other case.
            case  R.id.IMGFORTUNE4 :

                // The field intent is overwritten here and not read again after startActivity.
                intent = new Intent(SH_FORTUNE.this, EX_FORTUNE.class);

                intent.putExtra("CARDNAME1", Cardname[1]);
                intent.putExtra("CARDNAME2", Cardname[2]);
                intent.putExtra("CARDNAME3", Cardname[3]);
                intent.putExtra("CARDNAME4", Cardname[4]);
                intent.putExtra("CARDNAME5", Cardname[5]);
                intent.putExtra("CARDNAME6", Cardname[6]);
                intent.putExtra("CARDNAME7", Cardname[7]);
                intent.putExtra("CARDNAME8", Cardname[8]);
                intent.putExtra("CARDNAME9", Cardname[9]);
                intent.putExtra("CARDNAME10", Cardname[10]);
                intent.putExtra("CARDNAME11", Cardname[11]);
                intent.putExtra("CARDNAME12", Cardname[12]);
                intent.putExtra("CARDNAME13", Cardname[13]);



                intent.putExtra("CARDFR1", Cardfr[1]);
                intent.putExtra("CARDFR2", Cardfr[2]);
                intent.putExtra("CARDFR3", Cardfr[3]);
                intent.putExtra("CARDFR4", Cardfr[4]);
                intent.putExtra("CARDFR5", Cardfr[5]);
                intent.putExtra("CARDFR6", Cardfr[6]);
                intent.putExtra("CARDFR7", Cardfr[7]);
                intent.putExtra("CARDFR8", Cardfr[8]);
                intent.putExtra("CARDFR9", Cardfr[9]);
                intent.putExtra("CARDFR10", Cardfr[10]);
                intent.putExtra("CARDFR11", Cardfr[11]);
                intent.putExtra("CARDFR12", Cardfr[12]);
                intent.putExtra("CARDFR13", Cardfr[13]);

                intent.putExtra("KEYWORD1", Keyword[1]);
                intent.putExtra("KEYWORD2", Keyword[2]);
                intent.putExtra("KEYWORD3", Keyword[3]);
                intent.putExtra("KEYWORD4", Keyword[4]);
                intent.putExtra("KEYWORD5", Keyword[5]);
                intent.putExtra("KEYWORD6", Keyword[6]);
                intent.putExtra("KEYWORD7", Keyword[7]);
                intent.putExtra("KEYWORD8", Keyword[8]);
                intent.putExtra("KEYWORD9", Keyword[9]);
                intent.putExtra("KEYWORD10", Keyword[10]);
                intent.putExtra("KEYWORD11", Keyword[11]);
                intent.putExtra("KEYWORD12", Keyword[12]);
                intent.putExtra("KEYWORD13", Keyword[13]);


                intent.putExtra("RESNAME1", resName[1]);
                intent.putExtra("RESNAME2", resName[2]);
                intent.putExtra("RESNAME3", resName[3]);
                intent.putExtra("RESNAME4", resName[4]);
                intent.putExtra("RESNAME5", resName[5]);
                intent.putExtra("RESNAME6", resName[6]);
                intent.putExtra("RESNAME7", resName[7]);
                intent.putExtra("RESNAME8", resName[8]);
                intent.putExtra("RESNAME9", resName[9]);
                intent.putExtra("RESNAME10", resName[10]);
                intent.putExtra("RESNAME11", resName[11]);
                intent.putExtra("RESNAME12", resName[12]);
                intent.putExtra("RESNAME13", resName[13]);

                startActivity(intent);
                finish();

                break;

            // Fifth card button.
            case  R.id.IMGFORTUNE5 :

                // Builds the same thirteen-card payload as above.
                intent = new Intent(SH_FORTUNE.this, EX_FORTUNE.class);

                intent.putExtra("CARDNAME1", Cardname[1]);
                intent.putExtra("CARDNAME2", Cardname[2]);
                intent.putExtra("CARDNAME3", Cardname[3]);
                intent.putExtra("CARDNAME4", Cardname[4]);
                intent.putExtra("CARDNAME5", Cardname[5]);
                intent.putExtra("CARDNAME6", Cardname[6]);
                intent.putExtra("CARDNAME7", Cardname[7]);
                intent.putExtra("CARDNAME8", Cardname[8]);
                intent.putExtra("CARDNAME9", Cardname[9]);
                intent.putExtra("CARDNAME10", Cardname[10]);
                intent.putExtra("CARDNAME11", Cardname[11]);
                intent.putExtra("CARDNAME12", Cardname[12]);
                intent.putExtra("CARDNAME13", Cardname[13]);



                intent.putExtra("CARDFR1", Cardfr[1]);
                intent.putExtra("CARDFR2", Cardfr[2]);
                intent.putExtra("CARDFR3", Cardfr[3]);
                intent.putExtra("CARDFR4", Cardfr[4]);
                intent.putExtra("CARDFR5", Cardfr[5]);
                intent.putExtra("CARDFR6", Cardfr[6]);
                intent.putExtra("CARDFR7", Cardfr[7]);
                intent.putExtra("CARDFR8", Cardfr[8]);
                intent.putExtra("CARDFR9", Cardfr[9]);
                intent.putExtra("CARDFR10", Cardfr[10]);
                intent.putExtra("CARDFR11", Cardfr[11]);
                intent.putExtra("CARDFR12", Cardfr[12]);
                intent.putExtra("CARDFR13", Cardfr[13]);

                intent.putExtra("KEYWORD1", Keyword[1]);
                intent.putExtra("KEYWORD2", Keyword[2]);
                intent.putExtra("KEYWORD3", Keyword[3]);
                intent.putExtra("KEYWORD4", Keyword[4]);
                intent.putExtra("KEYWORD5", Keyword[5]);
                intent.putExtra("KEYWORD6", Keyword[6]);
                intent.putExtra("KEYWORD7", Keyword[7]);
                intent.putExtra("KEYWORD8", Keyword[8]);
                intent.putExtra("KEYWORD9", Keyword[9]);
                intent.putExtra("KEYWORD10", Keyword[10]);
                intent.putExtra("KEYWORD11", Keyword[11]);
                intent.putExtra("KEYWORD12", Keyword[12]);
                intent.putExtra("KEYWORD13", Keyword[13]);


                intent.putExtra("RESNAME1", resName[1]);
                intent.putExtra("RESNAME2", resName[2]);
                intent.putExtra("RESNAME3", resName[3]);
                intent.putExtra("RESNAME4", resName[4]);
                intent.putExtra("RESNAME5", resName[5]);
                intent.putExtra("RESNAME6", resName[6]);
                intent.putExtra("RESNAME7", resName[7]);
                intent.putExtra("RESNAME8", resName[8]);
                intent.putExtra("RESNAME9", resName[9]);
                intent.putExtra("RESNAME10", resName[10]);
                intent.putExtra("RESNAME11", resName[11]);
                intent.putExtra("RESNAME12", resName[12]);
                intent.putExtra("RESNAME13", resName[13]);

                startActivity(intent);
                finish();

                break;

            // Sixth card button. Its extras reflect the arrays as they stand at the tap, after the
            // clearing loop in onCreate, which touched only indices 14 and up.
            case  R.id.IMGFORTUNE6 :

                // Same target and the same keys.
                intent = new Intent(SH_FORTUNE.this, EX_FORTUNE.class);

                intent.putExtra("CARDNAME1", Cardname[1]);
                intent.putExtra("CARDNAME2", Cardname[2]);
                intent.putExtra("CARDNAME3", Cardname[3]);
                intent.putExtra("CARDNAME4", Cardname[4]);
                intent.putExtra("CARDNAME5", Cardname[5]);
                intent.putExtra("CARDNAME6", Cardname[6]);
                intent.putExtra("CARDNAME7", Cardname[7]);
                intent.putExtra("CARDNAME8", Cardname[8]);
                intent.putExtra("CARDNAME9", Cardname[9]);
                intent.putExtra("CARDNAME10", Cardname[10]);
                intent.putExtra("CARDNAME11", Cardname[11]);
                intent.putExtra("CARDNAME12", Cardname[12]);
                intent.putExtra("CARDNAME13", Cardname[13]);



                intent.putExtra("CARDFR1", Cardfr[1]);
                intent.putExtra("CARDFR2", Cardfr[2]);
                intent.putExtra("CARDFR3", Cardfr[3]);
                intent.putExtra("CARDFR4", Cardfr[4]);
                intent.putExtra("CARDFR5", Cardfr[5]);
                intent.putExtra("CARDFR6", Cardfr[6]);
                intent.putExtra("CARDFR7", Cardfr[7]);
                intent.putExtra("CARDFR8", Cardfr[8]);
                intent.putExtra("CARDFR9", Cardfr[9]);
                intent.putExtra("CARDFR10", Cardfr[10]);
                intent.putExtra("CARDFR11", Cardfr[11]);
                intent.putExtra("CARDFR12", Cardfr[12]);
                intent.putExtra("CARDFR13", Cardfr[13]);

                intent.putExtra("KEYWORD1", Keyword[1]);
                intent.putExtra("KEYWORD2", Keyword[2]);
                intent.putExtra("KEYWORD3", Keyword[3]);
                intent.putExtra("KEYWORD4", Keyword[4]);
                intent.putExtra("KEYWORD5", Keyword[5]);
                intent.putExtra("KEYWORD6", Keyword[6]);
                intent.putExtra("KEYWORD7", Keyword[7]);
                intent.putExtra("KEYWORD8", Keyword[8]);
                intent.putExtra("KEYWORD9", Keyword[9]);
                intent.putExtra("KEYWORD10", Keyword[10]);
                intent.putExtra("KEYWORD11", Keyword[11]);
                intent.putExtra("KEYWORD12", Keyword[12]);
                intent.putExtra("KEYWORD13", Keyword[13]);


                intent.putExtra("RESNAME1", resName[1]);
                intent.putExtra("RESNAME2", resName[2]);
                intent.putExtra("RESNAME3", resName[3]);
                intent.putExtra("RESNAME4", resName[4]);
                intent.putExtra("RESNAME5", resName[5]);
                intent.putExtra("RESNAME6", resName[6]);
                intent.putExtra("RESNAME7", resName[7]);
                intent.putExtra("RESNAME8", resName[8]);
                intent.putExtra("RESNAME9", resName[9]);
                intent.putExtra("RESNAME10", resName[10]);
                intent.putExtra("RESNAME11", resName[11]);
                intent.putExtra("RESNAME12", resName[12]);
                intent.putExtra("RESNAME13", resName[13]);

                startActivity(intent);
                finish();

                break;

            // Seventh card button.
            case  R.id.IMGFORTUNE7 :

                // Explicit Intent to EX_FORTUNE, like the other cases.
                intent = new Intent(SH_FORTUNE.this, EX_FORTUNE.class);

                intent.putExtra("CARDNAME1", Cardname[1]);
                intent.putExtra("CARDNAME2", Cardname[2]);
                intent.putExtra("CARDNAME3", Cardname[3]);
                intent.putExtra("CARDNAME4", Cardname[4]);
                intent.putExtra("CARDNAME5", Cardname[5]);
                intent.putExtra("CARDNAME6", Cardname[6]);
                intent.putExtra("CARDNAME7", Cardname[7]);
                intent.putExtra("CARDNAME8", Cardname[8]);
                intent.putExtra("CARDNAME9", Cardname[9]);
                intent.putExtra("CARDNAME10", Cardname[10]);
                intent.putExtra("CARDNAME11", Cardname[11]);
                intent.putExtra("CARDNAME12", Cardname[12]);
                intent.putExtra("CARDNAME13", Cardname[13]);



                intent.putExtra("CARDFR1", Cardfr[1]);
                intent.putExtra("CARDFR2", Cardfr[2]);
                intent.putExtra("CARDFR3", Cardfr[3]);
                intent.putExtra("CARDFR4", Cardfr[4]);
                intent.putExtra("CARDFR5", Cardfr[5]);
                intent.putExtra("CARDFR6", Cardfr[6]);
                intent.putExtra("CARDFR7", Cardfr[7]);
                intent.putExtra("CARDFR8", Cardfr[8]);
                intent.putExtra("CARDFR9", Cardfr[9]);
                intent.putExtra("CARDFR10", Cardfr[10]);
                intent.putExtra("CARDFR11", Cardfr[11]);
                intent.putExtra("CARDFR12", Cardfr[12]);
                intent.putExtra("CARDFR13", Cardfr[13]);

                intent.putExtra("KEYWORD1", Keyword[1]);
                intent.putExtra("KEYWORD2", Keyword[2]);
                intent.putExtra("KEYWORD3", Keyword[3]);
                intent.putExtra("KEYWORD4", Keyword[4]);
                intent.putExtra("KEYWORD5", Keyword[5]);
                intent.putExtra("KEYWORD6", Keyword[6]);
                intent.putExtra("KEYWORD7", Keyword[7]);
                intent.putExtra("KEYWORD8", Keyword[8]);
                intent.putExtra("KEYWORD9", Keyword[9]);
                intent.putExtra("KEYWORD10", Keyword[10]);
                intent.putExtra("KEYWORD11", Keyword[11]);
                intent.putExtra("KEYWORD12", Keyword[12]);
                intent.putExtra("KEYWORD13", Keyword[13]);


                intent.putExtra("RESNAME1", resName[1]);
                intent.putExtra("RESNAME2", resName[2]);
                intent.putExtra("RESNAME3", resName[3]);
                intent.putExtra("RESNAME4", resName[4]);
                intent.putExtra("RESNAME5", resName[5]);
                intent.putExtra("RESNAME6", resName[6]);
                intent.putExtra("RESNAME7", resName[7]);
                intent.putExtra("RESNAME8", resName[8]);
                intent.putExtra("RESNAME9", resName[9]);
                intent.putExtra("RESNAME10", resName[10]);
                intent.putExtra("RESNAME11", resName[11]);
                intent.putExtra("RESNAME12", resName[12]);
                intent.putExtra("RESNAME13", resName[13]);

                startActivity(intent);
                finish();

                break;

            // Eighth card button. Fifty-two extras in total: thirteen each for CARDNAME, CARDFR,
            // KEYWORD and RESNAME.
            case  R.id.IMGFORTUNE8 :

                // Same payload construction as the first case.
                intent = new Intent(SH_FORTUNE.this, EX_FORTUNE.class);

                intent.putExtra("CARDNAME1", Cardname[1]);
                intent.putExtra("CARDNAME2", Cardname[2]);
                intent.putExtra("CARDNAME3", Cardname[3]);
                intent.putExtra("CARDNAME4", Cardname[4]);
                intent.putExtra("CARDNAME5", Cardname[5]);
                intent.putExtra("CARDNAME6", Cardname[6]);
                intent.putExtra("CARDNAME7", Cardname[7]);
                intent.putExtra("CARDNAME8", Cardname[8]);
                intent.putExtra("CARDNAME9", Cardname[9]);
                intent.putExtra("CARDNAME10", Cardname[10]);
                intent.putExtra("CARDNAME11", Cardname[11]);
                intent.putExtra("CARDNAME12", Cardname[12]);
                intent.putExtra("CARDNAME13", Cardname[13]);



                intent.putExtra("CARDFR1", Cardfr[1]);
                intent.putExtra("CARDFR2", Cardfr[2]);
                intent.putExtra("CARDFR3", Cardfr[3]);
                intent.putExtra("CARDFR4", Cardfr[4]);
                intent.putExtra("CARDFR5", Cardfr[5]);
                intent.putExtra("CARDFR6", Cardfr[6]);
                intent.putExtra("CARDFR7", Cardfr[7]);
                intent.putExtra("CARDFR8", Cardfr[8]);
                intent.putExtra("CARDFR9", Cardfr[9]);
                intent.putExtra("CARDFR10", Cardfr[10]);
                intent.putExtra("CARDFR11", Cardfr[11]);
                intent.putExtra("CARDFR12", Cardfr[12]);
                intent.putExtra("CARDFR13", Cardfr[13]);

                intent.putExtra("KEYWORD1", Keyword[1]);
                intent.putExtra("KEYWORD2", Keyword[2]);
                intent.putExtra("KEYWORD3", Keyword[3]);
                intent.putExtra("KEYWORD4", Keyword[4]);
                intent.putExtra("KEYWORD5", Keyword[5]);
                intent.putExtra("KEYWORD6", Keyword[6]);
                intent.putExtra("KEYWORD7", Keyword[7]);
                intent.putExtra("KEYWORD8", Keyword[8]);
                intent.putExtra("KEYWORD9", Keyword[9]);
                intent.putExtra("KEYWORD10", Keyword[10]);
                intent.putExtra("KEYWORD11", Keyword[11]);
                intent.putExtra("KEYWORD12", Keyword[12]);
                intent.putExtra("KEYWORD13", Keyword[13]);


                intent.putExtra("RESNAME1", resName[1]);
                intent.putExtra("RESNAME2", resName[2]);
                intent.putExtra("RESNAME3", resName[3]);
                intent.putExtra("RESNAME4", resName[4]);
                intent.putExtra("RESNAME5", resName[5]);
                intent.putExtra("RESNAME6", resName[6]);
                intent.putExtra("RESNAME7", resName[7]);
                intent.putExtra("RESNAME8", resName[8]);
                intent.putExtra("RESNAME9", resName[9]);
                intent.putExtra("RESNAME10", resName[10]);
                intent.putExtra("RESNAME11", resName[11]);
                intent.putExtra("RESNAME12", resName[12]);
                intent.putExtra("RESNAME13", resName[13]);

                startActivity(intent);
                finish();

                break;

            // Ninth card button.
            case  R.id.IMGFORTUNE9 :

                // The key strings here must match exactly, letter for letter, the names the
                // receiving activity reads.
                intent = new Intent(SH_FORTUNE.this, EX_FORTUNE.class);

                intent.putExtra("CARDNAME1", Cardname[1]);
                intent.putExtra("CARDNAME2", Cardname[2]);
                intent.putExtra("CARDNAME3", Cardname[3]);
                intent.putExtra("CARDNAME4", Cardname[4]);
                intent.putExtra("CARDNAME5", Cardname[5]);
                intent.putExtra("CARDNAME6", Cardname[6]);
                intent.putExtra("CARDNAME7", Cardname[7]);
                intent.putExtra("CARDNAME8", Cardname[8]);
                intent.putExtra("CARDNAME9", Cardname[9]);
                intent.putExtra("CARDNAME10", Cardname[10]);
                intent.putExtra("CARDNAME11", Cardname[11]);
                intent.putExtra("CARDNAME12", Cardname[12]);
                intent.putExtra("CARDNAME13", Cardname[13]);



                intent.putExtra("CARDFR1", Cardfr[1]);
                intent.putExtra("CARDFR2", Cardfr[2]);
                intent.putExtra("CARDFR3", Cardfr[3]);
                intent.putExtra("CARDFR4", Cardfr[4]);
                intent.putExtra("CARDFR5", Cardfr[5]);
                intent.putExtra("CARDFR6", Cardfr[6]);
                intent.putExtra("CARDFR7", Cardfr[7]);
                intent.putExtra("CARDFR8", Cardfr[8]);
                intent.putExtra("CARDFR9", Cardfr[9]);
                intent.putExtra("CARDFR10", Cardfr[10]);
                intent.putExtra("CARDFR11", Cardfr[11]);
                intent.putExtra("CARDFR12", Cardfr[12]);
                intent.putExtra("CARDFR13", Cardfr[13]);

                intent.putExtra("KEYWORD1", Keyword[1]);
                intent.putExtra("KEYWORD2", Keyword[2]);
                intent.putExtra("KEYWORD3", Keyword[3]);
                intent.putExtra("KEYWORD4", Keyword[4]);
                intent.putExtra("KEYWORD5", Keyword[5]);
                intent.putExtra("KEYWORD6", Keyword[6]);
                intent.putExtra("KEYWORD7", Keyword[7]);
                intent.putExtra("KEYWORD8", Keyword[8]);
                intent.putExtra("KEYWORD9", Keyword[9]);
                intent.putExtra("KEYWORD10", Keyword[10]);
                intent.putExtra("KEYWORD11", Keyword[11]);
                intent.putExtra("KEYWORD12", Keyword[12]);
                intent.putExtra("KEYWORD13", Keyword[13]);


                intent.putExtra("RESNAME1", resName[1]);
                intent.putExtra("RESNAME2", resName[2]);
                intent.putExtra("RESNAME3", resName[3]);
                intent.putExtra("RESNAME4", resName[4]);
                intent.putExtra("RESNAME5", resName[5]);
                intent.putExtra("RESNAME6", resName[6]);
                intent.putExtra("RESNAME7", resName[7]);
                intent.putExtra("RESNAME8", resName[8]);
                intent.putExtra("RESNAME9", resName[9]);
                intent.putExtra("RESNAME10", resName[10]);
                intent.putExtra("RESNAME11", resName[11]);
                intent.putExtra("RESNAME12", resName[12]);
                intent.putExtra("RESNAME13", resName[13]);

                startActivity(intent);
                finish();

                break;

            // Tenth card button. Its keys run from 1 to 13 like every other case, not starting
            // from the tapped position.
            case  R.id.IMGFORTUNE10 :
                intent = new Intent(SH_FORTUNE.this, EX_FORTUNE.class);

                intent.putExtra("CARDNAME1", Cardname[1]);
                intent.putExtra("CARDNAME2", Cardname[2]);
                intent.putExtra("CARDNAME3", Cardname[3]);
                intent.putExtra("CARDNAME4", Cardname[4]);
                intent.putExtra("CARDNAME5", Cardname[5]);
                intent.putExtra("CARDNAME6", Cardname[6]);
                intent.putExtra("CARDNAME7", Cardname[7]);
                intent.putExtra("CARDNAME8", Cardname[8]);
                intent.putExtra("CARDNAME9", Cardname[9]);
                intent.putExtra("CARDNAME10", Cardname[10]);
                intent.putExtra("CARDNAME11", Cardname[11]);
                intent.putExtra("CARDNAME12", Cardname[12]);
                intent.putExtra("CARDNAME13", Cardname[13]);



                intent.putExtra("CARDFR1", Cardfr[1]);
                intent.putExtra("CARDFR2", Cardfr[2]);
                intent.putExtra("CARDFR3", Cardfr[3]);
                intent.putExtra("CARDFR4", Cardfr[4]);
                intent.putExtra("CARDFR5", Cardfr[5]);
                intent.putExtra("CARDFR6", Cardfr[6]);
                intent.putExtra("CARDFR7", Cardfr[7]);
                intent.putExtra("CARDFR8", Cardfr[8]);
                intent.putExtra("CARDFR9", Cardfr[9]);
                intent.putExtra("CARDFR10", Cardfr[10]);
                intent.putExtra("CARDFR11", Cardfr[11]);
                intent.putExtra("CARDFR12", Cardfr[12]);
                intent.putExtra("CARDFR13", Cardfr[13]);

                intent.putExtra("KEYWORD1", Keyword[1]);
                intent.putExtra("KEYWORD2", Keyword[2]);
                intent.putExtra("KEYWORD3", Keyword[3]);
                intent.putExtra("KEYWORD4", Keyword[4]);
                intent.putExtra("KEYWORD5", Keyword[5]);
                intent.putExtra("KEYWORD6", Keyword[6]);
                intent.putExtra("KEYWORD7", Keyword[7]);
                intent.putExtra("KEYWORD8", Keyword[8]);
                intent.putExtra("KEYWORD9", Keyword[9]);
                intent.putExtra("KEYWORD10", Keyword[10]);
                intent.putExtra("KEYWORD11", Keyword[11]);
                intent.putExtra("KEYWORD12", Keyword[12]);
                intent.putExtra("KEYWORD13", Keyword[13]);


                intent.putExtra("RESNAME1", resName[1]);
                intent.putExtra("RESNAME2", resName[2]);
                intent.putExtra("RESNAME3", resName[3]);
                intent.putExtra("RESNAME4", resName[4]);
                intent.putExtra("RESNAME5", resName[5]);
                intent.putExtra("RESNAME6", resName[6]);
                intent.putExtra("RESNAME7", resName[7]);
                intent.putExtra("RESNAME8", resName[8]);
                intent.putExtra("RESNAME9", resName[9]);
                intent.putExtra("RESNAME10", resName[10]);
                intent.putExtra("RESNAME11", resName[11]);
                intent.putExtra("RESNAME12", resName[12]);
                intent.putExtra("RESNAME13", resName[13]);

                startActivity(intent);
                finish();

                break;

            // Eleventh card button.
            case  R.id.IMGFORTUNE11 :

                // Same explicit Intent and extras.
                intent = new Intent(SH_FORTUNE.this, EX_FORTUNE.class);

                intent.putExtra("CARDNAME1", Cardname[1]);
                intent.putExtra("CARDNAME2", Cardname[2]);
                intent.putExtra("CARDNAME3", Cardname[3]);
                intent.putExtra("CARDNAME4", Cardname[4]);
                intent.putExtra("CARDNAME5", Cardname[5]);
                intent.putExtra("CARDNAME6", Cardname[6]);
                intent.putExtra("CARDNAME7", Cardname[7]);
                intent.putExtra("CARDNAME8", Cardname[8]);
                intent.putExtra("CARDNAME9", Cardname[9]);
                intent.putExtra("CARDNAME10", Cardname[10]);
                intent.putExtra("CARDNAME11", Cardname[11]);
                intent.putExtra("CARDNAME12", Cardname[12]);
                intent.putExtra("CARDNAME13", Cardname[13]);



                intent.putExtra("CARDFR1", Cardfr[1]);
                intent.putExtra("CARDFR2", Cardfr[2]);
                intent.putExtra("CARDFR3", Cardfr[3]);
                intent.putExtra("CARDFR4", Cardfr[4]);
                intent.putExtra("CARDFR5", Cardfr[5]);
                intent.putExtra("CARDFR6", Cardfr[6]);
                intent.putExtra("CARDFR7", Cardfr[7]);
                intent.putExtra("CARDFR8", Cardfr[8]);
                intent.putExtra("CARDFR9", Cardfr[9]);
                intent.putExtra("CARDFR10", Cardfr[10]);
                intent.putExtra("CARDFR11", Cardfr[11]);
                intent.putExtra("CARDFR12", Cardfr[12]);
                intent.putExtra("CARDFR13", Cardfr[13]);

                intent.putExtra("KEYWORD1", Keyword[1]);
                intent.putExtra("KEYWORD2", Keyword[2]);
                intent.putExtra("KEYWORD3", Keyword[3]);
                intent.putExtra("KEYWORD4", Keyword[4]);
                intent.putExtra("KEYWORD5", Keyword[5]);
                intent.putExtra("KEYWORD6", Keyword[6]);
                intent.putExtra("KEYWORD7", Keyword[7]);
                intent.putExtra("KEYWORD8", Keyword[8]);
                intent.putExtra("KEYWORD9", Keyword[9]);
                intent.putExtra("KEYWORD10", Keyword[10]);
                intent.putExtra("KEYWORD11", Keyword[11]);
                intent.putExtra("KEYWORD12", Keyword[12]);
                intent.putExtra("KEYWORD13", Keyword[13]);


                intent.putExtra("RESNAME1", resName[1]);
                intent.putExtra("RESNAME2", resName[2]);
                intent.putExtra("RESNAME3", resName[3]);
                intent.putExtra("RESNAME4", resName[4]);
                intent.putExtra("RESNAME5", resName[5]);
                intent.putExtra("RESNAME6", resName[6]);
                intent.putExtra("RESNAME7", resName[7]);
                intent.putExtra("RESNAME8", resName[8]);
                intent.putExtra("RESNAME9", resName[9]);
                intent.putExtra("RESNAME10", resName[10]);
                intent.putExtra("RESNAME11", resName[11]);
                intent.putExtra("RESNAME12", resName[12]);
                intent.putExtra("RESNAME13", resName[13]);

                startActivity(intent);
                finish();

                break;

            // Twelfth card button.
            case  R.id.IMGFORTUNE12 :

                // Builds the identical thirteen-card payload.
                intent = new Intent(SH_FORTUNE.this, EX_FORTUNE.class);

                intent.putExtra("CARDNAME1", Cardname[1]);
                intent.putExtra("CARDNAME2", Cardname[2]);
                intent.putExtra("CARDNAME3", Cardname[3]);
                intent.putExtra("CARDNAME4", Cardname[4]);
                intent.putExtra("CARDNAME5", Cardname[5]);
                intent.putExtra("CARDNAME6", Cardname[6]);
                intent.putExtra("CARDNAME7", Cardname[7]);
                intent.putExtra("CARDNAME8", Cardname[8]);
                intent.putExtra("CARDNAME9", Cardname[9]);
                intent.putExtra("CARDNAME10", Cardname[10]);
                intent.putExtra("CARDNAME11", Cardname[11]);
                intent.putExtra("CARDNAME12", Cardname[12]);
                intent.putExtra("CARDNAME13", Cardname[13]);



                intent.putExtra("CARDFR1", Cardfr[1]);
                intent.putExtra("CARDFR2", Cardfr[2]);
                intent.putExtra("CARDFR3", Cardfr[3]);
                intent.putExtra("CARDFR4", Cardfr[4]);
                intent.putExtra("CARDFR5", Cardfr[5]);
                intent.putExtra("CARDFR6", Cardfr[6]);
                intent.putExtra("CARDFR7", Cardfr[7]);
                intent.putExtra("CARDFR8", Cardfr[8]);
                intent.putExtra("CARDFR9", Cardfr[9]);
                intent.putExtra("CARDFR10", Cardfr[10]);
                intent.putExtra("CARDFR11", Cardfr[11]);
                intent.putExtra("CARDFR12", Cardfr[12]);
                intent.putExtra("CARDFR13", Cardfr[13]);

                intent.putExtra("KEYWORD1", Keyword[1]);
                intent.putExtra("KEYWORD2", Keyword[2]);
                intent.putExtra("KEYWORD3", Keyword[3]);
                intent.putExtra("KEYWORD4", Keyword[4]);
                intent.putExtra("KEYWORD5", Keyword[5]);
                intent.putExtra("KEYWORD6", Keyword[6]);
                intent.putExtra("KEYWORD7", Keyword[7]);
                intent.putExtra("KEYWORD8", Keyword[8]);
                intent.putExtra("KEYWORD9", Keyword[9]);
                intent.putExtra("KEYWORD10", Keyword[10]);
                intent.putExtra("KEYWORD11", Keyword[11]);
                intent.putExtra("KEYWORD12", Keyword[12]);
                intent.putExtra("KEYWORD13", Keyword[13]);


                intent.putExtra("RESNAME1", resName[1]);
                intent.putExtra("RESNAME2", resName[2]);
                intent.putExtra("RESNAME3", resName[3]);
                intent.putExtra("RESNAME4", resName[4]);
                intent.putExtra("RESNAME5", resName[5]);
                intent.putExtra("RESNAME6", resName[6]);
                intent.putExtra("RESNAME7", resName[7]);
                intent.putExtra("RESNAME8", resName[8]);
                intent.putExtra("RESNAME9", resName[9]);
                intent.putExtra("RESNAME10", resName[10]);
                intent.putExtra("RESNAME11", resName[11]);
                intent.putExtra("RESNAME12", resName[12]);
                intent.putExtra("RESNAME13", resName[13]);

                startActivity(intent);
                finish();



                // Ends the twelfth case. The blank lines above hold no extra step.
                break;

            // Thirteenth card button, the last case. It sends the same positions 1 to 13.
            case  R.id.IMGFORTUNE13 :

                // Same target; finish follows the start as in every case.
                intent = new Intent(SH_FORTUNE.this, EX_FORTUNE.class);

                intent.putExtra("CARDNAME1", Cardname[1]);
                intent.putExtra("CARDNAME2", Cardname[2]);
                intent.putExtra("CARDNAME3", Cardname[3]);
                intent.putExtra("CARDNAME4", Cardname[4]);
                intent.putExtra("CARDNAME5", Cardname[5]);
                intent.putExtra("CARDNAME6", Cardname[6]);
                intent.putExtra("CARDNAME7", Cardname[7]);
                intent.putExtra("CARDNAME8", Cardname[8]);
                intent.putExtra("CARDNAME9", Cardname[9]);
                intent.putExtra("CARDNAME10", Cardname[10]);
                intent.putExtra("CARDNAME11", Cardname[11]);
                intent.putExtra("CARDNAME12", Cardname[12]);
                intent.putExtra("CARDNAME13", Cardname[13]);



                intent.putExtra("CARDFR1", Cardfr[1]);
                intent.putExtra("CARDFR2", Cardfr[2]);
                intent.putExtra("CARDFR3", Cardfr[3]);
                intent.putExtra("CARDFR4", Cardfr[4]);
                intent.putExtra("CARDFR5", Cardfr[5]);
                intent.putExtra("CARDFR6", Cardfr[6]);
                intent.putExtra("CARDFR7", Cardfr[7]);
                intent.putExtra("CARDFR8", Cardfr[8]);
                intent.putExtra("CARDFR9", Cardfr[9]);
                intent.putExtra("CARDFR10", Cardfr[10]);
                intent.putExtra("CARDFR11", Cardfr[11]);
                intent.putExtra("CARDFR12", Cardfr[12]);
                intent.putExtra("CARDFR13", Cardfr[13]);

                intent.putExtra("KEYWORD1", Keyword[1]);
                intent.putExtra("KEYWORD2", Keyword[2]);
                intent.putExtra("KEYWORD3", Keyword[3]);
                intent.putExtra("KEYWORD4", Keyword[4]);
                intent.putExtra("KEYWORD5", Keyword[5]);
                intent.putExtra("KEYWORD6", Keyword[6]);
                intent.putExtra("KEYWORD7", Keyword[7]);
                intent.putExtra("KEYWORD8", Keyword[8]);
                intent.putExtra("KEYWORD9", Keyword[9]);
                intent.putExtra("KEYWORD10", Keyword[10]);
                intent.putExtra("KEYWORD11", Keyword[11]);
                intent.putExtra("KEYWORD12", Keyword[12]);
                intent.putExtra("KEYWORD13", Keyword[13]);


                intent.putExtra("RESNAME1", resName[1]);
                intent.putExtra("RESNAME2", resName[2]);
                intent.putExtra("RESNAME3", resName[3]);
                intent.putExtra("RESNAME4", resName[4]);
                intent.putExtra("RESNAME5", resName[5]);
                intent.putExtra("RESNAME6", resName[6]);
                intent.putExtra("RESNAME7", resName[7]);
                intent.putExtra("RESNAME8", resName[8]);
                intent.putExtra("RESNAME9", resName[9]);
                intent.putExtra("RESNAME10", resName[10]);
                intent.putExtra("RESNAME11", resName[11]);
                intent.putExtra("RESNAME12", resName[12]);
                intent.putExtra("RESNAME13", resName[13]);

                startActivity(intent);
                finish();

                break;

        }
    }

    /**
     * Handles the key-up event for every key. Only the back key does anything, by opening a
     * confirm-quit dialog, but the method reports every key as handled.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {

        // Only the back key is checked. Because the key-up event is used, the dialog opens when
        // the key is released.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The builder is bound to this activity's context, so the dialog belongs to this
            // window.
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            // Non-cancelable, so neither back nor a tap outside dismisses it, and the user must
            // pick Yes or No.
            builder.setTitle("Qiut").setMessage("Do you want to quit?").setCancelable(false).setPositiveButton("Yes",new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    // Finishes this activity first, so its normal teardown is requested before the
                    // process is ended.
                    SH_FORTUNE.this.finish();
                    // Ends the whole process with status 0, not just this screen.
                    System.exit(0);
                }

            }).setNegativeButton("No", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    // Closes the dialog and leaves the dealt cards and the screen as they were.
                    dialog.cancel();
                }
            });
            // create builds the dialog from the configured builder, and show puts it on screen.
            // Each back key release builds a new one.
            AlertDialog alert = builder.create();
            alert.show();
        }

        // Returns true for every key code, including ones other than back, so the system's default
        // key-up handling never runs for this activity.
        return true;
    }

}
