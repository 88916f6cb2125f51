package net.meltador.android.cloud;

import androidx.work.Data;
import androidx.work.WorkerParameters;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Executors;
import kotlinx.coroutines.Dispatchers;

/** What WorkManager hands a worker it runs: parameters with a fresh id and its own threads. */
final class Workers {
    static WorkerParameters params() {
        return new WorkerParameters(UUID.randomUUID(), Data.EMPTY, List.of(), new WorkerParameters.RuntimeExtras(), 0, 0,
                Executors.newSingleThreadExecutor(), Dispatchers.getDefault(), new WorkManagerTaskExecutor(Executors.newSingleThreadExecutor()),
                null, null, null);
    }
}
