package solbevia.unitedkingdomsimulatorsecond;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ContentValues;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * The adviser on the game day: on the next day GetProbability holds and SearchId draws id 10,
 * the ecology check that shows adviser11 and opens Ecology.
 */
@RunWith(RobolectricTestRunner.class)
public class AdviserTest {

    @After
    public void tearDown() throws Exception {
        TestGame.reset();
    }

    /**
     * Starts the game and seeds the Adviser's shared Random so that the next day draws a chance
     * below 10 of 5000 (GetProbability) and then id 10 of 70 (SearchId).
     */
    private MainActivity startWithAdviceTen() throws Exception {
        MainActivity activity = TestGame.start();
        TestGame.seed(Adviser.class, TestGame.find(5000, 70, 10));
        TestGame.noUnrest();
        return activity;
    }

    @Test
    public void adviceShowsItsTextAndOpensItsScreen() throws Exception {
        MainActivity activity = startWithAdviceTen();

        // The empty ecologyrating leaves the defaults, a weak ecology service: the check holds.
        ShadowLooper.idleMainLooper(MainActivity.m_DAY_LENGTH, TimeUnit.MILLISECONDS);

        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView text = (TextView) dialog.findViewById(R.id.textView230);
        assertEquals(activity.getString(R.string.adviser11), text.getText().toString());
        dialog.findViewById(R.id.button22).performClick();
        assertEquals(Ecology.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void ecologyAdviceStaysHiddenWhenItsCheckDoesNotHold() throws Exception {
        MainActivity activity = startWithAdviceTen();
        // Full staff, full salary and top ratings: 101 - 100 = 1, which keeps each of the checks
        // 10 to 13 (× 2.6, 6, 2.6 and 8.7, over 50) below its bar.
        ContentValues row = new ContentValues();
        for (String column : new String[] {"vidchody", "licenziya", "zabrudnenyaair", "roslyny",
                "tvaryny", "zapovidnyky", "vidtvorenyavody", "rozvytokvody", "nadry"}) {
            row.put(column, 5f);
        }
        row.put("sotrudniky", 40000);
        row.put("salary", 20000);
        DBHelper.getInstance(activity).getWritableDatabase().insert("ecologyrating", null, row);

        for (int id = 10; id <= 13; id++) {
            TestGame.seed(Adviser.class, TestGame.find(5000, 70, id));
            TestGame.noUnrest();
            ShadowLooper.idleMainLooper(MainActivity.m_DAY_LENGTH, TimeUnit.MILLISECONDS);

            assertNull("advice " + id, ShadowDialog.getLatestDialog());
        }
    }
}
