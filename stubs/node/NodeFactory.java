// Stand-in: invented name for the node factory of ComposeUiNode (a Function0; u0.i_2 is one).
package node;

public interface NodeFactory extends kotlin.jvm.functions.Function0<Object> {
}
