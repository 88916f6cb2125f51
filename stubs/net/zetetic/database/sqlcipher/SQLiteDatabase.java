// Stand-in for net.zetetic.database.sqlcipher.SQLiteDatabase: hands on to android.database.sqlite and ignores the key
// (no encryption); the hook still runs before and after keying.
package net.zetetic.database.sqlcipher;

import android.database.Cursor;
import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase.CursorFactory;

import java.io.Closeable;

public class SQLiteDatabase implements Closeable {
    private final android.database.sqlite.SQLiteDatabase db;

    private SQLiteDatabase(android.database.sqlite.SQLiteDatabase db) {
        this.db = db;
    }

    /**
     * Calls preKey then postKey back to back, since no key is applied between them as SQLCipher
     * does.
     */
    private static SQLiteDatabase keyed(android.database.sqlite.SQLiteDatabase db, SQLiteDatabaseHook hook) {
        if (hook != null) {
            SQLiteConnection connection = new SQLiteConnection(db::execSQL);
            hook.preKey(connection);
            hook.postKey(connection);
        }
        return new SQLiteDatabase(db);
    }

    /**
     * Ignores the password, so the file opens unencrypted, unlike SQLCipher.
     */
    public static SQLiteDatabase openDatabase(String path, byte[] password, CursorFactory factory, int flags, SQLiteDatabaseHook hook) {
        return keyed(android.database.sqlite.SQLiteDatabase.openDatabase(path, factory, flags), hook);
    }

    public static SQLiteDatabase openDatabase(String path, CursorFactory factory, int flags) {
        return new SQLiteDatabase(android.database.sqlite.SQLiteDatabase.openDatabase(path, factory, flags));
    }

    public static SQLiteDatabase openOrCreateDatabase(String path, byte[] password, CursorFactory factory, DatabaseErrorHandler errorHandler, SQLiteDatabaseHook hook) {
        return keyed(android.database.sqlite.SQLiteDatabase.openOrCreateDatabase(path, factory, errorHandler), hook);
    }

    public static SQLiteDatabase openOrCreateDatabase(String path, String password, CursorFactory factory, DatabaseErrorHandler errorHandler, SQLiteDatabaseHook hook) {
        return openOrCreateDatabase(path, (byte[]) null, factory, errorHandler, hook);
    }

    public Cursor rawQuery(String sql, String[] selectionArgs) {
        return db.rawQuery(sql, selectionArgs);
    }

    public void execSQL(String sql) {
        db.execSQL(sql);
    }

    @Override
    public void close() {
        db.close();
    }
}
