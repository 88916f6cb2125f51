// Stand-in: invented name for androidx.work.OneTimeWorkRequest (holds the real one).
package work;

import androidx.work.OneTimeWorkRequest;

public final class CallParticipant {
    public final OneTimeWorkRequest r;

    public CallParticipant(OneTimeWorkRequest r) { this.r = r; }
}
