// Stand-in: invented name for androidx.room.RoomDatabase (r1.r_2 extends it).
package room;

public abstract class RoomDatabase extends androidx.room.RoomDatabase {
}
