// Stand-in: invented name for kotlinx.coroutines.flow.FlowCollector.
package B3;

public interface FlowCollector extends kotlinx.coroutines.flow.FlowCollector {
}
