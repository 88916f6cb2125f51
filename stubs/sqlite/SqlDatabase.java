// Stand-in: invented name for androidx.sqlite.db.SupportSQLiteDatabase as a migration sees it (wraps the real one).
package sqlite;

import androidx.sqlite.db.SupportSQLiteDatabase;

public final class SqlDatabase {
    public final SupportSQLiteDatabase db;

    public SqlDatabase(SupportSQLiteDatabase db) { this.db = db; }

    public void execSQL(String sql) { db.execSQL(sql); }
}
