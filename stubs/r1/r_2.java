// Stand-in: obfuscated name for androidx.room.RoomDatabase (the generated overrides keep their short names).
package r1;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class r_2 extends room.RoomDatabase {
    public abstract List g(LinkedHashMap specs);
    public abstract Set i();
    public abstract n_2 e();
    public abstract v1.e_2 f(g_2 config);
    public abstract Map j();

    @Override public List<Migration> getAutoMigrations(Map specs) { return g(new LinkedHashMap(specs)); }
    @Override public Set getRequiredAutoMigrationSpecs() { return i(); }
    @Override protected InvalidationTracker createInvalidationTracker() { return e(); }
    @Override protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) { return f(new g_2(config)); }
    @Override protected Map getRequiredTypeConverters() { return j(); }
    /**
     * clearAllTables always throws UnsupportedOperationException here, whereas a Room-generated
     * database implements it by deleting the rows of every table.
     */
    @Override public void clearAllTables() { throw new UnsupportedOperationException(); }

    public final void b() { assertNotSuspendingTransaction(); }
    public final void c() { beginTransaction(); }
    public final void p() { setTransactionSuccessful(); }
    public final void k() { endTransaction(); }
    public final v1.h_2 d(String sql) { return new v1.h_2(compileStatement(sql)); }
}
