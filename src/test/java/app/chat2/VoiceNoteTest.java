/*
 * Tests voice notes in three ways. The first records from the open chat's message bar, and bob
 * must receive the note as a base64 data URL with its duration. The second drives
 * PlaybackController directly through play, a noisy-audio broadcast and play again. The third
 * plays a note bob sent from its row in the chat, then checks audio focus and a seek action.
 * Compose semantics nodes are found by their content or state description, and their actions are
 * invoked directly. The main looper's clock is advanced with idleFor, and ShadowMediaPlayer's
 * media info provider fixes the duration the player reports.
 */
package app.chat2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.AudioManager;
import android.os.Looper;
import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Base64;
import org.json.JSONObject;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import net.meltador.android.AppTestSupport;
import net.meltador.android.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * J43 and J44: a voice note recorded with the open chat's microphone goes to the chat as data:audio/mp4; a voice note plays, pauses when audio becomes noisy,
 * and resumes. From the start: a voice note bob sends plays from its row in the open chat, with audio focus, and seeks.
 */
@RunWith(RobolectricTestRunner.class)
public class VoiceNoteTest {
    @Test
    public void recordedNoteIsSent() throws Exception {
        try (CloudKit kit = new CloudKit()) {
            ChatController cloud = kit.cloud;
            MainActivity activity = AppTestSupport.openChat("bob");
            shadowOf(activity.getApplication()).grantPermissions(android.Manifest.permission.RECORD_AUDIO);
            // The bar's microphone, held: ActionHandler 5 starts recording; its stop (ViewModelAction 7) sends.
            button(activity, 2131558810).getConfig().get(SemanticsActions.INSTANCE.getOnLongClick()).getAction().invoke();
            // voiceRecordingElapsedSec becomes non-null once recording is under way.
            CloudKit.await("recording", () -> cloud.state.getValue().voiceRecordingElapsedSec != null);
            // Robolectric's MediaRecorder writes nothing: the test plays the microphone and fills the output file.
            Field f = ChatController.class.getDeclaredField("recordingFile");
            // setAccessible is needed before f.get on a private field.
            f.setAccessible(true);
            // The bytes are arbitrary; the assertions compare only their base64 form and the
            // duration.
            byte[] audio = "not really aac but bytes".getBytes("UTF-8");
            // The bytes are written into the file the controller recorded to, so the note it sends
            // carries exactly these bytes.
            java.nio.file.Files.write(((File) f.get(cloud)).toPath(), audio);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            // Clicking the second resource-labelled button ends the recording, after which bob
            // should receive a msg carrying a voice object.
            button(activity, 2131558815).getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
            JSONObject d = kit.bob.awaitData("the voice note", x -> "msg".equals(x.optString("t")) && x.has("voice"));
            JSONObject voice = d.getJSONObject("voice");
            // The dataUrl must be the data:audio/mp4 prefix followed by the base64 of exactly the
            // file's bytes.
            assertEquals("data:audio/mp4;base64," + Base64.getEncoder().encodeToString(audio), voice.getString("dataUrl"));
            assertEquals(2, voice.getInt("duration"));
        }
    }

    /** The message bar's button labelled by this string resource. */
    static SemanticsNode button(MainActivity activity, int label) throws InterruptedException {
        // The label resource id is resolved to the text the semantics tree carries.
        String text = activity.getString(label);
        // The node must have a content description list equal to exactly [text].
        SemanticsNode n = AppTestSupport.awaitNode(activity, x -> java.util.List.of(text).equals(SemanticsConfigurationKt.getOrNull(x.getConfig(), SemanticsProperties.INSTANCE.getContentDescription())));
        while (!n.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) n = n.getParent();
        // The described node may sit inside the clickable one, so the loop climbs parents until
        // one has OnClick and returns that node.
        return n;
    }

    @Test
    public void noteStopsWhenAudioBecomesNoisyAndResumes() throws Exception {
        try (CloudKit kit = new CloudKit()) {
            // The shadow player reports a 3000 ms duration, and the second argument, 0, is its
            // preparation delay.
            ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
            // EntryContent's VoicePlayer(context, ChatActionHandler(controller, 2)); the play button runs DeferredClickAction.
            PlaybackController player = new PlaybackController(kit.cloud.appContext, new app.chat.ChatActionHandler(kit.cloud, 2));
            // Sixty-four zero bytes are enough, because the shadow player does not decode them.
            String url = "data:audio/mp4;base64," + Base64.getEncoder().encodeToString(new byte[64]);
            player.play("m-voice-1", url);
            CloudKit.await("playing", () -> player.stateFlow.getValue() instanceof PlayingState);
            assertEquals(3000, ((PlayingState) player.stateFlow.getValue()).durationMs);
            // The noisy-audio broadcast is sent on the controller's context, and the player must
            // move to PausedState.
            kit.cloud.appContext.sendBroadcast(new Intent(AudioManager.ACTION_AUDIO_BECOMING_NOISY));
            CloudKit.await("paused by the noisy output", () -> player.stateFlow.getValue() instanceof PausedState);
            // Calling play again with the same message id must return to PlayingState for that id.
            player.play("m-voice-1", url);
            CloudKit.await("resumed", () -> player.stateFlow.getValue() instanceof PlayingState);
            assertTrue(((PlayingState) player.stateFlow.getValue()).messageId.equals("m-voice-1"));
            // The player is released before the kit closes.
            player.release();
        }
    }

    @Test
    public void noteInTheOpenChatPlaysFromItsRow() throws Exception {
        try (CloudKit kit = new CloudKit()) {
            // A 30000 ms duration is what the row later shows as "0:30".
            ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(30000, 0));
            String url = "data:audio/mp4;base64," + Base64.getEncoder().encodeToString(new byte[64]);
            kit.bob.sendTo("alice", new JSONObject().put("t", "msg").put("id", "m-voice-2").put("text", "")
                    .put("voice", new JSONObject().put("dataUrl", url).put("duration", 3)));
            MainActivity activity = AppTestSupport.openChat("bob");
            String paused = activity.getString(2131558813), playing = activity.getString(2131558812);
            // The row is located by the paused state description.
            SemanticsNode row = AppTestSupport.awaitNode(activity, n -> paused.equals(SemanticsConfigurationKt.getOrNull(n.getConfig(), SemanticsProperties.INSTANCE.getStateDescription())));
            row.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
            // The same row is looked up again, now by the playing state description, after its
            // click.
            row = AppTestSupport.awaitNode(activity, n -> playing.equals(SemanticsConfigurationKt.getOrNull(n.getConfig(), SemanticsProperties.INSTANCE.getStateDescription())));
            // The shadow AudioManager records a focus request once playback starts.
            assertTrue(shadowOf((AudioManager) activity.getSystemService(android.content.Context.AUDIO_SERVICE)).getLastAudioFocusRequest() != null);
            // Seek: the row's "Forward 10 seconds" moves the playing note to 0:10.
            AppTestSupport.customAction(row, activity.getString(net.meltador.android.R.string.voice_seek_forward)).getAction().invoke();
            // Seeking forward from the start moves the note 10 s on, which the row shows as "0:10
            // of 0:30".
            AppTestSupport.awaitNode(activity, n -> String.valueOf(SemanticsConfigurationKt.getOrNull(n.getConfig(), SemanticsProperties.INSTANCE.getContentDescription())).contains("0:10 of 0:30"));
        }
    }
}
