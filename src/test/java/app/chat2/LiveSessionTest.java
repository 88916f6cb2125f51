/*
 * Tests the live WebSocket session through CloudPair and CloudKit. The connection generation
 * counts connections, so a changed generation means a reconnect and an unchanged one means the
 * socket survived. The test server's rateLimit controls how many frames it accepts, and exceeding
 * it closes the socket with a rate_limited failure. The Robolectric main looper is advanced to
 * move time forward for probes and reconnect waits.
 */
package app.chat2;

import static app.chat2.CloudPair.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J22: the live WebSocket session (ready and caps, reconnect, the who probe, close 4429). */
@RunWith(RobolectricTestRunner.class)
public class LiveSessionTest {
    @Test
    public void signedInAccountGoesOnlineWithCapsAndRoster() throws Exception {
        try (CloudPair p = new CloudPair()) {
            // The caps come from the server's ready message.
            assertTrue(p.alice.c.connectionState.state.getValue().serverCaps.contains("addressed-send"));
            until("roster shows bob online", () -> {
                for (Object u : p.alice.c.state.getValue().users) if (((CloudUser) u).login.equals("bob")) return ((CloudUser) u).online;
                return false;
            });
        }
    }

    @Test
    public void droppedSocketReconnects() throws Exception {
        try (CloudPair p = new CloudPair()) {
            long generation = p.alice.c.connectionState.generation;
            // Cancelling the socket directly makes the drop look like a network failure.
            p.alice.c.syncEngine.connection.socket.cancel();
            until("online on a new connection", () -> p.alice.c.connectionState.generation != generation && p.alice.link() == ConnectionState.Online);
        }
    }

    @Test
    public void answeredWhoProbeKeepsTheConnection() throws Exception {
        try (CloudPair p = new CloudPair()) {
            ChatSyncEngine engine = p.alice.c.syncEngine;
            long generation = p.alice.c.connectionState.generation;
            // Advancing a second first makes a fresh lastOnlineAt differ from the old value.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            long before = engine.lastOnlineAt;
            engine.verifyConnection();
            until("the server answers who", () -> engine.lastOnlineAt != before);
            // Nine more seconds without a generation change show the answered probe did not force
            // a reconnect.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9));
            assertEquals(generation, p.alice.c.connectionState.generation);
            assertEquals(ConnectionState.Online, p.alice.link());
        }
    }

    /** The app shown while signed in probes its connection ("who"): a server that takes no frame at all (rate limit 0) closes on it. */
    @Test
    public void shownAppProbesItsConnection() throws Exception {
        try (CloudKit kit = new CloudKit()) {
            // With a limit of 0 the first frame, the who probe, closes the socket.
            kit.server.rateLimit = 0;
            net.meltador.android.AppTestSupport.launch();
            CloudKit.await("the probe closed the socket", () -> kit.cloud.connectionState.state.getValue().failure != null);
            assertEquals("rate_limited", kit.cloud.connectionState.state.getValue().failure.code);
        }
    }

    @Test
    public void rateLimitCloseWaitsBeforeReconnecting() throws Exception {
        try (CloudPair p = new CloudPair()) {
            ChatSyncEngine engine = p.alice.c.syncEngine;
            p.server.rateLimit = 2;
            // Four frames exceed a limit of 2.
            for (int i = 0; i < 4; i++) engine.connection.socket.send("{\"k\":\"who\"}");
            until("rate limited", () -> p.alice.c.connectionState.state.getValue().failure != null
                    && "rate_limited".equals(p.alice.c.connectionState.state.getValue().failure.code));
            assertEquals(ConnectionState.Offline, p.alice.link());
            p.server.rateLimit = 200;
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
            // After 20 seconds the client is still offline, so the wait is longer than that.
            assertEquals(ConnectionState.Offline, p.alice.link());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
            // By 31 seconds in total, with the limit raised, the client has to be back online.
            until("online after the wait", () -> p.alice.link() == ConnectionState.Online);
        }
    }
}
