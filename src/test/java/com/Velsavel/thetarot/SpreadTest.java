/*
 * Runs the whole path of each of the thirteen readings, one parameter set per menu number. Choice
 * opens the spread, which must show distinct faces from its deal and a scrolling notice, offer to
 * quit on back, and open the reading when a card is tapped. The reading must show each card's
 * face, name, upright direction and keyword, then share, rate and return home. Activity classes
 * are loaded by name from the started intents, so the same steps check every screen pair.
 */
package com.Velsavel.thetarot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

@RunWith(ParameterizedRobolectricTestRunner.class)
public class SpreadTest
{
    static final String STORE = "https://play.google.com/store/apps/details?id=com.Velsavel.thetarot";

    @Parameters(name = "{1}")
    public static List<Object[]> readings()
    {
        // Each row is menu_no, the class suffix and the number of card buttons; for example 7,
        // PROBLEM, 12 expects SH_PROBLEM with IMGPROBLEM1 to IMGPROBLEM12.
        return Arrays.asList(new Object[][] {{0, "TODAY", 1}, {1, "WEEK", 7}, {2, "PHONE", 4}, {3, "AORB", 5},
                {4, "CELTIC", 10}, {5, "LOVE", 11}, {6, "MIND", 9}, {7, "PROBLEM", 12}, {8, "STAY", 6},
                {9, "AORBLOVE", 7}, {10, "HEARTACHE", 10}, {11, "MONEY", 5}, {12, "FORTUNE", 13}});
    }

    private final int menu_no;
    private final String name;
    private final int cards;

    public SpreadTest(int menu_no, String name, int cards)
    {
        this.menu_no = menu_no;
        this.name = name;
        this.cards = cards;
    }

    private Intent next(Activity activity, String screen)
    {
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.Velsavel.thetarot." + screen, next.getComponent().getClassName());
        return next;
    }

    private View view(Activity activity, String id)
    {
        // Ids are resolved by name at run time, so names built from strings, such as IMGPROBLEM12,
        // can be looked up.
        return activity.findViewById(activity.getResources().getIdentifier(id, "id", activity.getPackageName()));
    }

    private String text(Activity activity, String id)
    {
        return ((TextView)view(activity, id)).getText().toString();
    }

    private int resource(Resources res, String resName, String type)
    {
        return res.getIdentifier(resName, type, "com.Velsavel.thetarot");
    }

    @Test
    public void dealsItsCardsAndShowsTheirReading() throws Exception
    {
        // Choice takes menu_no as a String, hence Integer.toString.
        Intent choose = new Intent().putExtra("menu_no", Integer.toString(menu_no));
        Choice choice = Robolectric.buildActivity(Choice.class, choose).setup().get();
        choice.findViewById(R.id.CARD_BACK1).performClick();
        Intent deal = next(choice, "SH_" + name);
        // The class is loaded from the intent's component name, so one test body drives every SH_
        // screen.
        Activity sh = Robolectric.buildActivity(Class.forName(deal.getComponent().getClassName()).asSubclass(Activity.class), deal).setup().get();
        Resources res = sh.getResources();

        MarqueeText notice = (MarqueeText)view(sh, "TV_MSGGOSPREAD");
        assertEquals(sh.getString(R.string.noti_text_go_spred), notice.getText().toString());
        assertTrue(notice.isSelected());

        // the cards on the table: distinct faces of the deck, slot 0 for TODAY, slots 1..n for the others
        String[] resName = (String[])sh.getClass().getField("resName").get(sh);
        String[] cardname = (String[])sh.getClass().getField("Cardname").get(sh);
        // TODAY reads slot 0 while the others start at slot 1, so first + i - 1 maps button i to
        // its slot: button 1 of TODAY is slot 0, and button 12 of PROBLEM is slot 12.
        int first = name.equals("TODAY") ? 0 : 1;
        Set<String> faces = new HashSet<>();
        for (int i = 1; i <= cards; i++)
        {
            ImageButton card = (ImageButton)view(sh, name.equals("TODAY") ? "IMGTODAY" : "IMG" + name + i);
            String face = resName[first + i - 1];
            // getCreatedFromResId gives the drawable resource the background was loaded from,
            // compared with the id looked up from the slot's name.
            assertEquals(resource(res, face, "drawable"), shadowOf(card.getBackground()).getCreatedFromResId());
            faces.add(face);
        }
        // A set as large as the card count proves no face repeats on the table.
        assertEquals(cards, faces.size());

        // Back asks to quit; No keeps the spread
        sh.onKeyUp(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Do you want to quit?", shadowOf(dialog).getMessage().toString());
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(sh.isFinishing());

        // Tapping the last button must open the EX_ screen and finish the spread.
        view(sh, name.equals("TODAY") ? "IMGTODAY" : "IMG" + name + cards).performClick();
        Intent reading = next(sh, "EX_" + name);
        assertTrue(sh.isFinishing());
        Activity ex = Robolectric.buildActivity(Class.forName(reading.getComponent().getClassName()).asSubclass(Activity.class), reading).setup().get();
        for (int i = 1; i <= cards; i++)
        {
            // The number is cut from the name, so cardname_37 gives 37, and every other resource
            // of that card is derived from it.
            String card = cardname[first + i - 1].substring("cardname_".length());
            assertEquals(resource(res, "for_" + card, "drawable"), shadowOf(view(ex, "EX_CARDIMG" + i).getBackground()).getCreatedFromResId());
            assertEquals(res.getString(resource(res, "cardname_" + card, "string")), text(ex, "EX_CARDNAME" + i));
            assertEquals(res.getString(R.string.text_forward), text(ex, "EX_CARDFR" + i));
            assertEquals(res.getString(resource(res, "key_for_" + card, "string")), text(ex, "EX_KEYWORD" + i));
        }

        // the result buttons
        view(ex, "IB_SHARE").performClick();
        Intent chooser = shadowOf(ex).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        // The share text is the share string, a newline, then STORE.
        assertEquals(ex.getString(R.string.text_masege_share) + "\n" + STORE, share.getStringExtra(Intent.EXTRA_TEXT));
        view(ex, "IB_STAR").performClick();
        Intent star = shadowOf(ex).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, star.getAction());
        assertEquals(STORE, star.getDataString());
        view(ex, "IB_HOME").performClick();
        next(ex, "Main");
        assertTrue(ex.isFinishing());

        // a volume key keeps the reading; Back leaves for the menu
        ex = Robolectric.buildActivity(ex.getClass(), reading).setup().get();
        ex.onKeyUp(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_VOLUME_UP));
        assertNull(shadowOf(ex).getNextStartedActivity());
        assertFalse(ex.isFinishing());
        ex.onKeyUp(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        next(ex, "Main");
        assertTrue(ex.isFinishing());
    }
}
