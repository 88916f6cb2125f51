package app.chat2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import app.call.CallManager;
import java.util.Collections;
import net.meltador.android.AppTestSupport;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J18, J21, J46: the open chat's top bar: "More" holds block/unblock and mute; the call row calls. */
@RunWith(RobolectricTestRunner.class)
public class ContactMenuTest {
    @Test
    public void blockThenUnblockFromTheMoreMenu() throws Exception {
        try (CloudKit kit = new CloudKit()) {
            AppTestSupport.openChat("bob");
            AppTestSupport.tap("More");
            AppTestSupport.tap("Block");
            CloudKit.await("blocked", () -> kit.user("bob").blocked);
            AppTestSupport.tap("More");
            AppTestSupport.tap("Unblock");
            CloudKit.await("unblocked", () -> !kit.user("bob").blocked);
        }
    }

    @Test
    public void mutedFromTheMoreMenuPostsNoNotification() throws Exception {
        try (CloudKit kit = new CloudKit()) {
            AppTestSupport.openChat("bob");
            AppTestSupport.tap("More");
            AppTestSupport.tap("Mute");
            assertTrue(kit.cloud.settings.getMutedContacts().contains("bob"));
            NotificationManager nm = (NotificationManager) kit.service.getSystemService(Context.NOTIFICATION_SERVICE);
            int before = shadowOf(nm).getAllNotifications().size();
            kit.service.onCloudUnread(new CloudUnreadNotification(kit.accountKey(), "bob", "m1", "bob", "psst", System.currentTimeMillis(), false));
            assertEquals(before, shadowOf(nm).getAllNotifications().size());

            AppTestSupport.tap("More");
            AppTestSupport.tap("Unmute");
            assertFalse(kit.cloud.settings.getMutedContacts().contains("bob"));
            kit.service.onCloudUnread(new CloudUnreadNotification(kit.accountKey(), "bob", "m2", "bob", "psst", System.currentTimeMillis(), false));
            assertEquals(before + 1, shadowOf(nm).getAllNotifications().size());
        }
    }

    @Test
    public void callFromTheTopBar() throws Exception {
        try (CloudKit kit = new CloudKit()) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.RECORD_AUDIO");
            AppTestSupport.openChat("bob");
            AppTestSupport.tap("Call");
            kit.bob.awaitData("the call offer", d -> "call-offer".equals(d.optString("t")));
            assertEquals("bob", CallManager.peerOf(kit.cloud.calls.stateFlow.getValue().call));
        }
    }

    /** J20: UserSheet's alias callback (SelectionCallback 1; nothing opens the sheet yet): trimmed, saved on the server, cleared by null. */
    @Test
    public void aliasIsSavedOnTheServerAndShownForTheContact() throws Exception {
        try (CloudRig rig = new CloudRig()) {
            CloudSession me = rig.signIn("alice");
            rig.befriend(me.token, "bob");
            CloudRig.await("bob listed", () -> rig.user("bob") != null);
            new app.chat.ui.SelectionCallback(rig.cloud, rig.user("bob"), 1).g("  Bobster ");
            CloudRig.await("alias", () -> "Bobster".equals(rig.user("bob").alias));
            assertEquals("Bobster", rig.cloud.displayNameFor("bob"));
            new app.chat.ui.SelectionCallback(rig.cloud, rig.user("bob"), 1).g(null);
            CloudRig.await("alias cleared", () -> rig.user("bob").alias == null || rig.user("bob").alias.isEmpty());
        }
    }

    @Test
    public void oldLocalAliasesAreUploadedOnce() throws Exception {
        try (CloudRig rig = new CloudRig()) {
            rig.cloud.settings.prefs.edit().putString("contactAliases", new JSONObject(Collections.singletonMap("bob", "Old Bob")).toString()).apply();
            CloudSession me = rig.signIn("alice");
            rig.befriend(me.token, "bob");
            CloudRig.await("migrated alias", () -> rig.user("bob") != null && "Old Bob".equals(rig.user("bob").alias));
            CloudRig.await("flag", () -> rig.cloud.settings.prefs.getBoolean("contactAliasesMigrated", false));
        }
    }
}
