/*
 * Deals a nine-card spread. On creation it shuffles the 78 card numbers into rnd_num and builds
 * drawable, name, orientation and keyword names for each slot. It resolves drawable IDs for the
 * first 20 slots, then shows slots 1 to 9 on nine image buttons placed by scaling reference rects
 * to the screen. Tapping any of the nine buttons packs the names of slots 1 to 9 into an Intent
 * for EX_MIND and finishes this screen. The static screen size is written in onCreate and read by
 * both scaling helpers, so it must be set before any layout params are built.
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

public class SH_MIND extends BaseActivity implements View.OnClickListener
{
    /**
     * Current display size in pixels, shared by every instance. Both fields stay 0 until onCreate
     * reads the display, and the scaling helpers return zero-sized params if they are called
     * before that.
     */
    static double phone_width, phone_height;
    
    ImageView IV_SH;
    
    ImageButton IMGMIND1, IMGMIND2, IMGMIND3,
                IMGMIND4, IMGMIND5, IMGMIND6,
                IMGMIND7, IMGMIND8, IMGMIND9;
    
    Intent i;
    
    ViewGroup.MarginLayoutParams params;
    
    /**
     * Shuffled card numbers: after Rand, slots 0 to 77 hold each of 1 to 78 exactly once.
     */
    public int[] rnd_num = new int[78];
    /**
     * Per-slot coin flip, 1 or 2, drawn in Rand.
     */
    public int[] rnd_fr = new int[78];
    /**
     * Drawable IDs for resName. Only slots 0 to 19 are filled by getResID, and getIdentifier
     * yields 0 for a name with no matching drawable.
     */
    public int[] resID = new int[78];
    public int[] cardnameID = new int[78];
    public int[] cardfrID = new int[78];
    public int[] keywordID = new int[78];
    
    /**
     * Per-slot names, parallel to rnd_num. onCreate sets slots 10 onward to null after the buttons
     * are set up.
     */
    public String[] resName = new String[78];
    public String[] Cardname = new String[78];
    public String[] Cardfr = new String[78];
    public String[] Keyword = new String[78];
    
    /**
     * Holds the reference rects for each view; onCreate calls AppRectChange before any RECT_ field
     * is read.
     */
    AppRect AR;
    
    // Scales a rect given for a 480x800 reference screen to the current display.
    public static ViewGroup.MarginLayoutParams TransRelativePoint(ViewGroup.MarginLayoutParams params, Rect rect){
        
        // rect.right and rect.bottom are used as width and height, not as edge coordinates. On a
        // 1080x1920 display, a rect with right 100 and bottom 150 gives a 225x360 view.
        ViewGroup.MarginLayoutParams layoutParams = new RelativeLayout.LayoutParams((int)(rect.right * phone_width / 480), (int)(rect.bottom * phone_height / 800));
        
        // Margins scale the same way: left 40 and top 200 become 90 and 480 on a 1080x1920
        // display, and the int casts truncate toward zero.
        layoutParams.leftMargin = (int)(rect.left * phone_width / 480);
        layoutParams.topMargin = (int)(rect.top * phone_height / 800);
        return layoutParams;
    }
    /**
     * Same scaling as TransRelativePoint, but it builds FrameLayout params for views whose parent
     * is a FrameLayout.
     */
    public static ViewGroup.MarginLayoutParams TransFramePoint(ViewGroup.MarginLayoutParams params, Rect rect){
        
        ViewGroup.MarginLayoutParams layoutParams = new FrameLayout.LayoutParams((int)(rect.right * phone_width / 480), (int)(rect.bottom * phone_height / 800));
        
        layoutParams.leftMargin = (int)(rect.left * phone_width / 480);
        layoutParams.topMargin = (int)(rect.top * phone_height / 800);
        return layoutParams;
    }
    /**
     * Fills rnd_num with a random permutation by rejection, then derives every slot's names from
     * its card number.
     */
    private void Rand(){
        int i;
        
        // Draw card numbers 1..78 without repeats
        for(i = 0; i < resName.length; i++) {
            
            // resName.length is 78 and Math.random is in [0, 1), so the cast gives 0 to 77 and the
            // +1 shifts the range to 1 to 78.
            rnd_num[i] = (int) (resName.length * Math.random()) + 1;
            int j = 0;
            for(j = 0; j < i; j++){
                if(rnd_num[i] == rnd_num[j]){
                    // On a repeat, stepping i back makes the outer loop's i++ redraw the same
                    // slot. For example, if slot 3 draws 12 and slot 0 already has 12, i becomes 2
                    // and then 3 again. Late slots need many redraws because few numbers remain
                    // free.
                    i--;
                    break;
                }
            }
            
        }
        // Runs only after the permutation is complete, because each slot's names are built from
        // its final rnd_num.
        for(i = 0; i < resName.length; i++) {
            
            rnd_fr[i] = (int) ( 2 * Math.random() ) + 1;
            
            // Either way, slot i gets names from its card number. Card 12 yields "for_12",
            // "cardname_12" and "key_for_12", and Cardfr is "text_forward".
            if (rnd_fr[i] == 1 ){
                
                resName[i] = "for_" + rnd_num[i];
                Cardname[i] = "cardname_" + rnd_num[i];
                Cardfr[i] = "text_forward";
                Keyword[i] = "key_for_" + rnd_num[i];
                
            }else {
                
                resName[i] = "for_" + rnd_num[i];
                Cardname[i] = "cardname_" + rnd_num[i];
                Cardfr[i] = "text_forward";
                Keyword[i] = "key_for_" + rnd_num[i];
            }
            
        }
    
    }
    /**
     * Resolves drawable names to IDs for slots 0 to 19, so it must run after Rand has filled
     * resName; the buttons read slots 1 to 9.
     */
    private void getResID(){
        int i;
        
        for(i = 0; i < 20; i++){
            resID[i] = getResources().getIdentifier(resName[i], "drawable", getPackageName());
        }
    }
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // The layout must be set before findViewById below can find the views.
        setContentView(R.layout.sh_mind);
        
        // Order matters: getResID looks up the names that Rand has just built.
        Rand();
        getResID();
        
        // Screen size is read here, before the first TransRelativePoint call depends on it.
        Display display = ((WindowManager)getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        phone_width = display.getWidth();
        phone_height = display.getHeight();
        
        IV_SH = (ImageView)findViewById(R.id.IV_SH);
        IV_SH.setOnClickListener(this);
        
        AR = new AppRect();
        AR.AppRectChange();
        
        
        TextView TV_MSGGOSPREAD = (TextView)findViewById(R.id.TV_MSGGOSPREAD);
        TV_MSGGOSPREAD.setLayoutParams(TransRelativePoint(params, AR.RECT_TV_MSGGOSPREAD));
        TV_MSGGOSPREAD.setText(R.string.noti_text_go_spred);
        TV_MSGGOSPREAD.setSingleLine(true);
        // Single line plus MARQUEE truncation lets long text scroll. setSelected(true) is what
        // starts the scroll, because a marquee runs only on a selected or focused view.
        TV_MSGGOSPREAD.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        TV_MSGGOSPREAD.setSelected(true);
        TV_MSGGOSPREAD.setOnClickListener(this);
        
        // Each button shows the drawable of its same-numbered slot (IMGMIND1 uses slot 1) and
        // takes a position scaled from its reference rect; slot 0 is not shown.
        IMGMIND1 = (ImageButton)findViewById(R.id.IMGMIND1);
        IMGMIND1.setBackgroundResource(resID[1]);
        IMGMIND1.setLayoutParams(TransRelativePoint(params, AR.RECT_IMGMIND1));
        IMGMIND1.setOnClickListener(this);
        
        IMGMIND2 = (ImageButton)findViewById(R.id.IMGMIND2);
        IMGMIND2.setBackgroundResource(resID[2]);
        IMGMIND2.setLayoutParams(TransRelativePoint(params, AR.RECT_IMGMIND2));
        IMGMIND2.setOnClickListener(this);
        
        IMGMIND3 = (ImageButton)findViewById(R.id.IMGMIND3);
        IMGMIND3.setBackgroundResource(resID[3]);
        IMGMIND3.setLayoutParams(TransRelativePoint(params, AR.RECT_IMGMIND3));
        IMGMIND3.setOnClickListener(this);
        
        IMGMIND4 = (ImageButton)findViewById(R.id.IMGMIND4);
        IMGMIND4.setBackgroundResource(resID[4]);
        IMGMIND4.setLayoutParams(TransRelativePoint(params, AR.RECT_IMGMIND4));
        IMGMIND4.setOnClickListener(this);
        
        IMGMIND5 = (ImageButton)findViewById(R.id.IMGMIND5);
        IMGMIND5.setBackgroundResource(resID[5]);
        IMGMIND5.setLayoutParams(TransRelativePoint(params, AR.RECT_IMGMIND5));
        IMGMIND5.setOnClickListener(this);
        
        IMGMIND6 = (ImageButton)findViewById(R.id.IMGMIND6);
        IMGMIND6.setBackgroundResource(resID[6]);
        IMGMIND6.setLayoutParams(TransRelativePoint(params, AR.RECT_IMGMIND6));
        IMGMIND6.setOnClickListener(this);
        
        IMGMIND7 = (ImageButton)findViewById(R.id.IMGMIND7);
        IMGMIND7.setBackgroundResource(resID[7]);
        IMGMIND7.setLayoutParams(TransRelativePoint(params, AR.RECT_IMGMIND7));
        IMGMIND7.setOnClickListener(this);
        
        IMGMIND8 = (ImageButton)findViewById(R.id.IMGMIND8);
        IMGMIND8.setBackgroundResource(resID[8]);
        IMGMIND8.setLayoutParams(TransRelativePoint(params, AR.RECT_IMGMIND8));
        IMGMIND8.setOnClickListener(this);
        
        IMGMIND9 = (ImageButton)findViewById(R.id.IMGMIND9);
        IMGMIND9.setBackgroundResource(resID[9]);
        IMGMIND9.setLayoutParams(TransRelativePoint(params, AR.RECT_IMGMIND9));
        IMGMIND9.setOnClickListener(this);
        
        // Clears the names of slots 10 to 77 once the nine buttons are set. Afterwards only slots
        // 0 to 9 hold strings, which covers every slot that onClick reads.
        for(int i = 10; i < Cardname.length; i++){
            Cardname[i] = null;
            resName[i] = null;
            Cardfr[i] = null;
            Keyword[i] = null;
        }
    }
    /**
     * Clicks on IV_SH and TV_MSGGOSPREAD match no case and do nothing.
     */
    public void onClick(View v){
        switch (v.getId()){
            case R.id.IMGMIND1:
            case R.id.IMGMIND2:
            case R.id.IMGMIND3:
            case R.id.IMGMIND4:
            case R.id.IMGMIND5:
            case R.id.IMGMIND6:
            case R.id.IMGMIND7:
            case R.id.IMGMIND8:
            case R.id.IMGMIND9:
                
                // The same nine card sets are sent whichever button is tapped, and extra keys 1 to
                // 9 match array slots 1 to 9.
                i = new Intent(this, EX_MIND.class);
                i.putExtra("CARDNAME1", Cardname[1]);
                i.putExtra("CARDNAME2", Cardname[2]);
                i.putExtra("CARDNAME3", Cardname[3]);
                i.putExtra("CARDNAME4", Cardname[4]);
                i.putExtra("CARDNAME5", Cardname[5]);
                i.putExtra("CARDNAME6", Cardname[6]);
                i.putExtra("CARDNAME7", Cardname[7]);
                i.putExtra("CARDNAME8", Cardname[8]);
                i.putExtra("CARDNAME9", Cardname[9]);
                
                i.putExtra("CARDFR1", Cardfr[1]);
                i.putExtra("CARDFR2", Cardfr[2]);
                i.putExtra("CARDFR3", Cardfr[3]);
                i.putExtra("CARDFR4", Cardfr[4]);
                i.putExtra("CARDFR5", Cardfr[5]);
                i.putExtra("CARDFR6", Cardfr[6]);
                i.putExtra("CARDFR7", Cardfr[7]);
                i.putExtra("CARDFR8", Cardfr[8]);
                i.putExtra("CARDFR9", Cardfr[9]);
                
                i.putExtra("KEYWORD1", Keyword[1]);
                i.putExtra("KEYWORD2", Keyword[2]);
                i.putExtra("KEYWORD3", Keyword[3]);
                i.putExtra("KEYWORD4", Keyword[4]);
                i.putExtra("KEYWORD5", Keyword[5]);
                i.putExtra("KEYWORD6", Keyword[6]);
                i.putExtra("KEYWORD7", Keyword[7]);
                i.putExtra("KEYWORD8", Keyword[8]);
                i.putExtra("KEYWORD9", Keyword[9]);
                
                i.putExtra("RESNAME1", resName[1]);
                i.putExtra("RESNAME2", resName[2]);
                i.putExtra("RESNAME3", resName[3]);
                i.putExtra("RESNAME4", resName[4]);
                i.putExtra("RESNAME5", resName[5]);
                i.putExtra("RESNAME6", resName[6]);
                i.putExtra("RESNAME7", resName[7]);
                i.putExtra("RESNAME8", resName[8]);
                i.putExtra("RESNAME9", resName[9]);
                
                startActivity(i);
                // finish() takes this screen off the back stack, so its shuffle is not shown
                // again.
                finish();
                break;
        }
    
    }
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        
        // The dialog cannot be dismissed by touching outside or by pressing back. Yes finishes and
        // then ends the whole process with System.exit(0); No only closes the dialog.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            new AlertDialog.Builder(this)
                    .setTitle("Qiut")
                    .setMessage("Do you want to quit?")
                    .setCancelable(false)
                    .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int whichButton) {
                            finish();
                            System.exit(0);
                        }
                    })
                    .setNegativeButton("No", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.cancel();
                        }
                    })
                    .create()
                    .show();
        }
        // Returns true for every key, so all key-up events, not only back, are treated as handled
        // here.
        return true;
    }
    
}
