package app.chat2;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.compose.runtime.SnapshotStateKt;
import app.chat.ui.SettingsSaveAction;
import java.util.function.BooleanSupplier;
import net.meltador.android.ChatService;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import org.robolectric.Robolectric;
import server.ChatServer;

/** The app's ChatService (and its ChatController) next to the stand-in chat server on loopback. */
final class CloudRig implements AutoCloseable {
    final ChatServer server;
    final ChatService service;
    final ChatController cloud;

    CloudRig() throws Exception {
        this(s -> { });
    }

    /** before runs once the server is up, before the service (and its controller) is created. */
    CloudRig(java.util.function.Consumer<ChatServer> before) throws Exception {
        server = ChatServer.start(0);
        // the stand-in's address is the stored server setting, as the README's start writes it
        new CloudSessionStore(org.robolectric.RuntimeEnvironment.getApplication(), 0).prefs.edit().putString("server", server.url()).commit();
        before.accept(server);
        net.meltador.android.AppTestSupport.createProviders();
        service = Robolectric.buildService(ChatService.class).create().get();
        cloud = service.cloud;
    }

    /** Runs the main looper until cond holds (10 s at most). */
    static void await(String what, BooleanSupplier cond) {
        long end = System.currentTimeMillis() + 30_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (cond.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) fail("timed out waiting for " + what);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    static <T> K.b0_2 state(T value) {
        return K.i0_2.of(SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy()));
    }

    /** The sign-in form's Save (SettingsSaveAction kind 0) on the state the controller shows it (its server is the stored setting). */
    void save(boolean register, String login, String name, String password, String extraPassword) {
        save(cloud, register, login, name, password, extraPassword);
    }

    static void save(ChatController cloud, boolean register, String login, String name, String password, String extraPassword) {
        new SettingsSaveAction(cloud, cloud.state.getValue(), state(register), state(login), state(name), state(password), state(extraPassword), 0).a();
    }

    /** Signs in as login (the account is created on first sign-in) and waits for the socket's roster. */
    CloudSession signIn(String login) {
        save(false, login, "", "pw-" + login, "");
        await("sign-in of " + login, () -> cloud.accountFlow.getValue() != null && cloud.state.getValue().link == ConnectionState.Online);
        return cloud.accountFlow.getValue();
    }

    /** A REST call as another account, as its own client would make it; returns the token for "login". */
    String call(String token, String op, String json) throws Exception {
        Request.Builder b = new Request.Builder().url(server.url() + "/meltador/api/" + op)
                .post(RequestBody.create(json, MediaType.get("application/json")));
        if (token != null) b.header("Authorization", "Bearer " + token);
        try (Response r = new OkHttpClient().newCall(b.build()).execute()) {
            return r.body().string();
        }
    }

    /** Creates (or signs in) the account login from outside the app and returns its token. */
    String token(String login) throws Exception {
        String body = call(null, "login", "{\"login\":\"" + login + "\",\"password\":\"pw-" + login + "\"}");
        return body.replaceAll(".*\"token\":\"([^\"]+)\".*", "$1");
    }

    /** Makes login and other friends (other asks first, then login asks back). */
    void befriend(String loginToken, String other) throws Exception {
        call(token(other), "friend/request", "{\"login\":\"" + cloud.accountFlow.getValue().user.login + "\"}");
        call(loginToken, "friend/request", "{\"login\":\"" + other + "\"}");
    }

    /** Connects login's own socket, as another device of that account would (it goes online). */
    okhttp3.WebSocket connect(String token) {
        return new OkHttpClient().newWebSocket(new Request.Builder().url(server.url().replace("http", "ws") + "/meltador/ws")
                .header("Authorization", "Bearer " + token).build(), new okhttp3.WebSocketListener() { });
    }

    /** A count from the app's database, read off the main thread as Room wants. */
    int count(String sql, Object... args) throws Exception {
        return java.util.concurrent.Executors.newSingleThreadExecutor().submit(() -> {
            try (android.database.Cursor c = cloud.database.query(sql, args)) {
                c.moveToFirst();
                return c.getInt(0);
            }
        }).get();
    }

    CloudUser user(String login) {
        for (Object u : cloud.state.getValue().users) if (((CloudUser) u).login.equals(login)) return (CloudUser) u;
        return null;
    }

    @Override
    public void close() throws Exception {
        service.onDestroy();
        server.close();
    }
}
