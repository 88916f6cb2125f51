// Stand-in: obfuscated name for the node factory type of ComposeUiNode (a Function0 making a node); g makes the map of DepthSortedSet.mapOfOriginalDepth.
package u0;

public interface i_2 extends kotlin.jvm.functions.Function0<Object>, node.NodeApplier, node.NodeFactory {
    kotlin.jvm.functions.Function0<Object> g = java.util.LinkedHashMap::new;
}
