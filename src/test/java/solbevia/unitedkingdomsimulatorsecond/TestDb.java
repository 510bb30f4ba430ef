package solbevia.unitedkingdomsimulatorsecond;

import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.lang.reflect.Field;
import java.util.concurrent.Executor;

/**
 * Robolectric keeps static fields from one test to the next but gives each test a new data
 * folder, so the DBHelper singleton of an earlier test is closed and forgotten after each test.
 */
final class TestDb {

    private TestDb() {
    }

    /**
     * The main screen reads the database in AsyncTasks: their background work then runs as soon
     * as it starts, so none outlives its test, and their results come with the main looper's next
     * turn.
     */
    static void runTasksAtOnce() {
        ShadowPausedAsyncTask.overrideExecutor(new Executor() {
            @Override
            public void execute(Runnable command) {
                command.run();
            }
        });
    }

    static void reset() throws Exception {
        Field instance = DBHelper.class.getDeclaredField("m_Instance");
        instance.setAccessible(true);
        DBHelper helper = (DBHelper) instance.get(null);
        if (helper != null) {
            helper.close();
        }
        instance.set(null, null);
    }
}
