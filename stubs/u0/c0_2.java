// Stand-in: obfuscated name for the depth comparator of androidx.compose.ui.node.DepthSortedSet (taken from a real one).
package u0;

import java.util.Comparator;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class c0_2 implements Comparator<Object> {
    private static final Comparator REAL = (Comparator) ui.Real.get(new androidx.compose.ui.node.DepthSortedSet(false), "DepthComparator");

    public c0_2(int kind) {}

    @Override public int compare(Object a, Object b) { return REAL.compare(ui.Real.of(a), ui.Real.of(b)); }
}
