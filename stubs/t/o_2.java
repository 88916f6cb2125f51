// Stand-in: obfuscated name for LazyListScrollPosition (b index, c scroll offset).
package t;

import androidx.compose.runtime.MutableIntState;
import ui.Real;

public final class o_2 {
    public final K.f0_2 b;
    public final K.f0_2 c;

    o_2(Object position) {
        b = K.f0_2.of((MutableIntState) Real.get(position, "index$delegate"));
        c = K.f0_2.of((MutableIntState) Real.get(position, "scrollOffset$delegate"));
    }
}
