/*
 * Robolectric tests that drive alice's open chat with bob through AppTestSupport taps, then check
 * where each action lands: the controller's roster and settings, bob's recorded socket frames, the
 * shadow NotificationManager and the call manager's state. Most tests use a CloudKit, which signs
 * alice in with bob already her contact; the last uses a CloudRig so preferences can be seeded
 * before any sign-in. Each kit sits in try-with-resources, so server, service and sockets close
 * even when an assertion fails.
 */
package app.chat2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import app.call.CallManager;
import android.view.View;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.text.AnnotatedString;
import java.util.Collections;
import java.util.List;
import net.meltador.android.MainActivity;
import net.meltador.android.AppTestSupport;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J18, J20, J21, J46: the open chat's top bar: "More" holds block/unblock (a blocked peer's messages are dropped), mute and the profile sheet (alias); the call row calls. */
@RunWith(RobolectricTestRunner.class)
public class ContactMenuTest {
    @Test
    public void blockThenUnblockFromTheMoreMenu() throws Exception {
        try (CloudKit kit = new CloudKit()) {
            AppTestSupport.openChat("bob");
            AppTestSupport.tap("More");
            AppTestSupport.tap("Block");
            // The tap does not flip the flag at once, so the roster's blocked flag is polled for
            // up to 30 s.
            CloudKit.await("blocked", () -> kit.user("bob").blocked);
            AppTestSupport.tap("More");
            AppTestSupport.tap("Unblock");
            CloudKit.await("unblocked", () -> !kit.user("bob").blocked);
        }
    }

    /** A message that reaches the app from a peer it has blocked (here the server relays it) is dropped, and shows not even once the peer is unblocked. */
    @Test
    public void blockedPeersMessageIsDropped() throws Exception {
        try (CloudKit kit = new CloudKit()) {
            AppTestSupport.openChat("bob");
            AppTestSupport.tap("More");
            AppTestSupport.tap("Block");
            CloudKit.await("blocked", () -> kit.user("bob").blocked);
            // The server now forwards bob's frames despite the block, so only the app's own drop
            // is under test.
            kit.server.relayBlocked = true;
            kit.bob.sendTo("alice", new JSONObject().put("t", "msg").put("id", "spam").put("text", "spam"));
            // A frame carrying id "spam" back to bob shows the server has handled the message
            // before the unblock.
            CloudKit.await("relayed", () -> kit.bob.frames.stream().anyMatch(f -> "spam".equals(f.optString("id"))));
            AppTestSupport.tap("More");
            AppTestSupport.tap("Unblock");
            CloudKit.await("unblocked", () -> !kit.user("bob").blocked);
            // Bob's ping returning as alice's pong proves she handled every earlier frame, and no
            // history page is pending, so the null check below cannot pass just because the
            // message is still in flight.
            kit.awaitHistorySettled();
            assertNull(kit.message("spam"));
        }
    }

    @Test
    public void mutedFromTheMoreMenuPostsNoNotification() throws Exception {
        try (CloudKit kit = new CloudKit()) {
            AppTestSupport.openChat("bob");
            AppTestSupport.tap("More");
            AppTestSupport.tap("Mute");
            // Mute is asserted right after the tap, with no polling.
            assertTrue(kit.cloud.settings.getMutedContacts().contains("bob"));
            NotificationManager nm = (NotificationManager) kit.service.getSystemService(Context.NOTIFICATION_SERVICE);
            // Only the change in count is checked, so notifications already posted do not matter.
            int before = shadowOf(nm).getAllNotifications().size();
            kit.service.onCloudUnread(new CloudUnreadNotification(kit.accountKey(), "bob", "m1", "bob", "psst", System.currentTimeMillis(), false));
            assertEquals(before, shadowOf(nm).getAllNotifications().size());

            AppTestSupport.tap("More");
            AppTestSupport.tap("Unmute");
            assertFalse(kit.cloud.settings.getMutedContacts().contains("bob"));
            kit.service.onCloudUnread(new CloudUnreadNotification(kit.accountKey(), "bob", "m2", "bob", "psst", System.currentTimeMillis(), false));
            // After unmuting, the same kind of event must add exactly one notification.
            assertEquals(before + 1, shadowOf(nm).getAllNotifications().size());
        }
    }

    @Test
    public void callFromTheTopBar() throws Exception {
        try (CloudKit kit = new CloudKit()) {
            // RECORD_AUDIO is granted in the shadow application before the Call button is tapped.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.RECORD_AUDIO");
            AppTestSupport.openChat("bob");
            AppTestSupport.tap("Call");
            kit.bob.awaitData("the call offer", d -> "call-offer".equals(d.optString("t")));
            // The offer reached bob through the server, and the controller's current call names
            // bob as its peer.
            assertEquals("bob", CallManager.peerOf(kit.cloud.calls.stateFlow.getValue().call));
        }
    }

    /** J20: "More", "Profile" opens the profile sheet (UserSheet); the alias typed there is saved trimmed on the server and names the chat. */
    @Test
    public void aliasFromTheProfileSheet() throws Exception {
        try (CloudKit kit = new CloudKit()) {
            MainActivity activity = AppTestSupport.openChat("bob");
            AppTestSupport.tap("More");
            AppTestSupport.tap("Profile");
            View sheet = AppTestSupport.awaitWindow("OK");
            SemanticsNode field = AppTestSupport.find(sheet, n -> n.getConfig().contains(SemanticsActions.INSTANCE.getSetText()));
            // The padded "  Bobster " is typed via the field's SetText action; the expected
            // "Bobster" shows the trim.
            field.getConfig().get(SemanticsActions.INSTANCE.getSetText()).getAction().invoke(new AnnotatedString("  Bobster ", List.of(), List.of()));
            AppTestSupport.click(sheet, "OK");
            CloudKit.await("alias", () -> "Bobster".equals(kit.user("bob").alias));
            AppTestSupport.await(() -> AppTestSupport.texts(activity).contains("Bobster"));
        }
    }

    @Test
    public void oldLocalAliasesAreUploadedOnce() throws Exception {
        // CloudRig creates the service without signing in, so the old alias map can be stored
        // first.
        try (CloudRig rig = new CloudRig()) {
            // Stores the JSON map {"bob":"Old Bob"} under contactAliases.
            rig.cloud.settings.prefs.edit().putString("contactAliases", new JSONObject(Collections.singletonMap("bob", "Old Bob")).toString()).apply();
            CloudSession me = rig.signIn("alice");
            // Bob asks first and alice asks back, which puts bob in alice's roster where the alias
            // can appear.
            rig.befriend(me.token, "bob");
            CloudRig.await("migrated alias", () -> rig.user("bob") != null && "Old Bob".equals(rig.user("bob").alias));
            // The contactAliasesMigrated flag may land after the alias, so it is polled too.
            CloudRig.await("flag", () -> rig.cloud.settings.prefs.getBoolean("contactAliasesMigrated", false));
        }
    }
}
