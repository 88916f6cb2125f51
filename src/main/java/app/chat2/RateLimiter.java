/*
 * Keeps a shared Snapshot in a MutableStateFlow and updates it through compare-and-set retry
 * loops, so an update made between the read and the write is retried rather than lost. A volatile
 * generation counter, advanced by reset, lets callers use isCurrent to tell whether work they
 * started belongs to the latest reset. reset also cancels every job in pendingJobs and clears the
 * map before writing a new snapshot. featureErrors maps three feature keys to error code strings.
 */
package app.chat2;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Objects;
import java.util.Set;

public final class RateLimiter {
    /**
     * Filled once in the static block and keyed by feature name, with insertion order kept.
     */
    public static final LinkedHashMap featureErrors;
    /**
     * Changed only by reset and read by isCurrent; volatile, so a read on another thread sees the
     * latest increment.
     */
    public volatile long generation;
    public final kotlinx.coroutines.CoroutineScope client;
    public final kotlinx.coroutines.flow.MutableStateFlow<Snapshot> state;
    public final B3.H_2 stateFlow;
    /**
     * Jobs that reset cancels and then forgets; each value must be a kotlinx Job, since reset
     * casts every one.
     */
    public final LinkedHashMap pendingJobs;

    public RateLimiter(kotlinx.coroutines.CoroutineScope client) {
        this.client = client;
        this.state = B3.L_2.b(new Snapshot());
        this.stateFlow = new B3.H_2(this.state);
        this.pendingJobs = new LinkedHashMap<>();
    }

    public final void clearCurrent(CloudFailure session) {
        kotlinx.coroutines.flow.MutableStateFlow flow = this.state;

        Object current;
        Snapshot updated;
        // Retry loop: the update is derived from the value just read, and compareAndSet installs
        // it only if no other writer changed the state in between, otherwise the loop rereads.
        // When the failure does not match, the same snapshot is written back, which is a no-op.
        do {
            current = flow.getValue();
            updated = (Snapshot) current;
            // Only clears the active failure when it is the given one.
            if (Objects.equals(updated.failure, session)) {
                updated = Snapshot.copy(
                        updated,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        false,
                        895
                );
            }
        } while (!flow.compareAndSet(current, updated));
    }

    /**
     * Example: a caller keeps 4 from reset(); after one more reset the generation is 5, so
     * isCurrent(4) returns false.
     */
    public final boolean isCurrent(long generation) {
        return generation == this.generation;
    }

    public final void removeMessage(String messageId) {
        kotlinx.coroutines.flow.MutableStateFlow flow = this.state;

        Object current;
        Snapshot updated;
        do {
            current = flow.getValue();
            Snapshot snapshot = (Snapshot) current;

            // Same retry loop as clearCurrent; the new reminderIds value comes from
            // app.support.F.F applied to the current set and messageId.
            updated = Snapshot.copy(
                    snapshot,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    app.support.F.F(snapshot.reminderIds, messageId),
                    null,
                    null,
                    false,
                    959
            );
        } while (!flow.compareAndSet(current, updated));
    }

    public final long reset() {
        // Advancing generation first means any job checking isCurrent with the old number already
        // sees false while the cancellation below runs.
        this.generation += 1L;
        Iterator jobs = this.pendingJobs.values().iterator();

        while (jobs.hasNext()) {
            ((kotlinx.coroutines.Job) jobs.next()).cancel(null);
        }

        // Cleared after cancelling, so no cancelled job stays in the map.
        this.pendingJobs.clear();
        kotlinx.coroutines.flow.MutableStateFlow flow = this.state;

        Object current;
        Snapshot updated;
        a3.x_2 emptySet;
        do {
            current = flow.getValue();
            emptySet = a3.x_2.d;
            updated = Snapshot.copy((Snapshot) current,
                    null,
                    emptySet,
                    emptySet,
                    emptySet,
                    null,
                    null,
                    null,
                    null,
                    null,
                    false,
                    977
            );
        } while (!flow.compareAndSet(current, updated));

        // Callers keep this number to compare against later in isCurrent.
        return this.generation;
    }

