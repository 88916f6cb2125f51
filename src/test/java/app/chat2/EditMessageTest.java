package app.chat2;

import static app.chat2.CloudPair.until;

import androidx.compose.runtime.SnapshotStateKt;
import app.call.CallUiLambda;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J29: editing an own message (menu Edit, then send) changes it here and at the peer. */
@RunWith(RobolectricTestRunner.class)
public class EditMessageTest {
    @Test
    public void editReachesThePeer() throws Exception {
        try (CloudPair p = new CloudPair()) {
            sendThenEdit(p, "frist", "first");
            until("edited here", () -> p.alice.rows("bob").get(0).contains("|first|true|") && p.alice.rows("bob").get(0).split("\\|")[4].equals("true"));
            until("edited at bob", () -> p.bob.rows("alice").get(0).contains("|first|false|"));
        }
    }

    /** An edit with quotes, a backslash and a line break reaches the peer as typed. */
    @Test
    public void editKeepsQuotesAndLineBreaks() throws Exception {
        try (CloudPair p = new CloudPair()) {
            String edited = "say \"hi\" \\o/\nbye";
            CloudMessage sent = sendThenEdit(p, "plain", edited);
            until("edited at bob", () -> p.bob.rows("alice").get(0).startsWith(sent.id + "|" + edited + "|false|"));
        }
    }

    /** Alice sends text to bob and, once bob has it, edits it to edited as the menu's Edit does; gives the sent message. */
    private static CloudMessage sendThenEdit(CloudPair p, String text, String edited) {
        p.alice.open("bob");
        p.alice.c.send(text, null, ok -> kotlin.Unit.INSTANCE);
        until("bob has it", () -> p.bob.rows("alice").size() == 1);
        until("in alice's chat", () -> !p.alice.c.state.getValue().messages.isEmpty());
        CloudMessage sent = p.alice.c.state.getValue().messages.get(0);
        new CallUiLambda(SnapshotStateKt.mutableStateOf(sent, SnapshotStateKt.structuralEqualityPolicy()), 8, p.alice.c).invoke(edited);
        return sent;
    }
}
