package solbevia.unitedkingdomsimulatorsecond;

import android.app.Activity;
import android.os.Bundle;

/**
 * A screen that the game opens. What it shows is not part of this source.
 */
public class Economy extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The twelve industry rows all open this screen; the "value" of the row tells which
        // industry it is.
        setTitle(getResources().getStringArray(R.array.industries)[getIntent().getIntExtra("value", 0)]);
    }
}
