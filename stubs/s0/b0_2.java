// Stand-in: obfuscated name for androidx.compose.ui.layout.SubcomposeSlotReusePolicy (b getSlotsToRetain, d areCompatible).
package s0;

import androidx.compose.ui.layout.SubcomposeSlotReusePolicy;

public interface b0_2 extends SubcomposeSlotReusePolicy {
    void b(a0_2 slotIds);

    boolean d(Object slotId, Object reusableSlotId);

    @Override default void getSlotsToRetain(SubcomposeSlotReusePolicy.SlotIdsSet slotIds) { b(new a0_2(slotIds)); }

    @Override default boolean areCompatible(Object slotId, Object reusableSlotId) { return d(slotId, reusableSlotId); }
}
