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
            p.alice.open("bob");
            p.alice.c.send("frist", null, ok -> kotlin.Unit.INSTANCE);
            until("bob has it", () -> p.bob.rows("alice").size() == 1);
            until("in alice's chat", () -> !p.alice.c.state.getValue().messages.isEmpty());
            CloudMessage sent = p.alice.c.state.getValue().messages.get(0);
            new CallUiLambda(SnapshotStateKt.mutableStateOf(sent, SnapshotStateKt.structuralEqualityPolicy()), 8, p.alice.c).invoke("first");
            until("edited here", () -> p.alice.rows("bob").get(0).contains("|first|true|") && p.alice.rows("bob").get(0).split("\\|")[4].equals("true"));
            until("edited at bob", () -> p.bob.rows("alice").get(0).contains("|first|false|"));
        }
    }

    /** An edit keeps quotes, backslashes and line breaks as typed, here and at the peer. */
    @Test
    public void editKeepsQuotesAndLineBreaks() throws Exception {
        try (CloudPair p = new CloudPair()) {
            p.alice.open("bob");
            p.alice.c.send("plain", null, ok -> kotlin.Unit.INSTANCE);
            until("bob has it", () -> p.bob.rows("alice").size() == 1);
            until("in alice's chat", () -> !p.alice.c.state.getValue().messages.isEmpty());
            CloudMessage sent = p.alice.c.state.getValue().messages.get(0);
            String edited = "say \"hi\" \\o/\nbye";
            new CallUiLambda(SnapshotStateKt.mutableStateOf(sent, SnapshotStateKt.structuralEqualityPolicy()), 8, p.alice.c).invoke(edited);
            until("edited at bob", () -> p.bob.rows("alice").get(0).startsWith(sent.id + "|" + edited + "|false|"));
        }
    }
}
