// Stand-in: obfuscated name for datatransport's SQLiteEventStore, made through SQLiteEventStore_Factory.newInstance (h = runCriticalSection; holds the real one).
package Z1;

import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore_Factory;
import com.google.android.datatransport.runtime.time.Clock;

public final class h_2 implements ui.Real.Held {
    private final SQLiteEventStore store;

    @SuppressWarnings("unchecked")
    public h_2(Clock wallClock, Clock clock, a_2 config, j_2 schemaManager, Y2.a_2 packageName) {
        store = SQLiteEventStore_Factory.newInstance(wallClock, clock, config.real(), ui.Real.of(schemaManager), () -> (String) packageName.get());
    }

    public h_2(SQLiteEventStore store) { this.store = store; }

    @SuppressWarnings("unchecked")
    public Object h(Object criticalSection) {
        return store.runCriticalSection((com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection<Object>) ui.Real.of(criticalSection));
    }

    @Override public Object real() { return store; }
}
