/*
 * Drives Compose screens under Robolectric through their semantics tree. Small helpers find a node
 * by label or by editable text, tap it through its OnClick action, type through its SetText
 * action, and count the displayed texts that contain a fragment. The cloud tests run inside a
 * CloudKit opened in try-with-resources, most of them after opening bob's chat. The P2P test
 * starts MainActivity itself and points the peer at a free local port. Outcomes are polled with
 * AppTestSupport.await, because rows, pickers and relayed frames appear only after later frames or
 * network round trips.
 */
package net.meltador.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import app.chat.SettingsStore;
import app.chat2.CloudKit;
import java.net.ServerSocket;
import java.util.List;
import net.meltador.android.call.CallActivity;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * Screens drawn from the start with the input that made them throw: a note and a link in the open chat, /notify typed,
 * the emoji picker, the call screen of an incoming call, and the P2P chat with a peer set.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DrawnScreensTest {
    /**
     * Every chat test that calls this opens the conversation with "bob".
     */
    private static MainActivity openChat() throws InterruptedException {
        return AppTestSupport.openChat("bob");
    }

    /**
     * Counts the screen texts that contain part, not the occurrences: a single text holding the
     * fragment twice still counts as 1.
     */
    private static long shown(Activity activity, String part) {
        return AppTestSupport.texts(activity).stream().filter(t -> t.contains(part)).count();
    }

    /**
     * Returns the first node that has an editable text. It is used both for the composer field and
     * for the first field of the P2P settings sheet.
     */
    private static SemanticsNode field(android.view.View window) {
        return AppTestSupport.find(window, n -> n.getConfig().contains(SemanticsProperties.INSTANCE.getEditableText()));
    }

    /**
     * Runs the node's OnClick action directly, with no touch events. It fails if the node has no
     * such action, so callers pass clickable nodes.
     */
    private static void tap(SemanticsNode node) {
        node.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
    }

    /**
     * Replaces the field's whole content through SetText, with no spans and no paragraph styles.
     */
    private static void type(SemanticsNode field, String text) {
        field.getConfig().get(SemanticsActions.INSTANCE.getSetText()).getAction().invoke(new AnnotatedString(text, List.of(), List.of()));
    }

    /** The clickable node around the icon or the text labelled [label] in [window]. */
    private static SemanticsNode control(android.view.View window, String label) {
        // Matches either an exact single content description, or a Text whose list prints as
        // "[label]". For example, a node whose only text is "save" prints as "[save]".
        SemanticsNode n = AppTestSupport.find(window, x -> List.of(label).equals(SemanticsConfigurationKt.getOrNull(x.getConfig(), SemanticsProperties.INSTANCE.getContentDescription()))
                || String.valueOf(SemanticsConfigurationKt.getOrNull(x.getConfig(), SemanticsProperties.INSTANCE.getText())).equals("[" + label + "]"));
        while (!n.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) n = n.getParent();
        return n;
    }

    @Test
    public void noteInTheOpenChatIsListedOnce() throws Exception {
        // Closing the kit at the end of the block releases whatever it opened for this test, even
        // when an assertion fails.
        try (CloudKit kit = new CloudKit()) {
            MainActivity activity = openChat();
            AppTestSupport.typeAndSend(activity, "/help");
            // Waits for the help output first; asserting right away would fail while the reply is
            // still on its way.
            AppTestSupport.await(() -> shown(activity, "/quit") > 0);
            // Exactly one text may hold "/quit": a note listed twice in the open chat would give
            // 2.
            assertEquals(1, shown(activity, "/quit"));
        }
    }

    @Test
    public void rowWithALinkIsDrawn() throws Exception {
        try (CloudKit kit = new CloudKit()) {
            MainActivity activity = openChat();
            // The link points at the kit's own server URL plus "/fair", so the row draws a link to
            // a reachable host.
            kit.bobSays("m-link", "see " + kit.server.url() + "/fair");
            AppTestSupport.await(() -> shown(activity, "/fair") == 1);
        }
    }

    @Test
    public void notifyTypedInTheComposerTurnsNotificationsOff() throws Exception {
        try (CloudKit kit = new CloudKit()) {
            MainActivity activity = openChat();
            AppTestSupport.typeAndSend(activity, "/notify");
            AppTestSupport.await(() -> shown(activity, "Notifications: off") == 1);
            // Besides the on-screen confirmation, the setting must be persisted as off in
            // SettingsStore.
            assertFalse(new SettingsStore(activity).getCloudNotifications());
        }
    }

    @Test
    public void emojiPickedFromThePickerGoesIntoTheField() throws Exception {
        try (CloudKit kit = new CloudKit()) {
            MainActivity activity = openChat();
            android.view.View root = activity.getWindow().getDecorView();
            // Taps the third node beside the composer field inside the field's parent row. The
            // test relies on that sibling order.
            tap(field(root).getParent().getChildren().get(2));
            AppTestSupport.await(() -> {
                // The picker's grid places its cells on the frame that draws it.
                root.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(root.getWidth(), root.getHeight(), android.graphics.Bitmap.Config.ARGB_8888)));
                // "Animals" being listed shows that the picker grid has laid out its cells.
                return AppTestSupport.texts(activity).contains("Animals");
            });
            // The cat emoji is matched by its text, and the tap goes to the clickable cell around
            // it.
            tap(control(root, "🐱"));
            AppTestSupport.await(() -> field(root).getConfig().get(SemanticsProperties.INSTANCE.getEditableText()).getText().contains("🐱"));
        }
    }

    @Test
    public void incomingCallIsAnsweredAndHungUpOnItsScreen() throws Exception {
        try (CloudKit kit = new CloudKit()) {
            // bob sends an audio call-offer with id c1 and a minimal SDP body, timestamped now, so
            // the app treats it as a live ring.
            kit.bob.sendTo("alice", new JSONObject().put("t", "call-offer").put("callId", "c1").put("sdp", "v=0\r\na=ice-ufrag:bob1\r\n")
                    .put("media", "audio").put("ts", System.currentTimeMillis()));
            // The app is in front, so the ring opens the call screen at once.
            Intent[] ring = {null};
            // A one-slot array lets the lambda store the started Intent, since locals captured by
            // a lambda must be effectively final.
            AppTestSupport.await(() -> (ring[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
            // The keyguard is marked locked before the call screen is built, so the screen starts
            // with the device seen as locked.
            shadowOf(RuntimeEnvironment.getApplication().getSystemService(android.app.KeyguardManager.class)).setKeyguardLocked(true);
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.RECORD_AUDIO);
            AppTestSupport.resetComposeDispatchers();
            // The call screen is built from the exact Intent the ring started, so it carries the
            // offer's extras.
            CallActivity activity = Robolectric.buildActivity(CallActivity.class, ring[0]).setup().get();
            // The node described "Answer" is the icon; its parent is the clickable button that
            // gets tapped.
            tap(AppTestSupport.awaitNode(activity, n -> List.of("Answer").equals(SemanticsConfigurationKt.getOrNull(n.getConfig(), SemanticsProperties.INSTANCE.getContentDescription()))).getParent());
            // Answering must relay a call-answer frame back to bob.
            kit.bob.awaitData("the answer", d -> "call-answer".equals(d.optString("t")));
            tap(control(activity.getWindow().getDecorView(), "Hang up"));
            // Hanging up must reach bob as a call-end frame.
            kit.bob.awaitData("the hang-up", d -> "call-end".equals(d.optString("t")));
        }
    }

    @Test
    public void p2pMessageTypedInItsFieldIsListed() throws Exception {
        int port;
        try (ServerSocket s = new ServerSocket(0)) {
            port = s.getLocalPort();
        }
        AppTestSupport.bindableService();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The sign-in screen's top-bar arrow opens P2P; its settings sheet names the peer.
        tap(AppTestSupport.find(activity.getWindow().getDecorView(), n -> n.getConfig().contains(SemanticsActions.INSTANCE.getOnClick()) && n.getChildren().isEmpty()
                && !n.getConfig().contains(SemanticsProperties.INSTANCE.getEditableText())));
        AppTestSupport.click(activity, "Open settings");
        Dialog sheet = ShadowDialog.getLatestDialog();
        // The sheet's inputs are the children of the first editable field's parent. The test types
        // the host into index 2 and the port into index 3.
        List<SemanticsNode> fields = field(sheet.getWindow().getDecorView()).getParent().getChildren();
        type(fields.get(2), "127.0.0.1");
        type(fields.get(3), String.valueOf(port));
        // The returned list is dropped; the call is made only for its effects before the save tap.
        AppTestSupport.texts(activity);
        tap(control(sheet.getWindow().getDecorView(), "save"));
        // Waits until the P2P screen's message field exists, which happens after the sheet is
        // saved.
        AppTestSupport.await(() -> field(activity.getWindow().getDecorView()) != null);
        type(field(activity.getWindow().getDecorView()), "hello peer");
        AppTestSupport.texts(activity);
        tap(control(activity.getWindow().getDecorView(), "send"));
        AppTestSupport.await(() -> shown(activity, "hello peer") == 1);
    }
}
