/*
 * Compares the change of m_Popularity over one game day with TestGame.popularityMove, which takes
 * k from PopularityDrop and s from PopulationRegulation. The tests also check that rows in the
 * police and family tables move those factors. oneDay pins the protest and strike seeds first, so
 * neither event shifts popularity during the measured day.
 */
package solbevia.unitedkingdomsimulatorsecond;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class PopularityTest {

    @After
    public void tearDown() throws Exception {
        TestGame.reset();
    }

    /**
     * Seeds for no unrest before reading the start value, so the difference is the daily move
     * alone; any event's deduction would break the 1e-5 tolerance the callers use.
     */
    private static float oneDay(MainActivity activity) throws Exception {
        TestGame.noUnrest();
        float before = activity.m_Popularity;
        ShadowLooper.idleMainLooper(MainActivity.m_DAY_LENGTH, TimeUnit.MILLISECONDS);
        return activity.m_Popularity - before;
    }

    @Test
    public void aDayAtTheFallbacksMovesPopularityByKTimesTheScore() throws Exception {
        MainActivity activity = TestGame.start();
        // Taken before the day passes, from the same tables the tick reads, since nothing changes
        // them in between.
        float expected = TestGame.popularityMove(activity);

        assertEquals(expected, oneDay(activity), 1e-5f);
        TextView popularity = (TextView) activity.findViewById(R.id.textViewPopularity);
        // The game starts at 50, so the screen shows 50 plus the move with two decimals: a move of
        // -0.25 would show as the label, a space and 49.75%.
        assertEquals(activity.getString(R.string.popularity) + " "
                + new java.text.DecimalFormat("0.00").format(50f + expected) + "%", popularity.getText().toString());
    }

    @Test
    public void aPoliceRowThatSpendsMoreChangesTheMove() throws Exception {
        MainActivity activity = TestGame.start();
        float fallbackMove = TestGame.popularityMove(activity);
        ContentValues police = new ContentValues();
        for (String column : new String[]{"crime", "patrol", "pretrial", "security", "special", "specialpurpose", "president", "proprietary"}) {
            police.put(column, 5f);
        }
        // The row goes in after start and before the measured day, and the expected move is
        // computed again afterwards from the same row.
        DBHelper.getInstance(activity).getWritableDatabase().insert("police", null, police);

        float move = oneDay(activity);

        // More spending lowers k and raises s: the day's move is no longer the fallback's.
        assertEquals(TestGame.popularityMove(activity), move, 1e-5f);
        assertTrue(move + " against " + fallbackMove, Math.abs(move - fallbackMove) > 1e-3f);
    }

    @Test
    public void aHigherMinimumWageAndPensionCostMoreEverywhere() throws Exception {
        MainActivity activity = TestGame.start();
        // The fallback values are taken before the family row exists, so the same classes read the
        // database twice, once without the row and once with it.
        PopularityDrop fallbackDrop = new PopularityDrop(activity, activity.m_Population);
        fallbackDrop.UpdatePopularity();
        PopulationRegulation fallbackRegulation = new PopulationRegulation(activity, activity.m_Population);
        fallbackRegulation.UpdatePopulation();
        // The fallback family row with the minimum wage and pension raised from 5,500 and 3,000.
        ContentValues family = new ContentValues();
        family.put("firstbaby", 130000);
        family.put("secondbaby", 130000);
        family.put("thirdbaby", 130000);
        family.put("mrot", 10000);
        family.put("minpensiya", 10000);
        family.put("ageman", 65);
        family.put("agewoman", 65);
        DBHelper.getInstance(activity).getWritableDatabase().insert("family", null, family);

        PopularityDrop drop = new PopularityDrop(activity, activity.m_Population);
        drop.UpdatePopularity();
        PopulationRegulation regulation = new PopulationRegulation(activity, activity.m_Population);
        regulation.UpdatePopulation();
        // The expense table is opened only after the insert, so its cells are read with the family
        // row in place.
        TablesTest.show(activity, R.id.buttonExpenses);

        // 19.6 million wage receivers and 20.3 million pensioners × 125 each pass the int range.
        // Over 257,000 they add 4,339 and 6,957 to the fallback's 24,280.
        assertTrue(drop.GetCurrentKoffForRating() < fallbackDrop.GetCurrentKoffForRating());
        assertTrue(regulation.GivePopularity() > fallbackRegulation.GivePopularity());
        // textView307 is the eighth expense cell, on the social policy row that opens Family,
        // where the wage and pension costs land.
        assertEquals("-35,577/day", ((TextView) activity.m_ScrollRaschody.findViewById(R.id.textView307)).getText().toString());
    }
}
