/*
 * Draws one card at random at start-up and shows it as the day's card, placing the text and image
 * views by scaling rectangles from a 480 by 800 layout to the real screen size. onCreate calls
 * Rand to fill slot 0 of the name arrays, turns resName[0] into a drawable id for the button,
 * records the screen size, and only then places the views, because the placement helpers read that
 * size. Tapping the card passes the four slot-0 strings to EX_TODAY and closes this screen. Back
 * asks whether to quit the app.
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

import java.util.Random;

public class SH_TODAY extends BaseActivity implements View.OnClickListener
{
    Intent i;
    /**
     * Only index 0 of these arrays is read outside Rand; onCreate clears entries 1 to 77 of the
     * string arrays.
     */
    public int [] rnd_num =new int[78];
    public int [] rnd_fr =new int[78];
    public int resID=0;

    public String [] resName = new String[78];
    public String [] Cardname = new String[78];
    public String [] Cardfr = new String[78];
    public String [] Keyword = new String[78];

    ImageButton IMGTODAY;

    /**
     * Shared by the static placement helpers below; they must be set from the display before those
     * helpers run, or every size and margin comes out as 0.
     */
    static double phone_width=0;
    static double phone_height=0;
    ImageView IV_SH;
    ViewGroup.MarginLayoutParams params;

    AppRect AR;

    /**
     * Scales r from the 480 by 800 layout to the screen: right and bottom become width and height,
     * left and top become margins. For example, on a 1080 by 1920 screen, r.right of 240 gives a
     * width of 240*1080/480 = 540 pixels. The casts to int cut off any fraction.
     */
    public static ViewGroup.MarginLayoutParams TransRelativePoint(ViewGroup.MarginLayoutParams params, Rect r)
    {
        // 클라이언트 영역의 높이와 너비(단말기의 높이와 너비가 된다)
        // 버튼이 트랜지션될 영역의 높이와 너비
        // 위에서 계산된 값으로 레이아웃 파라미터 설정

        // x, y 좌표의 설정
        params = new RelativeLayout.LayoutParams((int)(r.right *phone_width /480), (int)(r.bottom *phone_height /800));
        params.leftMargin = (int)(r.left *phone_width /480);
        params.topMargin = (int)(r.top *phone_height /800);

        return params;
    }

    /**
     * Same scaling as TransRelativePoint, but it builds FrameLayout parameters for views whose
     * parent is a FrameLayout.
     */
    public static ViewGroup.MarginLayoutParams TransFramePoint(ViewGroup.MarginLayoutParams params, Rect r)
    {
        // 클라이언트 영역의 높이와 너비(단말기의 높이와 너비가 된다)
        // 버튼이 트랜지션될 영역의 높이와 너비
        // 위에서 계산된 값으로 레이아웃 파라미터 설정

        // x, y 좌표의 설정
        params = new FrameLayout.LayoutParams((int)(r.right *phone_width /480), (int)(r.bottom *phone_height /800));
        params.leftMargin = (int)(r.left *phone_width /480);
        params.topMargin = (int)(r.top *phone_height /800);

        return params;
    }


    /**
     * Fills rnd_num with 1 to 78, swaps two random slots, then puts the value first taken from
     * sel1 (which is sel1 + 1) into slot 0. For example, sel1 = 12 gives resName[0] "for_13",
     * Cardname[0] "cardname_13" and Keyword[0] "key_for_13". fr is 0, 1 or 2 and is kept in
     * rnd_fr[0]; both branches build the same names.
     */
    private void Rand()
    {
        Random rd =new Random();
        for(int i=0; i<78; i++)
            rnd_num[i]=i+1;

        int sel1;
        int sel2;

        sel1 = rd.nextInt(78);
        sel2 = rd.nextInt(78);
        int temp=0;
        int fr = rd.nextInt(3);

        temp=rnd_num[sel1];
        rnd_num[sel1]=rnd_num[sel2];
        rnd_num[sel2]=temp;

        rnd_num[0]=temp;
        rnd_fr[0]=fr;

        if(rnd_fr[0]==1)
        {
            resName[0] = "for_"+rnd_num[0];
            Cardname[0] = "cardname_"+rnd_num[0];
            Cardfr[0] = "text_forward";
            Keyword[0] = "key_for_"+rnd_num[0];
        }
        else
        {
            resName[0] = "for_"+rnd_num[0];
            Cardname[0] = "cardname_"+rnd_num[0];
            Cardfr[0] = "text_forward";
            Keyword[0] = "key_for_"+rnd_num[0];
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sh_today);

        // Must run before getIdentifier, which looks up the drawable named by resName[0].
        Rand();

        // getIdentifier returns 0 when no drawable has that name.
        resID = getResources().getIdentifier(resName[0], "drawable",this.getPackageName());

        // The screen size is read before either view is placed, since the placement helpers scale
        // against it.
        Display display =((WindowManager)getSystemService(WINDOW_SERVICE)).getDefaultDisplay();
        phone_width=display.getWidth();
        phone_height=display.getHeight();

        IV_SH=(ImageView) findViewById(R.id.IV_SH);
        IV_SH.setOnClickListener(this);

        AR = new AppRect();
        AR.AppRectChange();

        TextView tv = (TextView)findViewById(R.id.TV_MSGGOSPREAD);
        tv.setLayoutParams(TransRelativePoint(params, AR.RECT_TV_MSGGOSPREAD));
        tv.setText(R.string.noti_text_go_spred);
        tv.setSingleLine(true);
        tv.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        // A marquee only scrolls while the view is selected, so this starts the scrolling.
        tv.setSelected(true);
        tv.setOnClickListener(this);

        IMGTODAY = (ImageButton)findViewById(R.id.IMGTODAY);
        IMGTODAY.setBackgroundResource(resID);
        IMGTODAY.setLayoutParams(TransRelativePoint(params,AR.RECT_IMGTODAY));
        IMGTODAY.setOnClickListener(this);

        // Clears every slot except 0, which holds the drawn card that onClick passes on.
        for(int i=1; i<Cardname.length; i++)
        {
            Cardname[i]=null;
            resName[i]=null;
            Cardfr[i]=null;
            Keyword[i]=null;
        }
    }

    @Override
    public void onClick(View v)
    {
        // Only the card button starts the next screen; taps on IV_SH or the text view reach this
        // method but do nothing.
        if(v.getId()==R.id.IMGTODAY)
        {
            i =new Intent(this,EX_TODAY.class);
            i.putExtra("CARD_NAME1",Cardname[0]);
            i.putExtra("CARD_FR1",Cardfr[0]);
            i.putExtra("KEY_WORD1",Keyword[0]);
            i.putExtra("RESNAME1",resName[0]);
            startActivity(i);
            // Finishing here means Back on EX_TODAY does not return to this screen.
            finish();
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event)
    {
        // Back cannot be cancelled; the dialog's buttons are the only way out.
        if (keyCode == KeyEvent.KEYCODE_BACK)
        {
            AlertDialog.Builder alert_confirm = new AlertDialog.Builder(this);
            alert_confirm.setTitle("Qiut")
                    .setMessage("Do you want to quit?")
                    .setCancelable(false)
                    .setPositiveButton("Yes", new DialogInterface.OnClickListener()
                    {
                        @Override
                        public void onClick(DialogInterface dialog, int which)
                        {
                            SH_TODAY.this.finish();
                            // Ends the whole process after this activity closes.
                            System.exit(0);
                        }
                    })
                    .setNegativeButton("No", new DialogInterface.OnClickListener()
                    {
                        @Override
                        public void onClick(DialogInterface dialog, int which)
                        {
                            dialog.cancel();
                        }
                    });

            AlertDialog alert_qiut = alert_confirm.create();
            alert_qiut.show();
        }
        // Returns true for every key, so key-up events never reach the default handling, including
        // Back's usual close.
        return true;
    }
}
