// Stand-in for net.zetetic.database.sqlcipher.SupportOpenHelperFactory: hands on to the framework (plain SQLite) open
// helper, ignores the password (no encryption) and runs the hook when a connection is configured.
package net.zetetic.database.sqlcipher;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

public class SupportOpenHelperFactory implements SupportSQLiteOpenHelper.Factory {
    private final SQLiteDatabaseHook hook;
    private final boolean enableWriteAheadLogging;

    /**
     * Drops the password, so every database opens as plain unencrypted SQLite, unlike SQLCipher's
     * factory, which keys each connection with it.
     */
    public SupportOpenHelperFactory(byte[] password, SQLiteDatabaseHook hook, boolean enableWriteAheadLogging) {
        this.hook = hook;
        this.enableWriteAheadLogging = enableWriteAheadLogging;
    }

    @Override
    public SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration config) {
        SupportSQLiteOpenHelper.Callback inner = config.callback;
        SupportSQLiteOpenHelper.Callback callback = new SupportSQLiteOpenHelper.Callback(inner.version) {
            @Override
            public void onConfigure(SupportSQLiteDatabase db) {
                // The hook runs here with preKey and postKey back to back, with no key step
                // between as SQLCipher has.
                if (hook != null) {
                    SQLiteConnection connection = new SQLiteConnection(db::execSQL);
                    hook.preKey(connection);
                    hook.postKey(connection);
                }
                inner.onConfigure(db);
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                inner.onCreate(db);
            }

            @Override
            public void onUpgrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
                inner.onUpgrade(db, oldVersion, newVersion);
            }

            @Override
            public void onDowngrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
                inner.onDowngrade(db, oldVersion, newVersion);
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                inner.onOpen(db);
            }

            @Override
            public void onCorruption(SupportSQLiteDatabase db) {
                inner.onCorruption(db);
            }
        };
        SupportSQLiteOpenHelper helper = new FrameworkSQLiteOpenHelperFactory().create(new SupportSQLiteOpenHelper.Configuration(
                config.context, config.name, callback, config.useNoBackupDirectory, config.allowDataLossOnRecovery));
        helper.setWriteAheadLoggingEnabled(enableWriteAheadLogging);
        return helper;
    }
}
