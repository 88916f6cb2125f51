// Stand-in: obfuscated name for androidx.sqlite.db.SupportSQLiteOpenHelper (wraps the real helper).
package v1;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class e_2 implements SupportSQLiteOpenHelper {
    public final SupportSQLiteOpenHelper h;

    public e_2(SupportSQLiteOpenHelper h) { this.h = h; }

    public String getDatabaseName() { return h.getDatabaseName(); }
    public void setWriteAheadLoggingEnabled(boolean enabled) { h.setWriteAheadLoggingEnabled(enabled); }
    public SupportSQLiteDatabase getWritableDatabase() { return h.getWritableDatabase(); }
    public SupportSQLiteDatabase getReadableDatabase() { return h.getReadableDatabase(); }
    public void close() { h.close(); }
}
