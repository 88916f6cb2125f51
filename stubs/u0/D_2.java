// Stand-in: obfuscated name for androidx.compose.ui.node.LayoutNode (D = isAttached, L = ZComparator, M = removeAll, l = owner; holds the real one).
package u0;

import androidx.compose.ui.node.LayoutNode;

public final class D_2 implements ui.Real.Held {
    public static final java.util.Comparator<D_2> L = (a, b) -> LayoutNode.Companion.getZComparator$ui_release().compare(a.n, b.n);

    private final LayoutNode n;

    public D_2(LayoutNode n) { this.n = n; }

    public boolean D() { return n.isAttached(); }

    public void M() { n.removeAll$ui_release(); }

    public Owner getL() {
        androidx.compose.ui.node.Owner o = n.getOwner$ui_release();
        return o == null ? null : o::onEndApplyChanges;
    }

    /** The node's owner as the applier uses it (v = onEndApplyChanges). */
    public interface Owner { void v(); }

    @Override public Object real() { return n; }
}
