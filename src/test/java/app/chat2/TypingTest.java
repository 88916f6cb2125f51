package app.chat2;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import java.time.Duration;
import net.meltador.android.AppTestSupport;
import net.meltador.android.MainActivity;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J27: typing in the open chat sends "typing" to its peer and "stop" 5 s later; the peer's typing shows until it stops. */
@RunWith(RobolectricTestRunner.class)
public class TypingTest {
    @Test
    public void typingInTheOpenChatReachesThePeerAndBack() throws Exception {
        try (CloudKit kit = new CloudKit()) {
            MainActivity activity = AppTestSupport.openChat("bob");
            // The throttle compares with the uptime clock, which starts near 0 under the test.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
            AppTestSupport.type(activity, 0, "hel");
            kit.bob.awaitData("typing", d -> "typing".equals(d.optString("t")) && "start".equals(d.optString("state")));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
            kit.bob.awaitData("stop", d -> "typing".equals(d.optString("t")) && "stop".equals(d.optString("state")));
            kit.bob.sendTo("alice", new JSONObject().put("t", "typing").put("state", "start"));
            CloudKit.await("alice sees bob typing", () -> kit.cloud.connectionState.state.getValue().typingPeers.contains("bob"));
        }
    }
}
