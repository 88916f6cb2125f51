// Stand-in: obfuscated name for androidx.work.impl.utils.taskexecutor.TaskExecutor (a = executeOnTaskThread).
package N1;

public interface b_2 extends androidx.work.impl.utils.taskexecutor.TaskExecutor {
    default void a(Runnable runnable) { executeOnTaskThread(runnable); }
}
