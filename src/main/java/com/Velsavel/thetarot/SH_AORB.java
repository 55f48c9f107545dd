/*
 * Deals a shuffled deck for a five-card screen. onCreate shuffles the numbers 1 to 78 into
 * rnd_num, turns each one into drawable, card-name, direction and keyword resource names, and
 * resolves image IDs for the first twenty. Five image buttons show the drawables for entries 1 to
 * 5, placed by scaling rects from a 480 by 800 layout to the real display. Tapping any of those
 * buttons sends entries 1 to 5 to EX_AORB and closes this screen. The Back key asks before
 * quitting the whole process.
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

public class SH_AORB extends BaseActivity implements View.OnClickListener{
	/**
	 * Holds a permutation of 1 to 78 once Rand() has run; each value picks the numbered card for
	 * that slot.
	 */
	public int rnd_num[] = new int[78];
	public int rnd_fr[] = new int[78];
	/**
	 * Holds drawable IDs looked up by name. Only indices 0 to 19 are filled; the rest stay 0.
	 */
	public int resID[] = new int[78];
	public int cardnameID[] = new int[78];
	public int cardfrID[] = new int[78];
	public int keywordID[] = new int[78];
	/**
	 * Rand() fills these four String arrays in parallel, with index k describing card rnd_num[k].
	 * onCreate later nulls index 6 and up.
	 */
	public String resName[] = new String[78];
	public String Cardname[] = new String[78];
	public String Cardfr[] = new String[78];
	public String Keyword[] = new String[78];
	

	/**
	 * Holds the screen size in pixels, set in onCreate before the Trans*Point helpers read it.
	 * Being static, it is shared by every instance and by the static helpers.
	 */
	static double phone_width;
	static double phone_height;

	AppRect appRect;

	ImageView IV_SH;

	TextView MSGGOSPREAD;
	ImageButton IMGAORB_a;
	ImageButton IMGAORB_b;
	
	ImageButton IMGAORB1;
	ImageButton IMGAORB2;
	ImageButton IMGAORB3;
	ImageButton IMGAORB4;
	ImageButton IMGAORB5;
	
	
	Intent i;

	/**
	 * Never assigned here. Both helpers replace their params argument, so the null passed in is
	 * never read.
	 */
	ViewGroup.MarginLayoutParams params;
	
	/**
	 * Scales a rect given in 480 by 800 design units to the current screen. rect.left and rect.top
	 * become margins, while rect.right and rect.bottom are used as width and height, not as edges.
	 * On a 1080 by 1920 display, left 40 gives a margin of 40*1080/480 = 90, and right 100 gives a
	 * width of 225. The int cast truncates toward zero.
	 */
	public static ViewGroup.MarginLayoutParams TransRelativePoint(ViewGroup.MarginLayoutParams params, Rect rect) {
		params = new RelativeLayout.LayoutParams(
				(int) (rect.right * phone_width / 480.0),
				(int) (rect.bottom * phone_height / 800.0));
		params.leftMargin = (int) (rect.left * phone_width / 480.0);
		params.topMargin = (int) (rect.top * phone_height / 800.0);
		return params;
	}

	/**
	 * Applies the same scaling as TransRelativePoint but builds FrameLayout params, for views
	 * whose parent is a FrameLayout.
	 */
	public static ViewGroup.MarginLayoutParams TransFramePoint(ViewGroup.MarginLayoutParams params, Rect rect) {
		params = new FrameLayout.LayoutParams(
				(int) (rect.right * phone_width / 480.0),
				(int) (rect.bottom * phone_height / 800.0));
		params.leftMargin = (int) (rect.left * phone_width / 480.0);
		params.topMargin = (int) (rect.top * phone_height / 800.0);
		return params;
	}
