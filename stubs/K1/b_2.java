// Stand-in: obfuscated name for the R8-merged Room insertion adapters of the WorkManager DAOs (by kind); the merged DAO only builds one.
package K1;

public final class b_2 {
    public final androidx.room.RoomDatabase database;
    public final int kind;

    public b_2(androidx.room.RoomDatabase database, int kind) {
        this.database = database;
        this.kind = kind;
    }
}
