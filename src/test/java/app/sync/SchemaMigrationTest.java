/*
 * Builds a minimal conversations and messages schema by hand and runs SchemaMigration. It then
 * reads every delivery value in insertion order to check that only the one qualifying message was
 * changed.
 */
package app.sync;

import static org.junit.Assert.assertEquals;

import android.database.Cursor;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The read-watermark migration marks only incoming, non-system messages up to the watermark as read. */
@RunWith(RobolectricTestRunner.class)
public class SchemaMigrationTest {
    @Test
    public void marksIncomingMessagesUpToWatermarkRead() {
        // With a null name the helper opens an in-memory database. The empty callbacks leave the
        // schema to the CREATE statements below.
        SupportSQLiteDatabase db = new FrameworkSQLiteOpenHelperFactory().create(new SupportSQLiteOpenHelper.Configuration(
                RuntimeEnvironment.getApplication(), null, new SupportSQLiteOpenHelper.Callback(1) {
                    public void onCreate(SupportSQLiteDatabase db) {}
                    public void onUpgrade(SupportSQLiteDatabase db, int from, int to) {}
                }, false, false)).getWritableDatabase();
        db.execSQL("CREATE TABLE conversations (accountKey TEXT, peer TEXT, readWatermarkTs INTEGER)");
        db.execSQL("CREATE TABLE messages (accountKey TEXT, peer TEXT, ts INTEGER, mine INTEGER, system INTEGER, delivery INTEGER)");
        db.execSQL("INSERT INTO conversations VALUES ('a', 'bob', 100)");
        // Only the first row is an incoming, non-system message of account a and peer bob with a
        // ts at or under the watermark of 100. The others differ in one way each: ts 150, mine,
        // system, peer carol, account b, or a delivery of 5.
        db.execSQL("INSERT INTO messages VALUES ('a', 'bob', 50, 0, 0, 2), ('a', 'bob', 150, 0, 0, 2), ('a', 'bob', 50, 1, 0, 2),"
                + " ('a', 'bob', 50, 0, 1, 2), ('a', 'carol', 50, 0, 0, 2), ('b', 'bob', 50, 0, 0, 2), ('a', 'bob', 50, 0, 0, 5)");
        new SchemaMigration(4, 5, 3).migrate(db);
        StringBuilder deliveries = new StringBuilder();
        // rowid order matches insertion order, so each digit lines up with a row above.
        try (Cursor c = db.query("SELECT delivery FROM messages ORDER BY rowid")) {
            while (c.moveToNext()) deliveries.append(c.getInt(0));
        }
        // Traced row by row, the first becomes 4, the next five keep 2 and the last keeps 5.
        assertEquals("4222225", deliveries.toString());
    }
}
