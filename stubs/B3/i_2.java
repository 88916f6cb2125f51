// Stand-in: obfuscated name for kotlinx.coroutines.flow.FlowCollector (emit = h).
package B3;

import kotlin.coroutines.Continuation;

public interface i_2 extends kotlinx.coroutines.flow.FlowCollector {
    Object h(Object value, Continuation continuation);

    @Override
    default Object emit(Object value, Continuation continuation) { return h(value, continuation); }
}
