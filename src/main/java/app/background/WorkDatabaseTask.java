/*
 * Runs one of two jobs as a Callable, picked by the kind code: reading a work item's tags and spec
 * from the work database, or handing a callable to a service's executor. The three untyped slots
 * are cast per branch, so callers must fill them in the order that branch expects.
 */
package app.background;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class WorkDatabaseTask implements Callable {
    public final int kind;
    public final Object source;
    public final Object target;
    public final Object key;

    public WorkDatabaseTask(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.source = obj;
        this.target = obj2;
        this.key = obj3;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        Object workSpecW;
        switch (this.kind) {
            case 0:
                C1.h_2 processor = (C1.h_2) this.source;
                WorkDatabase workDatabase = processor.e;
                androidx.work.impl.model.WorkTagDao workSpecDaoX = workDatabase.workTagDao();
                String workSpecId = (String) this.key;
                // The tags for the id are appended to the caller's list in target before the spec
                // itself is read and returned.
                java.util.List idTagsWithPrefix = workSpecDaoX.getTagsForWorkSpecId(workSpecId);
                ((ArrayList) this.target).addAll(idTagsWithPrefix);
                workSpecW = workDatabase.workSpecDao().getWorkSpec(workSpecId);
                return workSpecW;
            default:
                D2.f_2 service = (D2.f_2) this.source;
                service.getClass();
                W2.c_2 completer = (W2.c_2) this.key;
                Callable callable = (Callable) this.target;
                // The callable and the completer are wrapped in a TaskRunner of kind 6, submitted
                // to service.d, and the result of that submission is returned.
                final TaskRunner taskRunner = new TaskRunner(callable, 6, completer);
                workSpecW = service.d.submit(taskRunner);
                return workSpecW;
        }
    }
}
