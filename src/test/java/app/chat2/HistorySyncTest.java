package app.chat2;

import static app.chat2.CloudPair.until;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J26: what came while offline arrives on reconnect (sync); a chat's history is fetched into the store. */
@RunWith(RobolectricTestRunner.class)
public class HistorySyncTest {
    @Test
    public void messagesSentWhileOfflineArriveOnReconnect() throws Exception {
        try (CloudPair p = new CloudPair()) {
            p.bob.c.stop();
            p.alice.open("bob");
            for (String t : new String[]{"one", "two", "three"}) p.alice.c.send(t, null, ok -> kotlin.Unit.INSTANCE);
            until("server took all", () -> p.alice.number(OutboxSendTest.PENDING) == 0 && p.alice.rows("bob").size() == 3);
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
            p.bob.c.database.getOpenHelper().getWritableDatabase().execSQL("DELETE FROM messages WHERE accountKey = ?", new Object[]{p.bob.key()});
            p.bob.c.syncEngine.fetchPeer(p.bob.c.connectionState.generation, "alice");
            until("fetched", () -> !p.bob.rows("alice").isEmpty());
            assertTrue(p.bob.rows("alice").toString(), p.bob.rows("alice").toString().contains("|kept on the server|"));
        }
    }
}
