/*
 * Plain JUnit tests of RateLimiter, without Robolectric. They check that reset hands out a new
 * generation, cancels registered jobs and clears callable peers, and that callable peers survive
 * only while the status is Online.
 */
package app.chat2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Collections;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import org.junit.Test;

/** The cloud session state: a reset makes older work stale, and only an online link keeps peers callable. */
public class RateLimiterTest {
    /**
     * JUnit creates a new test object for each test method, so each test starts with a fresh
     * instance.
     */
    private final RateLimiter state = new RateLimiter(null);

    @Test
    public void resetCancelsPendingWorkAndMakesItStale() {
        // reset returns a generation value. isCurrent is true only for the value from the latest
        // reset.
        long first = state.reset();
        // A standalone job with no parent, so the cancellation done by reset can be read back
        // directly.
        Job job = JobKt.Job((Job) null);
        state.pendingJobs.put("sync", job);
        state.setCallablePeers(Collections.singleton("bob"));
        long second = state.reset();
        assertFalse(state.isCurrent(first));
        assertTrue(state.isCurrent(second));
        assertTrue(job.isCancelled());
        assertTrue(state.pendingJobs.isEmpty());
        assertTrue(state.state.getValue().callablePeers.isEmpty());
    }

    @Test
    public void leavingOnlineDropsCallablePeers() {
        state.setCallablePeers(Collections.singleton("bob"));
        // Setting the peers before going Online shows that entering Online keeps them.
        state.setStatus(ConnectionState.Online);
        assertEquals(Collections.singleton("bob"), state.state.getValue().callablePeers);
        state.setStatus(ConnectionState.Offline);
        assertTrue(state.state.getValue().callablePeers.isEmpty());
    }
}
