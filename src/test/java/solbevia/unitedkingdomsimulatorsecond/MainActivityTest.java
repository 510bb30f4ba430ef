/*
 * Starts the game on its main screen, reads the date it shows, then lets one day length of main
 * looper time pass and expects the date one day later, so one tick advances the calendar by
 * exactly one day.
 */
package solbevia.unitedkingdomsimulatorsecond;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @After
    public void tearDown() throws Exception {
        TestGame.reset();
    }

    @Test
    public void oneTickMovesTheDateOnByOneDay() {
        MainActivity activity = TestGame.start();
        TextView date = (TextView) activity.findViewById(R.id.textViewDate);
        assertEquals("1 January 2020", date.getText().toString());

        // Idling exactly m_DAY_LENGTH milliseconds runs one tick and no more.
        ShadowLooper.idleMainLooper(MainActivity.m_DAY_LENGTH, TimeUnit.MILLISECONDS);

        assertEquals("2 January 2020", date.getText().toString());
    }
}
