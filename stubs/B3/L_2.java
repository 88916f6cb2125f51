// Stand-in: obfuscated name for kotlinx.coroutines.flow.StateFlowKt (b = MutableStateFlow(value)).
package B3;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class L_2 {
    public static MutableStateFlow b(Object value) { return StateFlowKt.MutableStateFlow(value); }
}
