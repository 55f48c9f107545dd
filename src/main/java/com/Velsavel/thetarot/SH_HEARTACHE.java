/*
 * Deals a random ten-card spread and hands it to the next screen. Rand() shuffles the numbers 1 to
 * 78 into rnd_num and builds parallel name strings for each position. getResID() turns the first
 * twenty image names into drawable IDs, and onCreate puts entries 1 to 10 on ten buttons. Each
 * button is placed by scaling a rectangle from a 480x800 design grid to the real screen. Tapping
 * any card sends the same forty extras (name, orientation text, keyword and image name for entries
 * 1 to 10) to EX_HEARTACHE and closes this screen; Back asks before ending the process.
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
 * One onClick serves every view registered with setOnClickListener(this) and tells them apart by
 * view id, so any new clickable view needs its own case in the switch.
 */
public class SH_HEARTACHE extends BaseActivity implements View.OnClickListener {
	ImageView IV_SH;
	/**
	 * Shared by every card case: each tap replaces it with a fresh Intent before the extras are
	 * added.
	 */
	Intent intent;
	AppRect AR;
	/**
	 * Card slot buttons; slot k shows deck entry k, and the switch in onClick expects the ids of
	 * slots 1 to 10.
	 */
	ImageButton IMGHEARTACHE1;
	ImageButton IMGHEARTACHE2;
	ImageButton IMGHEARTACHE3;
	ImageButton IMGHEARTACHE4;
	ImageButton IMGHEARTACHE5;
	ImageButton IMGHEARTACHE6;
	ImageButton IMGHEARTACHE7;
	ImageButton IMGHEARTACHE8;
	ImageButton IMGHEARTACHE9;
	ImageButton IMGHEARTACHE10;
	ImageButton IMGHEARTACHE11;
	ImageButton IMGHEARTACHE12;
	ImageButton IMGHEARTACHE13;

	/* 创建数组，用于保存随机获取的数据 */
	public int rnd_num[] = new int[78];
	/**
	 * After Rand() each entry is 1 or 2, drawn separately for each deck position.
	 */
	public int rnd_fr[] = new int[78];
	/**
	 * Filled only for indices 0 to 19 by getResID(); later entries keep the int default of 0.
	 */
	public int resID[] = new int[78];
	public int cardnameID[] = new int[78];
	public int cardfrID[] = new int[78];
	public int keywordID[] = new int[78];
	/**
	 * Parallel to rnd_num: index i of resName, Cardname, Cardfr and Keyword all describe the card
	 * at deck position i. After onCreate only indices 0 to 10 are non-null.
	 */
	public String resName[] = new String[78];
	public String Cardname[] = new String[78];
	public String Cardfr[] = new String[78];
	public String Keyword[] = new String[78];

	/* 转换有效距离和方法 */
	static double phone_width, phone_height;
	/**
	 * Passed to the Trans methods, which replace it at once, so its value never affects the result
	 * and it can stay null.
	 */
	ViewGroup.MarginLayoutParams params;

	/**
	 * Maps a rectangle from a 480x800 design grid to the screen stored in phone_width and
	 * phone_height. For example, on a 1080x1920 screen, left 48, top 80, right 96, bottom 160
	 * gives width 96*1080/480 = 216, height 160*1920/800 = 384, leftMargin 108 and topMargin 192.
	 * The screen size must be set first: while both statics still hold their default 0.0, every
	 * size and margin comes out 0.
	 */
	public static ViewGroup.MarginLayoutParams TransRelativePoint(
			ViewGroup.MarginLayoutParams params, Rect rc) {
		// rc.right and rc.bottom are read as width and height, not as edge coordinates. The int
		// cast truncates toward zero: on a 720-wide screen, 101*720/480 = 151.5 becomes 151.
		params = new RelativeLayout.LayoutParams(
				(int) (rc.right * phone_width / 480.0),
				(int) (rc.bottom * phone_height / 800.0));
		params.leftMargin = (int) (rc.left * phone_width / 480.0);
		params.topMargin = (int) (rc.top * phone_height / 800.0);
		return params;

	}

	/**
	 * Same scaling as TransRelativePoint, but it builds FrameLayout.LayoutParams, so it suits
	 * views whose parent is a FrameLayout.
	 */
	public static ViewGroup.MarginLayoutParams TransFramePoint(
			ViewGroup.MarginLayoutParams params, Rect rc) {
		params = new FrameLayout.LayoutParams(
				(int) (rc.right * phone_width / 480.0),
				(int) (rc.bottom * phone_height / 800.0));
		params.leftMargin = (int) (rc.left * phone_width / 480.0);
		params.topMargin = (int) (rc.top * phone_height / 800.0);
		return params;

	}

