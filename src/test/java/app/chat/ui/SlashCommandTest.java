/*
 * Runs slash commands through ChatController.send and checks each one's effect. An ordered table
 * maps a command line to a check on settings, controller state, local note messages or data bob
 * receives. The main test collects failures instead of stopping at the first one, then requires
 * every command in ChatCatalog.commands to have been matched by name or alias. The other tests
 * pick /help from the composer's suggestions, and send an unknown command to a bare service's
 * controller, expecting it to be taken and echoed in a note.
 */
package app.chat.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.chat.ColorScheme;
import app.chat.CornerStyle;
import app.chat.FontChoice;
import app.chat.SettingsStore;
import app.chat2.ChatCatalog;
import app.chat2.ChatController;
import app.chat2.CloudCommand;
import app.chat2.CloudKit;
import app.chat2.CloudMessage;
import app.chat2.ConnectionState;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import kotlin.Unit;
import net.meltador.android.ChatService;
import net.meltador.android.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J68: each slash command, typed in the cloud composer's chat with bob, runs once and shows its effect. */
@RunWith(RobolectricTestRunner.class)
public class SlashCommandTest {
    /**
     * A check that may throw, so each command's assertion errors and failed waits can be collected
     * per row.
     */
    private interface Effect {
        void check() throws Exception;
    }

    @Test
    public void everyCommandRunsOnceFromTheComposer() throws Exception {
        try (CloudKit kit = new CloudKit()) {
            MediaStoreRows.install();
            ChatController cloud = kit.cloud;
            SettingsStore settings = new SettingsStore(RuntimeEnvironment.getApplication());
            // In order: /peer opens the chat the notes go to; /clear and /quit undo what the others need.
            Map<String, Effect> table = new LinkedHashMap<>();
            table.put("/peer bob", () -> CloudKit.await("chat with bob", () -> "bob".equals(cloud.syncEngine.subscribedPeer)));
            table.put("/help", () -> note(kit, t -> t.contains("/quit")));
            table.put("/theme amber", () -> assertEquals(ColorScheme.Amber, settings.getPalette()));
            table.put("/font serif", () -> assertEquals(FontChoice.Serif, settings.getAppFont()));
            table.put("/round sharp", () -> assertEquals(CornerStyle.Sharp.name(), settings.prefs.getString("roundness", null)));
            // The argument 130 is stored as the float 1.3 and compared within 0.001.
            table.put("/scale 130", () -> assertEquals(1.3f, settings.prefs.getFloat("textScale", 0f), 0.001f));
            table.put("/ping", () -> kit.bob.awaitData("ping", d -> "ping".equals(d.optString("t"))));
            table.put("/logo", () -> note(kit, t -> t.equals(str(R.string.chat_cmd_logo_text))));
            table.put("/wake", () -> kit.bob.awaitData("wake", d -> "wake".equals(d.optString("t"))));
            // The question is expected to reach bob as a message prefixed with "tailik, ".
            table.put("/ask what time is it", () -> sent(kit, "tailik, what time is it"));
            table.put("/version", () -> note(kit, t -> t.startsWith("Version ")));
            table.put("/status", () -> note(kit, t -> t.contains(str(R.string.chat_cmd_status_server, kit.server.url()))));
            table.put("/notify off", () -> assertEquals(false, settings.prefs.getBoolean("cloudNotifications", true)));
            table.put("/sound off", () -> assertEquals(false, settings.prefs.getBoolean("cloudSounds", true)));
            table.put("/vibrate off", () -> assertEquals(false, settings.prefs.getBoolean("cloudVibration", true)));
            table.put("/typing off", () -> assertEquals(false, settings.prefs.getBoolean("cloudTypingIndicator", true)));
            table.put("/happy", () -> sent(kit, "(^_^)"));
            table.put("/sad", () -> sent(kit, "(;_;)"));
            table.put("/neutral", () -> sent(kit, "(._.)"));
            table.put("/asc shrug", () -> sent(kit, (String) ((Map<?, ?>) ChatCatalog.asciiArt).get("shrug")));
            table.put("/nick Ally", () -> CloudKit.await("name Ally", () -> "Ally".equals(cloud.accountFlow.getValue().user.name)));
            // Formatting the invite string with an empty code leaves the fixed text that comes
            // before the code, which the note must start with.
            table.put("/invite", () -> note(kit, t -> t.startsWith(str(R.string.generated_invite_code, ""))));
            table.put("/time", () -> note(kit, t -> t.startsWith("Local: ")));
            table.put("/history", () -> note(kit, t -> t.equals(str(R.string.chat_cmd_history_saved, "Download/Meltador"))));
            table.put("/reconnect", () -> {
                note(kit, t -> t.equals(str(R.string.chat_cmd_reconnect_started)));
                CloudKit.await("online again", () -> cloud.state.getValue().link == ConnectionState.Online);
            });
            // The screen is cleared, the stored history stays: the notes are gone for good, stored messages may come back.
            table.put("/clear", () -> CloudKit.await("notes cleared", () -> cloud.outboxFlow.getValue().get("bob").isEmpty()
                    && cloud.state.getValue().messages.stream().noneMatch(m -> m.id.startsWith("note-"))));
            table.put("/quit", () -> CloudKit.await("signed out", () -> cloud.accountFlow.getValue() == null));

            List<String> commandsRun = new ArrayList<>();
            List<String> failures = new ArrayList<>();
            for (Map.Entry<String, Effect> row : table.entrySet()) {
                boolean[] taken = {false};
                // The callback reports whether the text was taken; it is read right after send, so
                // the check assumes the callback has run by then.
                cloud.send(row.getKey(), null, b -> {
                    taken[0] = b;
                    return Unit.INSTANCE;
                });
                try {
                    assertTrue("not taken", taken[0]);
                    row.getValue().check();
                } catch (Throwable e) {
                    // Recording the failure instead of rethrowing lets the remaining commands
                    // still run, and catching Throwable also covers AssertionError, which catching
                    // Exception would miss.
                    failures.add(row.getKey() + ": " + e);
                }
                // The first word, for example "/theme" from "/theme amber", is matched against
                // each catalog entry's name and alias, and the canonical name is recorded, so a
                // command reached only by its alias still counts.
                String word = row.getKey().split(" ")[0];
                for (CloudCommand c : ChatCatalog.commands) if (word.equals(c.name) || word.equals(c.alias)) commandsRun.add(c.name);
            }
            assertTrue(String.join("\n", failures), failures.isEmpty());
            // Fails for any catalog command that no row reached, so a command added without a
            // table row breaks this test.
            for (CloudCommand c : ChatCatalog.commands) assertTrue(c.name + " not run", commandsRun.contains(c.name));
        }
    }

