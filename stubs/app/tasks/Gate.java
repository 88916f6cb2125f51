// Stand-in: invented name for the serial executor's scheduleNext step (release runs the next queued task).
package app.tasks;

public final class Gate {
    private final Runnable next;

    public Gate(Runnable next) { this.next = next; }

    public void release() { next.run(); }
}
