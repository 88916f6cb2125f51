/*
 * Seeds the store with a message and an outbox entry in the failed state. It then opens bob's
 * chat, taps Retry in the failed-operations bar and checks that bob receives the message again.
 * The seeded rows must be written before the chat opens so that the bar is already listed.
 */
package app.chat2;

import app.sync.MessageEntity;
import app.sync.MessagePayload;
import app.sync.MessageStore;
import app.sync.PendingOperationEntity;
import app.sync.StoreQueriesKt;
import net.meltador.android.AppTestSupport;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J34: a failed send shows in the open chat's failed-operations bar; its retry sends it and the bar empties. */
@RunWith(RobolectricTestRunner.class)
public class RetryFailedTest {
    @Test
    public void retryFromTheFailedOperationsBarResendsIt() throws Exception {
        try (CloudKit kit = new CloudKit()) {
            ChatController cloud = kit.cloud;
            // Both rows are written under the signed-in account's key, so the controller picks
            // them up.
            String key = kit.accountKey();
            long now = System.currentTimeMillis();
            // What MessageStore.failSend leaves for a message that was never accepted.
            String payload = MessageStore.Companion.serializeMessage(new MessagePayload("again", now, "alice", null, null, null, null, null, null, null, null, null, null, null));
            // The message row uses the same id as the outbox entry, m-fail-1, and its status is
            // set to the ordinal of Failed.
            MessageEntity row = new MessageEntity(key, "bob", "m-fail-1", "again", now, "alice", true, MessageStatus.Failed.ordinal(), "msg", null, null, null, null, null, null, null, null, null, null, null, null);
            // The id "message:m-fail-1" links the entry to the message, the payload is what a
            // retry sends, and "no_acceptance" is its recorded error.
            PendingOperationEntity op = new PendingOperationEntity("message:m-fail-1", key, "bob", "message", "m-fail-1", payload, 8, Long.MAX_VALUE, "no_acceptance", 0, null, 0L, now);
            // block waits for each upsert to finish, so the rows exist before the state is polled.
            CloudKit.block((scope, cont) -> StoreQueriesKt.upsert(cloud.database.messageDao(), row, cont));
            CloudKit.block((scope, cont) -> StoreQueriesKt.upsert(cloud.database.pendingOpDao(), op, cont));
            // The controller's failed list must show the entry before the UI is opened.
            CloudKit.await("failure listed", () -> cloud.state.getValue().failed.size() == 1);
            android.app.Activity activity = AppTestSupport.openChat("bob");
            // The bar's line is recognised by its "Failed: " prefix.
            AppTestSupport.await(() -> AppTestSupport.texts(activity).stream().anyMatch(t -> t.startsWith("Failed: ")));
            AppTestSupport.tap("Retry");
            // The resend keeps the original id, m-fail-1.
            kit.bob.awaitData("the resent message", d -> "msg".equals(d.optString("t")) && "m-fail-1".equals(d.optString("id")));
            CloudKit.await("failure cleared", () -> cloud.state.getValue().failed.isEmpty());
        }
    }
}
