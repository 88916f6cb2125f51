// Stand-in: obfuscated name for androidx.compose.runtime.PersistentCompositionLocalMap: a view that hands on to the real map.
package K;

import androidx.compose.runtime.CompositionLocal;

/**
 * Unlike PersistentCompositionLocalMap, this stub offers only get, with no putValue or builder.
 */
public class m0_2 implements androidx.compose.runtime.CompositionLocalMap, runtime.CompositionLocalMap, runtime.SlotTable, runtime.LocalMap, runtime.LocalsMap, ui.Real.Held {
    public final androidx.compose.runtime.CompositionLocalMap real;

    @Override
    public Object real() { return real; }

    public m0_2(androidx.compose.runtime.CompositionLocalMap real) { this.real = real; }

    @Override
    public <T> T get(CompositionLocal<T> key) { return real.get(key); }

    @Override
    public boolean equals(Object o) { return o instanceof m0_2 m ? real.equals(m.real) : real.equals(o); }

    @Override
    public int hashCode() { return real.hashCode(); }
}
