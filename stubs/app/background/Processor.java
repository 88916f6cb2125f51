// Stand-in: invented name for androidx.work.impl.Processor (lock = mLock, listeners = mOuterListeners; private there, so read by reflection; holds the real one).
package app.background;

import androidx.work.impl.ExecutionListener;
import java.util.AbstractList;
import java.util.List;
import ui.Real;

public final class Processor implements Real.Held {
    private final androidx.work.impl.Processor real;
    public final Object lock;
    public final List<Palette> listeners;

    @SuppressWarnings("unchecked")
    public Processor(androidx.work.impl.Processor real) {
        this.real = real;
        lock = Real.get(real, "mLock");
        List<ExecutionListener> outer = (List<ExecutionListener>) Real.get(real, "mOuterListeners");
        listeners = new AbstractList<Palette>() {
            @Override public Palette get(int i) { return Palette.of(outer.get(i)); }
            @Override public int size() { return outer.size(); }
        };
    }

    @Override public Object real() { return real; }
}
