/*
 * Checks the deck behind the readings. Tapping the day's card must hand its dealt number to
 * EX_TODAY, which then shows that card's name, keyword, upright direction and face. Repeated deals
 * of slot 0 must reach both ends of 1 to 78. Every number from 1 to 78 must have a for_N face, a
 * key_for_N keyword and a distinct cardname_N, with the order spot-checked at the suit boundaries.
 */
package com.Velsavel.thetarot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.res.Resources;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DeckTest
{
    @Test
    public void todaysCardOpensItsReadingWithItsNameAndKeywords()
    {
        SH_TODAY today = Robolectric.buildActivity(SH_TODAY.class).setup().get();
        today.findViewById(R.id.IMGTODAY).performClick();
        Intent reading = shadowOf(today).getNextStartedActivity();
        assertEquals(EX_TODAY.class.getName(), reading.getComponent().getClassName());
        // CARD_NAME1 is the resource name, for example cardname_37; EX_TODAY turns it into the
        // text checked below.
        assertEquals("cardname_" + today.rnd_num[0], reading.getStringExtra("CARD_NAME1"));
        EX_TODAY ex = Robolectric.buildActivity(EX_TODAY.class, reading).setup().get();
        Resources res = ex.getResources();
        String pkg = ex.getPackageName();
        assertEquals(res.getString(res.getIdentifier("cardname_" + today.rnd_num[0], "string", pkg)),
                ((TextView)ex.findViewById(R.id.EX_CARDNAME1)).getText().toString());
        assertEquals(res.getString(res.getIdentifier("key_for_" + today.rnd_num[0], "string", pkg)),
                ((TextView)ex.findViewById(R.id.EX_KEYWORD1)).getText().toString());
        assertEquals(ex.getString(R.string.text_forward), ((TextView)ex.findViewById(R.id.EX_CARDFR1)).getText().toString());
        // A non-null background means the face drawable was found and set.
        assertNotNull(((ImageView)ex.findViewById(R.id.EX_CARDIMG1)).getBackground());
    }

    @Test
    public void todayDealsFromTheWholeDeckOneToSeventyEight()
    {
        boolean first = false, last = false;
        // Stops as soon as both 1 and 78 have appeared. Each deal hits a given card with chance
        // 1/78, so missing it in 2000 deals has chance (77/78)^2000, about 6e-12.
        for (int deal = 0; deal < 2000 && !(first && last); deal++)
        {
            // create() runs only onCreate, and the deal is read right after it without starting or
            // resuming the screen.
            SH_TODAY today = Robolectric.buildActivity(SH_TODAY.class).create().get();
            assertTrue(today.rnd_num[0] + " is not a card", today.rnd_num[0] >= 1 && today.rnd_num[0] <= 78);
            first |= today.rnd_num[0] == 1;
            last |= today.rnd_num[0] == 78;
        }
        assertTrue(first && last);
    }

    @Test
    public void everyCardOfTheDeckHasAFaceANameAndKeywords()
    {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        java.util.Set<String> names = new java.util.HashSet<>();
        for (int n = 1; n <= 78; n++)
        {
            assertNotEquals("for_" + n, 0, res.getIdentifier("for_" + n, "drawable", pkg));
            assertNotEquals("key_for_" + n, 0, res.getIdentifier("key_for_" + n, "string", pkg));
            names.add(res.getString(res.getIdentifier("cardname_" + n, "string", pkg)));
        }
        // 78 distinct names means no two card numbers share a name string.
        assertEquals(78, names.size());
        assertEquals("The Fool", res.getString(R.string.cardname_1));
        assertEquals("The World", res.getString(R.string.cardname_22));
        assertEquals("Ace of Wands", res.getString(R.string.cardname_23));
        assertEquals("King of Pentacles", res.getString(R.string.cardname_78));
        // Numbering starts at 1: no for_0 face exists, matching the deal range of 1 to 78.
        assertEquals(0, res.getIdentifier("for_0", "drawable", pkg));
    }
}
