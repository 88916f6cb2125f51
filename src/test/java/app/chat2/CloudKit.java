package app.chat2;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;
import net.meltador.android.ChatService;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import server.ChatServer;

/** The app's ChatService signed in as "alice" on the stand-in server, and "bob" as a raw socket client that records the frames he gets. */
public final class CloudKit implements AutoCloseable {
    static final OkHttpClient HTTP = new OkHttpClient.Builder().callTimeout(10, TimeUnit.SECONDS).build();
    public final ChatServer server;
    public final ChatService service;
    public final ChatController cloud;
    public final Peer bob;

    public CloudKit() throws Exception {
        server = ChatServer.start(0);
        Peer aliceRest = new Peer(server.url(), "alice");
        bob = new Peer(server.url(), "bob");
        aliceRest.post("friend/request", "{\"login\":\"bob\"}");
        bob.post("friend/request", "{\"login\":\"alice\"}");
        bob.open();
        Application app = RuntimeEnvironment.getApplication();
        new CloudSessionStore(app, 0).prefs.edit().putString("server", server.url()).commit();
        net.meltador.android.AppTestSupport.createProviders();
        service = Robolectric.buildService(ChatService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, ChatService.class), service.onBind(new Intent(app, ChatService.class)));
        cloud = service.cloud;
        // As MainActivity.onResume does: the app is in front, so the service does not wind down.
        ((app.chat.ChatBinder) service.onBind(new Intent(app, ChatService.class))).setVisible(true);
        CloudRig.save(cloud, false, "alice", "", "pw", "");
        await("alice online with bob in the roster", () -> cloud.state.getValue().link == ConnectionState.Online
                && cloud.state.getValue().users.stream().anyMatch(u -> u.login.equals("bob") && u.online));
    }

    /** Opens the chat with bob, as a roster tap does. */
    public CloudKit openBob() {
        cloud.selectAccount("bob");
        await("chat with bob open", () -> "bob".equals(cloud.syncEngine.activePeer) && "bob".equals(cloud.syncEngine.subscribedPeer));
        return this;
    }

    /** Bob sends a text message [id] to alice; it is returned once the open chat shows it and the history fetch it started is done. */
    public CloudMessage bobSays(String id, String text) throws Exception {
        bob.sendTo("alice", new JSONObject().put("t", "msg").put("id", id).put("text", text));
        await("message " + id + " shown", () -> message(id) != null);
        awaitHistorySettled();
        return message(id);
    }

    /**
     * Waits until alice has handled every frame the server sent her so far (bob's ping, queued behind them, comes back as
     * her pong) and no history page is being fetched: a page fetched before a local change is stored over it when it lands.
     */
    public void awaitHistorySettled() throws Exception {
        String id = "settle-" + System.nanoTime();
        bob.sendTo("alice", new JSONObject().put("t", "ping").put("id", id).put("ts", System.currentTimeMillis()));
        bob.awaitData("the pong " + id, d -> "pong".equals(d.optString("t")) && id.equals(d.optString("id")));
        await("history fetches done", () -> CloudPair.historyIdle(cloud));
    }

    public CloudMessage message(String id) {
        for (CloudMessage m : cloud.state.getValue().messages) if (m.id.equals(id)) return m;
        return null;
    }

    public CloudUser user(String login) {
        for (CloudUser u : cloud.state.getValue().users) if (u.login.equals(login)) return u;
        return null;
    }

    /** Waits for a line with [text] in the open chat (a local note or a message). */
    public void awaitLine(String text) {
        try {
            await("line", () -> cloud.state.getValue().messages.stream().anyMatch(m -> m.text.equals(text)));
        } catch (AssertionError e) {
            List<String> lines = new java.util.ArrayList<>();
            for (CloudMessage m : cloud.state.getValue().messages) lines.add(m.text);
            throw new AssertionError("no line \"" + text + "\" in " + lines);
        }
    }

    /** Types [text] in the composer and presses send. */
    public void type(String text) {
        cloud.send(text, null, taken -> kotlin.Unit.INSTANCE);
        shadowOf(Looper.getMainLooper()).idle();
    }

    public String accountKey() {
        return app.common.AppHelpers.buildSessionKey(cloud.accountFlow.getValue());
    }

    /** Runs a suspend call to completion. */
    public static <T> T block(kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super T>, Object> call) throws InterruptedException {
        return kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, call);
    }

    /** await, naming [what] (evaluated on failure) in the failure. */
    static void awaitOr(java.util.function.Supplier<String> what, BooleanSupplier cond) {
        try {
            await("", cond);
        } catch (AssertionError e) {
            throw new AssertionError("timed out: " + what.get());
        }
    }

    public static void await(String what, BooleanSupplier cond) {
        long end = System.currentTimeMillis() + 30_000;
        while (System.currentTimeMillis() < end) {
            // The main looper's clock follows real time, so delayed main-thread work (outbox timer, retries) runs.
            net.meltador.android.AppTestSupport.frames(1);
            if (cond.getAsBoolean()) return;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        fail("timed out: " + what);
    }

    @Override
    public void close() throws Exception {
        net.meltador.android.AppTestSupport.closeLaunched();
        bob.close();
        service.onDestroy();
        server.close();
    }

    /** A second account that speaks the server's REST and socket protocol directly. */
    public static final class Peer {
        final String url, login, token;
        public final List<JSONObject> frames = new CopyOnWriteArrayList<>();
        WebSocket ws;

        public Peer(String url, String login) throws Exception {
            this.url = url;
            this.login = login;
            token = new JSONObject(call("login", "{\"login\":\"" + login + "\",\"password\":\"pw\"}", null)).getString("token");
        }

        public String post(String op, String json) throws Exception {
            return call(op, json, token);
        }

        String call(String op, String json, String auth) throws Exception {
            Request.Builder b = new Request.Builder().url(url + "/meltador/api/" + op).post(RequestBody.create(json, MediaType.get("application/json")));
            if (auth != null) b.header("Authorization", "Bearer " + auth);
            try (Response r = HTTP.newCall(b.build()).execute()) {
                return r.body().string();
            }
        }

        public void open() {
            ws = HTTP.newWebSocket(new Request.Builder().url(url.replace("http", "ws") + "/meltador/ws").build(), new WebSocketListener() {
                @Override
                public void onOpen(WebSocket s, Response r) {
                    s.send("{\"k\":\"auth\",\"token\":\"" + token + "\"}");
                }

                @Override
                public void onMessage(WebSocket s, String text) {
                    try {
                        frames.add(new JSONObject(text));
                    } catch (Exception ignored) {
                    }
                }
            });
            await(login + " ready", () -> frames.stream().anyMatch(f -> "ready".equals(f.optString("k"))));
        }

        /** Sends a relayed frame {k:frame,to,d} to [to]. */
        public void sendTo(String to, JSONObject d) throws Exception {
            ws.send(new JSONObject().put("k", "frame").put("to", to).put("d", d).toString());
        }

        /** The first relayed payload d (k=frame) that matches, waiting for it. */
        public JSONObject awaitData(String what, Predicate<JSONObject> match) {
            JSONObject[] found = new JSONObject[1];
            awaitOr(() -> login + " gets " + what + "; got " + frames, () -> {
                for (JSONObject f : frames) {
                    JSONObject d = f.optJSONObject("d");
                    if ("frame".equals(f.optString("k")) && d != null && match.test(d)) {
                        found[0] = d;
                        return true;
                    }
                }
                return false;
            });
            return found[0];
        }

        void close() {
            if (ws != null) ws.close(1000, null);
        }
    }
}
