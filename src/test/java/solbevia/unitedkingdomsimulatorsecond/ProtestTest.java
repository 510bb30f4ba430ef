/*
 * Seeds the shared Random of Manifestation or Zabastovka and replays the same draws on a copy to
 * predict the city, crowd size, cost and popularity loss, then runs one day and checks the dialog
 * and the main screen. Other tests call GetEvent directly on fresh instances with a chosen id.
 * They run it against empty tables and against single-column rows just either side of a threshold.
 */
package solbevia.unitedkingdomsimulatorsecond;

import android.app.Dialog;
import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.text.DecimalFormat;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Protests (Manifestation) and strikes (Zabastovka) as the game day runs them, and the checks
 * that decide whether they break out.
 */
@RunWith(RobolectricTestRunner.class)
public class ProtestTest {

    /**
     * Groups thousands with commas and shows no decimals, as the treasury and cost texts show
     * money: 12345 becomes 12,345.
     */
    private static final DecimalFormat MONEY = new DecimalFormat("#,###");
    private static final DecimalFormat PERCENT = new DecimalFormat("0.00");

    private MainActivity m_Activity;
    private SQLiteDatabase m_Db;

    @Before
    public void setUp() {
        m_Activity = TestGame.start();
        m_Db = DBHelper.getInstance(m_Activity).getWritableDatabase();
    }

    @After
    public void tearDown() throws Exception {
        TestGame.reset();
    }

    @Test
    public void protestShowsItsTextAndCostAndTakesThem() throws Exception {
        // Empty tables raise no protest for any id, so protest 3, the one about police pay, needs
        // this row to meet its condition.
        row("policeoffice", "salarypolice", 11000);
        TestGame.seed(Zabastovka.class, TestGame.find(3000, 17, -1));
        // The same draws as the day: GetProbability, GetString, ShowDialog, GetPopularity.
        Random r = TestGame.seed(Manifestation.class, TestGame.find(300, 48, 3));
        // Replays the chance draw, below 10 of 300, and the id draw, 3 of 48, only to move the
        // copy on to the city.
        r.nextInt(300);
        r.nextInt(48);
        String[] cities = m_Activity.m_Cities.split(",");
        String city = cities[r.nextInt(cities.length)];
        int people = r.nextInt(333333) + 1000;
        double money = m_Activity.m_Money;
        // The cast binds to money before the product, so the cost lies from 500 up to 10 × money +
        // 499; a treasury of 1,000 gives 500 to 10,499.
        int cost = r.nextInt((int) money * 10) + 500;
        // A protest takes a draw below 300 divided by 100, so 0 to 2.99 points, on top of the
        // day's ordinary move.
        float popularity = m_Activity.m_Popularity + TestGame.popularityMove(m_Activity) - r.nextInt(300) / 100.0f;

        nextDay();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("A protest in " + city + " against low police pay. About " + MONEY.format(people)
                + " people took to the streets.", text(dialog, R.id.textView232));
        assertEquals("-" + MONEY.format(cost), text(dialog, R.id.textView234));
        assertScreen(money - cost, popularity);
        dialog.findViewById(R.id.imageView_close).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void strikeShowsItsTextAndTakesItsCost() throws Exception {
        TestGame.seed(Manifestation.class, TestGame.find(300, 48, -1));
        // The same draws as the day: GetProbability, GetString, ShowDialog, GetPopularity.
        Random r = TestGame.seed(Zabastovka.class, TestGame.find(3000, 17, 11));
        // Strike id 11 carries the teachers' text; every strike id from 0 to 16 passes on empty
        // tables, so no row is set here.
        r.nextInt(3000);
        r.nextInt(17);
        String[] cities = m_Activity.m_Cities.split(",");
        String city = cities[r.nextInt(cities.length)];
        int strikers = r.nextInt(333333) + 1000;
        double money = m_Activity.m_Money;
        int cost = r.nextInt((int) money * 10) + 500;
        // A strike's loss is drawn below 200, so 0 to 1.99 points, less than a protest's.
        float popularity = m_Activity.m_Popularity + TestGame.popularityMove(m_Activity) - r.nextInt(200) / 100.0f;

        nextDay();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Teachers in " + city + " are on strike over the poor state of education.",
                text(dialog, R.id.textView232));
        assertEquals(MONEY.format(strikers) + " workers have stopped work.", text(dialog, R.id.textView234));
        assertScreen(money - cost, popularity);
    }

