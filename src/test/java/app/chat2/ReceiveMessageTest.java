/*
 * Runs alice against bob, plus one CloudKit test, to cover receiving. A stored inbound message
 * raises a notification, counts as unread and is acked so that alice sees Delivered. A message
 * into the open chat is read with no notification. A burst of 201 frames gets exactly one ack per
 * id.
 */
package app.chat2;

import static app.chat2.CloudPair.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J24: an inbound message is stored, counted unread, notified and acked as delivered; into the open chat it is read at once; a burst is acked once each. */
@RunWith(RobolectricTestRunner.class)
public class ReceiveMessageTest {
    @Test
    public void incomingMessageIsStoredNotifiedAndAcked() throws Exception {
        try (CloudPair p = new CloudPair()) {
            p.alice.open("bob");
            p.alice.c.send("ping from alice", null, ok -> kotlin.Unit.INSTANCE);
            until("stored at bob", () -> p.bob.rows("alice").toString().contains("|ping from alice|false|"));
            until("notified", () -> !p.bob.notified.isEmpty());
            // The first notification carries both the sender and the text.
            CloudUnreadNotification n = p.bob.notified.get(0);
            assertEquals("alice", n.peer);
            assertEquals("ping from alice", n.text);
            until("unread 1", () -> p.bob.number(ReadReceiptsTest.UNREAD, "alice") == 1);
            until("alice sees delivered", () -> p.alice.rows("bob").get(0).contains("|Delivered|"));
        }
    }

    @Test
    public void messageIntoTheOpenChatIsReadAtOnce() throws Exception {
        try (CloudPair p = new CloudPair()) {
            p.bob.open("alice");
            p.alice.open("bob");
            p.alice.c.send("seen live", null, ok -> kotlin.Unit.INSTANCE);
            until("stored at bob", () -> p.bob.rows("alice").toString().contains("|seen live|false|"));
            until("alice sees read", () -> p.alice.rows("bob").get(0).contains("|Read|"));
            // The list is empty because bob's open chat read the message instead of notifying.
            assertTrue(p.bob.notified.toString(), p.bob.notified.isEmpty());
        }
    }

    /** A burst of 201 messages (the server's rate limit raised for bob) is acked as delivered once each. */
    @Test
    public void everyMessageOfABurstIsAckedOnce() throws Exception {
        try (CloudKit kit = new CloudKit()) {
            // Raised so that 201 frames in quick succession are not throttled by the server.
            kit.server.rateLimit = 1000;
            for (int i = 0; i < 201; i++) kit.bob.sendTo("alice", new JSONObject().put("t", "msg").put("id", "b" + i).put("text", "n" + i));
            List<String> acks = new ArrayList<>();
            // The ack list is rebuilt on every poll and waited on until it holds 201 distinct ids.
            CloudKit.awaitOr(() -> acks.size() + " acks", () -> {
                acks.clear();
                kit.bob.frames.stream().map(f -> f.optJSONObject("d")).filter(d -> d != null && "ack".equals(d.optString("t"))).forEach(d -> acks.add(d.optString("id")));
                return new HashSet<>(acks).size() == 201;
            });
            // Equal to the distinct count only if no id was acked twice. One duplicate would make
            // the list 202 long while the set stays at 201.
            assertEquals(201, acks.size());
        }
    }
}
