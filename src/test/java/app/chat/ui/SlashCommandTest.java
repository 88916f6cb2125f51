package app.chat.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.chat.SettingsStore;
import app.chat2.ChatController;
import app.chat2.CloudMessage;
import java.util.List;
import kotlin.Unit;
import net.meltador.android.ChatService;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Slash commands typed in the cloud composer run locally and answer with a note in the open chat. */
@RunWith(RobolectricTestRunner.class)
public class SlashCommandTest {
    private final boolean[] taken = {false};

    private List<CloudMessage> run(String line) {
        ChatController cloud = Robolectric.buildService(ChatService.class).create().get().cloud;
        cloud.activePeer.setValue("bob");
        cloud.send(line, null, b -> {
            taken[0] = b;
            return Unit.INSTANCE;
        });
        return cloud.state.getValue().messages;
    }

    private static String lastNote(List<CloudMessage> messages) {
        CloudMessage last = messages.get(messages.size() - 1);
        assertTrue(last.id.startsWith("note-"));
        return last.text;
    }

    @Test
    public void soundOffSwitchesMessageSoundsOffAndSaysSo() {
        List<CloudMessage> messages = run("/sound off");
        assertTrue(taken[0]);
        assertFalse(new SettingsStore(RuntimeEnvironment.getApplication()).prefs.getBoolean("cloudSounds", true));
        assertFalse(lastNote(messages).isEmpty());
    }

    @Test
    public void unknownCommandIsConsumedAndEchoed() {
        List<CloudMessage> messages = run("/Frobnicate now");
        assertTrue(taken[0]);
        assertTrue(lastNote(messages).contains("/frobnicate"));
    }
}