    /** Marks a message as carrying a pending reply reminder. */
    public final void addReminder(String messageId) {
        kotlinx.coroutines.flow.MutableStateFlow flow = this.state;
        Object current;
        Snapshot snapshot;
        do {
            // SetsKt.plus returns a new set, so the old snapshot is left as it was; adding an id
            // already present yields an equal set.
            current = flow.getValue();
            snapshot = (Snapshot) current;
        } while (!flow.compareAndSet(current, Snapshot.copy(snapshot, null, null, null, null, null, null,
                kotlin.collections.SetsKt.plus(snapshot.reminderIds, messageId), null, null, false, 959)));
    }

    public final void setCallablePeers(Set ids) {
        kotlinx.coroutines.flow.MutableStateFlow flow = this.state;

        Object current;
        Snapshot updated;
        do {
            current = flow.getValue();
            // Same retry loop; ids goes into the fourth value argument of Snapshot.copy, the same
            // position setStatus fills with a3.x_2.d when leaving Online.
            updated = Snapshot.copy(
                    (Snapshot) current,
                    null,
                    null,
                    null,
                    ids,
                    null,
                    null,
                    null,
                    null,
                    null,
                    false,
                    1015
            );
        } while (!flow.compareAndSet(current, updated));
    }

    public final void setError(CloudFailure mint) {
        kotlinx.coroutines.flow.MutableStateFlow flow = this.state;

        Object current;
        Snapshot updated;
        do {
            current = flow.getValue();
            // Writes mint with no check on the current snapshot, whereas clearCurrent acts only
            // when its argument equals snapshot.failure.
            updated = Snapshot.copy(
                    (Snapshot) current,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    mint,
                    null,
                    false,
                    895
            );
        } while (!flow.compareAndSet(current, updated));
    }

    public final void setStatus(ConnectionState status) {
        kotlinx.coroutines.flow.MutableStateFlow flow = this.state;

        Object current;
        Snapshot updated;
        do {
            current = flow.getValue();
            Snapshot snapshot = (Snapshot) current;

            // Both branches install status; the only difference is whether the fourth set argument
            // is also replaced.
            if (status == ConnectionState.Online) {
                updated = Snapshot.copy(
                        snapshot,
                        status,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        false,
                        1022
                );
            } else {
                // Leaving the online state also empties the hidden set.
                updated = Snapshot.copy(
                        snapshot,
                        status,
                        null,
                        null,
                        a3.x_2.d,
                        null,
                        null,
                        null,
                        null,
                        null,
                        false,
                        982
                );
            }
        } while (!flow.compareAndSet(current, updated));
    }

    /**
     * Alias for markLoaded.
     */
    public final void recover() { markLoaded(); }

    public final void markLoaded() {

        kotlinx.coroutines.flow.MutableStateFlow flow = this.state;

        Object current;
        Snapshot updated;
        do {
            current = flow.getValue();
            Snapshot snapshot = (Snapshot) current;
            boolean loaded = true;

            // Same retry loop, writing true into the boolean argument that every other mutator
            // here passes as false.
            updated = Snapshot.copy(
                    snapshot,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    loaded,
                    511
            );

        } while (!flow.compareAndSet(current, updated));
    }

    static {
        LinkedHashMap errors = new LinkedHashMap<>(app.support.B_2.g0(3));

        Z2.j_2[] pairs = new Z2.j_2[]{
                new Z2.j_2("durable-ack", "durable_ack_unsupported"),
                new Z2.j_2("sync-v1", "sync_unsupported"),
                new Z2.j_2("addressed-send", "addressed_send_unsupported")
        };
        // LinkedHashMap keeps insertion order, so iteration yields durable-ack, sync-v1,
        // addressed-send, and a lookup of "sync-v1" gives "sync_unsupported".
        app.support.B_2.k0(errors, pairs);
        featureErrors = errors;
    }
}
