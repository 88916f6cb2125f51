// Stand-in: invented name for androidx.room.migration.Migration (migrate gets the wrapped database).
package migration;

import androidx.sqlite.db.SupportSQLiteDatabase;
import sqlite.SqlDatabase;

public abstract class Migration extends androidx.room.migration.Migration {
    public Migration(int from, int to) { super(from, to); }

    public abstract void migrate(SqlDatabase db);

    @Override
    public final void migrate(SupportSQLiteDatabase db) { migrate(new SqlDatabase(db)); }
}
