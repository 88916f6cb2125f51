// Stand-in: invented name for androidx.work.impl.WorkContinuationImpl of enqueueUniqueWork (policy as ordinal + 1; execute = enqueue).
package workimpl;

import androidx.work.ExistingWorkPolicy;
import androidx.work.Operation;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import java.util.ArrayList;
import java.util.List;

public final class StartCallTask {
    private final WorkManager manager;
    private final String name;
    private final int policy;
    private final List<work.CallParticipant> work;

    public StartCallTask(Object manager, String name, int policy, List work) {
        this.manager = (WorkManager) manager;
        this.name = name;
        this.policy = policy;
        this.work = work;
    }

    public Operation execute() {
        List<OneTimeWorkRequest> requests = new ArrayList<>();
        for (work.CallParticipant p : work) requests.add(p.r);
        // policy is read as the enum ordinal plus one, so 1 picks REPLACE, and 0 or an
        // out-of-range value throws ArrayIndexOutOfBoundsException.
        return manager.enqueueUniqueWork(name, ExistingWorkPolicy.values()[policy - 1], requests);
    }
}
