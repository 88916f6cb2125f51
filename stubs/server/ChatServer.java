// Stand-in for the app's chat server (REST /meltador/api, WebSocket /meltador/ws, update files) on loopback, built on OkHttp's MockWebServer.
package server;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.*;
import java.util.concurrent.*;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import kotlinx.serialization.json.*;
import okhttp3.*;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

public final class ChatServer extends Dispatcher implements AutoCloseable {
    static final List<String> CAPS = Arrays.asList("durable-ack", "sync-v1", "sync-nudge-v1", "addressed-send",
            "read-ack-v1", "op-ack-v1", "marked-unread-v1", "reply-reminder-v1", "reaction-read-v1");
    static final SecureRandom RANDOM = new SecureRandom();

    /**
     * Unlike a deployed server, this one keeps accounts, tokens, invites, conversations and
     * reminders only in this instance's maps, so everything is gone once the instance is closed.
     */
    final MockWebServer web = new MockWebServer();
    final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "chat-server-timer");
        t.setDaemon(true);
        return t;
    });
    final OkHttpClient http = new OkHttpClient.Builder().callTimeout(10, TimeUnit.SECONDS).build();
    /**
     * The TURN secret is fresh random bytes for each instance, so credentials handed out by turn()
     * match no TURN server outside this class.
     */
    final String turnSecret = hex(bytes(16));
    final Map<String, Acct> accounts = new HashMap<>();
    final Map<String, String> tokens = new HashMap<>();
    final Map<String, String[]> invites = new HashMap<>();
    final Map<String, List<Msg>> convs = new HashMap<>();
    /** Push messages the server would have sent through FCM: {token, data}. Tests read and clear it. */
    public final List<Map<String, Object>> pushes = Collections.synchronizedList(new ArrayList<>());
    /** Frames per second a socket may send before it is throttled (at 3/4) and closed with 4429. */
    public volatile int rateLimit = 200;
    /** When set, signing in (not registering) needs this as "extraPassword" too, else 401 extra_password_required. */
    public volatile String extraPassword;
    /** When set, a message between blocked accounts still goes out as a frame (it stays hidden from history), as one in flight while the block was set. */
    public volatile boolean relayBlocked;
    File versionJson, apk;
    String apkPath = "/meltador/meltador.apk";
    long seq;

    static final class Acct {
        String login, pass, name, recoveryKey;
        final Set<String> contacts = new LinkedHashSet<>(), requested = new HashSet<>(), blocked = new LinkedHashSet<>();
        final Map<String, String> aliases = new HashMap<>(), fcm = new LinkedHashMap<>();
        final Map<String, Integer> unread = new HashMap<>();
        final Map<String, Long> readTs = new HashMap<>(), readAt = new HashMap<>(), deliveredTs = new HashMap<>();
        final List<Map<String, Object>> events = new ArrayList<>();
        final Map<String, Map<String, Object>> reminders = new LinkedHashMap<>();
        final List<Conn> conns = new ArrayList<>();
        long lastSeen;
    }

    static final class Msg {
        String id, from;
        long ts, seq;
        Map<String, Object> d;
        Long editedAt, deletedAt;
        final Map<String, Set<String>> reactions = new LinkedHashMap<>();
        final Set<String> hidden = new HashSet<>();
    }

    static final class Err extends Exception {
        final int status;
        final String code;

        Err(int status, String code, String message) {
            super(message);
            this.status = status;
            this.code = code;
        }
    }

    public static ChatServer start() throws IOException {
        return start(0);
    }

    public static ChatServer start(int port) throws IOException {
        java.util.logging.Logger.getLogger(MockWebServer.class.getName()).setLevel(java.util.logging.Level.WARNING);
        ChatServer s = new ChatServer();
        s.web.setDispatcher(s);
        s.web.start(InetAddress.getByName("127.0.0.1"), port);
        return s;
    }

    /** The origin the app's server setting takes, e.g. http://127.0.0.1:40123. */
    public String url() {
        return "http://127.0.0.1:" + web.getPort();
    }

    /** Serves versionJson at /meltador/android-version.json and apk at the path its "url" names (default /meltador/meltador.apk). */
    public synchronized void update(File versionJson, File apk) throws IOException {
        this.versionJson = versionJson;
        this.apk = apk;
        Object url = ((Map<?, ?>) parse(new String(Files.readAllBytes(versionJson.toPath()), StandardCharsets.UTF_8))).get("url");
        HttpUrl u = url instanceof String ? HttpUrl.parse((String) url) : null;
        apkPath = u != null ? u.encodedPath() : url instanceof String ? (String) url : "/meltador/meltador.apk";
    }

    @Override
    public void close() throws IOException {
        timer.shutdownNow();
        web.close();
    }

    // ---- HTTP ----

    @Override
    public MockResponse dispatch(RecordedRequest r) {
        HttpUrl u = r.getRequestUrl();
        String p = u == null ? "" : u.encodedPath();
        try {
            if (p.equals("/meltador/ws")) {
                String auth = r.getHeader("Authorization");
                String token = auth != null && auth.startsWith("Bearer ") ? auth.substring(7) : u.queryParameter("token");
                return new MockResponse().withWebSocketUpgrade(new Conn(token));
            }
            if (p.equals("/meltador/android-version.json") && versionJson != null) return file(versionJson, "application/json");
            if (p.equals(apkPath) && apk != null) return file(apk, "application/vnd.android.package-archive");
            if (!p.startsWith("/meltador/api/")) throw new Err(404, "not_found", p);
            String op = p.substring("/meltador/api/".length());
            String text = r.getBody().readUtf8();
            Object parsed = text.isEmpty() ? new HashMap<>() : parse(text);
            if (!(parsed instanceof Map)) throw new Err(400, "client_error", "body must be a JSON object");
            Map<String, Object> b = cast(parsed);
            if (op.equals("link-preview")) {
                auth(r);
                return ok(linkPreview(u.queryParameter("url")));
            }
            synchronized (this) {
                if (op.equals("register") && accounts.containsKey(str(b, "login"))) throw new Err(409, "login_taken", str(b, "login"));
                return ok(op.equals("login") || op.equals("register") ? login(b, op.equals("register")) : call(op, auth(r), b, u));
            }
        } catch (Err e) {
            return json(e.status, obj("error", e.code, "message", e.getMessage()));
        } catch (Exception e) {
            return json(500, obj("error", "server_error", "message", String.valueOf(e)));
        }
    }

    Map<String, Object> call(String op, Acct a, Map<String, Object> b, HttpUrl u) throws Err {
        String login = str(b, "login");
        switch (op) {
            case "history": return history(a, u);
            case "turn": return turn(a);
            case "invite": {
                String code = hex(bytes(6));
                invites.put(code, new String[]{a.login, login});
                return obj("invite", code);
            }
            case "invite/accept": {
                String[] inv = invites.get(str(b, "invite"));
                if (inv == null) throw new Err(404, "invalid_invite", "unknown invite");
                if (inv[0].equals(a.login) || inv[1] != null && !inv[1].equals(a.login)) throw new Err(403, "invalid_invite", "not for you");
                invites.remove(str(b, "invite"));
                befriend(a, accounts.get(inv[0]));
                return obj("friend", user(a, inv[0]));
            }
            case "fcm/register":
                if (str(b, "token") == null) throw new Err(400, "client_error", "token");
                a.fcm.put(str(b, "token"), str(b, "scope"));
                return obj();
            case "fcm/unregister":
                for (Acct x : accounts.values()) x.fcm.remove(str(b, "token"));
                return obj();
        }
        Acct o = peer(a, login);
        switch (op) {
            case "friend/request":
                if (a.contacts.contains(o.login) || o.requested.contains(a.login)) {
                    befriend(a, o);
                    return obj("state", "friends", "friend", user(a, o.login));
                }
                a.requested.add(o.login);
                return obj("state", "requested");
            case "block":
                a.blocked.add(o.login);
                break;
            case "unblock":
                a.blocked.remove(o.login);
                break;
            case "contact/remove":
                a.contacts.remove(o.login);
                o.contacts.remove(a.login);
                a.requested.remove(o.login);
                o.requested.remove(a.login);
                roster(o);
                break;
            case "alias": {
                String name = str(b, "name") == null ? "" : str(b, "name").trim();
                if (name.length() > 64 || name.chars().anyMatch(Character::isISOControl)) throw new Err(400, "invalid_alias", "alias");
                if (name.isEmpty()) a.aliases.remove(o.login); else a.aliases.put(o.login, name);
                roster(a);
                return obj("alias", name);
            }
            default:
                throw new Err(404, "not_found", op);
        }
        roster(a);
        return obj();
    }

    Map<String, Object> login(Map<String, Object> b, boolean register) throws Err {
        String login = str(b, "login"), password = str(b, "password");
        if (login == null || password == null || password.isEmpty() || !login.equals(login.trim().toLowerCase(Locale.ROOT))
                || !login.matches("[^\\s\\p{Cntrl}/?#]{1,64}")) throw new Err(400, "auth_failed", "bad login");
        Acct a = accounts.get(login);
        String hash = sha256(login + "\n" + password);
        if (a == null) {
            a = new Acct();
            a.login = a.name = login;
            if (str(b, "name") != null && !str(b, "name").isBlank()) a.name = str(b, "name").trim();
            a.pass = hash;
            accounts.put(login, a);
        } else if (!a.pass.equals(hash)) throw new Err(401, "bad_credentials", "wrong password");
        if (!register && extraPassword != null && !extraPassword.equals(str(b, "extraPassword"))) throw new Err(401, "extra_password_required", "extra password");
        String token = hex(bytes(24));
        tokens.put(token, login);
        // a new account gets its recovery key once, in the register answer
        return obj("token", token, "user", self(a), "recoveryKey", register ? a.recoveryKey = hex(bytes(16)) : null);
    }

    /** The recovery key the register answer gave login (null if it signed in without registering). */
    public synchronized String recoveryKey(String login) {
        Acct a = accounts.get(login);
        return a == null ? null : a.recoveryKey;
    }

    /** Whether a push token is registered for any account. */
    public synchronized boolean pushTokenRegistered(String token) {
        for (Acct a : accounts.values()) if (a.fcm.containsKey(token)) return true;
        return false;
    }

    Acct auth(RecordedRequest r) throws Err {
        String h = r.getHeader("Authorization");
        if (h == null || !h.startsWith("Bearer ")) throw new Err(401, "auth_required", "no token");
        synchronized (this) {
            String login = tokens.get(h.substring(7));
            if (login == null) throw new Err(401, "unknown_token", "unknown token");
            return accounts.get(login);
        }
    }

    Acct peer(Acct a, String login) throws Err {
        Acct o = login == null ? null : accounts.get(login);
        if (o == null || o == a) throw new Err(404, "unknown_user", login);
        return o;
    }

    void befriend(Acct a, Acct o) {
        a.contacts.add(o.login);
        o.contacts.add(a.login);
        a.requested.remove(o.login);
        o.requested.remove(a.login);
        roster(a);
        roster(o);
    }

    Map<String, Object> history(Acct a, HttpUrl u) throws Err {
        String peer = u.queryParameter("peer");
        if (peer == null || !accounts.containsKey(peer)) throw new Err(404, "unknown_user", peer);
        boolean deleted = "1".equals(u.queryParameter("deleted"));
        int limit = (int) Math.max(1, Math.min(500, num(u.queryParameter("limit"), 50)));
        long before = num(u.queryParameter("before"), 0);
        String beforeId = u.queryParameter("beforeId");
        List<Msg> all = conv(a.login, peer);
        int end = all.size();
        for (int i = 0; i < all.size(); i++) if (all.get(i).id.equals(beforeId)) end = i;
        if (end == all.size()) while (end > 0 && before > 0 && all.get(end - 1).ts >= before) end--;
        LinkedList<Object> out = new LinkedList<>();
        for (int i = end - 1; i >= 0 && out.size() < limit; i--) {
            Msg m = all.get(i);
            if (m.hidden.contains(a.login) || m.deletedAt != null && !deleted) continue;
            Map<String, Object> row = obj("id", m.id, "from", m.from, "text", m.deletedAt != null ? "" : m.d.get("text"), "ts", m.ts);
            if (m.deletedAt != null) row.put("deletedAt", m.deletedAt);
            else {
                for (String k : new String[]{"image", "voice", "replyTo", "buttons", "forwardedFrom"}) if (m.d.get(k) != null) row.put(k, m.d.get(k));
                if (m.editedAt != null) row.put("editedAt", m.editedAt);
                if (!m.reactions.isEmpty()) row.put("reactions", m.reactions);
            }
            out.addFirst(row);
        }
        Acct o = accounts.get(peer);
        return obj("messages", out, "peerReadTs", o.readTs.getOrDefault(a.login, 0L), "peerReadAt", o.readAt.getOrDefault(a.login, 0L),
                "peerReadVia", o.readTs.containsKey(a.login) ? "ws" : "", "peerDeliveredTs", o.deliveredTs.getOrDefault(a.login, 0L));
    }

    Map<String, Object> turn(Acct a) throws Err {
        long ttl = 86400;
        String user = (System.currentTimeMillis() / 1000 + ttl) + ":" + a.login;
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(turnSecret.getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
            String cred = Base64.getEncoder().encodeToString(mac.doFinal(user.getBytes(StandardCharsets.UTF_8)));
            // The ICE entries name loopback port 3478, where this class starts no STUN or TURN
            // listener. Only the credential form is imitated: the username is expiry seconds plus
            // ":" plus login, and the credential is the Base64 HMAC-SHA1 of that username under
            // the per-instance secret, as in the common time-limited TURN REST scheme.
            return obj("ttl", ttl, "iceServers", Arrays.asList(obj("urls", Arrays.asList("stun:127.0.0.1:3478")),
                    obj("urls", Arrays.asList("turn:127.0.0.1:3478?transport=udp", "turn:127.0.0.1:3478?transport=tcp"), "username", user, "credential", cred)));
        } catch (Exception e) {
            throw new Err(500, "server_error", e.toString());
        }
    }

    Map<String, Object> linkPreview(String url) throws Err {
        HttpUrl u = url == null ? null : HttpUrl.parse(url);
        if (u == null) throw new Err(400, "client_error", "url");
        try (Response rs = http.newCall(new Request.Builder().url(u).build()).execute()) {
            String html = rs.isSuccessful() ? rs.peekBody(512 * 1024).string() : "";
            String title = meta(html, "title");
            if (title == null) {
                Matcher m = Pattern.compile("(?is)<title[^>]*>(.*?)</title>").matcher(html);
                title = m.find() ? m.group(1).trim() : null;
            }
            if (title == null || title.isEmpty()) return obj();
            return obj("preview", obj("url", url, "title", cut(title, 200), "description", cut(meta(html, "description"), 400),
                    "image", cut(meta(html, "image"), 2048), "siteName", cut(meta(html, "site_name"), 80)));
        } catch (IOException e) {
            return obj();
        }
    }

    static String meta(String html, String name) {
        Matcher m = Pattern.compile("(?is)<meta[^>]+(?:property|name)=[\"']og:" + name + "[\"'][^>]*content=[\"']([^\"']*)").matcher(html);
        return m.find() ? m.group(1).trim() : null;
    }

    static String cut(String s, int n) {
        return s == null || s.length() <= n ? s : s.substring(0, n);
    }

    MockResponse file(File f, String type) throws IOException {
        return new MockResponse().setHeader("Content-Type", type).setBody(new Buffer().write(Files.readAllBytes(f.toPath())));
    }

    static MockResponse ok(Map<String, Object> body) {
        return json(200, body);
    }

    static MockResponse json(int status, Map<String, Object> body) {
        return new MockResponse().setResponseCode(status).setHeader("Content-Type", "application/json; charset=utf-8").setBody(write(body));
    }

    // ---- users ----

    Map<String, Object> self(Acct a) {
        return obj("login", a.login, "name", a.name);
    }

    Map<String, Object> user(Acct viewer, String login) {
        Acct o = accounts.get(login);
        boolean blocked = viewer.blocked.contains(login), online = !o.conns.isEmpty() && !blocked(viewer, o);
        Map<String, Object> u = obj("login", login, "name", o.name, "alias", viewer.aliases.get(login), "online", online,
                "lastSeen", o.lastSeen > 0 ? o.lastSeen : null, "pending", viewer.unread.getOrDefault(login, 0),
                "blocked", blocked, "callable", viewer.contacts.contains(login) && !blocked);
        List<Msg> c = conv(viewer.login, login);
        for (int i = c.size() - 1; i >= 0; i--) {
            Msg m = c.get(i);
            if (m.hidden.contains(viewer.login) || m.deletedAt != null) continue;
            u.put("last", obj("from", m.from, "text", m.d.get("text"), "media", m.d.get("image") != null ? "image" : m.d.get("voice") != null ? "voice" : null, "ts", m.ts));
            break;
        }
        return u;
    }

    List<Object> users(Acct a) {
        Set<String> logins = new LinkedHashSet<>(a.contacts);
        logins.addAll(a.blocked);
        List<Object> out = new ArrayList<>();
        for (String l : logins) out.add(user(a, l));
        return out;
    }

    void roster(Acct a) {
        sendAll(a, null, obj("k", "users", "users", users(a)));
    }

    boolean blocked(Acct a, Acct b) {
        return a.blocked.contains(b.login) || b.blocked.contains(a.login);
    }

    List<Msg> conv(String a, String b) {
        return convs.computeIfAbsent(a.compareTo(b) < 0 ? a + "\n" + b : b + "\n" + a, k -> new ArrayList<>());
    }

    Msg find(List<Msg> c, Object id) {
        for (Msg m : c) if (m.id.equals(id)) return m;
        return null;
    }

    long event(Acct a, Conn skip, Map<String, Object> e) {
        e.put("seq", ++seq);
        a.events.add(e);
        sendAll(a, skip, obj("k", "sync-nudge"));
        return seq;
    }

    void sendAll(Acct a, Conn skip, Map<String, Object> frame) {
        String s = write(frame);
        for (Conn c : a.conns) if (c != skip) c.ws.send(s);
    }

    /**
     * No request reaches FCM. Entries are recorded only when the account has no open socket, and
     * then one entry is added per registered token. Each entry copies the data and adds the
     * account's login and the scope stored with that token.
     */
    void push(Acct a, Map<String, Object> data) {
        if (!a.conns.isEmpty()) return;
        for (Map.Entry<String, String> t : a.fcm.entrySet()) {
            Map<String, Object> d = new LinkedHashMap<>(data);
            d.put("login", a.login);
            d.put("scope", t.getValue());
            pushes.add(obj("token", t.getKey(), "data", d));
        }
    }

    void presence(Acct a) {
        for (Acct o : accounts.values())
            if (o.contacts.contains(a.login) && !blocked(a, o))
                sendAll(o, null, obj("k", "presence", "peer", a.login, "online", !a.conns.isEmpty(), "lastSeen", a.lastSeen > 0 ? a.lastSeen : null));
    }

    // ---- WebSocket ----

    final class Conn extends WebSocketListener {
        final String token;
        WebSocket ws;
        Acct a;
        long window;
        int count;

        Conn(String token) {
            this.token = token;
        }

        @Override
        public void onOpen(WebSocket ws, Response response) {
            this.ws = ws;
            if (token != null) synchronized (ChatServer.this) {
                auth(token);
            }
        }

        @Override
        public void onMessage(WebSocket ws, String text) {
            long now = System.currentTimeMillis();
            if (now - window >= 1000) {
                window = now;
                count = 0;
            }
            if (++count > rateLimit) {
                ws.close(4429, "rate_limited");
                return;
            }
            if (count == rateLimit * 3 / 4) ws.send(write(obj("k", "throttle")));
            synchronized (ChatServer.this) {
                Object f;
                try {
                    f = parse(text);
                } catch (Exception e) {
                    f = null;
                }
                if (!(f instanceof Map)) send("k", "error", "code", "client_error", "message", "not a JSON object");
                else if (a == null) auth(str(cast(f), "token"));
                else frame(this, cast(f));
            }
        }

        @Override
        public void onClosing(WebSocket ws, int code, String reason) {
            ws.close(1000, null);
        }

        @Override
        public void onClosed(WebSocket ws, int code, String reason) {
            gone();
        }

        @Override
        public void onFailure(WebSocket ws, Throwable t, Response response) {
            gone();
        }

        void gone() {
            synchronized (ChatServer.this) {
                if (a != null && a.conns.remove(this) && a.conns.isEmpty()) {
                    a.lastSeen = System.currentTimeMillis();
                    presence(a);
                }
            }
        }

        void auth(String token) {
            String login = token == null ? null : tokens.get(token);
            if (login == null) {
                send("k", "error", "code", token == null ? "auth_required" : "unknown_token");
                ws.close(4401, "auth");
                return;
            }
            a = accounts.get(login);
            a.conns.add(this);
            send("k", "ready", "self", self(a), "users", users(a), "caps", CAPS);
            if (a.conns.size() == 1) presence(a);
            long now = System.currentTimeMillis();
            for (Map<String, Object> r : a.reminders.values())
                if ((Long) r.get("dueAt") <= now) send("k", "reply-reminder-fired", "reminder", r);
        }

        void send(Object... kv) {
            ws.send(write(obj(kv)));
        }
    }

    void frame(Conn c, Map<String, Object> f) {
        Acct a = c.a;
        String k = String.valueOf(f.get("k")), peer = str(f, "peer");
        Acct o = peer == null ? null : accounts.get(peer);
        long now = System.currentTimeMillis();
        switch (k) {
            case "frame": relay(c, str(f, "to"), f.get("d") instanceof Map ? cast(f.get("d")) : null); return;
            case "who": c.send("k", "users", "users", users(a)); return;
            case "sync": {
                long since = num(f.get("since"), 0), last = a.events.isEmpty() ? 0 : (Long) a.events.get(a.events.size() - 1).get("seq");
                int limit = (int) Math.max(1, Math.min(500, num(f.get("limit"), 200)));
                boolean reset = since > last;
                List<Object> page = new ArrayList<>();
                long cursor = reset ? 0 : since;
                boolean more = false;
                for (Map<String, Object> e : a.events) {
                    if ((Long) e.get("seq") <= cursor) continue;
                    if (page.size() == limit) {
                        more = true;
                        break;
                    }
                    page.add(e);
                    cursor = (Long) e.get("seq");
                }
                c.send("k", "sync-page", "events", page, "cursor", cursor, "more", more, "reset", reset);
                return;
            }
            case "subscribe":
                c.send("k", "subscribed", "peer", peer == null ? "" : peer);
                if (o != null && !blocked(a, o)) c.send("k", "presence", "peer", peer, "online", !o.conns.isEmpty(), "lastSeen", o.lastSeen > 0 ? o.lastSeen : null);
                return;
            case "reply-reminder-ack": a.reminders.remove(str(f, "id")); return;
        }
        if (o == null) return;
        switch (k) {
            case "mark-read": {
                long readTs = a.readTs.getOrDefault(peer, 0L);
                for (Msg m : conv(a.login, peer)) if (m.from.equals(peer)) readTs = Math.max(readTs, m.ts);
                read(c, o, null, readTs, now);
                return;
            }
            case "mark-unread":
                a.unread.put(peer, Math.max(1, a.unread.getOrDefault(peer, 0)));
                sendAll(a, null, obj("k", "unread", "from", peer, "count", a.unread.get(peer)));
                return;
            case "reply-reminder": {
                Map<String, Object> r = obj("id", hex(bytes(8)), "peer", peer, "messageId", str(f, "messageId"), "dueAt", num(f.get("dueAt"), now));
                a.reminders.put((String) r.get("id"), r);
                sendAll(a, null, obj("k", "reply-reminder-set", "reminder", r));
                // Reminders are timed only by this instance's single daemon timer thread, so
                // close() drops any that have not fired yet through shutdownNow.
                timer.schedule(() -> {
                    synchronized (this) {
                        if (a.reminders.containsKey(r.get("id"))) {
                            sendAll(a, null, obj("k", "reply-reminder-fired", "reminder", r));
                            push(a, obj("peer", peer, "kind", "reply-reminder", "messageId", r.get("messageId")));
                        }
                    }
                }, Math.max(0, (Long) r.get("dueAt") - now), TimeUnit.MILLISECONDS);
            }
        }
    }

    /** Records that c's account read peer o's messages up to readTs and tells both sides. */
    void read(Conn c, Acct o, String id, long readTs, long now) {
        Acct a = c.a;
        a.readTs.put(o.login, Math.max(readTs, a.readTs.getOrDefault(o.login, 0L)));
        a.readAt.put(o.login, now);
        int unread = 0;
        for (Msg m : conv(a.login, o.login)) if (m.from.equals(o.login) && m.ts > a.readTs.get(o.login)) unread++;
        a.unread.put(o.login, unread);
        Map<String, Object> r = obj("k", "read-accepted", "peer", o.login, "id", id, "readTs", readTs, "readAt", now, "via", "ws");
        c.ws.send(write(r));
        r.put("k", "read-sync");
        sendAll(a, c, r);
        event(a, c, obj("kind", "read", "peer", o.login, "id", id, "readTs", readTs, "readAt", now, "via", "ws", "from", a.login, "self", true));
        if (!blocked(a, o)) event(o, null, obj("kind", "read", "peer", a.login, "id", id, "readTs", readTs, "readAt", now, "via", "ws", "from", a.login));
    }

    void relay(Conn c, String to, Map<String, Object> d) {
        Acct a = c.a, o = to == null ? null : accounts.get(to);
        if (o == null || d == null) {
            c.send("k", "error", "code", "unknown_user", "message", to);
            return;
        }
        if (o == a) {
            sendAll(a, c, obj("k", "frame", "from", a.login, "self", true, "d", d));
            return;
        }
        String t = String.valueOf(d.get("t"));
        boolean blocked = blocked(a, o);
        List<Msg> conv = conv(a.login, to);
        long now = System.currentTimeMillis();
        Msg m = find(conv, t.equals("del") && d.get("ids") instanceof List && !((List<?>) d.get("ids")).isEmpty() ? ((List<?>) d.get("ids")).get(0) : d.get("id"));
        String opKind = null;
        boolean forward = !blocked;
        switch (t) {
            case "msg": {
                if (m != null) {
                    if (m.from.equals(a.login)) c.send("k", "message-accepted", "peer", to, "id", m.id, "ts", m.ts, "seq", m.seq);
                    else c.send("k", "error", "code", "message_id_conflict", "message", m.id);
                    return;
                }
                if (str(d, "id") == null) {
                    c.send("k", "error", "code", "client_error", "message", "msg without id");
                    return;
                }
                m = new Msg();
                m.id = str(d, "id");
                m.from = a.login;
                m.ts = now;
                d.put("ts", now);
                m.d = d;
                if (blocked) m.hidden.add(to);
                conv.add(m);
                m.seq = event(a, c, obj("kind", "message", "peer", to, "id", m.id, "ts", now, "text", d.get("text"), "from", a.login, "self", true));
                if (!blocked) {
                    event(o, null, obj("kind", "message", "peer", a.login, "id", m.id, "ts", now, "text", d.get("text"), "from", a.login));
                    o.unread.merge(a.login, 1, Integer::sum);
                    sendAll(o, null, obj("k", "frame", "from", a.login, "d", d));
                    sendAll(o, null, obj("k", "unread", "from", a.login, "count", o.unread.get(a.login), "text", d.get("text"), "ts", now));
                    push(o, obj("peer", a.login, "messageId", m.id));
                } else if (relayBlocked) sendAll(o, null, obj("k", "frame", "from", a.login, "d", d));
                c.send("k", "message-accepted", "peer", to, "id", m.id, "ts", now, "seq", m.seq);
                return;
            }
            case "ack":
                if (m == null || !m.from.equals(to)) return;
                a.deliveredTs.merge(to, m.ts, Math::max);
                d.put("deliveredTs", m.ts);
                if (!blocked) event(o, null, obj("kind", "delivered", "peer", a.login, "id", m.id, "deliveredTs", m.ts, "from", a.login));
                break;
            case "read":
                if (m == null || !m.from.equals(to)) return;
                read(c, o, m.id, m.ts, now);
                d.put("readTs", m.ts);
                d.put("readAt", now);
                d.put("via", "ws");
                break;
            case "del": {
                boolean self = "self".equals(d.get("scope"));
                List<Object> ids = new ArrayList<>();
                for (Object id : d.get("ids") instanceof List ? (List<?>) d.get("ids") : Collections.emptyList()) {
                    Msg x = find(conv, id);
                    if (x == null) continue;
                    if (self) x.hidden.add(a.login);
                    else if (x.from.equals(a.login)) x.deletedAt = now;
                    else continue;
                    ids.add(id);
                }
                opKind = "delete";
                event(a, c, obj("kind", "delete", "peer", to, "ids", ids, "scope", d.get("scope"), "from", a.login, "self", true));
                forward &= !self;
                d.put("ids", ids);
                if (forward) event(o, null, obj("kind", "delete", "peer", a.login, "ids", ids, "scope", d.get("scope"), "from", a.login));
                break;
            }
            case "edit":
                opKind = "edit";
                if (m == null || !m.from.equals(a.login) || m.deletedAt != null) {
                    forward = false;
                    break;
                }
                m.d.put("text", d.get("text"));
                m.editedAt = now;
                event(a, c, obj("kind", "edit", "peer", to, "id", m.id, "ts", now, "text", d.get("text"), "from", a.login, "self", true));
                if (!blocked) event(o, null, obj("kind", "edit", "peer", a.login, "id", m.id, "ts", now, "text", d.get("text"), "from", a.login));
                break;
            case "react": {
                opKind = "react";
                String emoji = str(d, "emoji");
                if (m == null || emoji == null) {
                    forward = false;
                    break;
                }
                boolean add = !Boolean.FALSE.equals(d.get("add"));
                Set<String> by = m.reactions.computeIfAbsent(emoji, x -> new LinkedHashSet<>());
                if (add) by.add(a.login); else by.remove(a.login);
                if (by.isEmpty()) m.reactions.remove(emoji);
                d.put("by", a.login);
                event(a, c, obj("kind", "react", "peer", to, "id", m.id, "emoji", emoji, "by", a.login, "add", add, "from", a.login, "self", true));
                if (!blocked) event(o, null, obj("kind", "react", "peer", a.login, "id", m.id, "emoji", emoji, "by", a.login, "add", add, "from", a.login));
                break;
            }
        }
        if (opKind != null)
            c.send("k", "op-accepted", "peer", to, "opKind", opKind, "id", m != null ? m.id : str(d, "id"), "opId", str(d, "opId"));
        if (!forward) return;
        sendAll(o, null, obj("k", "frame", "from", a.login, "d", d));
        if (t.startsWith("call-offer")) push(o, obj("peer", a.login, "kind", "call", "callId", str(d, "callId")));
    }

    // ---- JSON and small helpers ----

    static Object parse(String s) {
        return plain(Json.Default.parseToJsonElement(s));
    }

    static Object plain(JsonElement e) {
        if (e instanceof JsonObject) {
            Map<String, Object> m = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> x : ((JsonObject) e).entrySet()) m.put(x.getKey(), plain(x.getValue()));
            return m;
        }
        if (e instanceof JsonArray) {
            List<Object> l = new ArrayList<>();
            for (JsonElement x : (JsonArray) e) l.add(plain(x));
            return l;
        }
        if (e instanceof JsonNull) return null;
        JsonPrimitive p = (JsonPrimitive) e;
        String c = p.getContent();
        if (p.isString()) return c;
        if (c.equals("true") || c.equals("false")) return Boolean.valueOf(c);
        try {
            return Long.valueOf(c);
        } catch (NumberFormatException x) {
            return Double.valueOf(c);
        }
    }

    static String write(Object o) {
        return tree(o).toString();
    }

    static JsonElement tree(Object o) {
        if (o instanceof Map) {
            Map<String, JsonElement> m = new LinkedHashMap<>();
            for (Map.Entry<?, ?> x : ((Map<?, ?>) o).entrySet()) m.put(String.valueOf(x.getKey()), tree(x.getValue()));
            return new JsonObject(m);
        }
        if (o instanceof Collection) {
            List<JsonElement> l = new ArrayList<>();
            for (Object x : (Collection<?>) o) l.add(tree(x));
            return new JsonArray(l);
        }
        if (o instanceof Number) return JsonElementKt.JsonPrimitive((Number) o);
        if (o instanceof Boolean) return JsonElementKt.JsonPrimitive((Boolean) o);
        return o == null ? JsonNull.INSTANCE : JsonElementKt.JsonPrimitive(o.toString());
    }

    /** A map from key/value pairs; null values are left out. */
    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) if (kv[i + 1] != null) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> cast(Object o) {
        return (Map<String, Object>) o;
    }

    static String str(Map<String, Object> m, String k) {
        return m.get(k) instanceof String ? (String) m.get(k) : null;
    }

    static long num(Object o, long def) {
        if (o instanceof Number) return ((Number) o).longValue();
        try {
            return o == null ? def : Long.parseLong(o.toString());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    static byte[] bytes(int n) {
        byte[] b = new byte[n];
        RANDOM.nextBytes(b);
        return b;
    }

    static String hex(byte[] b) {
        StringBuilder s = new StringBuilder();
        for (byte x : b) s.append(String.format("%02x", x));
        return s.toString();
    }

    static String sha256(String s) {
        try {
            return hex(MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
