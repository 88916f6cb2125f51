// Stand-in for net.zetetic.database.sqlcipher.SQLiteDatabaseHook (SQLCipher's native library is Android-only).
package net.zetetic.database.sqlcipher;

public interface SQLiteDatabaseHook {
    void preKey(SQLiteConnection connection);

    void postKey(SQLiteConnection connection);
}
