/*
 * Runs two ChatService engines in one Robolectric process and links them over loopback TCP. setUp
 * builds alice the usual way and bob through secondDevice, then picks two distinct free ports.
 * Tests save each side's settings through SettingsSaveAction, wait in settled() until both
 * sessions agree on one active connection, then drive the engines through their action classes.
 * Results are observed by polling ChatState entries or reading session fields directly, and
 * tearDown destroys both services.
 */
package app.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Service;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.IBinder;
import android.provider.MediaStore;
import androidx.compose.runtime.SnapshotStateKt;
import app.background.TaskRunner;
import app.chat.ui.DebugAction;
import app.chat.ui.SettingsSaveAction;
import app.core.DeferredAction;
import app.notify.FileStore;
import app.transfer.PeerConnection;
import app.transfer.PeerSession;
import app.util.CoreUtilsKt;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Base64;
import java.util.concurrent.CountDownLatch;
import java.util.function.Predicate;
import kotlin.Unit;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObjectBuilder;
import net.meltador.android.ChatService;
import net.meltador.android.SignedInService;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * The direct peer link between two engines on this machine: alice is the engine the service builds,
 * bob a second service with its own settings, files and cache (as another install would have). Each
 * is pointed at the other through the P2P settings sheet's Save, over loopback.
 */
@RunWith(RobolectricTestRunner.class)
public class PeerLinkTest {
    /**
     * Fresh instances per test, built in setUp and destroyed in tearDown.
     */
    private ChatService alice, bob;
    /**
     * Each port is a listen port for one side and the dial target for the other.
     */
    private int alicePort, bobPort;

    @Before
    public void setUp() throws Exception {
        alice = Robolectric.buildService(ChatService.class).create().get();
        bob = secondDevice("bob");
        alicePort = freePort();
        // Two ServerSocket(0) probes can return the same number once the first is closed, so bob's
        // port is redrawn until it differs.
        do bobPort = freePort(); while (bobPort == alicePort);
    }

    @After
    public void tearDown() {
        alice.onDestroy();
        bob.onDestroy();
    }

