// Stand-in: obfuscated name for androidx.room.EntityInsertionAdapter (d = bind, e = insert).
package r1;

import androidx.room.RoomDatabase;

public abstract class i_2 extends y_2 {
    public i_2(RoomDatabase database) { super(database); }

    public abstract void d(v1.h_2 statement, Object entity);

    public final void e(Object entity) {
        v1.h_2 statement = a();
        try {
            d(statement, entity);
            statement.executeInsert();
        } finally {
            c(statement);
        }
    }
}
