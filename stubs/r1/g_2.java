// Stand-in: obfuscated name for androidx.room.DatabaseConfiguration (holds the real one; c = its open-helper factory).
package r1;

import android.content.Context;
import androidx.room.DatabaseConfiguration;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class g_2 {
    public final DatabaseConfiguration r;
    public final Context a;
    public final String b;
    public final Factory c;

    public g_2(DatabaseConfiguration r) {
        this.r = r;
        a = r.context;
        b = r.name;
        c = new Factory(r.sqliteOpenHelperFactory);
    }

    public static final class Factory {
        public final SupportSQLiteOpenHelper.Factory f;

        public Factory(SupportSQLiteOpenHelper.Factory f) { this.f = f; }

        public v1.e_2 create(v1.c_2 configuration) { return new v1.e_2(f.create(configuration.r)); }
    }
}