    /** From the start: "/he" typed in the open chat lists /help among the suggestions; a tap on it runs it. */
    @Test
    public void suggestionPickedInTheComposerRuns() throws Exception {
        try (CloudKit kit = new CloudKit()) {
            android.app.Activity activity = net.meltador.android.AppTestSupport.openChat("bob");
            net.meltador.android.AppTestSupport.type(activity, 0, "/he");
            net.meltador.android.AppTestSupport.click(activity, "/help");
            note(kit, t -> t.contains("/quit"));
        }
    }

    @Test
    public void unknownCommandIsConsumedAndEchoed() {
        // A service built by Robolectric without CloudKit's server is enough here, because the
        // test only looks at the local note.
        ChatController cloud = Robolectric.buildService(ChatService.class).create().get().cloud;
        cloud.activePeer.setValue("bob");
        boolean[] taken = {false};
        cloud.send("/Frobnicate now", null, b -> {
            taken[0] = b;
            return Unit.INSTANCE;
        });
        // The note joins the list through the chat's local rows (ObserveStateJob).
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        List<CloudMessage> messages = cloud.state.getValue().messages;
        CloudMessage last = messages.get(messages.size() - 1);
        assertTrue(taken[0]);
        assertTrue(last.id.startsWith("note-"));
        // The command is expected back in lower case: "/Frobnicate" shows as "/frobnicate".
        assertTrue(last.text.contains("/frobnicate"));
    }

    private static String str(int id, Object... args) {
        return RuntimeEnvironment.getApplication().getString(id, args);
    }

    /** Waits for a local note in the open chat whose text matches. */
    private static void note(CloudKit kit, java.util.function.Predicate<String> text) {
        // Notes are told apart from chat messages by the "note-" prefix on their id.
        BooleanSupplier shown = () -> kit.cloud.state.getValue().messages.stream().anyMatch(m -> m.id.startsWith("note-") && text.test(m.text));
        CloudKit.await("note", shown);
    }

    /** Waits for bob to get a chat message with exactly this text. */
    private static void sent(CloudKit kit, String text) {
        kit.bob.awaitData("msg " + text, d -> "msg".equals(d.optString("t")) && text.equals(d.optString("text")));
    }
}
