package solbevia.unitedkingdomsimulatorsecond;

import android.app.Activity;

/**
 * A screen that the game opens. What it shows is not part of this source.
 */
public class Housing extends Activity {
}
