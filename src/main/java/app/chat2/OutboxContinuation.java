/*
 * Holds the saved state of a suspended CloudOutboxWorker.doWork call: retry and attempt counters,
 * a PendingOpDao, the ops, the current op and an int State. invokeSuspend stores the resume value
 * and re-enters doWork, which takes only this object, so nothing else is passed back in.
 */
package app.chat2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import net.meltador.android.cloud.CloudOutboxWorker;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class OutboxContinuation extends ContinuationImpl {

    public int retries;

    public int IconRecycler;

    public app.sync.PendingOpDao job;

    public Object result;

    public int attempt;

    public Object ops;

    public Object op;

    public final CloudOutboxWorker worker;

    public int State;

    public OutboxContinuation(
        CloudOutboxWorker worker,
        ContinuationImpl completion
    ) {
        super(completion);
        this.worker = worker;
    }

    @Nullable @Override public final Object invokeSuspend(
            @NotNull Object $result
    ) {
        this.result = $result;
        // The sign bit marks the call as resumed.
        IconRecycler |= 0x80000000;
        return worker.doWork(this);
    }
}