    /**
     * A ChatService created as Android creates one (attach, then onCreate), on a context with its own
     * prefs, files and cache, so its engine reads its own "meltador" settings. The application context
     * (device key, database) stays shared.
     */
    private static ChatService secondDevice(String dir) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Only preferences, files and cache are redirected; every other call falls through to the
        // application's base context.
        Context own = new ContextWrapper(app.getBaseContext()) {
            @Override
            public SharedPreferences getSharedPreferences(String name, int mode) {
                // A request for "meltador" from bob's engine becomes "bob-meltador", so the two
                // engines never share a preferences file.
                return super.getSharedPreferences(dir + "-" + name, mode);
            }

            @Override
            public File getFilesDir() {
                return own(super.getFilesDir());
            }

            @Override
            public File getCacheDir() {
                return own(super.getCacheDir());
            }

            // mkdirs runs on every call so the nested directory exists before the engine writes
            // into it; the same path is returned each time.
            private File own(File parent) {
                File f = new File(parent, dir);
                f.mkdirs();
                return f;
            }
        };
        ChatService s = new ChatService();
        // ActivityThread is a hidden platform class, so it is loaded by name only to build the
        // parameter type; null is passed for it.
        @SuppressWarnings("unchecked") Class<Object> thread = (Class<Object>) Class.forName("android.app.ActivityThread");
        // Service.attach is called reflectively with the wrapper as base context and the real
        // Application, which is why the device key and database stay shared.
        ReflectionHelpers.callInstanceMethod(Service.class, s, "attach", ClassParameter.from(Context.class, own),
                ClassParameter.from(thread, null), ClassParameter.from(String.class, "ChatService"),
                ClassParameter.from(IBinder.class, null), ClassParameter.from(Application.class, app), ClassParameter.from(Object.class, null));
        // onCreate must follow attach; before attach the service has no base context to read
        // settings from.
        s.onCreate();
        return s;
    }

    /**
     * Wraps a value in a Compose mutable state with structural equality, the form the action
     * classes take their inputs in.
     */
    private static K.i0_2 state(Object value) {
        return K.i0_2.of(SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy()));
    }

    private static int freePort() throws Exception {
        // Port 0 lets the OS choose; the socket is closed on return so the engine can bind that
        // port later.
        try (ServerSocket s = new ServerSocket(0)) {
            return s.getLocalPort();
        }
    }

    /** Saves the P2P settings sheet of [s]: its name, peer 127.0.0.1 on [peerPort], its own [listenPort]. */
    private static void save(ChatService s, String name, int peerPort, int listenPort, boolean keep) {
        // The one-element array lets the close callback record that the sheet was dismissed; the
        // assertion below requires that.
        boolean[] closed = {false};
        // Arguments follow the sheet's fields in order: display name, peer host, peer port, listen
        // port (ports as strings), then the keep flag.
        new SettingsSaveAction(s.engine, (m3.a_2) () -> closed[0] = true, state(name), state("127.0.0.1"),
                state(String.valueOf(peerPort)), state(String.valueOf(listenPort)), state(keep), 1).a();
        assertTrue(closed[0]);
    }

    private void saveAlice() {
        // Alice always saves with keep set; only bob's flag varies between tests.
        save(alice, "alice", bobPort, alicePort, true);
    }

    private void saveBob(boolean keep) {
        save(bob, "bob", alicePort, bobPort, keep);
    }

    /** Both sheets saved, both ends online on one and the same link (dials that crossed are settled). */
    private void link() {
        // Alice is saved first and bob second, so both ends may dial each other; settled() waits
        // until that race has resolved.
        saveAlice();
        saveBob(true);
        settled();
    }

    private void settled() {
        // b.activeConnId is checked for null first, and equals against a still-null a.activeConnId
        // is false, so the wait goes on until both sides hold the same id.
        SignedInService.await("one link online, the same on both sides", () -> {
            PeerSession a = session(alice), b = session(bob);
            return chat(alice).link == LinkState.Online && chat(bob).link == LinkState.Online && a.pendingConn == null && b.pendingConn == null
                    && a.pendingConns.size() == 1 && b.pendingConns.size() == 1 && b.activeConnId != null && b.activeConnId.equals(a.activeConnId);
        });
    }

    private static ChatState chat(ChatService s) {
        return (ChatState) s.engine.state.getValue();
    }

    private static PeerSession session(ChatService s) {
        return s.engine.syncClient;
    }

    private static <T extends KeyedEntry> T entry(ChatService s, Class<T> type, Predicate<T> match) {
        // Returning null from the lambda keeps the wait going; the first entry in list order that
        // has the type and passes the predicate is returned.
        return SignedInService.awaitValue("a matching " + type.getSimpleName(), () -> {
            for (KeyedEntry e : chat(s).entries) if (type.isInstance(e) && match.test(type.cast(e))) return type.cast(e);
            return null;
        });
    }

    private static void type(ChatService s, String text) {
        // Code 2 with the text state is what these tests use to send a chat line from that engine.
        new DeferredAction(s.engine, 2, state(text)).a();
    }

    private static String transcript(FileStore store) {
        // Decrypts through the store's cipher; a missing file yields "", so contains checks come
        // out false instead of throwing.
        return store.file.isFile() ? new String(store.cipher.readFile(store.file), StandardCharsets.UTF_8) : "";
    }

    @Test
    public void eachEngineKeepsItsOwnSettingsAndDialsTheOther() {
        // Before any save bob has no session and shows the "no peer set yet" note.
        assertNull(session(bob));
        entry(bob, NoteEntry.class, n -> n.text.startsWith("no peer set yet"));
        link();
        SettingsStore a = new SettingsStore(alice), b = new SettingsStore(bob);
        assertEquals("alice", a.getDisplayName());
        assertEquals("bob", b.getDisplayName());
        assertEquals("127.0.0.1", b.getPeer());
        // The saved peerPort, the session's dial port and the server socket's port must cross
        // over: each side dials the other's listen port.
        assertEquals(bobPort, a.prefs.getInt("peerPort", 0));
        assertEquals(alicePort, b.prefs.getInt("peerPort", 0));
        assertEquals(bobPort, session(alice).config.port);
        assertEquals(alicePort, session(bob).config.port);
        assertEquals(alicePort, session(alice).serverSocket.getLocalPort());
        assertEquals(bobPort, session(bob).serverSocket.getLocalPort());
    }

    @Test
    public void crossedDialsLeaveOneLinkAndEachSideKnowsTheOthersName() {
        link();
        assertEquals("bob", chat(alice).peerName);
        assertEquals("alice", chat(bob).peerName);
        assertEquals("0.47.0", chat(bob).peerVersion);
        // Opposite outbound flags show that one side dialled and the other accepted the surviving
        // connection.
        assertNotEquals(session(alice).active.outbound, session(bob).active.outbound);
        PeerSession s = session(alice);
        PeerConnection first = s.active;
        // Alice's session dials again while the link is up, as when both ends dial at once; the check
        // runs on the session's thread right after the dialled socket is attached.
        CountDownLatch attached = new CountDownLatch(1);
        PeerConnection[] dialled = {null};
        // submit takes Kotlin lambdas, hence the Unit.INSTANCE returns; the inner task is
        // submitted from within the outer one so it reads pendingConn after the dial.
        s.submit(() -> {
            new TaskRunner(s.config, 16, s).run();
            s.submit(() -> {
                dialled[0] = s.pendingConn;
                attached.countDown();
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
        SignedInService.await("second link attached", () -> attached.getCount() == 0);
        // The new dial produced a connection object distinct from the one already active.
        assertTrue(dialled[0] != null && dialled[0] != first);
        settled();
        PeerSession b = session(bob);
        // Either connection may be the one closed; the test requires only that one of them is.
        assertTrue(first.closed || dialled[0].closed);
        assertFalse(s.active.closed);
        // Alice's local port equal to bob's remote port shows both active sockets are the two ends
        // of one TCP connection.
        assertEquals(s.active.socket.getLocalPort(), b.active.socket.getPort());
    }

    @Test
    public void textGoesBothWaysAndIsShownOnTheOtherSide() {
        link();
        // Leading and trailing spaces are typed; bob is expected to receive the trimmed "hi bob".
        type(alice, "  hi bob ");
        ChatMessage got = entry(bob, ChatMessage.class, m -> "hi bob".equals(m.text));
        assertFalse(got.mine);
        assertEquals("alice", got.author);
        // Alice's own copy must reach Acked, so delivery is confirmed back to the sender.
        entry(alice, ChatMessage.class, m -> m.mine && "hi bob".equals(m.text) && m.receipt == MessageStatus.Acked);
        type(bob, "hi alice");
        assertEquals("bob", entry(alice, ChatMessage.class, m -> !m.mine && "hi alice".equals(m.text)).author);
    }

    @Test
    public void messageTypedWhileThePeerIsDownIsDeliveredOnceItLinks() {
        saveAlice();
        // Only alice's sheet is saved, so there is no link yet and the message must stay Queued.
        type(alice, "are you there");
        entry(alice, ChatMessage.class, m -> m.mine && m.receipt == MessageStatus.Queued);
        saveBob(true);
        entry(bob, ChatMessage.class, m -> "are you there".equals(m.text));
        // Once bob is saved and linked, the queued message leaves Queued and alice's queued count
        // drops to 0.
        entry(alice, ChatMessage.class, m -> m.mine && m.receipt != MessageStatus.Queued);
        assertEquals(0, chat(alice).queued);
    }

    @Test
    public void fileSentByOneEngineIsCheckedAndSavedByTheOther() throws Exception {
        link();
        ByteArrayOutputStream download = new ByteArrayOutputStream();
        // Bob's download is captured by registering an output stream at Downloads item 1, the Uri
        // the test expects the save to use.
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver())
                .registerOutputStream(Uri.parse(MediaStore.Downloads.EXTERNAL_CONTENT_URI + "/1"), download);
        // Each byte is the index cut to 8 bits, e.g. index 300 holds 44, so a shifted or truncated
        // copy fails the comparison.
        byte[] content = new byte[100_000];
        for (int i = 0; i < content.length; i++) content[i] = (byte) i;
        File file = new File(alice.getCacheDir(), "notes.bin");
        Files.write(file.toPath(), content);
        // Code 11 with a file Uri starts alice sending that file.
        new TaskRunner(alice.engine, 11, Uri.fromFile(file)).run();
        // Waiting for either terminal state lets a failure show its transfer in the assertion
        // message instead of timing out.
        FileEntry in = entry(bob, FileEntry.class, e -> e.transfer instanceof TransferComplete || e.transfer instanceof TransferFailed);
        assertTrue(String.valueOf(in.transfer), in.transfer instanceof TransferComplete);
        assertEquals("notes.bin", in.fileName);
        assertTrue(java.util.Arrays.equals(content, download.toByteArray()));
        entry(alice, FileEntry.class, e -> e.mine && e.transfer instanceof TransferComplete);
    }

    @Test
    public void fileWithAWrongChecksumIsNotSaved() throws Exception {
        link();
        ByteArrayOutputStream download = new ByteArrayOutputStream();
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver())
                .registerOutputStream(Uri.parse(MediaStore.Downloads.EXTERNAL_CONTENT_URI + "/1"), download);
        PeerConnection link = session(alice).active;
        // Sent straight on alice's connection, bypassing her engine: an offer of size 1 with
        // checksum "00", one chunk holding byte 7, then file-done, so the checksum cannot match.
        link.send(CoreUtilsKt.buildFileOfferMessage(1, "f2", "a.txt", "00"));
        link.send(CoreUtilsKt.buildFileChunkMessage("f2", 0, Base64.getEncoder().encodeToString(new byte[]{7})));
        JsonObjectBuilder done = new JsonObjectBuilder();
        done.put("t", JsonElementKt.JsonPrimitive("file-done"));
        done.put("id", JsonElementKt.JsonPrimitive("f2"));
        link.send(done.build());
        FileEntry in = entry(bob, FileEntry.class, e -> "file-in-f2".equals(e.key) && e.transfer instanceof TransferFailed);
        assertEquals("checksum mismatch", ((TransferFailed) in.transfer).reason);
        // The failed transfer must leave the download stream empty.
        assertEquals(0, download.size());
    }

    @Test
    public void tooLargeAnOfferIsDeniedBackToTheSender() {
        link();
        // 200L << 20 is 209,715,200 bytes (200 MiB); both sides are expected to show a refusal
        // note.
        session(alice).active.send(CoreUtilsKt.buildFileOfferMessage(200L << 20, "f3", "big.bin", "00"));
        entry(alice, NoteEntry.class, n -> n.text.startsWith("bob refused the file: too large"));
        entry(bob, NoteEntry.class, n -> n.text.startsWith("refused an incoming file: too large"));
    }

    @Test
    public void transcriptIsEncryptedReloadedByANewEngineAndCleared() throws Exception {
        link();
        PeerSession bobSession = session(bob);
        saveBob(false);
        // The same session object after bob's save with keep off proves the link was not rebuilt.
        assertSame("only the transcript flag changed: no restart", bobSession, session(bob));
        type(bob, "keep this line");
        entry(alice, ChatMessage.class, m -> "keep this line".equals(m.text));
        SignedInService.await("transcript line", () -> transcript(alice.engine.store).contains("keep this line"));
        // The raw file bytes must not contain the line, so the transcript is stored encrypted on
        // disk.
        assertFalse(new String(Files.readAllBytes(alice.engine.store.file.toPath()), StandardCharsets.UTF_8).contains("keep this line"));
        assertNotEquals(alice.engine.store.file, bob.engine.store.file);
        assertFalse("bob keeps no transcript now", transcript(bob.engine.store).contains("keep this line"));

        // A new engine on alice's context reloads the transcript from the same file; its executors
        // are shut down in finally so its threads end with the test.
        SyncEngine again = new SyncEngine(alice, new ServiceCallback(alice, 0));
        try {
            assertTrue(transcript(again.store).contains("\"text\":\"keep this line\""));
        } finally {
            again.scheduler.shutdownNow();
            again.transcriptExecutor.shutdown();
        }

        // Code 1 clears the transcript: the file is deleted and the chat entries are emptied.
        new DebugAction(alice.engine, 1).a();
        assertFalse(alice.engine.store.file.exists());
        assertTrue(chat(alice).entries.isEmpty());
    }
}
