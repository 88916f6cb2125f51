// Stand-in: obfuscated name for androidx.compose.runtime.DisposableEffectScope: holds the real one.
package K;

import androidx.compose.runtime.DisposableEffectScope;

public class I_2 implements state.EffectScope, ui.Real.Held {
    public final DisposableEffectScope real;

    @Override
    public Object real() { return real; }

    public I_2(DisposableEffectScope real) { this.real = real; }
}
