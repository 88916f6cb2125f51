/*
 * Checks that queued mail survives the app going away. A message row for bob is upserted straight
 * into the pending-operations table under alice's session key. CloudOutboxWorker is run, and the
 * test waits for the service start it requests, then builds ChatService from that intent. bob's
 * raw socket must then receive the message, and the worker's future must finish with success.
 */
package net.meltador.android.cloud;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import androidx.work.ListenableWorker;
import app.chat2.CloudSessionStore;
import app.common.AppHelpers;
import net.meltador.android.data.MeltadorDatabase;
import app.sync.MessagePayload;
import app.sync.MessageStore;
import app.sync.PendingOperationEntity;
import app.sync.SqlCipherHook;
import app.sync.StoreQueriesKt;
import com.google.common.util.concurrent.ListenableFuture;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import net.meltador.android.ChatService;
import net.meltador.android.SignedInService;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A message left in the outbox when the app went away is sent once the outbox worker runs. */
@RunWith(RobolectricTestRunner.class)
public class OutboxWorkerTest {
    @Test
    public void workerStartsTheServiceWhichSendsTheQueuedMessage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        try (SignedInService cloud = SignedInService.stored("alice")) {
            SignedInService.Peer bob = cloud.peer("bob");
            // The row must carry the key built from the stored session, so that it belongs to
            // alice's session.
            String key = AppHelpers.buildSessionKey(new CloudSessionStore(app, 0).loadSession());
            long now = System.currentTimeMillis();
            // Only text, time and sender are set; every other field of the payload is null.
            String payload = MessageStore.Companion.serializeMessage(new MessagePayload("queued hello", now, "alice", null, null, null, null, null, null, null, null, null, null, null));
            MeltadorDatabase db = SqlCipherHook.DEFAULT.getDatabase(app);
            // runBlocking lets Java call the suspending upsert and wait until the row is written.
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> {
                // Row "message:q1" for peer "bob" is written with a zero attempt count and the
                // current time.
                return StoreQueriesKt.upsert(db.pendingOpDao(), new PendingOperationEntity("message:q1", key, "bob", "message", "q1", payload, 0, now, null, 0, null, 0L, now), c);
            });
            // startWork returns at once; its future finishes only once the queued message has been
            // handled.
            ListenableFuture<ListenableWorker.Result> run = new CloudOutboxWorker(app, Workers.params()).startWork();
            // The service intent recorded by the worker is the one the service is built with.
            Intent start = SignedInService.awaitValue("service start", () -> shadowOf(app).getNextStartedService());
            // Assigning the service lets the try-with-resources close destroy it.
            cloud.service = Robolectric.buildService(ChatService.class, start).create().startCommand(0, 1).get();
            assertEquals("queued hello", SignedInService.str(bob.received("msg"), "text"));
            SignedInService.await("worker done", run::isDone);
            // The worker must report success, not retry or failure.
            assertEquals(ListenableWorker.Result.success(), run.get());
        }
    }
}
