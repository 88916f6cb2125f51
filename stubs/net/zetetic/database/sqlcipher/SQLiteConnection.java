// Stand-in for net.zetetic.database.sqlcipher.SQLiteConnection: runs SQL on a plain SQLite database (no encryption).
package net.zetetic.database.sqlcipher;

import android.os.CancellationSignal;

import java.util.function.BiConsumer;

public class SQLiteConnection {
    private final BiConsumer<String, Object[]> exec;

    SQLiteConnection(BiConsumer<String, Object[]> exec) {
        this.exec = exec;
    }

    public void execute(String sql, Object[] bindArgs, CancellationSignal cancellationSignal) {
        exec.accept(sql, bindArgs == null ? new Object[0] : bindArgs);
    }
}
