package app.chat2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import net.meltador.android.AppTestSupport;
import net.meltador.android.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J17: adding a contact from the open chat (its title opens AddContactDialog) sends a friend request. */
@RunWith(RobolectricTestRunner.class)
public class FriendRequestTest {
    @Test
    public void addContactFromTheOpenChatRequestsFriendship() throws Exception {
        try (CloudKit kit = new CloudKit()) {
            CloudKit.Peer carol = new CloudKit.Peer(kit.server.url(), "carol");
            // A chat with someone not in the roster, opened as a notification opens it.
            AppTestSupport.resetComposeDispatchers();
            Application app = RuntimeEnvironment.getApplication();
            MainActivity activity = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class).putExtra(MainActivity.EXTRA_OPEN_PEER, "carol")).setup().get();
            AppTestSupport.await(() -> AppTestSupport.texts(activity).stream().anyMatch(t -> t.startsWith("@carol")));
            AppTestSupport.tap("@carol");
            AppTestSupport.tap("OK");
            CloudKit.await("request sent", () -> "carol".equals(kit.cloud.uiStateFlow.getValue().getFriendRequestSent()));

            // carol asking back finds alice's request waiting: both are friends now
            assertTrue(carol.post("friend/request", "{\"login\":\"alice\"}").contains("\"state\":\"friends\""));
            CloudKit.await("carol in the roster", () -> kit.user("carol") != null);
        }
    }

    @Test
    public void addingWhoAskedFirstMakesFriendsAtOnce() throws Exception {
        try (CloudRig rig = new CloudRig()) {
            String carol = rig.token("carol");
            rig.signIn("alice");
            rig.call(carol, "friend/request", "{\"login\":\"alice\"}");
            rig.cloud.addContact(new CloudUser("carol", "carol", null, false, null, 0, null, false, false, false, 0), "carol");
            CloudRig.await("friend", () -> rig.cloud.uiStateFlow.getValue().getLastAcceptedFriend() != null);
            assertEquals("carol", rig.cloud.uiStateFlow.getValue().getLastAcceptedFriend().login);
            CloudRig.await("carol in the roster", () -> rig.user("carol") != null);
        }
    }
}
