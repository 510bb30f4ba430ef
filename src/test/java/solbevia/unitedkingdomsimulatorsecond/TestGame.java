package solbevia.unitedkingdomsimulatorsecond;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.lang.reflect.Field;
import java.util.Random;
import java.util.concurrent.Executor;

/**
 * What the tests share: the start of the game, a clean database for each test, the day's
 * popularity move, and the seeds that decide the day's random events.
 */
final class TestGame {

    private TestGame() {
    }

    /**
     * Starts the game on its main screen. The screen reads the database in AsyncTasks: their
     * background work runs as soon as it starts, so none outlives its test, and their results come
     * with the main looper's turn that follows the start.
     */
    static MainActivity start() {
        ShadowPausedAsyncTask.overrideExecutor(new Executor() {
            @Override
            public void execute(Runnable command) {
                command.run();
            }
        });
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /**
     * Robolectric keeps static fields from one test to the next but gives each test a new data
     * folder, so the DBHelper singleton of an earlier test is closed and forgotten.
     */
    static void reset() throws Exception {
        Field instance = DBHelper.class.getDeclaredField("m_Instance");
        instance.setAccessible(true);
        DBHelper helper = (DBHelper) instance.get(null);
        if (helper != null) {
            helper.close();
        }
        instance.set(null, null);
    }

    /**
     * The move of one day: k × (s / 799 − 1), with k and s from the game's own classes.
     */
    static float popularityMove(MainActivity activity) {
        PopularityDrop drop = new PopularityDrop(activity, activity.m_Population);
        drop.UpdatePopularity();
        PopulationRegulation regulation = new PopulationRegulation(activity, activity.m_Population);
        regulation.UpdatePopulation();
        return drop.GetCurrentKoffForRating() * (regulation.GivePopularity() / 799f - 1);
    }

    /**
     * The first seed whose draws pick event id, or no event for -1: nextInt(chance) below 10,
     * then nextInt(ids).
     */
    static long find(int chance, int ids, int id) {
        for (long seed = 0; ; seed++) {
            Random r = new Random(seed);
            boolean event = r.nextInt(chance) < 10;
            if (id == -1 ? !event : event && r.nextInt(ids) == id) {
                return seed;
            }
        }
    }

    /**
     * Seeds the class's shared Random and returns a copy that draws the same numbers.
     */
    static Random seed(Class<?> events, long seed) throws Exception {
        Field rand = events.getDeclaredField("rand");
        rand.setAccessible(true);
        ((Random) rand.get(null)).setSeed(seed);
        return new Random(seed);
    }

    /**
     * The next day brings no protest and no strike.
     */
    static void noUnrest() throws Exception {
        seed(Manifestation.class, find(300, 48, -1));
        seed(Zabastovka.class, find(3000, 17, -1));
    }
}
