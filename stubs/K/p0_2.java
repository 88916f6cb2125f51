// Stand-in: obfuscated name for androidx.compose.runtime.ProvidedValue: holds the real one.
package K;

import androidx.compose.runtime.ProvidedValue;

public class p0_2 implements runtime.ProvidedValue, ui.Real.Held {
    public final ProvidedValue<?> real;

    @Override
    public Object real() { return real; }

    public p0_2(ProvidedValue<?> real) { this.real = real; }

    public static ProvidedValue<?> of(Object v) { return v instanceof p0_2 p ? p.real : (ProvidedValue<?>) v; }
}
