// Stand-in: obfuscated name merging androidx.room.EntityUpsertionAdapter (d insert, e update adapter; p = upsert, c = checkUniquenessException) and Compose's vector PathParser (kind 8: d = node list, j = pathStringToNodes).
package K1;

import android.database.sqlite.SQLiteConstraintException;
import androidx.compose.ui.graphics.vector.PathParser;
import java.util.ArrayList;

public final class e_2 {
    public Object d;
    public Object e;

    public e_2(Object insertAdapter, Object updateAdapter) {
        d = insertAdapter;
        e = updateAdapter;
    }

    /**
     * kind is ignored, and d and e stay null; j below builds its own PathParser and writes into
     * the given list.
     */
    public e_2(int kind) {}

    public final void p(Object entity) {
        try {
            ((r1.i_2) d).e(entity);
        } catch (SQLiteConstraintException ex) {
            c(ex);
            r1.i_2 update = (r1.i_2) e;
            v1.h_2 statement = update.a();
            try {
                update.d(statement, entity);
                statement.executeUpdateDelete();
            } finally {
                update.c(statement);
            }
        }
    }

    public static void c(SQLiteConstraintException ex) {
        String message = ex.getMessage();
        if (message == null) throw ex;
        if (!message.toLowerCase(java.util.Locale.ROOT).contains("unique") && !message.contains("2067") && !message.contains("1555")) throw ex;
    }

    public final void j(String data, ArrayList nodes) { new PathParser().pathStringToNodes(data, nodes); }
}
