/*
 * Starts the game with chosen rows in its tables and checks the cells of the expense, income and
 * mood tables held in m_ScrollRaschody. It then clicks rows and reads the Intent each click
 * starts, or builds the opened screen to read its title. The id arrays follow the ministry order:
 * cell i of EXPENSE_CELLS belongs to MINISTRY_ROWS[i], which must open MINISTRY_SCREENS[i]. show
 * is shared with PopularityTest; it switches tables by button and waits on the main looper until
 * m_BarDelay is gone.
 */
package solbevia.unitedkingdomsimulatorsecond;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.InterstitialAd;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The three tables under the state on the main screen, and the screens their rows open.
 */
@RunWith(RobolectricTestRunner.class)
public class TablesTest {

    /**
     * Nineteen cells, from textView300 for police to textView319 for religion; textView309 is not
     * among them.
     */
    private static final int[] EXPENSE_CELLS = {R.id.textView300, R.id.textView301, R.id.textView302,
            R.id.textView303, R.id.textView304, R.id.textView305, R.id.textView306, R.id.textView307,
            R.id.textView308, R.id.textView310, R.id.textView311, R.id.textView312, R.id.textView313,
            R.id.textView314, R.id.textView315, R.id.textView316, R.id.textView317, R.id.textView318,
            R.id.textView319};
    /**
     * Taxes in textView300, then the twelve industries of INDUSTRY_ROWS in order from textView302;
     * textView301 and textView309 are not among them.
     */
    private static final int[] INCOME_CELLS = {R.id.textView300, R.id.textView302, R.id.textView303,
            R.id.textView304, R.id.textView305, R.id.textView306, R.id.textView307, R.id.textView308,
            R.id.textView310, R.id.textView311, R.id.textView312, R.id.textView313, R.id.textView314};
    private static final int[] INDUSTRY_ROWS = {R.id.trenergetyka, R.id.trtoplyvna, R.id.trchernayamet,
            R.id.trcolorovamet, R.id.trchimiya, R.id.tringenerring, R.id.trlesnaya, R.id.trsteklo, R.id.treda,
            R.id.trlegkaya, R.id.trmillitary, R.id.trmedicicne};
    private static final int[] MINISTRY_ROWS = {R.id.trpolice, R.id.trenergy, R.id.trecology, R.id.trgschs,
            R.id.trinfrastructure, R.id.trzhkch, R.id.trculture, R.id.trsocpol, R.id.trsport, R.id.trscience,
            R.id.trarmy, R.id.treducation, R.id.trhealth, R.id.trjustice, R.id.trwork, R.id.trsbu, R.id.trmid,
            R.id.trinterorg, R.id.trreligion};
    /**
     * Entry i is the screen that row i of MINISTRY_ROWS opens, in every table that has the row.
     */
    private static final Class<?>[] MINISTRY_SCREENS = {Police.class, Energetics.class, Ecology.class,
            EmergencySituations.class, Infrastructure.class, Housing.class, Culture.class, Family.class,
            Sport.class, Science.class, Army.class, Education.class, Health.class, Justice.class, Work.class,
            SecurityService.class, ForeignAffairs.class, InternationalOrganizations.class, Religion.class};

    @After
    public void tearDown() throws Exception {
        TestGame.reset();
    }

    private static void insert(String table, ContentValues values) {
        // The application context lets rows go in before any activity exists, which the tests that
        // rate police before start need.
        DBHelper.getInstance(RuntimeEnvironment.getApplication()).getWritableDatabase().insert(table, null, values);
    }

    private static void ratePoliceFiveEverywhere() {
        // Five in every police column gives the best mood and the ratings part of the police cost
        // in the expense test.
        ContentValues police = new ContentValues();
        for (String column : new String[]{"crime", "patrol", "pretrial", "security", "special",
                "specialpurpose", "president", "proprietary"}) {
            police.put(column, 5f);
        }
        insert("police", police);
    }