    @Test
    public void emptyTablesKeepProtestsOffAndStrikesOn() {
        // Id -1 lies outside both id ranges and fires neither event; every real protest id stays
        // quiet on empty tables, while every strike id fires.
        for (int id = -1; id < 48; id++) {
            assertFalse("protest " + id, protest(id));
        }
        for (int id = 0; id < 17; id++) {
            assertTrue("strike " + id, strike(id));
        }
        assertFalse(strike(-1));
    }

    @Test
    public void rowsOnEitherSideOfTheThresholds() {
        // A rating sum: protests below 26.5 for the police, strikes below 40.
        row("police", "crime", 26.5f);
        // Both checks judge the same crime rating: at 26.5 there is no protest but still a strike,
        // 26.4 starts a protest, and 40 stops the strike.
        assertFalse(protest(0));
        assertTrue(strike(0));
        row("police", "crime", 26.4f);
        assertTrue(protest(0));
        row("police", "crime", 40);
        assertFalse(strike(0));

        // A count and a salary.
        row("energyrating", "sotrudniky", 19300);
        assertFalse(protest(12));
        row("energyrating", "sotrudniky", 19299);
        assertTrue(protest(12));
        // row replaces the whole table, so the salary check runs with sotrudniky null again; 7100
        // holds protest 13 off and 7099 starts it.
        row("energyrating", "salary", 7100);
        assertFalse(protest(13));
        row("energyrating", "salary", 7099);
        assertTrue(protest(13));

        // Taxes: protests above a sum of 425, strikes at any tax.
        row("taxes", "excise", 425);
        assertFalse(protest(9));
        assertTrue(strike(1));
        row("taxes", "excise", 426);
        assertTrue(protest(9));
        // A row of all zeros stops strike 1, while an empty table, as the test above shows, lets
        // it fire.
        row("taxes", "excise", 0);
        assertFalse(strike(1));
    }

    /**
     * Builds a fresh Manifestation from the activity's money and cities; the test sets id itself,
     * so the caller chooses the check under test rather than a draw.
     */
    private boolean protest(int id) {
        Manifestation manifestation = new Manifestation(m_Activity, m_Activity, m_Activity.m_Money, m_Activity.m_Cities);
        manifestation.id = id;
        return manifestation.GetEvent();
    }

    private boolean strike(int id) {
        Zabastovka zabastovka = new Zabastovka(m_Activity, m_Activity, m_Activity.m_Money, m_Activity.m_Cities);
        zabastovka.id = id;
        return zabastovka.GetEvent();
    }

    /**
     * Makes one column the table's only row; the other columns are null and read as 0.
     */
    private void row(String table, String column, float value) {
        ContentValues values = new ContentValues();
        values.put(column, value);
        m_Db.delete(table, null, null);
        m_Db.insert(table, null, values);
    }

    private static void nextDay() {
        ShadowLooper.idleMainLooper(MainActivity.m_DAY_LENGTH, TimeUnit.MILLISECONDS);
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    private void assertScreen(double money, float popularity) {
        assertEquals(m_Activity.getString(R.string.treasury) + " " + MONEY.format(money),
                ((TextView) m_Activity.findViewById(R.id.textViewMoney)).getText().toString());
        assertEquals(m_Activity.getString(R.string.popularity) + " " + PERCENT.format(popularity) + "%",
                ((TextView) m_Activity.findViewById(R.id.textViewPopularity)).getText().toString());
    }
}
