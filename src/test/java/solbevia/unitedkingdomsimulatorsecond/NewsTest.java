/*
 * Lets game days pass on the main looper and collects the news line the screen shows after each
 * one. The tests expect some news after the first day, a holiday's own text on its date, and
 * police and tax lines that depend on whether the police and taxes tables rate below 50 or not.
 * The threshold test inserts rows through DBHelper after the game has started and before the days
 * run. newsOfDays drives every test and returns the distinct lines seen.
 */
package solbevia.unitedkingdomsimulatorsecond;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class NewsTest {

    /**
     * 2 January to 1 March holds 57 days that are no holiday in MainNews. Each such day shows a
     * given police or tax line with chance 1/3, so one of them is missed with chance below 2e-10.
     */
    private static final int m_DAYS = 60;

    @After
    public void tearDown() throws Exception {
        TestGame.reset();
    }

    @Test
    public void eachDayShowsItsNewsAndAHolidayShowsItsText() {
        MainActivity activity = TestGame.start();
        TextView news = (TextView) activity.findViewById(R.id.textViewNews);

        // The first tick has to leave some line in the news view; which line it is is random, so
        // only emptiness is checked.
        ShadowLooper.idleMainLooper(MainActivity.m_DAY_LENGTH, TimeUnit.MILLISECONDS);
        assertFalse(news.getText().toString().isEmpty());

        // One day plus four more leads from 1 January to 6 January, a holiday whose text news24 is
        // expected in place of the daily lines.
        newsOfDays(activity, 4);
        assertEquals(activity.getString(R.string.news24), news.getText().toString());
    }

    @Test
    public void emptyTablesGiveTheFallbacksGoodPolicingAndHighTaxes() {
        MainActivity activity = TestGame.start();

        // Both tables are empty here, so the fallbacks decide: news18 and news21 must appear over
        // the 60 days, and news19 and news20 never.
        Set<String> seen = newsOfDays(activity, m_DAYS);

        assertTrue(seen.contains(activity.getString(R.string.news18)));
        assertFalse(seen.contains(activity.getString(R.string.news19)));
        assertTrue(seen.contains(activity.getString(R.string.news21)));
        assertFalse(seen.contains(activity.getString(R.string.news20)));
    }

    @Test
    public void rowsJustBelowTheThresholdGivePoorPolicingAndLowTaxes() {
        MainActivity activity = TestGame.start();
        SQLiteDatabase db = DBHelper.getInstance(activity).getWritableDatabase();
        // 8 rates of 2.4 give 19.2 * 100 / 40 = 48, below 50.
        ContentValues police = new ContentValues();
        for (String column : new String[]{"crime", "patrol", "pretrial", "security", "special", "specialpurpose", "president", "proprietary"}) {
            police.put(column, 2.4f);
        }
        db.insert("police", null, police);
        // 19 rates of 12 give 228 * 100 / 475 = 48, below 50.
        ContentValues taxes = new ContentValues();
        for (String column : new String[]{"prybylfactory", "prybylpeople", "dobavlenastoimost", "excise", "firstregistrationauto", "econalog", "transneft", "transgas", "dobychaneftgas", "polzovaniyenedramy", "zemlyanalog", "radiochastotnyi", "specvoda", "les", "selonalog", "vinograd", "poshlyna", "nadbavkaenergy", "nadbavkagas"}) {
            taxes.put(column, 12);
        }
        db.insert("taxes", null, taxes);

        Set<String> seen = newsOfDays(activity, m_DAYS);

        // Below the threshold the lines flip: news19 and news20 must now appear, and the fallback
        // lines never.
        assertTrue(seen.contains(activity.getString(R.string.news19)));
        assertFalse(seen.contains(activity.getString(R.string.news18)));
        assertTrue(seen.contains(activity.getString(R.string.news20)));
        assertFalse(seen.contains(activity.getString(R.string.news21)));
    }

    /**
     * Lets the given number of game days pass and returns the news lines the screen showed.
     */
    private static Set<String> newsOfDays(MainActivity activity, int days) {
        TextView news = (TextView) activity.findViewById(R.id.textViewNews);
        Set<String> seen = new HashSet<String>();
        // Each pass idles one day length, so one tick runs and the text read right away is that
        // day's line; the set keeps each distinct line once, so a line shown on many days counts
        // as one.
        for (int day = 0; day < days; day++) {
            ShadowLooper.idleMainLooper(MainActivity.m_DAY_LENGTH, TimeUnit.MILLISECONDS);
            seen.add(news.getText().toString());
        }
        return seen;
    }
}
