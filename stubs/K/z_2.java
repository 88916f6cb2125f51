// Stand-in: obfuscated name for androidx.compose.runtime.DynamicProvidableCompositionLocal (a K.W0_2 over the real local).
package K;

import androidx.compose.runtime.ProvidableCompositionLocal;

public class z_2 extends W0_2 {
    public z_2(ProvidableCompositionLocal<?> real) { super(real); }
}
