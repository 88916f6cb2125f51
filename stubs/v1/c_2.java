// Stand-in: obfuscated name for androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration (holds the real one).
package v1;

import android.content.Context;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class c_2 {
    public final SupportSQLiteOpenHelper.Configuration r;

    public c_2(Context context, String name, SupportSQLiteOpenHelper.Callback callback, boolean noBackup, boolean allowDataLoss) {
        r = new SupportSQLiteOpenHelper.Configuration(context, name, callback, noBackup, allowDataLoss);
    }
}
