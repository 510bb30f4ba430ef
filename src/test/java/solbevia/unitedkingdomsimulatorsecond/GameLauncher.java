package solbevia.unitedkingdomsimulatorsecond;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

/**
 * The start command, not a test (surefire leaves it out): starts the game under Robolectric, lets
 * -Ddays game days pass (30 when not given), prints every text on the screen and in any dialog
 * that opened, and saves a picture of the screen to target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GameLauncher {

    @Test
    public void play() throws Exception {
        int days = Integer.parseInt(System.getProperty("days", "30"));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        int dialogs = 0;
        for (int day = 1; day <= days; day++) {
            ShadowLooper.idleMainLooper(MainActivity.m_DAY_LENGTH, TimeUnit.MILLISECONDS);
            while (dialogs < ShadowDialog.getShownDialogs().size()) {
                Dialog dialog = ShadowDialog.getShownDialogs().get(dialogs++);
                System.out.println("Dialog on day " + day + ":");
                print(dialog.getWindow().getDecorView());
                dialog.dismiss();
            }
        }
        // The table loads on a background thread: wait until it is on screen.
        while (activity.m_BarDelay.getVisibility() == View.VISIBLE) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        View screen = activity.getWindow().getDecorView();
        System.out.println("Screen after " + days + " days:");
        print(screen);

        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        screen.draw(new Canvas(bitmap));
        File file = new File("target/screen.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture of the screen: " + file.getAbsolutePath());
    }

    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i));
            }
        }
    }
}
