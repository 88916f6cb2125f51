// Stand-in: obfuscated name for androidx.compose.runtime.SnapshotMutableStateImpl: one view per real state that hands on to it.
package K;

import androidx.compose.runtime.State;
import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@SuppressWarnings({"rawtypes", "unchecked"})
public class i0_2 implements b0_2, ui.Real.Held {
    private static final Map<Object, WeakReference<Object>> ALL = Collections.synchronizedMap(new WeakHashMap<>());
    public final State real;

    @Override
    public Object real() { return real; }

    protected i0_2(State real) { this.real = real; }

    /** The one view of a real state. */
    public static i0_2 of(State s) {
        if (s == null || s instanceof i0_2) return (i0_2) s;
        return (i0_2) view(s, () -> new i0_2(s));
    }

    static Object view(Object s, java.util.function.Supplier<Object> make) {
        WeakReference<Object> ref = ALL.get(s);
        Object v = ref == null ? null : ref.get();
        if (v == null) {
            v = make.get();
            ALL.put(s, new WeakReference<>(v));
        }
        return v;
    }

    @Override public Object getValue() { return real.getValue(); }
    // A real state that is not a MutableState, such as a derivedStateOf result, makes this throw
    // ClassCastException; the library's derived state has no setter.
    @Override public void setValue(Object v) { ((androidx.compose.runtime.MutableState) real).setValue(v); }
    @Override public Object component1() { return getValue(); }
    @Override public Function1 component2() { return v -> { setValue(v); return Unit.INSTANCE; }; }
    @Override public String toString() { return real.toString(); }
}
