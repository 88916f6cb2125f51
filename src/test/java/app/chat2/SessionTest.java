/*
 * Runs the session flows against a CloudRig server. /nick renames the profile in memory and in
 * storage, and the sign-out action clears the account, profile and stored session. /quit also
 * deletes the account's messages. An unknown token stored before start-up forces a sign-out that
 * reports unknown_token.
 */
package app.chat2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import app.chat.ViewModelAction;
import app.common.AppHelpers;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J14: the signed-in session and profile: /nick, signing out, /quit wiping the account, and the forced sign-out on an auth error. */
@RunWith(RobolectricTestRunner.class)
public class SessionTest {
    @Test
    public void nickRenamesTheCachedProfileAndSignOutForgetsTheSession() throws Exception {
        try (CloudRig rig = new CloudRig()) {
            rig.signIn("dave");
            CloudRig.await("profile", () -> rig.cloud.userProfile.getValue() != null);
            assertEquals("dave", ((CloudUser) rig.cloud.userProfile.getValue()).login);

            // Leading and trailing spaces are dropped, so "/nick  Davey Jones " yields "Davey
            // Jones".
            rig.cloud.send("/nick  Davey Jones ", null, ok -> Unit.INSTANCE);
            CloudRig.await("nick", () -> "Davey Jones".equals(rig.cloud.accountFlow.getValue().user.name));
            // The stored session must carry the new name as well.
            assertEquals("Davey Jones", rig.cloud.storage.loadSession().user.name);

            // The test then waits for SignedOut and checks that the account, profile and stored
            // session are all null.
            new ViewModelAction(rig.cloud, 0).a();
            CloudRig.await("signed out", () -> rig.cloud.state.getValue().link == ConnectionState.SignedOut);
            assertNull(rig.cloud.accountFlow.getValue());
            assertNull(rig.cloud.userProfile.getValue());
            assertNull(rig.cloud.storage.loadSession());
        }
    }

    @Test
    public void quitSignsOutAndDeletesTheAccountsMessages() throws Exception {
        try (CloudRig rig = new CloudRig()) {
            CloudSession me = rig.signIn("frank");
            // Messages are counted per account under this key.
            String key = AppHelpers.buildSessionKey(me);
            rig.befriend(me.token, "erin");
            CloudRig.await("erin listed", () -> rig.user("erin") != null);
            String erin = rig.token("erin");
            // Erin's own socket sends a msg frame to frank, giving frank one stored message to
            // wipe.
            rig.connect(erin).send("{\"k\":\"frame\",\"to\":\"frank\",\"d\":{\"t\":\"msg\",\"id\":\"m1\",\"text\":\"hello\"}}");
            CloudRig.await("stored", () -> count(rig, key) == 1);

            rig.cloud.send("/quit", null, ok -> Unit.INSTANCE);
            // Both the signed-out account and a message count of zero are required.
            CloudRig.await("wiped", () -> rig.cloud.accountFlow.getValue() == null && count(rig, key) == 0);
            assertNull(rig.cloud.storage.loadSession());
        }
    }

    @Test
    public void anAuthErrorFromTheServerSignsOutAndShowsIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The callback stores a session with the token "revoked" for the rig's server before the
        // client starts. The client then starts up with a token the server rejects.
        try (CloudRig rig = new CloudRig(server -> new CloudSessionStore(app, 0).saveSession(
                new CloudSession(server.url(), "revoked", new CloudUser("gina", "gina", null, false, null, 0, null, false, false, false, 0))))) {
            CloudRig.await("forced sign-out", () -> rig.cloud.uiStateFlow.getValue().getError() != null);
            assertEquals("unknown_token", rig.cloud.uiStateFlow.getValue().getError().code);
            assertNull(rig.cloud.accountFlow.getValue());
            assertNull(rig.cloud.storage.loadSession());
            // The sync engine must also record the sign-out.
            assertTrue(rig.cloud.syncEngine.signedOut);
        }
    }

    /**
     * Any failure of the query becomes an AssertionError, which fails the test.
     */
    private static int count(CloudRig rig, String key) {
        try {
            return rig.count("SELECT COUNT(*) FROM messages WHERE accountKey = ?", key);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
