/*
 * Shows seven randomly drawn card images as buttons and, when any of them is tapped, passes the
 * names for those seven draws to EX_AORBLOVE. In onCreate, Rand shuffles the 78 card numbers into
 * parallel arrays indexed by draw position, and getResID resolves drawables from those names. The
 * card buttons, two further buttons and a scrolling notice are then placed at rects scaled from a
 * 480x800 design to the real screen size. onClick reads positions 1 to 7 of the arrays, which stay
 * filled after onCreate clears the rest. The Back key asks for confirmation before the process
 * ends.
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

public class SH_AORBLOVE extends BaseActivity implements View.OnClickListener{
	
	/**
	 * Screen size in pixels, set in onCreate. It is static so the static layout helpers can read
	 * it, which means every instance shares it; while it is still 0, every scaled size and margin
	 * comes out 0.
	 */
	static double phone_height;
	static double phone_width;
	
	ImageView IV_SH;
	
	ImageButton IMGAORBLOVE1, IMGAORBLOVE2, IMGAORBLOVE3, IMGAORBLOVE4, IMGAORBLOVE5, IMGAORBLOVE6, IMGAORBLOVE7;
	ImageButton IMGAORBLOVE_a, IMGAORBLOVE_b;
	
	TextView MSGGOSPREAD;
	

	
	AppRect appRect;

	/**
	 * Shuffled card numbers 1..78, one per draw position; position 0 is drawn but never shown on a
	 * button or passed on.
	 */
	public int[] rnd_num = new int[78];
	/**
	 * A random 1 or 2 per draw position, set in Rand.
	 */
	public int[] rnd_fr = new int[78];
	/**
	 * Drawable IDs resolved from resName; only positions 0..19 are filled and the rest stay 0.
	 */
	public int[] resID = new int[78];
	public int[] cardnameID = new int[78];
	public int[] cardfrID = new int[78];
	public int[] keywordID = new int[78];
	
	/**
	 * Name strings built from rnd_num per position; after onCreate only positions 0..7 still hold
	 * values.
	 */
	public String[] resName = new String[78];
	public String[] Cardname = new String[78];
	public String[] Cardfr = new String[78];
	public String[] Keyword = new String[78];
	
	/**
	 * Holds whichever launch intent onClick built last.
	 */
	Intent intent;
	
	// Scales a rect laid out for a 480x800 screen to the current display.
	public static ViewGroup.MarginLayoutParams TransRelativePoint(ViewGroup.MarginLayoutParams params, Rect rect){
		
		// rect is read as a left/top offset plus a width (right) and a height (bottom), not as
		// corner coordinates, and each value is scaled on its own axis. On a 720x1280 display,
		// rect (40,100,200,300) gives width 300, height 480, leftMargin 60 and topMargin 160. The
		// params argument is never read; a new RelativeLayout.LayoutParams is returned, so the
		// result fits children of a RelativeLayout only. The int casts truncate fractions.
		params = new RelativeLayout.LayoutParams((int)(rect.right * phone_width/480.0), (int)(rect.bottom * phone_height/800.0));
        params.leftMargin = (int)(rect.left * phone_width/480.0);
        params.topMargin = (int)(rect.top * phone_height/800.0);

		return params;
	}

	/**
	 * Same scaling as TransRelativePoint, but it returns FrameLayout.LayoutParams, for views whose
	 * parent is a FrameLayout.
	 */
	public static ViewGroup.MarginLayoutParams TransFramePoint(ViewGroup.MarginLayoutParams params, Rect rect){

		params = new FrameLayout.LayoutParams((int)(rect.right * phone_width/480.0), (int)(rect.bottom * phone_height/800.0));
		params.leftMargin = (int)(rect.left * phone_width/480.0);
		params.topMargin = (int)(rect.top * phone_height/800.0);

		return params;
	}

	/**
	 * Passed as the first argument to the layout helpers, which build and return a new object
	 * instead of reading it.
	 */
	ViewGroup.MarginLayoutParams params;

	// Draws 78 distinct card numbers (1..78) and builds their resource names.
	private void Rand(){

		// Rejection sampling: (int)(random*78)+1 yields 1..78, and a value already held by an
		// earlier slot decrements i, so the loop's i++ redraws the same slot. For example, if slot
		// 3 draws 12 while slot 1 holds 12, i drops to 2 and the loop returns to 3. The outcome is
		// a permutation of 1..78; the last slot averages 78 draws because only one value is left.
		for (int i = 0; i < 78; i++){
			rnd_num[i] = (int) (Math.random()*78.0) + 1;
			for (int j = 0; j < i; j++){
				if (rnd_num[i] == rnd_num[j]){
					i--;
					break;
				}
			}
		}
		
		// Either value of rnd_fr leads to the same strings. Card number 12, for example, gives
		// resName for_12, Cardname cardname_12, Keyword key_for_12 and Cardfr text_forward.
		for (int i = 0; i < 78; i++){
			rnd_fr[i] = (int) (Math.random()*2.0) + 1;
			if (rnd_fr[i] == 1){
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
	 * Looks up a drawable by the name in resName for positions 0..19, and must run after Rand has
	 * filled those names. getIdentifier yields 0 when no drawable has that name, and a 0 then goes
	 * to setBackgroundResource for that button.
	 */
	private void getResID(){
		
		for (int i = 0; i < 20; i++){

			resID[i] = this.getResources().getIdentifier(resName[i], "drawable", this.getPackageName());
			
		}
	}

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sh_aorblove);

		// Order matters: Rand fills the names that getResID resolves, and the resulting resID
		// entries are applied to the card buttons further down.
		Rand();
		getResID();
		
		// The screen size has to be stored before the first TransRelativePoint call below, because
		// the helper scales by these static fields.
		WindowManager wm = (WindowManager)getSystemService(Context.WINDOW_SERVICE);
	    Display display = wm.getDefaultDisplay();
	    phone_width = display.getWidth();
	    phone_height = display.getHeight();
		
		IV_SH = (ImageView) findViewById(R.id.IV_SH);
		IV_SH.setOnClickListener(this);
		
		// AppRectChange is called before any RECT_ field of appRect is read.
		appRect = new AppRect();
		appRect.AppRectChange();

		MSGGOSPREAD = (TextView) findViewById(R.id.TV_MSGGOSPREAD);
		// A single line with marquee ellipsizing scrolls only while the view is selected, so
		// setSelected(true) starts the scrolling.
		MSGGOSPREAD.setLayoutParams(TransRelativePoint(params, appRect.RECT_TV_MSGGOSPREAD));
	    MSGGOSPREAD.setText(R.string.noti_text_go_spred);
		MSGGOSPREAD.setSingleLine(true);
		MSGGOSPREAD.setEllipsize(TextUtils.TruncateAt.MARQUEE);
		MSGGOSPREAD.setSelected(true);
		MSGGOSPREAD.setOnClickListener(this);

		IMGAORBLOVE_a = (ImageButton)findViewById(R.id.IMGAORBLOVE_a);
		IMGAORBLOVE_a.setLayoutParams(TransRelativePoint(params, appRect.RECT_IMGAORBLOVE_a));
		IMGAORBLOVE_a.setOnClickListener(this);
		
		IMGAORBLOVE_b = (ImageButton)findViewById(R.id.IMGAORBLOVE_b);
		IMGAORBLOVE_b.setLayoutParams(TransRelativePoint(params, appRect.RECT_IMGAORBLOVE_b));
		IMGAORBLOVE_b.setOnClickListener(this);
		
		// Buttons 1..7 show draw positions 1..7, matching the positions onClick sends; position 0
		// gets no button.
		IMGAORBLOVE1 = (ImageButton)findViewById(R.id.IMGAORBLOVE1);
		IMGAORBLOVE1.setBackgroundResource(resID[1]);
		IMGAORBLOVE1.setLayoutParams(TransRelativePoint(params, appRect.RECT_IMGAORBLOVE1));
		IMGAORBLOVE1.setOnClickListener(this);

		IMGAORBLOVE2 = (ImageButton)findViewById(R.id.IMGAORBLOVE2);
		IMGAORBLOVE2.setBackgroundResource(resID[2]);
		IMGAORBLOVE2.setLayoutParams(TransRelativePoint(params, appRect.RECT_IMGAORBLOVE2));
		IMGAORBLOVE2.setOnClickListener(this);

		IMGAORBLOVE3 = (ImageButton)findViewById(R.id.IMGAORBLOVE3);
		IMGAORBLOVE3.setBackgroundResource(resID[3]);
		IMGAORBLOVE3.setLayoutParams(TransRelativePoint(params, appRect.RECT_IMGAORBLOVE3));
		IMGAORBLOVE3.setOnClickListener(this);

		IMGAORBLOVE4 = (ImageButton)findViewById(R.id.IMGAORBLOVE4);
		IMGAORBLOVE4.setBackgroundResource(resID[4]);
		IMGAORBLOVE4.setLayoutParams(TransRelativePoint(params, appRect.RECT_IMGAORBLOVE4));
		IMGAORBLOVE4.setOnClickListener(this);

		IMGAORBLOVE5 = (ImageButton)findViewById(R.id.IMGAORBLOVE5);
		IMGAORBLOVE5.setBackgroundResource(resID[5]);
		IMGAORBLOVE5.setLayoutParams(TransRelativePoint(params, appRect.RECT_IMGAORBLOVE5));
		IMGAORBLOVE5.setOnClickListener(this);

		IMGAORBLOVE6 = (ImageButton)findViewById(R.id.IMGAORBLOVE6);
		IMGAORBLOVE6.setBackgroundResource(resID[6]);
		IMGAORBLOVE6.setLayoutParams(TransRelativePoint(params, appRect.RECT_IMGAORBLOVE6));
		IMGAORBLOVE6.setOnClickListener(this);

		IMGAORBLOVE7 = (ImageButton)findViewById(R.id.IMGAORBLOVE7);
		IMGAORBLOVE7.setBackgroundResource(resID[7]);
		IMGAORBLOVE7.setLayoutParams(TransRelativePoint(params, appRect.RECT_IMGAORBLOVE7));
		IMGAORBLOVE7.setOnClickListener(this);
		
		// Clears the name strings for positions 8..77 once the buttons are set up. onClick reads
		// only positions 1..7, and resID is not cleared.
		for (int i=8; i<Cardname.length; i++){
			Cardname[i] = null;
			resName[i] = null;
			Cardfr[i] = null;
			Keyword[i] = null;
		}
	}

	@Override
	public void onClick(View v) {
		// Each of the seven card buttons launches EX_AORBLOVE with the same 28 extras: CARDNAMEn,
		// CARDFRn, KEYWORDn and RESNAMEn for n = 1..7, taken from positions 1..7. Which card is
		// tapped does not change what is sent. IV_SH, the notice and the _a/_b buttons also route
		// here, but no case matches them, so tapping them does nothing.
		switch(v.getId()){
		case R.id.IMGAORBLOVE1:
			intent = new Intent(SH_AORBLOVE.this, EX_AORBLOVE.class);
			intent.putExtra("CARDNAME1", Cardname[1]);
			intent.putExtra("CARDNAME2", Cardname[2]);
			intent.putExtra("CARDNAME3", Cardname[3]);
			intent.putExtra("CARDNAME4", Cardname[4]);
			intent.putExtra("CARDNAME5", Cardname[5]);
			intent.putExtra("CARDNAME6", Cardname[6]);
			intent.putExtra("CARDNAME7", Cardname[7]);

			intent.putExtra("CARDFR1", Cardfr[1]);
			intent.putExtra("CARDFR2", Cardfr[2]);
			intent.putExtra("CARDFR3", Cardfr[3]);
			intent.putExtra("CARDFR4", Cardfr[4]);
			intent.putExtra("CARDFR5", Cardfr[5]);
			intent.putExtra("CARDFR6", Cardfr[6]);
			intent.putExtra("CARDFR7", Cardfr[7]);

			intent.putExtra("KEYWORD1", Keyword[1]);
			intent.putExtra("KEYWORD2", Keyword[2]);
			intent.putExtra("KEYWORD3", Keyword[3]);
			intent.putExtra("KEYWORD4", Keyword[4]);
			intent.putExtra("KEYWORD5", Keyword[5]);
			intent.putExtra("KEYWORD6", Keyword[6]);
			intent.putExtra("KEYWORD7", Keyword[7]);

			intent.putExtra("RESNAME1", resName[1]);
			intent.putExtra("RESNAME2", resName[2]);
			intent.putExtra("RESNAME3", resName[3]);
			intent.putExtra("RESNAME4", resName[4]);
			intent.putExtra("RESNAME5", resName[5]);
			intent.putExtra("RESNAME6", resName[6]);
			intent.putExtra("RESNAME7", resName[7]);

			startActivity(intent);
			
			// finish() after startActivity takes this screen off the back stack, so returning
			// never shows this shuffle again; a new visit reshuffles in onCreate.
			finish();
			break;
		case R.id.IMGAORBLOVE2:
			intent = new Intent(SH_AORBLOVE.this, EX_AORBLOVE.class);
			intent.putExtra("CARDNAME1", Cardname[1]);
			intent.putExtra("CARDNAME2", Cardname[2]);
			intent.putExtra("CARDNAME3", Cardname[3]);
			intent.putExtra("CARDNAME4", Cardname[4]);
			intent.putExtra("CARDNAME5", Cardname[5]);
			intent.putExtra("CARDNAME6", Cardname[6]);
			intent.putExtra("CARDNAME7", Cardname[7]);

			intent.putExtra("CARDFR1", Cardfr[1]);
			intent.putExtra("CARDFR2", Cardfr[2]);
			intent.putExtra("CARDFR3", Cardfr[3]);
			intent.putExtra("CARDFR4", Cardfr[4]);
			intent.putExtra("CARDFR5", Cardfr[5]);
			intent.putExtra("CARDFR6", Cardfr[6]);
			intent.putExtra("CARDFR7", Cardfr[7]);

			intent.putExtra("KEYWORD1", Keyword[1]);
			intent.putExtra("KEYWORD2", Keyword[2]);
			intent.putExtra("KEYWORD3", Keyword[3]);
			intent.putExtra("KEYWORD4", Keyword[4]);
			intent.putExtra("KEYWORD5", Keyword[5]);
			intent.putExtra("KEYWORD6", Keyword[6]);
			intent.putExtra("KEYWORD7", Keyword[7]);

			intent.putExtra("RESNAME1", resName[1]);
			intent.putExtra("RESNAME2", resName[2]);
			intent.putExtra("RESNAME3", resName[3]);
			intent.putExtra("RESNAME4", resName[4]);
			intent.putExtra("RESNAME5", resName[5]);
			intent.putExtra("RESNAME6", resName[6]);
			intent.putExtra("RESNAME7", resName[7]);

			startActivity(intent);
			
			finish();
		    break;
		    
		case R.id.IMGAORBLOVE3:
			intent = new Intent(SH_AORBLOVE.this, EX_AORBLOVE.class);
			intent.putExtra("CARDNAME1", Cardname[1]);
			intent.putExtra("CARDNAME2", Cardname[2]);
			intent.putExtra("CARDNAME3", Cardname[3]);
			intent.putExtra("CARDNAME4", Cardname[4]);
			intent.putExtra("CARDNAME5", Cardname[5]);
			intent.putExtra("CARDNAME6", Cardname[6]);
			intent.putExtra("CARDNAME7", Cardname[7]);

			intent.putExtra("CARDFR1", Cardfr[1]);
			intent.putExtra("CARDFR2", Cardfr[2]);
			intent.putExtra("CARDFR3", Cardfr[3]);
			intent.putExtra("CARDFR4", Cardfr[4]);
			intent.putExtra("CARDFR5", Cardfr[5]);
			intent.putExtra("CARDFR6", Cardfr[6]);
			intent.putExtra("CARDFR7", Cardfr[7]);

			intent.putExtra("KEYWORD1", Keyword[1]);
			intent.putExtra("KEYWORD2", Keyword[2]);
			intent.putExtra("KEYWORD3", Keyword[3]);
			intent.putExtra("KEYWORD4", Keyword[4]);
			intent.putExtra("KEYWORD5", Keyword[5]);
			intent.putExtra("KEYWORD6", Keyword[6]);
			intent.putExtra("KEYWORD7", Keyword[7]);

			intent.putExtra("RESNAME1", resName[1]);
			intent.putExtra("RESNAME2", resName[2]);
			intent.putExtra("RESNAME3", resName[3]);
			intent.putExtra("RESNAME4", resName[4]);
			intent.putExtra("RESNAME5", resName[5]);
			intent.putExtra("RESNAME6", resName[6]);
			intent.putExtra("RESNAME7", resName[7]);

			startActivity(intent);

			finish();
		    break;
		    
		case R.id.IMGAORBLOVE4:
			intent = new Intent(SH_AORBLOVE.this, EX_AORBLOVE.class);
			intent.putExtra("CARDNAME1", Cardname[1]);
			intent.putExtra("CARDNAME2", Cardname[2]);
			intent.putExtra("CARDNAME3", Cardname[3]);
			intent.putExtra("CARDNAME4", Cardname[4]);
			intent.putExtra("CARDNAME5", Cardname[5]);
			intent.putExtra("CARDNAME6", Cardname[6]);
			intent.putExtra("CARDNAME7", Cardname[7]);

			intent.putExtra("CARDFR1", Cardfr[1]);
			intent.putExtra("CARDFR2", Cardfr[2]);
			intent.putExtra("CARDFR3", Cardfr[3]);
			intent.putExtra("CARDFR4", Cardfr[4]);
			intent.putExtra("CARDFR5", Cardfr[5]);
			intent.putExtra("CARDFR6", Cardfr[6]);
			intent.putExtra("CARDFR7", Cardfr[7]);

			intent.putExtra("KEYWORD1", Keyword[1]);
			intent.putExtra("KEYWORD2", Keyword[2]);
			intent.putExtra("KEYWORD3", Keyword[3]);
			intent.putExtra("KEYWORD4", Keyword[4]);
			intent.putExtra("KEYWORD5", Keyword[5]);
			intent.putExtra("KEYWORD6", Keyword[6]);
			intent.putExtra("KEYWORD7", Keyword[7]);

			intent.putExtra("RESNAME1", resName[1]);
			intent.putExtra("RESNAME2", resName[2]);
			intent.putExtra("RESNAME3", resName[3]);
			intent.putExtra("RESNAME4", resName[4]);
			intent.putExtra("RESNAME5", resName[5]);
			intent.putExtra("RESNAME6", resName[6]);
			intent.putExtra("RESNAME7", resName[7]);

			startActivity(intent);
		
			finish();
		    break;
		    
		case R.id.IMGAORBLOVE5:
			intent = new Intent(SH_AORBLOVE.this, EX_AORBLOVE.class);
			intent.putExtra("CARDNAME1", Cardname[1]);
			intent.putExtra("CARDNAME2", Cardname[2]);
			intent.putExtra("CARDNAME3", Cardname[3]);
			intent.putExtra("CARDNAME4", Cardname[4]);
			intent.putExtra("CARDNAME5", Cardname[5]);
			intent.putExtra("CARDNAME6", Cardname[6]);
			intent.putExtra("CARDNAME7", Cardname[7]);

			intent.putExtra("CARDFR1", Cardfr[1]);
			intent.putExtra("CARDFR2", Cardfr[2]);
			intent.putExtra("CARDFR3", Cardfr[3]);
			intent.putExtra("CARDFR4", Cardfr[4]);
			intent.putExtra("CARDFR5", Cardfr[5]);
			intent.putExtra("CARDFR6", Cardfr[6]);
			intent.putExtra("CARDFR7", Cardfr[7]);

			intent.putExtra("KEYWORD1", Keyword[1]);
			intent.putExtra("KEYWORD2", Keyword[2]);
			intent.putExtra("KEYWORD3", Keyword[3]);
			intent.putExtra("KEYWORD4", Keyword[4]);
			intent.putExtra("KEYWORD5", Keyword[5]);
			intent.putExtra("KEYWORD6", Keyword[6]);
			intent.putExtra("KEYWORD7", Keyword[7]);

			intent.putExtra("RESNAME1", resName[1]);
			intent.putExtra("RESNAME2", resName[2]);
			intent.putExtra("RESNAME3", resName[3]);
			intent.putExtra("RESNAME4", resName[4]);
			intent.putExtra("RESNAME5", resName[5]);
			intent.putExtra("RESNAME6", resName[6]);
			intent.putExtra("RESNAME7", resName[7]);

			startActivity(intent);
			
			finish();
		    break;
		    
		// Cards 6 and 7 share one case body, and its extras are the same as in the other cases.
		case R.id.IMGAORBLOVE6:
		case R.id.IMGAORBLOVE7:
			intent = new Intent(SH_AORBLOVE.this, EX_AORBLOVE.class);
			intent.putExtra("CARDNAME1", Cardname[1]);
			intent.putExtra("CARDNAME2", Cardname[2]);
			intent.putExtra("CARDNAME3", Cardname[3]);
			intent.putExtra("CARDNAME4", Cardname[4]);
			intent.putExtra("CARDNAME5", Cardname[5]);
			intent.putExtra("CARDNAME6", Cardname[6]);
			intent.putExtra("CARDNAME7", Cardname[7]);

			intent.putExtra("CARDFR1", Cardfr[1]);
			intent.putExtra("CARDFR2", Cardfr[2]);
			intent.putExtra("CARDFR3", Cardfr[3]);
			intent.putExtra("CARDFR4", Cardfr[4]);
			intent.putExtra("CARDFR5", Cardfr[5]);
			intent.putExtra("CARDFR6", Cardfr[6]);
			intent.putExtra("CARDFR7", Cardfr[7]);

			intent.putExtra("KEYWORD1", Keyword[1]);
			intent.putExtra("KEYWORD2", Keyword[2]);
			intent.putExtra("KEYWORD3", Keyword[3]);
			intent.putExtra("KEYWORD4", Keyword[4]);
			intent.putExtra("KEYWORD5", Keyword[5]);
			intent.putExtra("KEYWORD6", Keyword[6]);
			intent.putExtra("KEYWORD7", Keyword[7]);

			intent.putExtra("RESNAME1", resName[1]);
			intent.putExtra("RESNAME2", resName[2]);
			intent.putExtra("RESNAME3", resName[3]);
			intent.putExtra("RESNAME4", resName[4]);
			intent.putExtra("RESNAME5", resName[5]);
			intent.putExtra("RESNAME6", resName[6]);
			intent.putExtra("RESNAME7", resName[7]);

			startActivity(intent);
			
			finish();
		    break;
		}
	}
	
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		// Back opens a confirmation instead of closing the screen. Because of
		// setCancelable(false), the dialog closes only through one of its buttons.
		if (keyCode == KeyEvent.KEYCODE_BACK){
			AlertDialog.Builder alert = new AlertDialog.Builder(SH_AORBLOVE.this);
			
			alert.setTitle("Qiut").setMessage("Do you want to quit?")
							.setCancelable(false)
							.setPositiveButton("Yes", new DialogInterface.OnClickListener(){
								@Override
								public void onClick(DialogInterface dialog, int id) {
									// Yes finishes this activity and then ends the whole process
									// with System.exit(0), which takes any other activities in the
									// process with it.
									finish();
									System.exit(0);
								}
							}).setNegativeButton("No", new DialogInterface.OnClickListener(){
								@Override
								public void onClick(DialogInterface dialog, int id) {
									// No only dismisses the dialog and leaves the screen as it
									// was.
									dialog.cancel();
								}
							});
			AlertDialog alertd = alert.create();
			alertd.show();
		}
		// Returns true for every key, not just Back, so all key-up events are consumed here.
		return true;
	}
}