	/* 随机返回函数 Rand() 每一次只返回唯一的 num 字串 ；fr 字串是返回卡片的正反状态 */
	private void Rand() {
		// Rejection sampling: each slot draws until it gets a number not used by an earlier slot.
		// The result is a permutation of 1 to 78. The later slots need many retries, roughly 78
		// times the 78th harmonic number, about 385 draws in all on average.
		for (int i = 0; i < 78; i++) {
			// Math.random() is in [0, 1), so the product is in [0, 78), the cast gives 0 to 77,
			// and adding 1 gives 1 to 78.
			rnd_num[i] = (int) (Math.random() * 78.0) + 1;
			for (int j = 0; j < i; j++) {
				if (rnd_num[i] == rnd_num[j]) {
					// Decrementing i cancels the loop's i++, so the same slot is drawn again. The
					// break stops the comparison once a duplicate is found.
					i--;
					break;
				}
			}
		}
		// Second pass: it runs only after rnd_num is complete, because the names are built from
		// the final number at each position.
		for (int i = 0; i < 78; i++) {
			rnd_fr[i] = (int) (Math.random() * 2.0) + 1;
			if (rnd_fr[i] == 1) {
				// For rnd_num[i] = 23 this gives the drawable name for_23, the string names
				// cardname_23 and key_for_23, and the orientation text key text_forward.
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
	 * Needs Rand() to have filled resName first; on a null name the resource lookup cannot
	 * succeed. getIdentifier returns 0 when no drawable of that name exists in this package.
	 */
	private void getResID()// 用剛產生的亂數陣列取得圖片ID
	{
		// Only positions 0 to 19 are resolved; onCreate reads resID[1] to resID[10], all inside
		// that range.
		for (int i = 0; i < 20; i++) {
			/* getIdentifier("圖片名稱","drawable",包名) */
			resID[i] = getResources().getIdentifier(resName[i], "drawable",
					getPackageName());
		}
	}

	/**
	 * The order inside is fixed: shuffle, then resolve image IDs, then record the screen size,
	 * then lay out views, and only at the end null the unused strings.
	 */
	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sh_heartache);
		// Must come before getResID(), which reads the names this builds.
		Rand();
		getResID();
		// The screen size goes into static fields before the first TransRelativePoint call below.
		// Those calls scale by these values, so moving this later would give zero-sized views on a
		// first launch.
		WindowManager wm = (WindowManager) getSystemService(WINDOW_SERVICE);
		Display display = wm.getDefaultDisplay();
		phone_width = display.getWidth(); // 手機螢幕寬
		phone_height = display.getHeight(); // 手機螢幕高

		IV_SH = (ImageView) findViewById(R.id.IV_SH);
		IV_SH.setOnClickListener(this);
		/* 按button，需要至上面做 implements OnClickListener */
		AR = new AppRect();
		// The RECT_ fields of AppRect are read only after this call, so new rectangle reads must
		// stay below it.
		AR.AppRectChange();

		/* 顯示Message */
		TextView TV_MSGGOSPREAD = (TextView) findViewById(R.id.TV_MSGGOSPREAD);
		// Positioned through the 480x800 scaling, like the cards.
		TV_MSGGOSPREAD
				.setLayoutParams(TransRelativePoint(params, AR.RECT_TV_MSGGOSPREAD));
		// 文字顯示座標
		TV_MSGGOSPREAD.setText(R.string.noti_text_go_spred);
		// The marquee needs a single line; with wrapping, the text would not scroll.
		TV_MSGGOSPREAD.setSingleLine(true);
		// 代表讓這個TextView把所有的文字放在一行
		TV_MSGGOSPREAD.setEllipsize(TextUtils.TruncateAt.MARQUEE);
		// 捲動內容
		TV_MSGGOSPREAD.setSelected(true);
		// 這行很重要，如果沒有的話，上面的設定會沒有效果
		TV_MSGGOSPREAD.setOnClickListener(this);
		/* 按button，需要至上面做 implements OnClickListener */

		/* 顯示卡片 */
		IMGHEARTACHE1 = (ImageButton) findViewById(R.id.IMGHEARTACHE1);
		// Slot 1 takes deck position 1, so position 0 is drawn but never shown. If getIdentifier
		// found no drawable, resID is 0, and setBackgroundResource(0) leaves the button with no
		// background.
		IMGHEARTACHE1.setBackgroundResource(resID[1]); // 牌圖
		IMGHEARTACHE1
				.setLayoutParams(TransRelativePoint(params, AR.RECT_IMGHEARTACHE1));
		// 牌座標1
		IMGHEARTACHE1.setOnClickListener(this);
		/* 按button，需要至上面做 implements OnClickListener */

		IMGHEARTACHE2 = (ImageButton) findViewById(R.id.IMGHEARTACHE2);
		// Slots 2 to 10 follow the same pattern: the image for deck position k, the rectangle for
		// slot k, and this activity as click listener.
		IMGHEARTACHE2.setBackgroundResource(resID[2]); // 牌圖
		IMGHEARTACHE2
				.setLayoutParams(TransRelativePoint(params, AR.RECT_IMGHEARTACHE2));
		// 牌座標2
		IMGHEARTACHE2.setOnClickListener(this);
		/* 按button，需要至上面做 implements OnClickListener */

		IMGHEARTACHE3 = (ImageButton) findViewById(R.id.IMGHEARTACHE3);
		IMGHEARTACHE3.setBackgroundResource(resID[3]); // 牌圖
		IMGHEARTACHE3
				.setLayoutParams(TransRelativePoint(params, AR.RECT_IMGHEARTACHE3));
		// 牌座標3
		IMGHEARTACHE3.setOnClickListener(this);
		/* 按button，需要至上面做 implements OnClickListener */

		IMGHEARTACHE4 = (ImageButton) findViewById(R.id.IMGHEARTACHE4);
		IMGHEARTACHE4.setBackgroundResource(resID[4]); // 牌圖
		IMGHEARTACHE4
				.setLayoutParams(TransRelativePoint(params, AR.RECT_IMGHEARTACHE4));
		// 牌座標4
		IMGHEARTACHE4.setOnClickListener(this);
		/* 按button，需要至上面做 implements OnClickListener */

		IMGHEARTACHE5 = (ImageButton) findViewById(R.id.IMGHEARTACHE5);
		IMGHEARTACHE5.setBackgroundResource(resID[5]); // 牌圖
		IMGHEARTACHE5
				.setLayoutParams(TransRelativePoint(params, AR.RECT_IMGHEARTACHE5));
		// 牌座標5
		IMGHEARTACHE5.setOnClickListener(this);
		/* 按button，需要至上面做 implements OnClickListener */

		IMGHEARTACHE6 = (ImageButton) findViewById(R.id.IMGHEARTACHE6);
		IMGHEARTACHE6.setBackgroundResource(resID[6]); // 牌圖
		IMGHEARTACHE6
				.setLayoutParams(TransRelativePoint(params, AR.RECT_IMGHEARTACHE6));
		// 牌座標6
		IMGHEARTACHE6.setOnClickListener(this);
		/* 按button，需要至上面做 implements OnClickListener */

		IMGHEARTACHE7 = (ImageButton) findViewById(R.id.IMGHEARTACHE7);
		IMGHEARTACHE7.setBackgroundResource(resID[7]); // 牌圖
		IMGHEARTACHE7
				.setLayoutParams(TransRelativePoint(params, AR.RECT_IMGHEARTACHE7));
		// 牌座標7
		IMGHEARTACHE7.setOnClickListener(this);
		/* 按button，需要至上面做 implements OnClickListener */

		IMGHEARTACHE8 = (ImageButton) findViewById(R.id.IMGHEARTACHE8);
		IMGHEARTACHE8.setBackgroundResource(resID[8]); // 牌圖
		IMGHEARTACHE8
				.setLayoutParams(TransRelativePoint(params, AR.RECT_IMGHEARTACHE8));
		// 牌座標8
		IMGHEARTACHE8.setOnClickListener(this);
		/* 按button，需要至上面做 implements OnClickListener */

		IMGHEARTACHE9 = (ImageButton) findViewById(R.id.IMGHEARTACHE9);
		IMGHEARTACHE9.setBackgroundResource(resID[9]); // 牌圖
		IMGHEARTACHE9
				.setLayoutParams(TransRelativePoint(params, AR.RECT_IMGHEARTACHE9));
		// 牌座標9
		IMGHEARTACHE9.setOnClickListener(this);
		/* 按button，需要至上面做 implements OnClickListener */

		IMGHEARTACHE10 = (ImageButton) findViewById(R.id.IMGHEARTACHE10);
		// Slot 10 is the highest deck position used for display, and the highest index onClick
		// sends.
		IMGHEARTACHE10.setBackgroundResource(resID[10]); // 牌圖
		IMGHEARTACHE10
				.setLayoutParams(TransRelativePoint(params, AR.RECT_IMGHEARTACHE10));
		// 牌座標10
		IMGHEARTACHE10.setOnClickListener(this);
		/* 按button，需要至上面做 implements OnClickListener */

		for (int j = 11; j < Cardname.length; j++)
		{
			// The loop starts at 11 because onClick still reads indices 1 to 10 after this runs.
			// If more slots are added, the start must move past the highest index sent. rnd_num
			// and resID are left as they are.
			Cardname[j] = null;
			resName[j] = null;
			Cardfr[j] = null;
			Keyword[j] = null;
		}
		// 清空第11張以後用不到的資料

	}

	/**
	 * Every card case sends the same extras whichever card was tapped. The keys are numbered 1 to
	 * 10 to match the array index, so CARDNAME3 carries Cardname[3]. Taps on IV_SH or the message
	 * text reach no case and do nothing.
	 */
	@Override
	public void onClick(View v) {
		// The cases compare against R.id constants, which requires those ids to be compile-time
		// constants in this module.
		switch (v.getId()) {
		case R.id.IMGHEARTACHE1:
			// An explicit intent to EX_HEARTACHE, built from this activity's context.
			intent = new Intent(SH_HEARTACHE.this, EX_HEARTACHE.class);
			// The ten card names are sent first, then the orientation texts, keywords and image
			// names, each group indexed 1 to 10.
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
			// Image names go as strings rather than resolved IDs, so the receiver has to look them
			// up again.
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
			// The new screen is started before this one is finished, so the spread is handed over
			// before the arrays go away with this activity.
			startActivity(intent);
			// Removes this screen from the back stack, so Back from the next screen does not
			// return to this spread.
			finish();

			break;
		// Card 2 sends exactly the same data as card 1; only the tapped view differs.
		case R.id.IMGHEARTACHE2:
			intent = new Intent(SH_HEARTACHE.this, EX_HEARTACHE.class);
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
			startActivity(intent);
			finish();
			break;
		// Card 3: same extras and same close-after-start sequence.
		case R.id.IMGHEARTACHE3:
			intent = new Intent(SH_HEARTACHE.this, EX_HEARTACHE.class);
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
			startActivity(intent);
			finish();
			break;
		case R.id.IMGHEARTACHE4:
			intent = new Intent(SH_HEARTACHE.this, EX_HEARTACHE.class);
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
			startActivity(intent);
			finish();
			break;
		// Card 5: same forty extras, all from indices 1 to 10, which the clearing loop in onCreate
		// leaves in place.
		case R.id.IMGHEARTACHE5:
			intent = new Intent(SH_HEARTACHE.this, EX_HEARTACHE.class);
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
			startActivity(intent);
			finish();
			break;
		case R.id.IMGHEARTACHE6:
			intent = new Intent(SH_HEARTACHE.this, EX_HEARTACHE.class);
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
			startActivity(intent);
			finish();
			break;
		case R.id.IMGHEARTACHE7:
			intent = new Intent(SH_HEARTACHE.this, EX_HEARTACHE.class);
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
			startActivity(intent);
			finish();
			break;
		// Card 8: identical to the other cases, so any change to the extras must be made in all
		// ten cases.
		case R.id.IMGHEARTACHE8:
			intent = new Intent(SH_HEARTACHE.this, EX_HEARTACHE.class);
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
			startActivity(intent);
			finish();
			break;
		case R.id.IMGHEARTACHE9:
			intent = new Intent(SH_HEARTACHE.this, EX_HEARTACHE.class);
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
			startActivity(intent);
			finish();
			break;
		// Card 10, the last slot; same extras as every other card.
		case R.id.IMGHEARTACHE10:
			intent = new Intent(SH_HEARTACHE.this, EX_HEARTACHE.class);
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
			startActivity(intent);
			finish();
			break;
		// Reached by IV_SH, by the marquee text view and by any other registered view without a
		// case.
		default:
			break;
		}
	}

	/**
	 * Handles key release rather than press. super.onKeyUp is never called, so the Activity's
	 * default Back handling in onKeyUp does not run; the screen stays unless Yes is chosen.
	 */
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		// Only the Back key opens the confirmation dialog; other keys fall through to the return
		// below.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			AlertDialog.Builder alertDialog = new AlertDialog.Builder(SH_HEARTACHE.this);
			// setCancelable(false) means the dialog cannot be dismissed by touching outside it or
			// by pressing Back, so the user has to pick Yes or No.
			alertDialog
					.setTitle("Qiut")
					.setMessage("Do you want to quit?")
					.setCancelable(false)
					.setPositiveButton("Yes",
							new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog,
										int which) {
									// finish() first closes this activity; System.exit(0) then
									// ends the whole process, including any other activities of
									// the app.
									SH_HEARTACHE.this.finish();
									System.exit(0);
								}
							})
					.setNegativeButton("No",
							new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog,
										int which) {
									// Closes only the dialog; the spread and its arrays stay as
									// they were.
									dialog.cancel();
								}
							});
			AlertDialog alert = alertDialog.create();
			alert.show();
		}
		// Returns true for every key, so all key-up events on this screen are consumed, not only
		// Back.
		return true;
	}

}
