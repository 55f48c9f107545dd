/*
 * Follows one reading from its explanation to its spread. MSG_1 shows the chosen title and text,
 * and its go button leads a free reading to ANI_1 but holds a paid one until a purchase is
 * consumed. ANI_1 starts its countdown a second after resuming and opens Choice on tap, and Choice
 * opens the SH_ screen of the menu number.
 */
package com.Velsavel.thetarot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.TextView;

import com.Velsavel.thetarot.util.IabResult;
import com.Velsavel.thetarot.util.Purchase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ReadingPathTest
{
    /**
     * Puts menu_no as an int or a String depending on the argument's type, since MSG_1 is started
     * with an int and the later screens with a String.
     */
    static <T extends Activity> T start(Class<T> screen, String key, Object menu_no)
    {
        Intent intent = new Intent();
        if (menu_no instanceof Integer)
            intent.putExtra(key, (Integer)menu_no);
        else
            intent.putExtra(key, (String)menu_no);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * Takes the next started intent and fails unless it targets the expected class; the intent is
     * returned so its extras can be checked.
     */
    static Intent next(Activity activity, Class<?> expected)
    {
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    @Test
    public void explanationShowsTheReadingAndBackGoesHome()
    {
        MSG_1 msg = start(MSG_1.class, "menu_no", 12);
        assertEquals(msg.getString(R.string.btntext_title_fortune), ((TextView)msg.findViewById(R.id.TV_MSGtilte)).getText().toString());
        // Menu 12 is the fortune reading, so both the title and the explain_2016 text come from
        // that entry.
        assertEquals(msg.getString(R.string.explain_2016), ((TextView)msg.findViewById(R.id.TV_MSGcontent)).getText().toString());
        msg.onBackPressed();
        next(msg, Main.class);
        assertTrue(msg.isFinishing());
    }

    @Test
    public void freeReadingGoesStraightToTheCountdown()
    {
        MSG_1 msg = start(MSG_1.class, "menu_no", 3);
        msg.findViewById(R.id.IB_GO_CHOICE).performClick();
        assertEquals("3", next(msg, ANI_1.class).getStringExtra("menu_no"));
    }

    @Test
    public void paidReadingStaysClosedWhileTheStoreAnswersUnpaid()
    {
        MSG_1 msg = start(MSG_1.class, "menu_no", 4);
        msg.findViewById(R.id.IB_GO_CHOICE).performClick();
        // No started activity means the go button opened nothing without payment.
        assertNull(shadowOf(msg).getNextStartedActivity());
        assertFalse(msg.isFinishing());
        // even a reported purchase opens nothing until the store confirms its consumption
        msg.mPurchaseFinishedListener.onIabPurchaseFinished(new IabResult(0, "test"), new Purchase("tarot_reading_01"));
        assertNull(shadowOf(msg).getNextStartedActivity());
    }

    @Test
    public void paidReadingOpensOnceAPurchaseIsConsumed()
    {
        MSG_1 msg = start(MSG_1.class, "menu_no", 9);
        // The consume callback is called directly, and its result alone must start ANI_1 with the
        // number as a String and finish MSG_1.
        msg.mConsumeFinishedListener.onConsumeFinished(new Purchase("tarot_reading_01"), new IabResult(0, "test"));
        assertEquals("9", next(msg, ANI_1.class).getStringExtra("menu_no"));
        assertTrue(msg.isFinishing());
    }

    @Test
    public void countdownStartsASecondAfterResumeAndTapOpensTheCardChoice()
    {
        ANI_1 ani = start(ANI_1.class, "menu_no", "7");
        ImageView animation = (ImageView)ani.findViewById(R.id.main_iv_animation);
        // The background stays empty right after setup, before the main looper advances.
        assertNull(animation.getBackground());
        // idleFor runs every main-looper task due within one second, by which time the countdown
        // must be running.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(((AnimationDrawable)animation.getBackground()).isRunning());
        animation.performClick();
        assertEquals("7", next(ani, Choice.class).getStringExtra("menu_no"));
    }

    @Test
    public void eitherCardBackOpensTheSpreadOfTheMenuNumber()
    {
        Choice choice = start(Choice.class, "menu_no", "7");
        // Both card backs are tried to show that the destination follows menu_no alone: 7 gives
        // SH_PROBLEM, 10 gives SH_HEARTACHE.
        choice.findViewById(R.id.CARD_BACK2).performClick();
        assertEquals("7", next(choice, SH_PROBLEM.class).getStringExtra("menu_no"));
        assertTrue(choice.isFinishing());
        choice = start(Choice.class, "menu_no", "10");
        choice.findViewById(R.id.CARD_BACK1).performClick();
        next(choice, SH_HEARTACHE.class);
    }

    @Test
    public void backOnTheCountdownOrTheCardChoiceLeavesForTheMenuButAVolumeKeyStays()
    {
        Activity[] screens = {start(ANI_1.class, "menu_no", "1"), start(Choice.class, "menu_no", "1")};
        for (Activity screen : screens)
        {
            // A volume key must start nothing and keep the screen, while back must open Main and
            // finish it.
            screen.onKeyUp(KeyEvent.KEYCODE_VOLUME_DOWN, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_VOLUME_DOWN));
            assertNull(shadowOf(screen).getNextStartedActivity());
            assertFalse(screen.isFinishing());
            screen.onKeyUp(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
            next(screen, Main.class);
            assertTrue(screen.isFinishing());
        }
    }
}
