/*
 * Robolectric tests of push handling for the stored account "alice", each against the fake server
 * and peers reached through SignedInService. They cover three paths: the FCM token registration
 * worker, sign-out through the main screen's dialog removing the token from the server, and
 * MeltadorFirebaseMessagingService turning a data message into a ChatService wake intent. The wake
 * intent is tested both on a running service and as the intent that creates the service on a cold
 * start. A push is tied to an account by its scope, the hash of the stored session key, and a push
 * with a different scope starts no service.
 */
package net.meltador.android.cloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Bundle;
import androidx.work.ListenableWorker;
import app.chat.SettingsStore;
import app.chat2.CloudSession;
import app.chat2.CloudSessionStore;
import app.common.AppHelpers;
import com.google.firebase.messaging.RemoteMessage;
import java.util.Map;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import net.meltador.android.AppTestSupport;
import net.meltador.android.ChatService;
import net.meltador.android.MainActivity;
import net.meltador.android.R;
import net.meltador.android.SignedInService;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Push: the token is registered with the server and unregistered on sign-out, and a data message wakes the service for the signed-in account only. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private SignedInService cloud;

    @After
    public void tearDown() throws Exception {
        // JUnit makes a new instance for each test, so this is null only when the test failed
        // before SignedInService.stored returned.
        if (cloud != null) cloud.close();
    }

    private String scope() {
        // Reads alice's stored session and hashes it, giving the value the server must put in a
        // push's "scope" field and that push() sends for the signed-in account.
        CloudSession session = new CloudSessionStore(app, 0).loadSession();
        return AppHelpers.hashSessionKey(session);
    }

    /** bob messages alice while her app is not connected, so the server would push (the app's sync does not notify it). */
    private void messageFromBob(String id) throws Exception {
        // Sent over bob's connection as a "msg" JSON with the given id, so "wake up" is the text
        // the notification tests later expect.
        cloud.peer("bob").send("{\"t\":\"msg\",\"id\":\"" + id + "\",\"text\":\"wake up\"}");
    }

    private Intent push(String scope) {
        Bundle data = new Bundle();
        data.putString("peer", "bob");
        data.putString("login", "alice");
        data.putString("scope", scope);
        data.putString("messageId", "m1");
        // Calls onMessageReceived directly on a Robolectric-built service, with a RemoteMessage
        // made from the same data keys a real push carries.
        Robolectric.buildService(MeltadorFirebaseMessagingService.class).get().onMessageReceived(new RemoteMessage(data));
        // Takes the first service start recorded by Robolectric, or null if the handler started
        // none, which pushForAnotherSessionIsDropped relies on.
        return shadowOf(app).getNextStartedService();
    }

    @Test
    public void registeredTokenReceivesTheServersPushes() throws Exception {
        cloud = SignedInService.stored("alice");
        // commit writes synchronously, so the token is in preferences before the worker runs.
        new SettingsStore(app).prefs.edit().putString("fcmToken", "token-1").commit();
        FcmTokenRegistrationWorker worker = new FcmTokenRegistrationWorker(app, Workers.params());
        // doWork is a suspend function, and runBlocking lets Java call it and wait for its Result.
        Object result = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> worker.doWork(c));
        assertEquals(ListenableWorker.Result.success(), result);
        messageFromBob("m1");
        // Polls until the fake server has recorded at least one push, then takes the first.
        Map<String, Object> pushed = SignedInService.awaitValue("push", () -> cloud.server.pushes.isEmpty() ? null : cloud.server.pushes.get(0));
        assertEquals("token-1", pushed.get("token"));
        assertEquals(scope(), ((Map<?, ?>) pushed.get("data")).get("scope"));
    }

    @Test
    public void signOutFromTheStartUnregistersTheToken() throws Exception {
        cloud = SignedInService.stored("alice");
        new SettingsStore(app).prefs.edit().putString("fcmToken", "token-1").commit();
        // Registers the token on the server first, so the wait at the end can only pass if
        // sign-out removes it.
        SignedInService.post(cloud.server, cloud.token, "fcm/register", "{\"token\":\"token-1\",\"scope\":\"s\"}");
        cloud.service = AppTestSupport.bindableService();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The account row only appears once the activity has bound the service and loaded the
        // account, so the test waits for it before clicking.
        AppTestSupport.await(() -> AppTestSupport.texts(activity).contains("@alice"));
        AppTestSupport.click(activity, "@alice");
        AppTestSupport.await(() -> ShadowDialog.getLatestDialog() != null);
        // The quit command in the account dialog is found by its help string and is what signs
        // out.
        AppTestSupport.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), activity.getString(R.string.chat_cmd_quit_help), false);
        SignedInService.await("token unregistered", () -> !cloud.server.pushTokenRegistered("token-1"));
    }

    @Test
    public void messagePushWakesTheServiceWhichFetchesAndNotifies() throws Exception {
        cloud = SignedInService.stored("alice");
        messageFromBob("m1");
        // Starts the service before the push, so the wake intent reaches a running instance
        // through onStartCommand.
        cloud.launch();
        Intent wake = push(scope());
        assertEquals(ChatService.ACTION_WAKE, wake.getAction());
        // The push's messageId travels into the wake intent as an extra.
        assertEquals("m1", wake.getStringExtra("messageId"));
        cloud.service.onStartCommand(wake, 0, 1);
        NotificationManager nm = app.getSystemService(NotificationManager.class);
        // Polls until a notification is posted under tag "bob" and id 9002, the key the service
        // uses for bob's messages.
        Notification n = SignedInService.awaitValue("message notification", () -> shadowOf(nm).getNotification("bob", 9002));
        assertEquals("wake up", String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TEXT)));
        // The push worker's wait ends on the delivery the notification records as shown (status 2), read off the main thread.
        SignedInService.await("delivery recorded", () -> { try { return java.util.concurrent.Executors.newSingleThreadExecutor().submit(() -> {
            // No row yet makes moveToFirst return false, so the wait keeps polling until the
            // delivery is written with status 2.
            try (android.database.Cursor c = cloud.service.cloud.database.query("SELECT status FROM notification_deliveries WHERE messageId = 'm1'", null)) { return c.moveToFirst() && c.getInt(0) == 2; }
        }).get(); } catch (Exception e) { throw new RuntimeException(e); } });
    }

    @Test
    public void messagePushOnColdStartFetchesAndNotifiesOnTheFirstRun() throws Exception {
        cloud = SignedInService.stored("alice");
        messageFromBob("m1");
        // The app is not running: the push's wake intent is what creates the service.
        Intent wake = push(scope());
        // create() then startCommand(0, 1) runs onCreate and onStartCommand with the wake intent,
        // as Android does when a start creates the service.
        cloud.service = Robolectric.buildService(ChatService.class, wake).create().startCommand(0, 1).get();
        NotificationManager nm = app.getSystemService(NotificationManager.class);
        Notification n = SignedInService.awaitValue("message notification", () -> shadowOf(nm).getNotification("bob", 9002));
        assertEquals("wake up", String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TEXT)));
    }

    @Test
    public void pushForAnotherSessionIsDropped() throws Exception {
        cloud = SignedInService.stored("alice");
        // A scope of 64 '0' characters differs from alice's scope(), so push() returns null only
        // if the handler started nothing.
        assertNull(push("0".repeat(64)));
    }
}
