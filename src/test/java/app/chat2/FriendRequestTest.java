package app.chat2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J17: adding a contact from the conversation screen (AddContactDialog -> ChatController.addContact) sends a friend request. */
@RunWith(RobolectricTestRunner.class)
public class FriendRequestTest {
    @Test
    public void addContactRequestsFriendshipAndAnAnswerMakesFriends() throws Exception {
        try (CloudRig rig = new CloudRig()) {
            String bob = rig.token("bob");
            rig.signIn("alice");
            rig.cloud.addContact(new CloudUser("bob", "bob", null, false, null, 0, null, false, false, false, 0), "Bob");
            CloudRig.await("request sent", () -> "bob".equals(rig.cloud.uiStateFlow.getValue().getFriendRequestSent()));

            // bob asking back finds alice's request waiting: both are friends now
            assertTrue(rig.call(bob, "friend/request", "{\"login\":\"alice\"}").contains("\"state\":\"friends\""));
            CloudRig.await("bob in the roster", () -> rig.user("bob") != null);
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
