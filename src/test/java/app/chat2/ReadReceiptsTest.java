/*
 * Runs alice against bob to check read receipts. Opening the chat sends Read back to alice and
 * zeroes bob's unread count. Closing the chat and sending the peer action sets the count to 1
 * again.
 */
package app.chat2;

import static app.chat2.CloudPair.until;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J25: opening a chat marks it read (the sender sees Read); mark unread counts it unread again. */
@RunWith(RobolectricTestRunner.class)
public class ReadReceiptsTest {
    /**
     * Reads the unread count of one conversation. Calls pass the peer, and the account key is
     * filled in by the helper.
     */
    static final String UNREAD = "SELECT unread FROM conversations WHERE accountKey = ? AND peer = ?";

    @Test
    public void openingTheChatSendsReadAndMarkUnreadRestoresTheCount() throws Exception {
        try (CloudPair p = new CloudPair()) {
            p.alice.open("bob");
            p.alice.c.send("read me", null, ok -> kotlin.Unit.INSTANCE);
            until("unread at bob", () -> p.bob.number(UNREAD, "alice") == 1);
            p.bob.open("alice");
            until("alice sees read", () -> p.alice.rows("bob").get(0).contains("|Read|"));
            until("bob unread 0", () -> p.bob.number(UNREAD, "alice") == 0);
            // The chat must be closed first, because a message in the open chat is read at once
            // and would zero the count again.
            p.bob.c.closeConversation();
            // send reports that it accepted the action for alice.
            assertTrue(p.bob.c.send(new PeerActionLambda("alice", 0)));
            until("unread again", () -> p.bob.number(UNREAD, "alice") == 1);
        }
    }
}
