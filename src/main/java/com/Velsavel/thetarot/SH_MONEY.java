/*
 * Deals a five-card spread the same way SH_MIND deals nine. It shuffles the 78 card numbers,
 * builds per-slot names, resolves drawable IDs for slots 0 to 19 and shows slots 1 to 5 on five
 * image buttons. The buttons are placed by scaling 480x800 reference rects to the screen. Tapping
 * any of them sends the names of slots 1 to 5 to EX_MONEY and finishes this screen. onCreate must
 * read the display size into the shared statics before the helpers build layout params.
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

public class SH_MONEY extends BaseActivity implements View.OnClickListener{
    /**
     * Display size in pixels, shared across instances; it is 0 until onCreate sets it, and the
     * scaling helpers read it.
     */
    static double phone_width, phone_height;
    
    ImageView IV_SH;
    
    ImageButton IMGMONEY1, IMGMONEY2, IMGMONEY3,
                IMGMONEY4, IMGMONEY5, IMGMONEY6,
                IMGMONEY7, IMGMONEY8, IMGMONEY9;
    
    Intent i;
    
    ViewGroup.MarginLayoutParams params;
    
    /**
     * After Rand, holds 1 to 78 in random order, one per slot.
     */
    public int[] rnd_num = new int[78];
    public int[] rnd_fr = new int[78];
    /**
     * Only slots 0 to 19 are resolved; an unmatched name gives 0.
     */
    public int[] resID = new int[78];
    public int[] cardnameID = new int[78];
    public int[] cardfrID = new int[78];
    public int[] keywordID = new int[78];
    
    /**
     * Names are parallel to rnd_num; slots 6 onward are set to null at the end of onCreate.
     */
    public String[] resName = new String[78];
    public String[] Cardname = new String[78];
    public String[] Cardfr = new String[78];
    public String[] Keyword = new String[78];
    
    AppRect AR;
    
    // Scales a rect given for a 480x800 reference screen to the current display.
    public static ViewGroup.MarginLayoutParams TransRelativePoint(ViewGroup.MarginLayoutParams params, Rect rect){
        
        // right and bottom act as width and height. On a 720x1280 display, right 96 and bottom 160
        // give a 144x256 view.
        ViewGroup.MarginLayoutParams layoutParams = new RelativeLayout.LayoutParams((int)(rect.right * phone_width / 480), (int)(rect.bottom * phone_height / 800));
        
        // left 48 and top 100 become margins of 72 and 160 on a 720x1280 display, truncated by the
        // int cast.
        layoutParams.leftMargin = (int)(rect.left * phone_width / 480);
        layoutParams.topMargin = (int)(rect.top * phone_height / 800);
        return layoutParams;
    }
    /**
     * FrameLayout counterpart of TransRelativePoint, with identical scaling.
     */
    public static ViewGroup.MarginLayoutParams TransFramePoint(ViewGroup.MarginLayoutParams params, Rect rect){
        
        ViewGroup.MarginLayoutParams layoutParams = new FrameLayout.LayoutParams((int)(rect.right * phone_width / 480), (int)(rect.bottom * phone_height / 800));
        
        layoutParams.leftMargin = (int)(rect.left * phone_width / 480);
        layoutParams.topMargin = (int)(rect.top * phone_height / 800);
        return layoutParams;
    }
    
    private void Rand() {
        int i;
        
        // Draw card numbers 1..78 without repeats
        for (i = 0; i < resName.length; i++) {
            
            // The product lies in [0, 78), so after the cast and +1 the card number is 1 to 78.
            rnd_num[i] = (int) (resName.length * Math.random()) + 1;
            int j = 0;
            for (j = 0; j < i; j++) {
                if (rnd_num[i] == rnd_num[j]) {
                    // A duplicate makes i step back, so the loop's i++ draws slot i again until it
                    // gets a number not used earlier.
                    i--;
                    break;
                }
                
            }
        }
        
        // Must follow the shuffle, because names come from the final rnd_num values.
        for(i = 0; i < resName.length; i++) {
            
            rnd_fr[i] = (int) ( 2 * Math.random() ) + 1;
            
            
            // Both branches build names from the card number: card 5 gives "for_5", "cardname_5"
            // and "key_for_5", with Cardfr "text_forward".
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
     * Depends on resName, so it must run after Rand.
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
        
        setContentView(R.layout.sh_money);
        
        // getResID reads the names that Rand writes, so these two calls keep this order.
        Rand();
        getResID();
        
        // The size must be known before the TransRelativePoint calls below.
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
        // A marquee scrolls only while the view is selected, hence setSelected(true).
        TV_MSGGOSPREAD.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        TV_MSGGOSPREAD.setSelected(true);
        TV_MSGGOSPREAD.setOnClickListener(this);
        
        // Button n shows slot n's drawable; slot 0 is drawn but not displayed.
        IMGMONEY1 = (ImageButton)findViewById(R.id.IMGMONEY1);
        IMGMONEY1.setBackgroundResource(resID[1]);
        IMGMONEY1.setLayoutParams(TransRelativePoint(params, AR.RECT_IMGMONEY1));
        IMGMONEY1.setOnClickListener(this);
        
        IMGMONEY2 = (ImageButton)findViewById(R.id.IMGMONEY2);
        IMGMONEY2.setBackgroundResource(resID[2]);
        IMGMONEY2.setLayoutParams(TransRelativePoint(params, AR.RECT_IMGMONEY2));
        IMGMONEY2.setOnClickListener(this);
        
        IMGMONEY3 = (ImageButton)findViewById(R.id.IMGMONEY3);
        IMGMONEY3.setBackgroundResource(resID[3]);
        IMGMONEY3.setLayoutParams(TransRelativePoint(params, AR.RECT_IMGMONEY3));
        IMGMONEY3.setOnClickListener(this);
        
        IMGMONEY4 = (ImageButton)findViewById(R.id.IMGMONEY4);
        IMGMONEY4.setBackgroundResource(resID[4]);
        IMGMONEY4.setLayoutParams(TransRelativePoint(params, AR.RECT_IMGMONEY4));
        IMGMONEY4.setOnClickListener(this);
        
        IMGMONEY5 = (ImageButton)findViewById(R.id.IMGMONEY5);
        IMGMONEY5.setBackgroundResource(resID[5]);
        IMGMONEY5.setLayoutParams(TransRelativePoint(params, AR.RECT_IMGMONEY5));
        IMGMONEY5.setOnClickListener(this);
        
        // After the five buttons are set, only slots 0 to 5 keep names, which is all that onClick
        // sends.
        for(int i = 6; i < Cardname.length; i++){
            Cardname[i] = null;
            resName[i] = null;
            Cardfr[i] = null;
            Keyword[i] = null;
            
        }
    }
    /**
     * IV_SH and TV_MSGGOSPREAD also use this listener but match no case.
     */
    public void onClick(View v){
        switch (v.getId()){
            case R.id.IMGMONEY1:
            case R.id.IMGMONEY2:
            case R.id.IMGMONEY3:
            case R.id.IMGMONEY4:
            case R.id.IMGMONEY5:
                
                // Every button sends the same five slots, with keys numbered to match array
                // indices.
                i = new Intent(this, EX_MONEY.class);
                i.putExtra("CARDNAME1", Cardname[1]);
                i.putExtra("CARDNAME2", Cardname[2]);
                i.putExtra("CARDNAME3", Cardname[3]);
                i.putExtra("CARDNAME4", Cardname[4]);
                i.putExtra("CARDNAME5", Cardname[5]);
                
                i.putExtra("CARDFR1", Cardfr[1]);
                i.putExtra("CARDFR2", Cardfr[2]);
                i.putExtra("CARDFR3", Cardfr[3]);
                i.putExtra("CARDFR4", Cardfr[4]);
                i.putExtra("CARDFR5", Cardfr[5]);
                
                i.putExtra("KEYWORD1", Keyword[1]);
                i.putExtra("KEYWORD2", Keyword[2]);
                i.putExtra("KEYWORD3", Keyword[3]);
                i.putExtra("KEYWORD4", Keyword[4]);
                i.putExtra("KEYWORD5", Keyword[5]);
                
                i.putExtra("RESNAME1", resName[1]);
                i.putExtra("RESNAME2", resName[2]);
                i.putExtra("RESNAME3", resName[3]);
                i.putExtra("RESNAME4", resName[4]);
                i.putExtra("RESNAME5", resName[5]);
                
                startActivity(i);
                // Removes this screen from the back stack after launching EX_MONEY.
                finish();
                break;
        }
        
    }
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        
        // Yes ends the process outright with System.exit(0) after finish(); No closes the dialog,
        // and outside touches are ignored.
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
        // Consumes every key-up event, not just back.
        return true;
    }
}
