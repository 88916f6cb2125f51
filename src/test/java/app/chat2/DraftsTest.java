package app.chat2;

import static org.junit.Assert.assertEquals;

import androidx.compose.ui.semantics.SemanticsProperties;
import net.meltador.android.AppTestSupport;
import net.meltador.android.MainActivity;
import net.meltador.android.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * J35: a chat's draft, typed in the open chat with a reply picked, is saved (delayedSaveJob), comes back with the reply in the
 * message bar when the chat opens again (loadSelectionJob, SelectionCoroutine) and goes once sent (DownloadAction empties
 * the field and drops the reply); the sent message quotes the reply.
 */
@RunWith(RobolectricTestRunner.class)
public class DraftsTest {
    @Test
    public void typedDraftWithAReplyIsSavedRestoredAndGoesOnceSent() throws Exception {
        try (CloudKit kit = new CloudKit()) {
            MainActivity activity = AppTestSupport.openChat("bob");
            AppTestSupport.await(() -> load(kit.cloud) == null && field(activity) != null);
            kit.bobSays("m-d-1", "lunch?");
            String reply = activity.getString(2131558654);
            AppTestSupport.customAction(AppTestSupport.awaitNode(activity, n -> AppTestSupport.customAction(n, reply) != null), reply).getAction().invoke();
            AppTestSupport.type(activity, 0, "half a thought");
            AppTestSupport.frames(30);
            CloudKit.await("draft stored", () -> load(kit.cloud) != null);
            assertEquals("half a thought", load(kit.cloud).text);
            AppTestSupport.closeLaunched();
            MainActivity again = AppTestSupport.openChat("bob");
            AppTestSupport.await(() -> "half a thought".equals(field(again)) && AppTestSupport.texts(again).stream().filter("lunch?"::equals).count() > 1);
            AppTestSupport.typeAndSend(again, "half a thought");
            AppTestSupport.frames(30);
            CloudKit.await("draft removed", () -> load(kit.cloud) == null);
            AppTestSupport.await(() -> AppTestSupport.texts(again).stream().filter("lunch?"::equals).count() > 1);
        }
    }

    private static String field(MainActivity activity) {
        AppTestSupport.texts(activity);
        androidx.compose.ui.semantics.SemanticsNode n = AppTestSupport.find(activity.getWindow().getDecorView(), x -> x.getConfig().contains(SemanticsProperties.INSTANCE.getEditableText()));
        return n == null ? null : n.getConfig().get(SemanticsProperties.INSTANCE.getEditableText()).getText();
    }

    static CloudDraft load(ChatController cloud) {
        try {
            return CloudKit.block((scope, cont) -> cloud.loadDraft("bob", cont));
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }

    /** From the start: Edit picked on a message sent in the open chat is kept in the draft as its edit target. */
    @Test
    public void editOfAMessageSentInTheOpenChatIsKeptInTheDraft() throws Exception {
        try (CloudKit kit = new CloudKit()) {
            MainActivity activity = AppTestSupport.openChat("bob");
            AppTestSupport.typeAndSend(activity, "teh plan");
            String id = kit.bob.awaitData("the message", d -> "teh plan".equals(d.optString("text"))).getString("id");
            AppTestSupport.press(activity, "teh plan", 1);
            AppTestSupport.tap(activity.getString(R.string.msg_edit));
            AppTestSupport.frames(30);
            CloudKit.await("the draft keeps the edit", () -> load(kit.cloud) != null && id.equals(load(kit.cloud).editingId));
        }
    }
}
