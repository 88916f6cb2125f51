// Stand-in: invented name for the profile installer's direct executor (runs each task on the calling thread).
package tasks;

import java.util.concurrent.Executor;

public final class TaskExecutor implements Executor {
    public TaskExecutor(int kind) {
    }

    @Override
    public void execute(Runnable task) {
        task.run();
    }
}
