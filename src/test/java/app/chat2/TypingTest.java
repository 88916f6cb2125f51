package app.chat2;

import static app.chat2.CloudPair.until;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J27: keystrokes send "typing" to the open chat's peer, who shows it until the stop 5 s later. */
@RunWith(RobolectricTestRunner.class)
public class TypingTest {
    @Test
    public void keystrokeShowsTypingAtThePeerUntilItStops() throws Exception {
        try (CloudPair p = new CloudPair()) {
            p.alice.open("bob");
            // The throttle compares with the uptime clock, which starts near 0 under the test.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
            p.alice.c.keystroke();
            until("bob sees alice typing", () -> p.bob.c.connectionState.state.getValue().typingPeers.contains("alice"));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
            until("typing stopped", () -> !p.bob.c.connectionState.state.getValue().typingPeers.contains("alice"));
        }
    }
}
