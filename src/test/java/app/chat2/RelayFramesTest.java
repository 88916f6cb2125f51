/*
 * Unit tests of the JSON text SignalClient writes to its socket. Each test installs a stub
 * WebSocket that records every string sent. A frame is then built through SignalClient or
 * PeerFrameSender, and the exact serialized text is compared, key order included.
 */
package app.chat2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.ArrayList;
import java.util.List;
import kotlinx.serialization.json.JsonObject;
import okhttp3.Request;
import okhttp3.WebSocket;
import okio.ByteString;
import org.junit.Test;

/** Control frames the relay socket sends to the chat server. */
public class RelayFramesTest {
    /**
     * A new list for each test, because JUnit builds a fresh test object each time.
     */
    private final List<String> sent = new ArrayList<>();

    /**
     * The stub's send(String) returns the result of add, which is true, so the client sees each
     * send succeed. Binary sends report false, and close reports true.
     */
    private SignalClient client() {
        SignalClient client = new SignalClient();
        client.socket = new WebSocket() {
            public Request request() { return null; }
            public long queueSize() { return 0; }
            public boolean send(String text) { return sent.add(text); }
            public boolean send(ByteString bytes) { return false; }
            public boolean close(int code, String reason) { return true; }
            public void cancel() {}
        };
        return client;
    }

    @Test
    public void syncAsksForPagesOf200() {
        // The since value is passed through as given, while the page limit is fixed at 200.
        client().sendSync(42);
        assertEquals("[{\"k\":\"sync\",\"since\":42,\"limit\":200}]", sent.toString());
    }

    @Test
    public void typingIsFramedToPeer() {
        client().sendTyping("bob", "start");
        assertEquals("[{\"k\":\"frame\",\"to\":\"bob\",\"d\":{\"t\":\"typing\",\"state\":\"start\"}}]", sent.toString());
    }

    @Test
    public void replyReminderCarriesDueAt() {
        // With the last argument 0, the third argument becomes dueAt in a reply-reminder.
        new PeerFrameSender("bob", "m1", 1000, 0).invoke(client());
        assertEquals("[{\"k\":\"reply-reminder\",\"peer\":\"bob\",\"messageId\":\"m1\",\"dueAt\":1000}]", sent.toString());
    }

    @Test
    public void pongEchoesPingId() {
        // With the same constructor shape and a last argument of 2, the frame becomes a pong to
        // the peer, with the id and the third argument as ts.
        new PeerFrameSender("bob", "p1", 5, 2).invoke(client());
        assertEquals("[{\"k\":\"frame\",\"to\":\"bob\",\"d\":{\"t\":\"pong\",\"id\":\"p1\",\"ts\":5}}]", sent.toString());
    }

    @Test
    public void nothingIsSentWithoutSocket() {
        // A new SignalClient has no socket, so both paths return false instead of sending.
        assertFalse(new SignalClient().sendFrame(new JsonObject(new java.util.HashMap<>()), "bob"));
        assertEquals(false, new PeerFrameSender("bob", "p1", 5, 1).invoke(new SignalClient()));
    }
}
