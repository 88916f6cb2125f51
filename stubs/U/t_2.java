// Stand-in: obfuscated name for androidx.compose.runtime.snapshots.SnapshotStateList: a list that hands on to a real one.
package U;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import java.util.AbstractList;

public class t_2 extends AbstractList<Object> implements ui.Real.Held {
    public final SnapshotStateList<Object> real = new SnapshotStateList<>();

    @Override
    public Object real() { return real; }

    @Override public Object get(int i) { return real.get(i); }
    @Override public int size() { return real.size(); }
    /**
     * addAll here adds elements one at a time, while SnapshotStateList's own addAll applies them
     * in one change.
     */
    @Override public void add(int i, Object v) { real.add(i, v); }
    @Override public Object set(int i, Object v) { return real.set(i, v); }
    @Override public Object remove(int i) { return real.remove(i); }
    @Override public void clear() { real.clear(); }
}
