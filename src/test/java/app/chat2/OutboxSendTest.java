/*
 * Checks that outgoing texts pass through the pending_ops outbox. A text sent while online reaches
 * the peer and leaves the outbox, a text sent while the socket is stopped stays queued until
 * connect is called, and five texts sent in a row arrive in order. The first two tests run alice
 * and bob against each other and read stored messages as pipe-joined row strings. The last reads
 * the frames captured by the fake bob in CloudKit.
 */
package app.chat2;

import static app.chat2.CloudPair.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import net.meltador.android.AppTestSupport;
import org.json.JSONObject;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J23: a text sent with the send button goes through the outbox to the peer and is accepted. */
@RunWith(RobolectricTestRunner.class)
public class OutboxSendTest {
    /**
     * Size of one account's outbox; a result of zero means no send is still waiting to be taken
     * off.
     */
    static final String PENDING = "SELECT COUNT(*) FROM pending_ops WHERE accountKey = ?";

    @Test
    public void sendButtonDeliversThroughTheOutbox() throws Exception {
        try (CloudPair p = new CloudPair()) {
            p.alice.open("bob");
            // Keeps the value the send callback is given, so that after delivery the test can
            // check the send was reported as taken (TRUE).
            AtomicReference<Object> taken = new AtomicReference<>();
            p.alice.c.send("hello bob", null, ok -> {
                taken.set(ok);
                return kotlin.Unit.INSTANCE;
            });
            // In the row strings, the field after the text is false on bob's copy and true on
            // alice's, so it tells the sender's own rows apart.
            until("bob has it", () -> p.bob.rows("alice").toString().contains("|hello bob|false|"));
            // Checked only after bob has the text, by which time the callback has already run.
            assertEquals(Boolean.TRUE, taken.get());
            // Both statuses pass because bob's delivery ack can move the row past Accepted before
            // this poll reads it.
            until("accepted and out of the outbox", () -> p.alice.rows("bob").get(0).contains("|hello bob|true|Accepted")
                    || p.alice.rows("bob").get(0).contains("|hello bob|true|Delivered"));
            // Waits separately, because the outbox entry is removed after acceptance and not at
            // the moment of delivery.
            until("outbox empty", () -> p.alice.number(PENDING) == 0);
        }
    }

    @Test
    public void offlineSendWaitsForTheSocket() throws Exception {
        try (CloudPair p = new CloudPair()) {
            p.alice.open("bob");
            // With the socket stopped, send can only store the text and queue it.
            p.alice.c.stop();
            p.alice.c.send("while offline", null, ok -> kotlin.Unit.INSTANCE);
            // Storing is asynchronous, so this waits for both the message row and its outbox
            // entry.
            until("queued", () -> p.alice.rows("bob").size() == 1 && p.alice.number(PENDING) == 1);
            List<String> mine = p.alice.rows("bob");
            assertTrue(mine.toString(), mine.get(0).contains("|while offline|true|Queued"));
            assertEquals(1, p.alice.number(PENDING));
            // Shows that nothing left alice while she was offline.
            assertTrue(p.bob.rows("alice").isEmpty());
            // Reconnecting is the only step taken, so it alone must drain the queued entry.
            p.alice.c.connect();
            until("bob has it after reconnect", () -> p.bob.rows("alice").toString().contains("|while offline|false|"));
        }
    }

    /** From the open chat: five texts sent back to back with the message bar's send reach the peer in the order they were sent. */
    @Test
    public void backToBackSendsKeepTheirOrder() throws Exception {
        try (CloudKit kit = new CloudKit()) {
            AppTestSupport.openChat("bob");
            // As the message bar's send button does, five times before any of them is stored.
            for (int i = 1; i <= 5; i++) kit.cloud.send("text " + i, null, ok -> kotlin.Unit.INSTANCE);
            // Waits for the count first and compares the order afterwards, so a reordering fails
            // the equals check and not the timeout.
            AppTestSupport.await(() -> received(kit).size() == 5);
            assertEquals(List.of("text 1", "text 2", "text 3", "text 4", "text 5"), received(kit));
        }
    }

    /**
     * Collects the text of every "msg" frame bob received, in arrival order. Frames with no "d"
     * object, and those of other kinds such as acks, are skipped.
     */
    static List<String> received(CloudKit kit) {
        List<String> texts = new ArrayList<>();
        for (JSONObject f : kit.bob.frames) {
            JSONObject d = f.optJSONObject("d");
            if (d != null && "msg".equals(d.optString("t"))) texts.add(d.optString("text"));
        }
        return texts;
    }
}
