package app.chat2;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.database.Cursor;
import android.os.Looper;
import app.chat.SettingsStore;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import org.robolectric.RuntimeEnvironment;
import server.ChatServer;

/**
 * Two accounts signed in on the stand-in server, each through its own ChatController as the service
 * builds it (main-thread scope, sign-in through the form's Save on the stored server), made contacts of each other.
 */
public final class CloudPair implements AutoCloseable {
    public final ChatServer server;
    public final Side alice, bob;
    final List<Side> devices = new ArrayList<>();

    /** One signed-in controller and the cloud events it raised. */
    public static final class Side implements CloudEvents {
        final String login;
        final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain().getImmediate()));
        public final List<CloudUnreadNotification> notified = new CopyOnWriteArrayList<>();
        public ChatController c;

        Side(String login) {
            this.login = login;
        }

        public void dispatch(CloudUnreadNotification n) {
            notified.add(n);
        }

        public void clearNotifications(String peer) {
        }

        public void deliverMessage(String peer, String label) {
        }

        public String key() {
            return c.accountFlow.getValue().server + "|" + login;
        }

        ConnectionState link() {
            return c.connectionState.state.getValue().link;
        }

        /** Opens the chat with [peer] as the screen does, visible. */
        void open(String peer) {
            c.paused = true;
            c.selectAccount(peer);
        }

        /** Rows of this account's messages with [peer]: "id|text|mine|delivery|edited|deleted", oldest first. */
        List<String> rows(String peer) {
            List<String> out = new ArrayList<>();
            try (Cursor q = c.database.getOpenHelper().getReadableDatabase().query(
                    "SELECT id, text, mine, delivery, editedAt, deletedAt, replyJson, forwardJson FROM messages WHERE accountKey = ? AND peer = ? ORDER BY ts",
                    new Object[]{key(), peer})) {
                while (q.moveToNext()) {
                    out.add(q.getString(0) + "|" + q.getString(1) + "|" + (q.getInt(2) != 0) + "|" + MessageStatus.values()[q.getInt(3)]
                            + "|" + !q.isNull(4) + "|" + !q.isNull(5) + "|" + q.getString(6) + "|" + q.getString(7));
                }
            }
            return out;
        }

        /** One value of this account's query [sql] (the account key is the first argument). */
        long number(String sql, Object... args) {
            Object[] all = new Object[args.length + 1];
            all[0] = key();
            System.arraycopy(args, 0, all, 1, args.length);
            try (Cursor q = c.database.getOpenHelper().getReadableDatabase().query(sql, all)) {
                return q.moveToFirst() && !q.isNull(0) ? q.getLong(0) : -1;
            }
        }

        String token() {
            return c.accountFlow.getValue().token;
        }
    }

    public CloudPair() throws Exception {
        server = ChatServer.start(0);
        alice = new Side("alice");
        bob = new Side("bob");
        Context app = RuntimeEnvironment.getApplication();
        new CloudSessionStore(app, 0).prefs.edit().putString("server", server.url()).commit();
        net.meltador.android.AppTestSupport.createProviders();
        // Both controllers exist before either signs in: they share the app's session store.
        for (Side s : new Side[]{alice, bob}) {
            s.c = new ChatController(app, s.scope, new SettingsStore(app), s);
        }
        for (Side s : new Side[]{alice, bob}) {
            CloudRig.save(s.c, false, s.login, "", "pw-" + s.login, "");
        }
        until("both online", () -> alice.link() == ConnectionState.Online && bob.link() == ConnectionState.Online);
        post(alice, "friend/request", "{\"login\":\"bob\"}");
        post(bob, "friend/request", "{\"login\":\"alice\"}");
        until("contacts", () -> alice.c.syncEngine.isPeerAllowed("bob") && bob.c.syncEngine.isPeerAllowed("alice")
                && hasUser(alice, "bob") && hasUser(bob, "alice"));
    }

    /** Another device of [side]'s account: a controller that resumes the stored session, as after a start. */
    public Side device(Side side) {
        Context app = RuntimeEnvironment.getApplication();
        Side s = new Side(side.login);
        side.c.sessionStore.saveSession(side.c.accountFlow.getValue());
        s.c = new ChatController(app, s.scope, new SettingsStore(app), s);
        devices.add(s);
        until(side.login + " online on another device", () -> s.link() == ConnectionState.Online);
        return s;
    }

    static boolean hasUser(Side s, String login) {
        for (Object u : s.c.state.getValue().users) if (((CloudUser) u).login.equals(login)) return true;
        return false;
    }

    /** A REST call of the server on behalf of [side] (setup only). */
    String post(Side side, String op, String json) throws Exception {
        Request r = new Request.Builder().url(server.url() + "/meltador/api/" + op).header("Authorization", "Bearer " + side.token())
                .post(RequestBody.create(json, MediaType.get("application/json"))).build();
        try (Response rs = new OkHttpClient().newCall(r).execute()) {
            return rs.body().string();
        }
    }

    /** Runs the main looper until [cond] holds, for up to 10 s; its clock runs 4 times as fast, so the engine's 5 s timers tick. */
    public static void until(String what, BooleanSupplier cond) {
        long end = System.currentTimeMillis() + 30_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (cond.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) fail("timed out waiting for " + what);
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Waits until neither side is fetching history: a page fetched before a local change is stored over it when it lands. */
    public void awaitHistorySettled() {
        until("history fetches done", () -> historyIdle(alice.c) && historyIdle(bob.c));
    }

    /** Whether c's engine has no history page being fetched. */
    static boolean historyIdle(ChatController c) {
        ChatSyncEngine engine = c.syncEngine;
        synchronized (engine.getHistoryFetches()) {
            return engine.getFetchingPeers().isEmpty() && engine.getHistoryFetches().isEmpty();
        }
    }

    /** Calls a suspend function of the program and waits for its result. */
    static <T> T await(Function2<CoroutineScope, Continuation<? super T>, Object> block) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }

    @Override
    public void close() throws Exception {
        devices.add(alice);
        devices.add(bob);
        for (Side s : devices) {
            s.c.release();
            CoroutineScopeKt.cancel(s.scope, null);
        }
        shadowOf(Looper.getMainLooper()).idle();
        server.close();
    }
}
