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

    private static float oneDay(MainActivity activity) throws Exception {
        TestGame.noUnrest();
        float before = activity.m_Popularity;
        ShadowLooper.idleMainLooper(MainActivity.m_DAY_LENGTH, TimeUnit.MILLISECONDS);
        return activity.m_Popularity - before;
    }

    @Test
    public void aDayAtTheFallbacksMovesPopularityByKTimesTheScore() throws Exception {
        MainActivity activity = TestGame.start();
        float expected = TestGame.popularityMove(activity);

        assertEquals(expected, oneDay(activity), 1e-5f);
        TextView popularity = (TextView) activity.findViewById(R.id.textViewPopularity);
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
        DBHelper.getInstance(activity).getWritableDatabase().insert("police", null, police);

        float move = oneDay(activity);

        // More spending lowers k and raises s: the day's move is no longer the fallback's.
        assertEquals(TestGame.popularityMove(activity), move, 1e-5f);
        assertTrue(move + " against " + fallbackMove, Math.abs(move - fallbackMove) > 1e-3f);
    }
}
