/*
 * ThreadFactory whose variant picks the thread name: 0 gives "meltador-timers", 1
 * "meltador-files", 2 "meltador-engine", and any other value "meltador-net". Every thread it makes
 * is a daemon, so these threads never keep the JVM alive on their own.
 */
package app.chat;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public final int variant;

    public NamedThreadFactory(int variant) {
        this.variant = variant;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        switch (this.variant) {
            case 0: {
                Thread thread = new Thread(runnable, "meltador-timers");
                thread.setDaemon(true);
                return thread;
            }
            case 1: {
                Thread thread2 = new Thread(runnable, "meltador-files");
                thread2.setDaemon(true);
                return thread2;
            }
            case 2: {
                Thread thread3 = new Thread(runnable, "meltador-engine");
                thread3.setDaemon(true);
                return thread3;
            }
            default: {
                Thread thread4 = new Thread(runnable, "meltador-net");
                thread4.setDaemon(true);
                return thread4;
            }
        }
    }
}
