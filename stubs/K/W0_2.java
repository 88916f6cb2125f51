// Stand-in: obfuscated name for androidx.compose.runtime.ProvidableCompositionLocal (a = provides); holds the real local. Subclasses may convert values (view/unview).
package K;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import kotlin.jvm.functions.Function0;

@SuppressWarnings({"rawtypes", "unchecked"})
public class W0_2 implements runtime.LocalKey, ui.Real.Held {
    public final ProvidableCompositionLocal real;

    @Override
    public Object real() { return real; }

    public W0_2(Function0 factory) { this(CompositionLocalKt.staticCompositionLocalOf(factory)); }

    public W0_2(ProvidableCompositionLocal real) { this.real = real; }

    /** A real value as the code sees it. */
    protected Object view(Object v) { return v; }

    /** A value of the code as the library takes it. */
    protected Object unview(Object v) { return v; }

    public p0_2 a(Object v) { return new p0_2(real.provides(unview(v))); }

    /** consume(local) for a stand-in or a real local. */
    public static Object consume(Composer c, Object local) {
        if (local instanceof W0_2 w) return w.view(c.consume(w.real));
        return c.consume((CompositionLocal) local);
    }
}
