// Stand-in: obfuscated name for androidx.compose.runtime.collection.MutableVector (h contains, b add): hands on to the real one.
package M;

import androidx.compose.runtime.collection.MutableVector;

@SuppressWarnings({"rawtypes", "unchecked"})
public class d_2 implements ui.Real.Held {
    public final MutableVector real;

    @Override
    public Object real() { return real; }

    public d_2(MutableVector real) { this.real = real; }

    public boolean h(Object v) { return real.contains(v); }
    public boolean b(Object v) { return real.add(v); }
}
