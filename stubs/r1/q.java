// Stand-in: obfuscated name for androidx.room.RoomDatabase.Builder (i = openHelperFactory, a = addMigrations, b = build).
package r1;

import android.content.Context;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class q {
    public final RoomDatabase.Builder r;
    public SupportSQLiteOpenHelper.Factory i;

    public q(RoomDatabase.Builder r) { this.r = r; }

    /** Room.databaseBuilder, for a.a_2.n. */
    public static q n(Context context, Class db, String name) { return new q(Room.databaseBuilder(context, db, name)); }

    public final void a(Migration... migrations) { r.addMigrations(migrations); }

    public final RoomDatabase b() {
        if (i != null) r.openHelperFactory(i);
        return r.build();
    }
}
