// Stand-in: obfuscated name for androidx.sqlite.db.SupportSQLiteStatement (wraps the real statement).
package v1;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class h_2 implements SupportSQLiteStatement {
    public final SupportSQLiteStatement s;

    public h_2(SupportSQLiteStatement s) { this.s = s; }

    public void execute() { s.execute(); }
    public int executeUpdateDelete() { return s.executeUpdateDelete(); }
    public long executeInsert() { return s.executeInsert(); }
    public long simpleQueryForLong() { return s.simpleQueryForLong(); }
    public String simpleQueryForString() { return s.simpleQueryForString(); }
    public void bindNull(int i) { s.bindNull(i); }
    public void bindLong(int i, long v) { s.bindLong(i, v); }
    public void bindDouble(int i, double v) { s.bindDouble(i, v); }
    public void bindString(int i, String v) { s.bindString(i, v); }
    public void bindBlob(int i, byte[] v) { s.bindBlob(i, v); }
    public void clearBindings() { s.clearBindings(); }
    public void close() throws java.io.IOException { s.close(); }
}
