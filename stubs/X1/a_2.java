// Stand-in: obfuscated name for com.google.android.datatransport.runtime.scheduling.DefaultScheduler (f its logger, c its backend registry, e its guard; private there, so read by reflection; holds the real one).
package X1;

import com.google.android.datatransport.runtime.backends.BackendRegistry;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import ui.Real;

public final class a_2 implements Real.Held {
    public static final java.util.logging.Logger f = (java.util.logging.Logger) Real.field(DefaultScheduler.class, "LOGGER");
    private final DefaultScheduler s;
    public final Registry c;
    public final Object e;

    public a_2(DefaultScheduler s) {
        this.s = s;
        BackendRegistry registry = (BackendRegistry) Real.get(s, "backendRegistry");
        c = name -> T1.g_2.of(registry.get(name));
        e = new Z1.h_2((SQLiteEventStore) Real.get(s, "guard"));
    }

    @Override public Object real() { return s; }

    public interface Registry {
        T1.g_2 a(String name);
    }
}
