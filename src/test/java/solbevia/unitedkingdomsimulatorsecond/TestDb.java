package solbevia.unitedkingdomsimulatorsecond;

import java.lang.reflect.Field;

/**
 * Robolectric keeps static fields from one test to the next but gives each test a new data
 * folder, so the DBHelper singleton of an earlier test is closed and forgotten after each test.
 */
final class TestDb {

    private TestDb() {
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
