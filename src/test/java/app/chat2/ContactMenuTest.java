package app.chat2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import app.chat.ActionRunner;
import app.chat.ui.ComposerAction;
import app.chat.ui.SelectionCallback;
import app.common.AppHelpers;
import java.util.Collections;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** J18-J21: what the user menu and profile do to a contact: block/unblock, remove, alias, mute. */
@RunWith(RobolectricTestRunner.class)
public class ContactMenuTest {
    /** Signs alice in with bob as her friend and returns the rig. */
    private static CloudRig withFriend() throws Exception {
        CloudRig rig = new CloudRig();
        CloudSession me = rig.signIn("alice");
        rig.befriend(me.token, "bob");
        CloudRig.await("bob listed", () -> rig.user("bob") != null);
        return rig;
    }

    @Test
    public void blockThenUnblockFromTheUserMenu() throws Exception {
        try (CloudRig rig = withFriend()) {
            K.b0_2 menu = CloudRig.state(true);
            new ActionRunner(rig.cloud.scope, menu, rig.user("bob"), rig.cloud, 8).a();
            assertEquals(false, menu.getValue());
            CloudRig.await("blocked", () -> rig.user("bob").blocked);

            new ActionRunner(rig.cloud.scope, CloudRig.state(true), rig.user("bob"), rig.cloud, 8).a();
            CloudRig.await("unblocked", () -> !rig.user("bob").blocked);
        }
    }

    @Test
    public void removeContactDropsItFromTheRoster() throws Exception {
        try (CloudRig rig = withFriend()) {
            K.b0_2 dialog = CloudRig.state(rig.user("bob"));
            new ComposerAction(rig.cloud.scope, dialog, rig.cloud, rig.user("bob"), rig.service, 0).a();
            assertNull(dialog.getValue());
            CloudRig.await("removed", () -> rig.user("bob") == null);
            CloudRig.await("toast", () -> ShadowToast.getLatestToast() != null);
        }
    }

    @Test
    public void aliasIsSavedOnTheServerAndShownForTheContact() throws Exception {
        try (CloudRig rig = withFriend()) {
            new SelectionCallback(rig.cloud, rig.user("bob"), 1).g("  Bobster ");
            CloudRig.await("alias", () -> "Bobster".equals(rig.user("bob").alias));
            assertEquals("Bobster", rig.cloud.displayNameFor("bob"));

            new SelectionCallback(rig.cloud, rig.user("bob"), 1).g(null);
            CloudRig.await("alias cleared", () -> rig.user("bob").alias == null || rig.user("bob").alias.isEmpty());
            assertEquals("bob", rig.cloud.displayNameFor("bob"));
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

    @Test
    public void mutedContactPostsNoNotification() throws Exception {
        try (CloudRig rig = withFriend()) {
            String key = AppHelpers.buildSessionKey(rig.cloud.accountFlow.getValue());
            NotificationManager nm = (NotificationManager) rig.service.getSystemService(Context.NOTIFICATION_SERVICE);
            K.b0_2 menu = CloudRig.state(true);
            new ActionRunner(rig.cloud.settings, rig.user("bob"), CloudRig.state(Collections.emptySet()), menu, 7).a();
            assertEquals(false, menu.getValue());
            assertTrue(rig.cloud.settings.getMutedContacts().contains("bob"));
            int before = shadowOf(nm).getAllNotifications().size();
            rig.service.onCloudUnread(new CloudUnreadNotification(key, "bob", "m1", "bob", "psst", System.currentTimeMillis(), false));
            assertEquals(before, shadowOf(nm).getAllNotifications().size());

            new ActionRunner(rig.cloud.settings, rig.user("bob"), CloudRig.state(Collections.singleton("bob")), CloudRig.state(true), 7).a();
            assertFalse(rig.cloud.settings.getMutedContacts().contains("bob"));
            rig.service.onCloudUnread(new CloudUnreadNotification(key, "bob", "m2", "bob", "psst", System.currentTimeMillis(), false));
            assertEquals(before + 1, shadowOf(nm).getAllNotifications().size());
        }
    }
}
