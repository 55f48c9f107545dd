/*
 * Deals a ten-card spread. On creation it shuffles the numbers 1 to 78 into rnd_num, builds
 * drawable names and string keys for every position, and resolves the drawables. It then shows
 * positions 1 to 10 on ten image buttons, sized by scaling rects from a 480x800 reference layout
 * to the real screen. The static screen size captured in onCreate is what both scaling helpers
 * read, so it has to be set before any layout params are built. Tapping any of the ten cards
 * passes the names and keys for positions 1 to 10 to EX_CELTIC as numbered extras and closes this
 * screen. Releasing the back key asks before ending the process.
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
 * Index 0 of every per-card array is filled but never displayed or sent. Positions 1 to 10 map to
 * buttons IMGCELTIC1 to IMGCELTIC10 and to extras numbered 1 to 10.
 */
public class SH_CELTIC extends BaseActivity implements View.OnClickListener {
	// Shuffled card numbers, each from 1 to 78
	public int[] rnd_num = new int[78];
	// Card direction per position
	public int[] rnd_fr = new int[78];
	// Drawable resource IDs of the drawn cards
	public int[] resID = new int[78];
	public int[] cardnameID = new int[78];
	public int[] cardfrID = new int[78];
	public int[] keywordID = new int[78];
	// Drawable names of the drawn cards
	public String[] resName = new String[78];
	// Card name string keys
	public String[] Cardname = new String[78];
	// Direction text keys
	public String[] Cardfr = new String[78];
	// Keyword string keys
	public String[] Keyword = new String[78];
	// Screen width in pixels
	static double phone_width;
	// Screen height in pixels
	static double phone_height;
	AppRect AR;

	/**
	 * Registered as a click target, but its id has no case in onClick, so taps on it reach the
	 * default branch.
	 */
	ImageView IV_SH;
	/**
	 * Scrolling notice shown above the cards; it also takes clicks that fall to the default branch
	 * of onClick.
	 */
	TextView MSGGOSPREAD;
	/**
	 * Only the first ten buttons are looked up and wired in onCreate; each shows the card at the
	 * array index matching its number.
	 */
	ImageButton IMGCELTIC1, IMGCELTIC2, IMGCELTIC3, IMGCELTIC4, IMGCELTIC5,
			IMGCELTIC6, IMGCELTIC7, IMGCELTIC8, IMGCELTIC9, IMGCELTIC10,
			IMGCELTIC11, IMGCELTIC12, IMGCELTIC13;

	/**
	 * Reused on every click; each card case replaces it with a fresh Intent before adding extras.
	 */
	Intent i;

	/**
	 * Turns each resName entry into a drawable id through getIdentifier, which yields 0 when no
	 * drawable has that name. It must run after Rand, because Rand fills resName. It covers
	 * indices 0 to 19, which includes the 1 to 10 read when the buttons get their backgrounds.
	 */
	private void getResID() {
		for (int i = 0; i < 20; i++) {
			resID[i] = getResources().getIdentifier(resName[i], "drawable",
					getPackageName());
		}
	}

