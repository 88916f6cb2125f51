/*
 * Runs one startup step picked by action. Action 1 re-posts the task as action 2, so the installer
 * runs on a background thread rather than the caller's.
 */
package app.sync;

import android.content.Context;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import install.Installer;
import tasks.TaskExecutor;

public final class StartupTask implements Runnable{
    // 0 purges migrated files, 1 queues action 2 on a background thread, anything else runs the installer.
    public final int action;
    public final Context context;

    public StartupTask(Context context, int action) {
        this.action = action;
        this.context = context;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0: {
                DatabaseKeyPolicy.purgeMigratedFiles(this.context);
                break;
            }
            case 1: {
                // With a core size of 0, one maximum thread and a 0 ms keep-alive, the pool's only
                // thread ends once the queue is empty, so no thread stays alive after the task.
                new ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue()).execute(new StartupTask(this.context, 2));
                break;
            }
            default: {
                TaskExecutor executor = new TaskExecutor(1);
                Installer.install(this.context, executor, Installer.DEFAULT_CALLBACK, false);
            }
        }
    }
}
