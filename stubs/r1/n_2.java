// Stand-in: obfuscated name for androidx.room.InvalidationTracker.
package r1;

import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import java.util.Map;
import java.util.Set;

public class n_2 extends InvalidationTracker {
    public n_2(RoomDatabase database, Map<String, String> shadowTables, Map<String, Set<String>> views, String... tables) {
        super(database, shadowTables, views, tables);
    }
}