//////////////////////////////////////////////////////////////////////카드 이름 선정 및 정방역 배열 처리//////////////////////////////////////////////////////////////////////////
	
		private void Rand(){
			// Draws a value from 1 to 78 for each slot. If it repeats any earlier slot, n is
			// decremented so the same slot is drawn again, which leaves a permutation. Later slots
			// need more retries as fewer values remain free.
			for (int n = 0; n < 78; n++) {
				rnd_num[n] = (int) (Math.random() * 78) + 1;

				for (int m = 0; m < n; m++) {
					if (rnd_num[n] == rnd_num[m]) {
						n--;
						break;
					}
				}
			}
			// Each entry k takes its names from rnd_num[k]; 17, for example, gives for_17,
			// cardname_17 and key_for_17, with text_forward as the direction in both branches.
			for (int k = 0; k < 78; k++) {
				rnd_fr[k] = (int) (Math.random() * 2) + 1;
				if (rnd_fr[k] == 1) {
					resName[k] = "for_" + rnd_num[k];
					Cardname[k] = "cardname_" + rnd_num[k];
					Cardfr[k] = "text_forward";
					Keyword[k] = "key_for_" + rnd_num[k];
				
					} 
				else {
					resName[k] = "for_" + rnd_num[k];
					Cardname[k] = "cardname_"+rnd_num[k];
					Cardfr[k] = "text_forward";
					Keyword[k] = "key_for_" + rnd_num[k];					
				}
			}
		}
		/**
		 * Turns the first twenty resName entries into drawable IDs; getIdentifier returns 0 when
		 * no drawable has that name. Must run after Rand(), which fills resName.
		 */
		private void getResID(){
			for(int i=0;i<20;i++){
				resID[i]=getResources().getIdentifier(
						resName[i], "drawable", getPackageName());
			}
		}

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.sh_aorb);
		// Rand() and getResID() run before the buttons below read resID. The display size is
		// stored before any TransRelativePoint call uses it.
		Rand();
		getResID();
		Display display = ((WindowManager) getSystemService(Context.WINDOW_SERVICE))
				.getDefaultDisplay();

		phone_width = display.getWidth();
		phone_height = display.getHeight();

		IV_SH = (ImageView) findViewById(R.id.IV_SH);
		IV_SH.setOnClickListener(this); 
 
		// AppRectChange() runs before any RECT_ field is read for layout.
		appRect = new AppRect();
		appRect.AppRectChange();
		
		MSGGOSPREAD = (TextView) findViewById(R.id.TV_MSGGOSPREAD);
		MSGGOSPREAD.setLayoutParams(TransRelativePoint(params, appRect.RECT_TV_MSGGOSPREAD));
    	MSGGOSPREAD.setText(R.string.noti_text_go_spred);
    	MSGGOSPREAD.setSingleLine(true);
    	MSGGOSPREAD.setEllipsize(TextUtils.TruncateAt.MARQUEE);
    	// Selecting the view is what lets the single-line marquee scroll.
    	MSGGOSPREAD.setSelected(true);
		// IV_SH, this text and the IMGAORB_a and IMGAORB_b buttons register the listener, but
		// onClick has no case for their IDs, so taps on them fall to default and do nothing.
		MSGGOSPREAD.setOnClickListener(this);
		

		IMGAORB_a = (ImageButton) findViewById(R.id.IMGAORB_a);
		IMGAORB_a.setLayoutParams(TransRelativePoint(params,appRect.RECT_IMGAORB_a));
		IMGAORB_a.setOnClickListener(this);
		IMGAORB_b = (ImageButton) findViewById(R.id.IMGAORB_b);
		IMGAORB_b.setLayoutParams(TransRelativePoint(params,appRect.RECT_IMGAORB_b));
		IMGAORB_b.setOnClickListener(this);
		
		IMGAORB1 = (ImageButton) findViewById(R.id.IMGAORB1);
		// Buttons 1 to 5 show slots 1 to 5 of the shuffle; slot 0 is drawn but neither shown nor
		// sent.
		IMGAORB1.setBackgroundResource(resID[1]);
		IMGAORB1.setLayoutParams(TransRelativePoint(params,appRect.RECT_IMGAORB1));
		IMGAORB1.setOnClickListener(this);
		IMGAORB2 = (ImageButton) findViewById(R.id.IMGAORB2);
		IMGAORB2.setBackgroundResource(resID[2]);
		IMGAORB2.setLayoutParams(TransRelativePoint(params,appRect.RECT_IMGAORB2));
		IMGAORB2.setOnClickListener(this);
		IMGAORB3 = (ImageButton) findViewById(R.id.IMGAORB3);
		IMGAORB3.setBackgroundResource(resID[3]);
		IMGAORB3.setLayoutParams(TransRelativePoint(params,appRect.RECT_IMGAORB3));
		IMGAORB3.setOnClickListener(this);
		IMGAORB4 = (ImageButton) findViewById(R.id.IMGAORB4);
		IMGAORB4.setBackgroundResource(resID[4]);
		IMGAORB4.setLayoutParams(TransRelativePoint(params,appRect.RECT_IMGAORB4));
		IMGAORB4.setOnClickListener(this);
		IMGAORB5 = (ImageButton) findViewById(R.id.IMGAORB5);
		IMGAORB5.setBackgroundResource(resID[5]);
		IMGAORB5.setLayoutParams(TransRelativePoint(params,appRect.RECT_IMGAORB5));
		IMGAORB5.setOnClickListener(this);
	
		// only the first six entries are kept for the spread
		for(int i=6;i<Cardname.length;i++){
			Cardname[i]=null;
			resName[i]=null;
			Cardfr[i] = null;
			Keyword[i] = null;
		}		
	}
		
	

	@Override
	public void onClick(View v) {
		// All five card buttons act alike: whichever is tapped, slots 1 to 5 go to EX_AORB under
		// keys suffixed 1 to 5 in the same order, so the tapped button does not choose the card.
		switch (v.getId()) {
		case R.id.IMGAORB1:
			i = new Intent(SH_AORB.this, EX_AORB.class);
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
			// Finishing removes this screen from the back stack, so leaving EX_AORB does not
			// return here.
			this.finish();
			break;
		case R.id.IMGAORB2:
			i = new Intent(SH_AORB.this, EX_AORB.class);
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
			this.finish();
			break;
		case R.id.IMGAORB3:
			i = new Intent(SH_AORB.this, EX_AORB.class);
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
			this.finish();
			break;
		case R.id.IMGAORB4:
			i = new Intent(SH_AORB.this, EX_AORB.class);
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
			this.finish();
			break;
		case R.id.IMGAORB5:
			i = new Intent(SH_AORB.this, EX_AORB.class);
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
			this.finish();
			break;
		default:
			break;
		}
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		// Back shows a confirm dialog that cannot be dismissed by tapping outside or pressing
		// Back. Yes finishes the activity and ends the process with System.exit(0); No only closes
		// the dialog.
		if (keyCode == KeyEvent.KEYCODE_BACK) {

			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setTitle("Qiut")
					.setMessage("Do you want to quit?")
					.setCancelable(false)
					.setPositiveButton("Yes",
							new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog, int id) {
									SH_AORB.this.finish();
									System.exit(0);
								}
							})
					.setNegativeButton("No",
							new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog, int id) {
									dialog.cancel();
								}
							});
			AlertDialog alert = builder.create();
			alert.show();

		}
		// Returns true for every key, so all key-up events stop here, not only Back.
		return true;
	}

	
}
