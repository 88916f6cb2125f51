/*
 * Tests that adding a contact sends a friend request, through the open chat's menus with CloudKit
 * and directly on the controller with CloudRig. In both cases the other side has already asked, so
 * the request is accepted at once and shows as the last accepted friend. The second test also
 * waits for carol to join the roster.
 */
package app.chat2;

import static org.junit.Assert.assertEquals;

import net.meltador.android.AppTestSupport;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J17: adding a contact from the open chat ("More", "Profile" opens AddContactDialog) sends a friend request. */
@RunWith(RobolectricTestRunner.class)
public class FriendRequestTest {
    @Test
    public void addContactFromTheOpenChatRequestsFriendship() throws Exception {
        try (CloudKit kit = new CloudKit()) {
            AppTestSupport.openChat("bob");
            AppTestSupport.tap("More");
            AppTestSupport.tap("Profile");
            // OK confirms the add dialog for the chat's peer, bob.
            AppTestSupport.tap("OK");
            // bob asked alice long ago (CloudKit), so the request makes them friends at once
            CloudKit.await("request answered", () -> kit.cloud.uiStateFlow.getValue().getLastAcceptedFriend() != null);
            assertEquals("bob", kit.cloud.uiStateFlow.getValue().getLastAcceptedFriend().login);
        }
    }

    @Test
    public void addingWhoAskedFirstMakesFriendsAtOnce() throws Exception {
        try (CloudRig rig = new CloudRig()) {
            String carol = rig.token("carol");
            rig.signIn("alice");
            // carol asks first through the server API, so alice's later add completes the
            // friendship instead of waiting.
            rig.call(carol, "friend/request", "{\"login\":\"alice\"}");
            rig.cloud.addContact(new CloudUser("carol", "carol", null, false, null, 0, null, false, false, false, 0), "carol");
            CloudRig.await("friend", () -> rig.cloud.uiStateFlow.getValue().getLastAcceptedFriend() != null);
            assertEquals("carol", rig.cloud.uiStateFlow.getValue().getLastAcceptedFriend().login);
            // Becoming friends also has to put carol in alice's roster.
            CloudRig.await("carol in the roster", () -> rig.user("carol") != null);
        }
    }
}
