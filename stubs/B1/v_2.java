// Stand-in: obfuscated name for androidx.work.OneTimeWorkRequest (holds the real one).
package B1;

import androidx.work.OneTimeWorkRequest;

public final class v_2 {
    public final OneTimeWorkRequest r;

    public v_2(OneTimeWorkRequest r) { this.r = r; }
}
