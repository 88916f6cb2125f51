// Stand-in: obfuscated name for androidx.work.Constraints (holds the real one; network type as ordinal + 1).
package B1;

import androidx.work.Constraints;
import androidx.work.NetworkType;
import java.util.Set;

public final class d_2 {
    public final Constraints r;

    public d_2(int networkType, boolean charging, boolean idle, boolean batteryNotLow, boolean storageNotLow, long updateDelay, long maxDelay, Set triggers) {
        r = new Constraints(NetworkType.values()[networkType - 1], charging, idle, batteryNotLow, storageNotLow, updateDelay, maxDelay, triggers);
    }
}
