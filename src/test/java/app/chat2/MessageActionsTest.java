package app.chat2;

import static app.chat2.CloudPair.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Intent;
import androidx.compose.ui.semantics.SemanticsNode;
import net.meltador.android.AppTestSupport;
import net.meltador.android.MainActivity;
import net.meltador.android.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * J28: reply and forward reach the peer with their reference (a forward is marked as forwarded); copy and share hand the text on. From the start: the Reply
 * action of a message in the open chat (the first commit's row) quotes it in the message bar, and the next text goes out
 * as a reply to it.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageActionsTest {
    @Test
    public void replyCarriesItsSource() throws Exception {
        try (CloudPair p = new CloudPair()) {
            p.bob.open("alice");
            p.bob.c.send("question", null, ok -> kotlin.Unit.INSTANCE);
            p.alice.open("bob");
            until("in alice's chat", () -> !p.alice.c.state.getValue().messages.isEmpty());
            CloudMessage question = p.alice.c.state.getValue().messages.get(0);
            p.alice.c.send("answer", new CloudReply(question.id, "bob", question.text, null), ok -> kotlin.Unit.INSTANCE);
            until("reply at bob", () -> p.bob.rows("alice").size() == 2);
            assertTrue(p.bob.rows("alice").toString(), p.bob.rows("alice").get(1).contains("|answer|") && p.bob.rows("alice").get(1).contains(question.id));
        }
    }

    @Test
    public void replyPickedOnAMessageInTheOpenChatIsSentWithItsReference() throws Exception {
        try (CloudKit kit = new CloudKit()) {
            MainActivity activity = AppTestSupport.openChat("bob");
            kit.bobSays("m-q-1", "lunch?");
            String reply = activity.getString(2131558654);
            SemanticsNode row = AppTestSupport.awaitNode(activity, n -> AppTestSupport.customAction(n, reply) != null);
            AppTestSupport.customAction(row, reply).getAction().invoke();
            AppTestSupport.await(() -> AppTestSupport.texts(activity).stream().filter("lunch?"::equals).count() > 1);
            AppTestSupport.typeAndSend(activity, "at noon");
            kit.bob.awaitData("the reply", x -> "at noon".equals(x.optString("text")) && x.toString().contains("m-q-1"));
        }
    }

    /** From the start: a tap on a message opens its menu; Copy puts its text on the clipboard, Share hands it to the share sheet. */
    @Test
    public void copyAndShareFromTheMessageMenu() throws Exception {
        try (CloudKit kit = new CloudKit()) {
            MainActivity activity = AppTestSupport.openChat("bob");
            kit.bobSays("m-c-1", "take this");
            AppTestSupport.press(activity, "take this", 1);
            AppTestSupport.tap(activity.getString(R.string.chat_context_copy));
            assertEquals("take this", activity.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString());
            AppTestSupport.press(activity, "take this", 1);
            AppTestSupport.tap(activity.getString(R.string.widget_msg_share));
            Intent chooser = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            assertEquals("take this", ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
        }
    }

    /** From the start: a long press selects a message; the selection bar's Forward sends it on to the contact picked in the user picker. */
    @Test
    public void forwardFromTheSelectionBar() throws Exception {
        try (CloudKit kit = new CloudKit()) {
            MainActivity activity = AppTestSupport.openChat("bob");
            kit.bobSays("m-f-1", "pass it on");
            AppTestSupport.press(activity, "pass it on", 40);
            AppTestSupport.tap(activity.getString(R.string.msg_forward));
            AppTestSupport.click(AppTestSupport.awaitWindow(activity.getString(R.string.msg_forward_title)), "bob");
            kit.bob.awaitData("the forward", d -> "pass it on".equals(d.optString("text")) && !"m-f-1".equals(d.optString("id")) && d.has("forwardedFrom"));
        }
    }
}
