// Stand-in: obfuscated name for androidx.work.OneTimeWorkRequest.Builder (c = its work spec, f = backoff, a = build).
package B1;

import androidx.work.BackoffPolicy;
import androidx.work.OneTimeWorkRequest;
import java.util.concurrent.TimeUnit;

public final class u_2 {
    public final OneTimeWorkRequest.Builder r;
    public final K1.o_2 c = new K1.o_2();

    public u_2(Class worker) { r = new OneTimeWorkRequest.Builder(worker); }

    public final u_2 f(TimeUnit unit) {
        r.setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 30, unit);
        return this;
    }

    public final v_2 a() {
        if (c.j_3 != null) r.setConstraints(c.j_3.r);
        return new v_2(r.build());
    }
}