	/**
	 * Fills rnd_num by rejection sampling: each slot draws a value and redraws while the value
	 * matches an earlier slot. After 78 slots, rnd_num holds every number from 1 to 78 exactly
	 * once. The second loop then derives the resource name and the three string keys for every
	 * slot from that number.
	 */
	private void Rand() {
		for (int i = 0; i < 78; i++) {
			// Math.random() is in [0,1), so the product truncates to 0..77 and the +1 shifts it to
			// 1..78. For example, a draw of 0.5 gives 39 + 1 = 40.
			rnd_num[i] = (int) (Math.random() * 78) + 1;
			// The random function to generate random number from 1 to 78
			for (int j = 0; j < i; j++) {
				// On a duplicate, step back so position i is drawn again
				if (rnd_num[i] == rnd_num[j]) {
					// The outer loop's i++ cancels this decrement, so the same slot is redrawn.
					// Retries grow as the deck fills: the last slot hits its one remaining value
					// with chance 1/78 per draw, so it takes about 78 draws on average.
					i--;
					// Leaves the scan at the first match, because one duplicate is enough to
					// reject the draw.
					break;
				}
			}
		}
		for (int i = 0; i < 78; i++) {
			// Same truncation as for the card number, over two values: [0,2) truncates to 0 or 1,
			// and the +1 gives 1 or 2.
			rnd_fr[i] = (int) (Math.random() * 2) + 1;

			if (rnd_fr[i] == 1) {
				// Names are built from the card number, e.g. card 40 gives "for_40", "cardname_40"
				// and "key_for_40"; getResID later looks up "for_40" as a drawable.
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

	// Scales a rect given for a 480x800 layout to the current screen
	public static ViewGroup.MarginLayoutParams TransFramePoint(
			ViewGroup.MarginLayoutParams params, Rect rect) {

		// The rect is read as left/top offset plus width/height, not as corners: right is the
		// width and bottom is the height. On a 720x1280 screen, Rect(40,100,120,200) gives width
		// 120*720/480 = 180, height 200*1280/800 = 320, leftMargin 60 and topMargin 160. The
		// incoming params is not read, because it is replaced here.
		params = new FrameLayout.LayoutParams((int) (rect.right * phone_width / 480),
				(int) (rect.bottom * phone_height / 800));

		// Horizontal values scale by phone_width/480 and vertical ones by phone_height/800. Until
		// onCreate sets the statics they are 0.0, and every size and margin comes out 0.
		params.leftMargin = (int) (rect.left * phone_width / 480);
		// side dist

		params.topMargin = (int) (rect.top * phone_height / 800);
		// top dist

		return params;
	}

	// Scales a rect given for a 480x800 layout to the current screen
	public static ViewGroup.MarginLayoutParams TransRelativePoint(
			ViewGroup.MarginLayoutParams params, Rect rect) {

		// Same scaling as TransFramePoint, but it builds RelativeLayout params, which is what
		// every view in this screen gets. The cast to int truncates, so 121*720/480 = 181.5
		// becomes 181.
		params = new RelativeLayout.LayoutParams((int) (rect.right * phone_width / 480),
				(int) (rect.bottom * phone_height / 800));

		params.leftMargin = (int) (rect.left * phone_width / 480);
		// side dist

		params.topMargin = (int) (rect.top * phone_height / 800);
		// top dist

		return params;
	}

	/**
	 * Never assigned, so it stays null; that is harmless only because the scaling helpers
	 * overwrite their params argument without reading it.
	 */
	ViewGroup.MarginLayoutParams params;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		// The base activity is set up before the content view is inflated.
		super.onCreate(savedInstanceState);
		// The layout must be inflated before any findViewById call below, or those lookups find no
		// views.
		setContentView(R.layout.sh_celtic);
		// Shuffling comes first so that resName is filled when getResID reads it.
		Rand();
		getResID();

		Display display = ((WindowManager) getSystemService(WINDOW_SERVICE))
				.getDefaultDisplay();

		// The statics are written here, before the first TransRelativePoint call, which divides
		// them by the 480x800 reference size.
		phone_width = display.getWidth();
		phone_height = display.getHeight();
		IV_SH = (ImageView) findViewById(R.id.IV_SH);
		IV_SH.setOnClickListener(this);

		// Built before the first view is laid out, and AppRectChange runs before any of its rect
		// fields is read for layout params.
		AR = new AppRect();

		AR.AppRectChange();

		MSGGOSPREAD = (TextView) findViewById(R.id.TV_MSGGOSPREAD);
		// Passes the null params field; the helper returns new RelativeLayout params built from
		// the scaled rect.
		MSGGOSPREAD.setLayoutParams(TransRelativePoint(params,
				AR.RECT_TV_MSGGOSPREAD));
		MSGGOSPREAD.setText(R.string.noti_text_go_spred);
		// Marquee ellipsizing only scrolls a single-line TextView, and the view must also be
		// selected (set two lines down) before the text starts moving.
		MSGGOSPREAD.setSingleLine(true);
		MSGGOSPREAD.setEllipsize(TextUtils.TruncateAt.MARQUEE);
		MSGGOSPREAD.setSelected(true);
		MSGGOSPREAD.setOnClickListener(this);

		IMGCELTIC1 = (ImageButton) findViewById(R.id.IMGCELTIC1);
		// Shows the drawable resolved for shuffle position 1; each following button takes the
		// index matching its own number, up to resID[10].
		IMGCELTIC1.setBackgroundResource(resID[1]);
		IMGCELTIC1.setLayoutParams(TransRelativePoint(params,
				AR.RECT_IMGCELTIC1));
		IMGCELTIC1.setOnClickListener(this);

		IMGCELTIC2 = (ImageButton) findViewById(R.id.IMGCELTIC2);
		IMGCELTIC2.setBackgroundResource(resID[2]);
		IMGCELTIC2.setLayoutParams(TransRelativePoint(params,
				AR.RECT_IMGCELTIC2));
		IMGCELTIC2.setOnClickListener(this);
		// Buttons 3 to 10 repeat the same three steps: set the drawn card's image, apply scaled
		// layout params, and register this activity as the click listener.
		IMGCELTIC3 = (ImageButton) findViewById(R.id.IMGCELTIC3);
		IMGCELTIC3.setBackgroundResource(resID[3]);
		IMGCELTIC3.setLayoutParams(TransRelativePoint(params,
				AR.RECT_IMGCELTIC3));
		IMGCELTIC3.setOnClickListener(this);
		IMGCELTIC4 = (ImageButton) findViewById(R.id.IMGCELTIC4);
		IMGCELTIC4.setBackgroundResource(resID[4]);
		IMGCELTIC4.setLayoutParams(TransRelativePoint(params,
				AR.RECT_IMGCELTIC4));
		IMGCELTIC4.setOnClickListener(this);
		IMGCELTIC5 = (ImageButton) findViewById(R.id.IMGCELTIC5);
		IMGCELTIC5.setBackgroundResource(resID[5]);
		IMGCELTIC5.setLayoutParams(TransRelativePoint(params,
				AR.RECT_IMGCELTIC5));
		IMGCELTIC5.setOnClickListener(this);
		IMGCELTIC6 = (ImageButton) findViewById(R.id.IMGCELTIC6);
		IMGCELTIC6.setBackgroundResource(resID[6]);
		IMGCELTIC6.setLayoutParams(TransRelativePoint(params,
				AR.RECT_IMGCELTIC6));
		IMGCELTIC6.setOnClickListener(this);
		IMGCELTIC7 = (ImageButton) findViewById(R.id.IMGCELTIC7);
		IMGCELTIC7.setBackgroundResource(resID[7]);
		IMGCELTIC7.setLayoutParams(TransRelativePoint(params,
				AR.RECT_IMGCELTIC7));
		IMGCELTIC7.setOnClickListener(this);
		IMGCELTIC8 = (ImageButton) findViewById(R.id.IMGCELTIC8);
		IMGCELTIC8.setBackgroundResource(resID[8]);
		IMGCELTIC8.setLayoutParams(TransRelativePoint(params,
				AR.RECT_IMGCELTIC8));
		IMGCELTIC8.setOnClickListener(this);
		IMGCELTIC9 = (ImageButton) findViewById(R.id.IMGCELTIC9);
		IMGCELTIC9.setBackgroundResource(resID[9]);
		IMGCELTIC9.setLayoutParams(TransRelativePoint(params,
				AR.RECT_IMGCELTIC9));
		IMGCELTIC9.setOnClickListener(this);
		IMGCELTIC10 = (ImageButton) findViewById(R.id.IMGCELTIC10);
		IMGCELTIC10.setBackgroundResource(resID[10]);
		IMGCELTIC10.setLayoutParams(TransRelativePoint(params,
				AR.RECT_IMGCELTIC10));
		// This is the last button wired, so positions past 10 are never displayed.
		IMGCELTIC10.setOnClickListener(this);

		// Runs after all ten backgrounds are set, so it does not affect what is shown. Afterwards
		// only positions 0 to 10 hold names and keys, and onClick reads only positions 1 to 10.
		for (int i = 11; i < Cardname.length; i++) {
			Cardname[i] = null;
			resName[i] = null;
			Cardfr[i] = null;
			Keyword[i] = null;
		}

	}

	@Override
	public void onClick(View v) {
		// Dispatches on view id. Each of the ten card ids builds the same payload, so which card
		// was tapped does not change what EX_CELTIC receives.
		switch (v.getId()) {

		// Sends forty String extras: CARDNAME, CARDFR, KEYWORD and RESNAME, each suffixed 1 to 10
		// and taken from the same array index. The receiver therefore gets the shuffled spread in
		// the same position order as the buttons.
		case R.id.IMGCELTIC1:
			i = new Intent(this, EX_CELTIC.class);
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
			// finish() after startActivity removes this screen from the back stack, so backing out
			// of EX_CELTIC does not return to this deal.
			startActivity(i);
			finish();
			break;

		// Identical payload to the first case, built from the same arrays, so any tapped card
		// opens the full ten-card reading.
		case R.id.IMGCELTIC2:
			i = new Intent(this, EX_CELTIC.class);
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

			// Same start-then-finish order as in the first case.
			startActivity(i);
			finish();
			break;

		case R.id.IMGCELTIC3:
			i = new Intent(this, EX_CELTIC.class);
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
			startActivity(i);
			finish();
			break;
		// Cases 4 to 10 repeat the same forty extras; any new key added to one case must be added
		// to all ten to keep the payload uniform.
		case R.id.IMGCELTIC4:
			i = new Intent(this, EX_CELTIC.class);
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
			startActivity(i);
			finish();
			break;
		case R.id.IMGCELTIC5:
			i = new Intent(this, EX_CELTIC.class);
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
			// Starts EX_CELTIC and closes this screen in the same order as the other cases.
			startActivity(i);
			finish();
			break;
		case R.id.IMGCELTIC6:
			i = new Intent(this, EX_CELTIC.class);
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
			startActivity(i);
			finish();
			break;
		case R.id.IMGCELTIC7:
			i = new Intent(this, EX_CELTIC.class);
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
			startActivity(i);
			finish();
			break;
		case R.id.IMGCELTIC8:
			i = new Intent(this, EX_CELTIC.class);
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
			startActivity(i);
			finish();
			break;
		// Ninth card: same extras, start and finish as every other card case.
		case R.id.IMGCELTIC9:
			i = new Intent(this, EX_CELTIC.class);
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

			startActivity(i);
			finish();
			break;
		// Last card case; its extras match those of cases 1 to 9.
		case R.id.IMGCELTIC10:
			i = new Intent(this, EX_CELTIC.class);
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
			startActivity(i);
			finish();
			break;
		// Reached by IV_SH, MSGGOSPREAD and any other id without a case; nothing happens.
		default:
			break;
		}

	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		// Only the back key opens the dialog; other keys are ignored here.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
					this);
			// With setCancelable(false), touching outside the dialog or pressing back again does
			// not dismiss it, so one of the two buttons has to be chosen.
			alertDialogBuilder.setTitle("Qiut").setMessage("Do you want to quit?").setCancelable(false).setPositiveButton("Yes", new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog,int id) {
										// Finishes the activity, then System.exit(0) ends the
										// whole process right away.
										SH_CELTIC.this.finish();
										System.exit(0);
									}
								}).setNegativeButton("No", new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog,int id) {
										// Dismisses the dialog and leaves the deal on screen
										// unchanged.
										dialog.cancel();
									}
								});

			AlertDialog alertDialog = alertDialogBuilder.create();
			alertDialog.show();
		}
		// Returns true for every key code, so key-up events are reported as handled whether or not
		// the dialog was shown.
		return true;
	}

}
