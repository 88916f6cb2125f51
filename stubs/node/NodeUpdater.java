// Stand-in: invented name for a ComposeUiNode setter (a Function2; u0.h_2 is one).
package node;

public interface NodeUpdater extends kotlin.jvm.functions.Function2<Object, Object, kotlin.Unit> {
}
