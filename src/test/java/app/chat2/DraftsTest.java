package app.chat2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J35: a chat's draft (text and the message being edited) is kept when the chat is left and comes back when it opens. */
@RunWith(RobolectricTestRunner.class)
public class DraftsTest {
    @Test
    public void draftIsSavedLoadedAndClearedWhenEmpty() throws Exception {
        try (CloudKit kit = new CloudKit().openBob()) {
            ChatController cloud = kit.cloud;
            // DraftSaveOnDispose hands the text and a draft to saveDraft when the chat screen goes.
            cloud.saveDraft("half a thought", new CloudDraft("", null, "m-edit-1"));
            CloudKit.await("draft stored", () -> load(cloud) != null);
            CloudDraft draft = load(cloud);
            assertEquals("half a thought", draft.text);
            assertEquals("m-edit-1", draft.editingId);
            cloud.saveDraft("", new CloudDraft("", null, null));
            CloudKit.await("draft removed", () -> load(cloud) == null);
            assertNull(load(cloud));
        }
    }

    static CloudDraft load(ChatController cloud) {
        try {
            return CloudKit.block((scope, cont) -> cloud.loadDraft("bob", cont));
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }
}
