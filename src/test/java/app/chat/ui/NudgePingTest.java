/*
 * Drives the chat controller through CloudKit with a scripted peer, bob: each test types a slash
 * command, waits for bob to receive the matching data frame, then has bob answer and checks what
 * shows on this side. The wake test covers both directions, and the ping test echoes the ping's id
 * back in a pong.
 */
package app.chat.ui;

import static org.junit.Assert.assertTrue;

import app.chat2.CloudKit;
import net.meltador.android.R;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** J37: /wake nudges the peer, an incoming nudge shows, /ping measures the round trip from the peer's pong. */
@RunWith(RobolectricTestRunner.class)
public class NudgePingTest {
    @Test
    public void wakeBothWays() throws Exception {
        try (CloudKit kit = new CloudKit().openBob()) {
            kit.type("/wake");
            kit.bob.awaitData("the nudge", d -> "wake".equals(d.optString("t")));
            kit.bob.sendTo("alice", new JSONObject().put("t", "wake"));
            kit.awaitLine(kit.cloud.appContext.getString(R.string.chat_cmd_wake_received, "bob"));
        }
    }

    @Test
    public void pingIsAnsweredByPong() throws Exception {
        try (CloudKit kit = new CloudKit().openBob()) {
            kit.type("/ping");
            JSONObject ping = kit.bob.awaitData("the ping", d -> "ping".equals(d.optString("t")));
            // The pong is sent only once pendingPing is set, so the later wait for it to become
            // null shows the pong cleared it rather than that it was never set.
            CloudKit.await("ping pending", () -> kit.cloud.pendingPing != null);
            kit.bob.sendTo("alice", new JSONObject().put("t", "pong").put("id", ping.getString("id")).put("ts", System.currentTimeMillis()));
            CloudKit.await("round trip shown", () -> kit.cloud.pendingPing == null);
            String shown = ShadowToast.getTextOfLatestToast();
            // The reply is formatted with 0 ms and cut at the first '0', so the check holds
            // whatever round-trip number the toast shows; a '0' in the text before the number
            // would cut the prefix short.
            String prefix = kit.cloud.appContext.getString(R.string.chat_cmd_ping_reply, "bob", 0L).split("0")[0];
            assertTrue(shown, shown.startsWith(prefix));
        }
    }
}
