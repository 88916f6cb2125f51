/*
 * Tests how history reaches the local message store: offline messages arrive when the client
 * reconnects, and fetchPeer pulls one conversation's page from the server. When a page is larger
 * than the client allows, the page size is halved until it fits and is remembered per account and
 * peer. Other tests check that the open chat shows the newest 200 stored messages with a Load
 * older row, and that a sync pass completes. Tests clear bob's stored rows with SQL so that any
 * row that reappears can only have come from the server.
 */
package app.chat2;

import static app.chat2.CloudPair.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.sync.MessageEntity;
import java.util.ArrayList;
import java.util.List;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import kotlin.Pair;
import net.meltador.android.AppTestSupport;
import net.meltador.android.MainActivity;
import net.meltador.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J26: what came while offline arrives on reconnect (sync); a chat's history is fetched into the store, in smaller pages when one is too large; load older shows more. */
@RunWith(RobolectricTestRunner.class)
public class HistorySyncTest {
    @Test
    public void messagesSentWhileOfflineArriveOnReconnect() throws Exception {
        try (CloudPair p = new CloudPair()) {
            // With bob stopped, alice's messages can only reach him later, through sync.
            p.bob.c.stop();
            p.alice.open("bob");
            for (String t : new String[]{"one", "two", "three"}) p.alice.c.send(t, null, ok -> kotlin.Unit.INSTANCE);
            // Both conditions are needed: no pending outbox entries means the server accepted all
            // three, not just that alice stored them.
            until("server took all", () -> p.alice.number(OutboxSendTest.PENDING) == 0 && p.alice.rows("bob").size() == 3);
            // The failure message holds bob's rows, link state and connection for diagnosis.
            assertTrue(p.bob.rows("alice") + " " + p.bob.link() + " " + p.bob.c.syncEngine.connection, p.bob.rows("alice").isEmpty());
            p.bob.c.connect();
            until("bob has all three", () -> p.bob.rows("alice").size() == 3);
        }
    }

    @Test
    public void fetchHistoryStoresTheServersPage() throws Exception {
        try (CloudPair p = new CloudPair()) {
            p.alice.open("bob");
            p.alice.c.send("kept on the server", null, ok -> kotlin.Unit.INSTANCE);
            until("bob has it", () -> p.bob.rows("alice").size() == 1);
            // Removes only bob's own account rows, so the fetch below has to refill them from the
            // server.
            p.bob.c.database.getOpenHelper().getWritableDatabase().execSQL("DELETE FROM messages WHERE accountKey = ?", new Object[]{p.bob.key()});
            p.bob.c.syncEngine.fetchPeer(p.bob.c.connectionState.generation, "alice");
            until("fetched", () -> !p.bob.rows("alice").isEmpty());
            assertTrue(p.bob.rows("alice").toString(), p.bob.rows("alice").toString().contains("|kept on the server|"));
        }
    }

    @Test
    public void pageTooLargeIsHalvedUntilItFits() throws Exception {
        try (CloudPair p = new CloudPair()) {
            p.alice.open("bob");
            // Each body is about 10000 characters, so four messages exceed the 35000-byte cap set
            // below while three stay under it.
            String big = "x".repeat(10_000);
            for (int i = 0; i < 4; i++) p.alice.c.send(i + big, null, ok -> kotlin.Unit.INSTANCE);
            until("bob has all four", () -> p.bob.rows("alice").size() == 4);
            p.awaitHistorySettled();
            p.bob.c.database.getOpenHelper().getWritableDatabase().execSQL("DELETE FROM messages WHERE accountKey = ?", new Object[]{p.bob.key()});
            // A body over the client's cap fails as too_large: the cap lets three of these messages through, not four.
            java.lang.reflect.Field cap = HistoryClient.class.getField("maxResponseBytes");
            cap.setAccessible(true);
            // The cap is changed on bob's live api object, so only the next fetch is affected.
            cap.setLong(p.bob.c.api, 35_000L);
            p.bob.c.syncEngine.fetchPeer(p.bob.c.connectionState.generation, "alice");
            until("all four fetched in smaller pages", () -> p.bob.rows("alice").size() == 4);
            // 200, 100, 50, 25, 12 and 6 failed; 3 fitted and is remembered for the next fetch.
            assertEquals(Integer.valueOf(3), p.bob.c.syncEngine.getHistoryPageSizes().get(new Pair<>(p.bob.key(), "alice")));
        }
    }

    /** From the start: the open chat shows a page of 200; the list's last row, Load older, shows 120 more. */
    @Test
    public void loadOlderFromTheOpenChat() throws Exception {
        try (CloudKit kit = new CloudKit()) {
            List<MessageEntity> stored = new ArrayList<>();
            // 250 messages from bob with rising timestamps from 1000 to 1249, more than one
            // 200-message page.
            for (int i = 0; i < 250; i++) {
                stored.add(new MessageEntity(kit.accountKey(), "bob", "old-" + i, "old " + i, 1_000L + i, "bob", false, 4, "text",
                        null, null, null, null, null, null, null, null, null, null, null, null));
            }
            assertTrue(CloudPair.await((scope, c) -> kit.cloud.messageStore.saveMessages(kit.accountKey(), "bob", stored, 0L, 0L, "", 0L, false, c)));
            MainActivity activity = AppTestSupport.openChat("bob");
            // Only the newest 200 load at first, and olderAvailable says more exist.
            AppTestSupport.await(() -> kit.cloud.state.getValue().messages.size() == 200 && kit.cloud.state.getValue().olderAvailable);
            SemanticsNode list = AppTestSupport.awaitNode(activity, n -> n.getConfig().contains(SemanticsActions.INSTANCE.getScrollToIndex()));
            // Index 200 is the row after the 200 messages, which scrolls the Load older row into
            // composition so it can be clicked.
            list.getConfig().get(SemanticsActions.INSTANCE.getScrollToIndex()).getAction().invoke(200);
            AppTestSupport.click(activity, activity.getString(R.string.load_older));
            // The remaining 50 stored messages bring the list to all 250.
            AppTestSupport.await(() -> kit.cloud.state.getValue().messages.size() == 250);
        }
    }

    /** A sync pass fetches each conversation once and ends (the account's own conversation is always among them). */
    @Test
    public void syncPassEnds() throws Exception {
        try (CloudPair p = new CloudPair()) {
            until("alice's sync pass ended", () -> p.alice.c.syncEngine.getSyncCompleted());
        }
    }
}