    static void show(MainActivity activity, int button) {
        activity.findViewById(button).performClick();
        // Waits for the table's background results, then requires the delay bar to be hidden
        // before any cell is read.
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, activity.m_BarDelay.getVisibility());
    }

    private static String text(MainActivity activity, int id) {
        return ((TextView) activity.m_ScrollRaschody.findViewById(id)).getText().toString();
    }

    private static Intent assertOpens(MainActivity activity, int row, Class<?> screen) {
        activity.m_ScrollRaschody.findViewById(row).performClick();
        // Robolectric hands back and removes the oldest started Intent, so each call sees the
        // start this click caused and no earlier one.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static String title(Class<? extends Activity> screen, Intent intent) {
        // The screen is built with the Intent the row sent and run through setup, so its title
        // reflects that Intent's extras.
        return Robolectric.buildActivity(screen, intent).setup().get().getTitle().toString();
    }

    private static int smile(MainActivity activity, int id) {
        ImageView image = (ImageView) activity.m_ScrollRaschody.findViewById(id);
        // getCreatedFromResId gives the resource the bitmap was made from, so the cell can be
        // compared with R.mipmap.smile1 to smile5; the image must hold a BitmapDrawable.
        return shadowOf((BitmapDrawable) image.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void expenseTableShowsFirstWithEachMinistrysCostPerDay() {
        // Rows go in before start because the expense table is filled as the screen starts and is
        // shown first.
        ratePoliceFiveEverywhere();

        MainActivity activity = TestGame.start();

        // No show call is needed: start has already idled the looper, so the first table is ready.
        assertEquals(View.GONE, activity.m_BarDelay.getVisibility());
        assertEquals("Expenses", activity.m_TitleTable.getText().toString());
        for (int cell : EXPENSE_CELLS) {
            // Each cost has a minus sign, comma groups and "/day", even a zero, as religion's
            // "-0/day" shows below.
            assertTrue(text(activity, cell), text(activity, cell).matches("-[0-9,]+/day"));
        }
        // Ratings 5 × (360 + 600 + 480 + 570 + 870 + 900 + 945 + 840) = 27,825, plus the
        // fallback staff 168,000 × (11,500 / 80 = 143) / CostForDay 2,400 = 10,010.
        assertEquals("-37,835/day", text(activity, R.id.textView300));
        // Empty tables: infrastructure 4×550 + 3×900 + 3×450 + 3×825 + 3.5×500 + 3.5×550 + 4×250,
        // religion no subsidies.
        assertEquals("-13,400/day", text(activity, R.id.textView304));
        assertEquals("-0/day", text(activity, R.id.textView319));
    }

    @Test
    public void incomeTableShowsTaxesAndTheTwelveIndustries() {
        // Only amountaes is 1, so the energy cell rests on that one plant: 2,330,000 / 730 is
        // about 3,191.8, shown as 3,192.
        ContentValues power = new ContentValues();
        power.put("amountses", 0);
        power.put("amountves", 0);
        power.put("amounttes", 0);
        power.put("amountges", 0);
        power.put("amountaes", 1);
        insert("electricalpower", power);
        MainActivity activity = TestGame.start();

        show(activity, R.id.buttonIncome);

        assertEquals("Income", activity.m_TitleTable.getText().toString());
        for (int cell : INCOME_CELLS) {
            // Income cells carry no sign, unlike expenses.
            assertTrue(text(activity, cell), text(activity, cell).matches("[0-9,]+/day"));
        }
        // The fallback tax rates weigh up to 3,470; one nuclear plant gives 2,330,000 / 730.
        assertEquals("3,470/day", text(activity, R.id.textView300));
        assertEquals("3,192/day", text(activity, R.id.textView302));
        // Fallback medical industry: (1125×2000 + 230000 + 15×12000 + 90×80000 + 12×150000) / 730.
        assertEquals("15,973/day", text(activity, R.id.textView314));
    }

    @Test
    public void moodTableShowsASmileForEachRow() {
        ratePoliceFiveEverywhere();
        MainActivity activity = TestGame.start();

        show(activity, R.id.buttonMood);

        assertEquals("Mood", activity.m_TitleTable.getText().toString());
        // Police rated 5 everywhere: the best mood.
        assertEquals(R.mipmap.smile1, smile(activity, R.id.textView300));
        // Fallbacks: taxes average 2 (taken as is), energy 3, social policy 4 and
        // organisations 4 (turned to 2), religion 0 (turned to 5).
        assertEquals(R.mipmap.smile2, smile(activity, R.id.textView1300));
        assertEquals(R.mipmap.smile3, smile(activity, R.id.textView301));
        assertEquals(R.mipmap.smile2, smile(activity, R.id.textView307));
        assertEquals(R.mipmap.smile2, smile(activity, R.id.textView318));
        assertEquals(R.mipmap.smile5, smile(activity, R.id.textView319));
    }

    @Test
    public void expenseRowOpensItsScreenAfterTheAdOrAtOnce() {
        MainActivity activity = TestGame.start();
        // start leaves the ad loaded, so the first row click goes to the ad, not the screen.
        assertTrue(activity.mInterstitialAd.isLoaded());

        activity.m_ScrollRaschody.findViewById(R.id.trpolice).performClick();
        // Nothing starts while the ad is up, and showing it uses the ad.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.mInterstitialAd.isLoaded());
        // After the looper's turn the police screen must have started, m_ButtonIconTouch must be
        // set and another ad must be loaded.
        ShadowLooper.idleMainLooper();

        assertEquals(Police.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.m_ButtonIconTouch);
        assertTrue(activity.mInterstitialAd.isLoaded());

        // A new InterstitialAd that was never loaded reports false from isLoaded, so from here
        // every row opens its screen at once.
        activity.mInterstitialAd = new InterstitialAd(activity);
        for (int i = 0; i < MINISTRY_ROWS.length; i++) {
            assertOpens(activity, MINISTRY_ROWS[i], MINISTRY_SCREENS[i]);
        }
    }

    @Test
    public void incomeAndMoodRowsOpenTheirScreens() {
        MainActivity activity = TestGame.start();

        show(activity, R.id.buttonIncome);
        assertOpens(activity, R.id.trtaxes, Taxes.class);
        Intent intent = null;
        // Each industry row opens Economy with its index as the int extra "value", from 0 for
        // trenergetyka to 11 for trmedicicne; the last Intent feeds the title check.
        for (int value = 0; value < INDUSTRY_ROWS.length; value++) {
            intent = assertOpens(activity, INDUSTRY_ROWS[value], Economy.class);
            assertEquals(value, intent.getIntExtra("value", -1));
        }
        // Each screen names itself: Economy the industry of its row, Police its ministry.
        assertEquals("Medical industry", title(Economy.class, intent));

        // The mood table reuses trtaxes and the ministry row ids, and they must open the same
        // screens as in the expense table.
        show(activity, R.id.buttonMood);
        assertOpens(activity, R.id.trtaxes, Taxes.class);
        assertEquals("Police", title(Police.class, assertOpens(activity, R.id.trpolice, Police.class)));
        for (int i = 0; i < MINISTRY_ROWS.length; i++) {
            assertOpens(activity, MINISTRY_ROWS[i], MINISTRY_SCREENS[i]);
        }
    }
}
