package app.chat2;

import static org.junit.Assert.assertEquals;

import androidx.compose.ui.semantics.SemanticsProperties;
import net.meltador.android.AppTestSupport;
import net.meltador.android.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J35: a chat's draft, typed in the open chat, is saved (delayedSaveJob), comes back when the chat opens again (loadSelectionJob) and goes when emptied. */
@RunWith(RobolectricTestRunner.class)
public class DraftsTest {
    @Test
    public void typedDraftIsSavedRestoredAndClearedWhenEmpty() throws Exception {
        try (CloudKit kit = new CloudKit()) {
            MainActivity activity = AppTestSupport.openChat("bob");
            AppTestSupport.await(() -> load(kit.cloud) == null && field(activity) != null);
            AppTestSupport.type(activity, 0, "half a thought");
            AppTestSupport.frames(30);
            CloudKit.await("draft stored", () -> load(kit.cloud) != null);
            assertEquals("half a thought", load(kit.cloud).text);
            AppTestSupport.closeLaunched();
            MainActivity again = AppTestSupport.openChat("bob");
            AppTestSupport.await(() -> "half a thought".equals(field(again)));
            AppTestSupport.type(again, 0, "");
            AppTestSupport.frames(30);
            CloudKit.await("draft removed", () -> load(kit.cloud) == null);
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
}
