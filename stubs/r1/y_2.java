// Stand-in: obfuscated name for androidx.room.SharedSQLiteStatement (b = createQuery, a = acquire, c = release).
package r1;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public abstract class y_2 extends SharedSQLiteStatement {
    public y_2(RoomDatabase database) { super(database); }

    public abstract String b();

    @Override protected String createQuery() { return b(); }

    public final v1.h_2 a() { return new v1.h_2(acquire()); }

    public final void c(v1.h_2 statement) { release(statement.s); }
}
