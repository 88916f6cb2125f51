package app.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.provider.MediaStore;
import androidx.compose.runtime.SnapshotStateKt;
import app.background.TaskRunner;
import app.chat.ui.SettingsSaveAction;
import app.core.DeferredAction;
import app.notify.FileStore;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.Base64;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonObject;
import net.meltador.android.ChatService;
import net.meltador.android.SignedInService;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The direct peer link: the P2P settings are saved, the engine dials the peer (a raw NDJSON socket on
 * loopback standing in for the other device), and chat, files and the transcript go over it.
 */
@RunWith(RobolectricTestRunner.class)
public class PeerLinkTest {
    private ChatService service;
    private SyncEngine engine;
    private ServerSocket peerSocket;
    private Socket link;
    private BufferedReader in;
    private OutputStream out;

    @Before
    public void setUp() throws Exception {
        service = Robolectric.buildService(ChatService.class).create().get();
        engine = service.engine;
        peerSocket = new ServerSocket(0, 4, InetAddress.getByName("127.0.0.1"));
        peerSocket.setSoTimeout(10_000);
    }

    @After
    public void tearDown() throws Exception {
        service.onDestroy();
        if (link != null) link.close();
        peerSocket.close();
    }

    private static K.i0_2 state(Object value) {
        return K.i0_2.of(SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy()));
    }

    private static int freePort() throws Exception {
        try (ServerSocket s = new ServerSocket(0)) {
            return s.getLocalPort();
        }
    }

    /** Saves the P2P settings sheet (name, peer host, peer port, listen port, keep transcript). */
    private void saveSettings() throws Exception {
        boolean[] closed = {false};
        new SettingsSaveAction(engine, (m3.a_2) () -> closed[0] = true, state("alice"), state("127.0.0.1"),
                state(String.valueOf(peerSocket.getLocalPort())), state(String.valueOf(freePort())), state(true), 1).a();
        assertTrue(closed[0]);
    }

    /** Saves the settings, takes the engine's dial and answers its hello. */
    private JsonObject connect() throws Exception {
        saveSettings();
        link = peerSocket.accept();
        link.setSoTimeout(10_000);
        in = new BufferedReader(new InputStreamReader(link.getInputStream(), StandardCharsets.UTF_8));
        out = link.getOutputStream();
        JsonObject hello = next("hello");
        write("{\"t\":\"hello\",\"name\":\"bob\",\"connId\":\"zz\",\"v\":\"0.47.0\"}");
        SignedInService.await("link online", () -> chat().link == LinkState.Online);
        return hello;
    }

    private ChatState chat() {
        return (ChatState) engine.state.getValue();
    }

    private void write(String frame) throws Exception {
        out.write((frame + "\n").getBytes(StandardCharsets.UTF_8));
        out.flush();
    }

    /** The next frame of type t the engine sent (earlier frames of other types are skipped). */
    private JsonObject next(String t) throws Exception {
        while (true) {
            JsonObject f = (JsonObject) Json.Default.parseToJsonElement(in.readLine());
            if (t.equals(SignedInService.str(f, "t"))) return f;
        }
    }

    private <T extends KeyedEntry> T entry(Class<T> type, java.util.function.Predicate<T> match) {
        return SignedInService.awaitValue("a matching " + type.getSimpleName(), () -> {
            for (KeyedEntry e : chat().entries) if (type.isInstance(e) && match.test(type.cast(e))) return type.cast(e);
            return null;
        });
    }

    @Test
    public void savedSettingsAreKeptAndTheEngineDialsTheNewPeer() throws Exception {
        saveSettings();
        SettingsStore prefs = new SettingsStore(RuntimeEnvironment.getApplication());
        assertEquals("127.0.0.1", prefs.getPeer());
        assertEquals(peerSocket.getLocalPort(), prefs.prefs.getInt("peerPort", 0));
        try (Socket dialled = peerSocket.accept()) {
            assertEquals(InetAddress.getByName("127.0.0.1"), dialled.getInetAddress());
        }
    }

    @Test
    public void helloExchangeBringsTheLinkOnlineWithThePeersName() throws Exception {
        JsonObject hello = connect();
        assertEquals("alice", SignedInService.str(hello, "name"));
        assertEquals("0.47.0", SignedInService.str(hello, "v"));
        assertEquals("bob", chat().peerName);
    }

    @Test
    public void composerTextGoesToThePeerAndItsReplyIsShown() throws Exception {
        connect();
        new DeferredAction(engine, 2, state("  hi bob ")).a();
        JsonObject msg = next("msg");
        assertEquals("hi bob", SignedInService.str(msg, "text"));
        write("{\"t\":\"msg\",\"id\":\"m1\",\"text\":\"hi alice\",\"ts\":5}");
        ChatMessage reply = entry(ChatMessage.class, m -> "hi alice".equals(m.text));
        assertFalse(reply.mine);
    }

    @Test
    public void pickedFileIsOfferedChunkedAndDone() throws Exception {
        connect();
        byte[] content = new byte[100_000];
        for (int i = 0; i < content.length; i++) content[i] = (byte) i;
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "notes.bin");
        Files.write(file.toPath(), content);
        new TaskRunner(engine, 11, Uri.fromFile(file)).run();
        JsonObject offer = next("file-offer");
        assertEquals("notes.bin", SignedInService.str(offer, "name"));
        assertEquals(hex(MessageDigest.getInstance("SHA-256").digest(content)), SignedInService.str(offer, "sha256"));
        ByteArrayOutputStream got = new ByteArrayOutputStream();
        JsonObject f;
        while (!"file-done".equals(SignedInService.str(f = (JsonObject) Json.Default.parseToJsonElement(in.readLine()), "t"))) {
            if ("file-chunk".equals(SignedInService.str(f, "t"))) got.write(Base64.getMimeDecoder().decode(SignedInService.str(f, "data")));
        }
        assertEquals(SignedInService.str(offer, "id"), SignedInService.str(f, "id"));
        assertTrue(java.util.Arrays.equals(content, got.toByteArray()));
    }

    @Test
    public void offeredFileWithAMatchingChecksumIsSaved() throws Exception {
        connect();
        ByteArrayOutputStream download = new ByteArrayOutputStream();
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver())
                .registerOutputStream(Uri.parse(MediaStore.Downloads.EXTERNAL_CONTENT_URI + "/1"), download);
        byte[] content = "file body".getBytes(StandardCharsets.UTF_8);
        String sha = hex(MessageDigest.getInstance("SHA-256").digest(content));
        write("{\"t\":\"file-offer\",\"id\":\"f1\",\"name\":\"a.txt\",\"size\":" + content.length + ",\"sha256\":\"" + sha + "\"}");
        write("{\"t\":\"file-chunk\",\"id\":\"f1\",\"seq\":0,\"data\":\"" + Base64.getEncoder().encodeToString(content) + "\"}");
        write("{\"t\":\"file-done\",\"id\":\"f1\"}");
        FileEntry saved = entry(FileEntry.class, e -> "file-in-f1".equals(e.key) && (e.transfer instanceof TransferComplete || e.transfer instanceof TransferFailed));
        assertEquals("a.txt", saved.fileName);
        assertTrue(String.valueOf(saved.transfer), saved.transfer instanceof TransferComplete);
        assertEquals("file body", download.toString("UTF-8"));
    }

    @Test
    public void offeredFileWithAWrongChecksumIsNotSaved() throws Exception {
        connect();
        write("{\"t\":\"file-offer\",\"id\":\"f2\",\"name\":\"a.txt\",\"size\":1,\"sha256\":\"00\"}");
        write("{\"t\":\"file-chunk\",\"id\":\"f2\",\"seq\":0,\"data\":\"" + Base64.getEncoder().encodeToString(new byte[]{7}) + "\"}");
        write("{\"t\":\"file-done\",\"id\":\"f2\"}");
        entry(FileEntry.class, e -> "file-in-f2".equals(e.key) && e.transfer instanceof TransferFailed);
    }

    @Test
    public void chatLinesAreKeptInTheEncryptedTranscript() throws Exception {
        connect();
        write("{\"t\":\"msg\",\"id\":\"m2\",\"text\":\"keep this line\",\"ts\":5}");
        entry(ChatMessage.class, m -> "keep this line".equals(m.text));
        FileStore store = engine.store;
        String text = SignedInService.awaitValue("transcript line", () -> {
            try {
                String t = store.file.isFile() ? new String(store.cipher.readFile(store.file), StandardCharsets.UTF_8) : "";
                return t.contains("keep this line") ? t : null;
            } catch (Exception e) {
                return null;
            }
        });
        assertFalse(new String(Files.readAllBytes(store.file.toPath()), StandardCharsets.UTF_8).contains("keep this line"));
        assertTrue(text.endsWith("\n"));
    }

    private static String hex(byte[] b) {
        StringBuilder s = new StringBuilder();
        for (byte x : b) s.append(String.format("%02x", x));
        return s.toString();
    }
}
