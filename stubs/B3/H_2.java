// Stand-in: obfuscated name for kotlinx.coroutines.flow.ReadonlyStateFlow (asStateFlow view of a StateFlow).
package B3;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Unlike the library's view, this one cannot fuse operators.
 */
public final class H_2 implements StateFlow {
    public final StateFlow d;

    public H_2(StateFlow flow) { d = flow; }

    @Override public Object getValue() { return d.getValue(); }
    @Override public List getReplayCache() { return d.getReplayCache(); }
    @Override public Object collect(FlowCollector collector, Continuation c) { return d.collect(collector, c); }
}
