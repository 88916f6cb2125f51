// Stand-in: obfuscated name for a ComposeUiNode setter (Function2 of node and value).
package u0;

public interface h_2 extends kotlin.jvm.functions.Function2<Object, Object, kotlin.Unit>, node.NodeUpdater {
}
