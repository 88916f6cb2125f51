/*
 * Gives cloud tests a signed-in app and raw peers. stored starts a ChatServer, logs self in over
 * HTTP and saves the session. launch creates the providers and ChatService, then waits until the
 * controller is Online. Peer opens its own WebSocket, authenticates, records every frame, and can
 * relay frames to self. await and awaitValue poll while running the main looper, and close
 * destroys the service if one was built before stopping the server.
 */
package net.meltador.android;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import app.chat2.ChatController;
import app.chat2.CloudSession;
import app.chat2.CloudSessionStore;
import app.chat2.CloudState;
import app.chat2.CloudUser;
import app.chat2.ConnectionState;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import server.ChatServer;

/**
 * Test setup shared by the cloud jobs: the stand-in server on loopback, the app started with a stored
 * session for {@code self} (ChatService creates the controller, which connects), and raw socket peers.
 */
public final class SignedInService implements AutoCloseable {
    /**
     * One client serves both the REST calls and the peers' WebSockets; reads time out after 10 s.
     */
    static final OkHttpClient HTTP = new OkHttpClient.Builder().readTimeout(10, TimeUnit.SECONDS).build();
    public final ChatServer server;
    public final String self;
    public final String token;
    /**
     * Both stay null until launch runs, or until a test assigns service itself; close checks
     * service for null.
     */
    public ChatService service;
    public ChatController cloud;

    private SignedInService(ChatServer server, String self, String token) {
        this.server = server;
        this.self = self;
        this.token = token;
    }

    /** Server up and a session for {@code self} stored, app not started yet. */
    public static SignedInService stored(String self) throws Exception {
        // The server is started first, because its URL is stored in the session and the login
        // needs it.
        ChatServer server = ChatServer.start(0);
        String token = login(server, self);
        Application app = RuntimeEnvironment.getApplication();
        // Saves the session in the store the app reads at start, so the app comes up already
        // signed in as self.
        new CloudSessionStore(app, 0).saveSession(new CloudSession(server.url(), token,
                new CloudUser(self, self, null, false, null, 0, null, false, false, false, false, List.of())));
        return new SignedInService(server, self, token);
    }

    /** The app started as Android starts its service, connected to the server. */
    public static SignedInService start(String self) throws Exception {
        return stored(self).launch();
    }

    public SignedInService launch() {
        // The providers are created before the service, matching the process start order;
        // ChatService's create then builds the controller.
        AppTestSupport.createProviders();
        service = Robolectric.buildService(ChatService.class).create().get();
        cloud = service.cloud;
        // Blocks until the controller reports Online; awaitValue fails the test if that never
        // happens.
        await("online", () -> state().link == ConnectionState.Online);
        return this;
    }

    public CloudState state() {
        return cloud.state.getValue();
    }

    public static String login(ChatServer server, String login) throws Exception {
        // Every account logs in with the password "pw". The token field of the response is
        // returned, or null when the response has no token.
        return str(post(server, null, "login", "{\"login\":\"" + login + "\",\"password\":\"pw\"}"), "token");
    }

    public static JsonObject post(ChatServer server, String token, String op, String json) throws Exception {
        // Operations are posted as JSON to server URL + "/meltador/api/" + op, for example
        // .../meltador/api/friend/request.
        Request.Builder b = new Request.Builder().url(server.url() + "/meltador/api/" + op)
                .post(RequestBody.create(json, MediaType.get("application/json")));
        if (token != null) b.header("Authorization", "Bearer " + token);
        try (Response r = HTTP.newCall(b.build()).execute()) {
            // The response body must be a JSON object; any other JSON makes the cast throw.
            return (JsonObject) Json.Default.parseToJsonElement(r.body().string());
        }
    }

    public static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        // A missing key gives null, but a present key must hold a primitive or getJsonPrimitive
        // throws.
        return e == null ? null : JsonElementKt.getJsonPrimitive(e).getContent();
    }

    /** A second account on a raw socket, a contact of {@code self}. */
    public Peer peer(String login) throws Exception {
        // The peer is logged in and its socket is authenticated before the friendship exists.
        Peer p = new Peer(login, login(server, login));
        post(server, token, "friend/request", "{\"login\":\"" + login + "\"}");
        // Both sides send a request to the other, so each account has one pending and one sent
        // request, which makes them contacts.
        post(server, p.token, "friend/request", "{\"login\":\"" + self + "\"}");
        return p;
    }

    public final class Peer {
        public final String login;
        public final String token;
        /**
         * The WebSocket listener adds frames on OkHttp's thread while tests iterate them, hence a
         * copy-on-write list.
         */
        public final List<JsonObject> frames = new CopyOnWriteArrayList<>();
        final WebSocket ws;

        Peer(String login, String token) {
            this.login = login;
            this.token = token;
            // The socket URL is the server URL with "http:" turned into "ws:", plus
            // "/meltador/ws". Every text frame is parsed and kept in order.
            ws = HTTP.newWebSocket(new Request.Builder().url(server.url().replace("http:", "ws:") + "/meltador/ws").build(), new WebSocketListener() {
                @Override
                public void onMessage(WebSocket socket, String text) {
                    frames.add((JsonObject) Json.Default.parseToJsonElement(text));
                }
            });
            // The auth frame goes first; the constructor returns only once a frame with k =
            // "ready" has arrived.
            ws.send("{\"k\":\"auth\",\"token\":\"" + token + "\"}");
            await(login + " ready", () -> frames.stream().anyMatch(f -> "ready".equals(str(f, "k"))));
        }

        /** Relays {@code d} (a JSON object) to {@code self}. */
        public void send(String d) {
            // d is spliced in raw, so it must already be a valid JSON value. It is sent as a
            // "frame" addressed to self.
            ws.send("{\"k\":\"frame\",\"to\":\"" + self + "\",\"d\":" + d + "}");
        }

        /** The payload of the first relayed frame of type {@code t}. */
        public JsonObject received(String t) {
            // Scans all frames received so far in arrival order, and keeps polling until a relayed
            // frame whose d.t equals t shows up.
            return awaitValue(login + " gets " + t, () -> {
                for (JsonObject f : frames) {
                    if ("frame".equals(str(f, "k")) && t.equals(str((JsonObject) f.get("d"), "t"))) return (JsonObject) f.get("d");
                }
                return null;
            });
        }
    }

    /** Runs the main looper and polls until {@code done} holds (10 s at most). */
    public static void await(String what, BooleanSupplier done) {
        // A false result becomes null, so awaitValue keeps polling until the condition holds.
        awaitValue(what, () -> done.getAsBoolean() ? Boolean.TRUE : null);
    }

    public static <T> T awaitValue(String what, Supplier<T> value) {
        // The deadline is 30 000 ms after the first call.
        long end = System.currentTimeMillis() + 30_000;
        while (true) {
            // The main looper's clock moves with real time, so delayed work on Main runs when it would on a device.
            if (Looper.myLooper() == Looper.getMainLooper()) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            T v = value.get();
            if (v != null) return v;
            if (System.currentTimeMillis() > end) fail("timed out waiting for " + what);
            try {
                // The 20 ms sleep paces the loop in real time, matching the 20 ms of looper time
                // run per turn.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    @Override
    public void close() throws Exception {
        // The service is destroyed before the server closes, so its connection is shut down while
        // the server is still up.
        if (service != null) service.onDestroy();
        server.close();
    }
}
