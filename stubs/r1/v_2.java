// Stand-in: obfuscated name for androidx.room.RoomSQLiteQuery (wraps the pooled real query; a = acquire, e = release).
package r1;

import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

public class v_2 implements SupportSQLiteQuery, SupportSQLiteProgram {
    public final RoomSQLiteQuery q;

    protected v_2(RoomSQLiteQuery q) { this.q = q; }

    public static v_2 a(int argCount, String sql) { return new v_2(RoomSQLiteQuery.acquire(sql, argCount)); }

    public void e() { q.release(); }

    public String getSql() { return q.getSql(); }
    public void bindTo(SupportSQLiteProgram statement) { q.bindTo(statement); }
    public int getArgCount() { return q.getArgCount(); }
    public void bindNull(int i) { q.bindNull(i); }
    public void bindLong(int i, long v) { q.bindLong(i, v); }
    public void bindDouble(int i, double v) { q.bindDouble(i, v); }
    public void bindString(int i, String v) { q.bindString(i, v); }
    public void bindBlob(int i, byte[] v) { q.bindBlob(i, v); }
    public void clearBindings() { q.clearBindings(); }
    public void close() { q.close(); }
}
