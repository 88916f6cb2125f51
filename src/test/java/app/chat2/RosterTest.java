package app.chat2;

import static org.junit.Assert.assertFalse;

import okhttp3.WebSocket;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J15: the contact roster from the socket (ready/users/presence): who is there, online and last seen. */
@RunWith(RobolectricTestRunner.class)
public class RosterTest {
    @Test
    public void rosterFollowsFriendsAndPresence() throws Exception {
        // Checks the roster against a CloudRig server. After befriending, bob is listed as
        // offline. His own socket connection sets him online, and closing it sets him offline with
        // a last-seen value.
        try (CloudRig rig = new CloudRig()) {
            CloudSession me = rig.signIn("alice");
            rig.befriend(me.token, "bob");
            CloudRig.await("bob listed", () -> rig.user("bob") != null);
            // Bob has no socket yet, so he is listed but not online.
            assertFalse(rig.user("bob").online);

            WebSocket bob = rig.connect(rig.token("bob"));
            CloudRig.await("bob online", () -> rig.user("bob").online);

            // Close code 1000 is a normal WebSocket closure.
            bob.close(1000, null);
            // Both conditions are polled together, because lastSeen is filled in when bob goes
            // offline.
            CloudRig.await("bob offline", () -> !rig.user("bob").online && rig.user("bob").lastSeen != null);
        }
    }
}
