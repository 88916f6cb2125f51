// Stand-in: obfuscated name for androidx.work.impl.WorkManagerImpl (M = getInstance, r = enqueueUniqueWork, policy as ordinal + 1).
package C1;

import android.content.Context;
import androidx.work.ExistingWorkPolicy;
import androidx.work.Operation;
import androidx.work.WorkManager;

public final class u_2 {
    public final WorkManager w;

    private u_2(WorkManager w) { this.w = w; }

    public static u_2 M(Context context) { return new u_2(WorkManager.getInstance(context)); }

    public final Operation r(String name, int policy, B1.v_2 request) {
        return w.enqueueUniqueWork(name, ExistingWorkPolicy.values()[policy - 1], request.r);
    }
}
