// Stand-in: obfuscated name for androidx.compose.ui.layout.SubcomposeSlotReusePolicy.SlotIdsSet (d = the real set).
package s0;

public final class a0_2 implements ui.Real.Held {
    public final java.util.Collection<Object> d;

    public a0_2(androidx.compose.ui.layout.SubcomposeSlotReusePolicy.SlotIdsSet set) { d = set; }

    @Override public Object real() { return d; }
}
