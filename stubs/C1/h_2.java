// Stand-in: obfuscated name for androidx.work.impl.Processor (e its WorkDatabase, k its lock, j its outer listeners, l its tag; c getWorkerWrapperUnsafe, b cleanUpWorkerUnsafe; private, so reached by reflection; holds the real one).
package C1;

import androidx.work.impl.ExecutionListener;
import androidx.work.impl.Processor;
import androidx.work.impl.WorkDatabase;
import java.util.AbstractList;
import java.util.List;
import ui.Real;

public final class h_2 implements Real.Held {
    public static final String l = (String) Real.field(Processor.class, "TAG");
    public final Processor p;
    public final WorkDatabase e;
    public final Object k;
    public final List<c_2> j;

    @SuppressWarnings("unchecked")
    public h_2(Processor p) {
        this.p = p;
        e = (WorkDatabase) Real.get(p, "mWorkDatabase");
        k = Real.get(p, "mLock");
        List<ExecutionListener> listeners = (List<ExecutionListener>) Real.get(p, "mOuterListeners");
        j = new AbstractList<c_2>() {
            @Override public c_2 get(int i) { return c_2.of(listeners.get(i)); }
            @Override public int size() { return listeners.size(); }
        };
    }

    public Object c(String workSpecId) { return Real.on(p, "getWorkerWrapperUnsafe", workSpecId); }

    public Object b(String workSpecId) { return Real.on(p, "cleanUpWorkerUnsafe", workSpecId); }

    @Override public Object real() { return p; }
}
