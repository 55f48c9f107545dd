/*
 * Drives the main menu as the launcher starts it. The launch intent must resolve to Main, its list
 * must hold thirteen rows titled in TITLES order, and a click on row n must start MSG_1 with the
 * int extra menu_no set to n. A second test releases the back key and checks that choosing No in
 * the quit dialog leaves Main running.
 */
package com.Velsavel.thetarot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MenuTest
{
    /**
     * Order matters: a title's index is the menu_no its row sends, the same numbers SpreadTest
     * maps to its SH_ screens.
     */
    static final int[] TITLES = {R.string.btntext_title_today, R.string.btntext_title_week, R.string.btntext_title_phone,
            R.string.btntext_title_aorb, R.string.btntext_title_celtic, R.string.btntext_title_love, R.string.btntext_title_mind,
            R.string.btntext_title_problem, R.string.btntext_title_stay, R.string.btntext_title_aorblove,
            R.string.btntext_title_heartache, R.string.btntext_title_money, R.string.btntext_title_fortune};

    @Test
    public void menuListsTheThirteenReadingsAndOpensTheTappedOne()
    {
        // started as the app starts: the launcher activity that the manifest names
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.Velsavel.thetarot");
        assertEquals(Main.class.getName(), launch.getComponent().getClassName());
        Main main = Robolectric.buildActivity(Main.class, launch).setup().get();
        ListView menu = (ListView)main.findViewById(R.id.menuList);
        assertEquals(TITLES.length, menu.getAdapter().getCount());
        for (int n = 0; n < TITLES.length; n++)
        {
            // getView gets a null convertView, so each row is freshly inflated from the adapter's
            // layout.
            TextView title = (TextView)menu.getAdapter().getView(n, null, menu).findViewById(R.id.menuname);
            assertEquals(main.getString(TITLES[n]), title.getText().toString());
            shadowOf(menu).performItemClick(n);
            // getNextStartedActivity removes the intent it returns, so each pass sees only the
            // click it just made.
            Intent next = shadowOf(main).getNextStartedActivity();
            assertEquals(MSG_1.class.getName(), next.getComponent().getClassName());
            assertEquals(n, next.getIntExtra("menu_no", -1));
        }
    }

    @Test
    public void backOnTheMenuAsksToQuitAndNoKeepsIt()
    {
        Main main = Robolectric.buildActivity(Main.class).setup().get();
        main.onKeyUp(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Do you want to quit?", shadowOf(dialog).getMessage().toString());
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // The button's dismissal is queued on the main looper, so the looper must be idled before
        // isShowing can report false.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(main.isFinishing());
    }
}
