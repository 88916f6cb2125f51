package app.chat2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J13: signing in or registering on the server the user typed, from the sign-in form's Save. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    @Test
    public void signInNormalisesTheServerSavesTheSessionAndGoesOnline() throws Exception {
        try (CloudRig rig = new CloudRig()) {
            String typed = "  HTTP://127.0.0.1:" + rig.server.url().replaceAll(".*:", "") + "/meltador/ ";
            rig.save(typed, false, " Alice ", "", "secret", "");
            CloudRig.await("online", () -> rig.cloud.state.getValue().link == ConnectionState.Online);
            CloudSession s = rig.cloud.accountFlow.getValue();
            assertEquals(rig.server.url(), s.server);
            assertEquals("alice", s.user.login);
            assertFalse(s.token.isEmpty());
            CloudSession stored = rig.cloud.storage.loadSession();
            assertEquals(s.token, stored.token);
            assertEquals(rig.server.url(), stored.server);
            assertFalse(rig.cloud.uiStateFlow.getValue().getAuthBusy());
        }
    }

    @Test
    public void registerCreatesTheAccountWithItsName() throws Exception {
        try (CloudRig rig = new CloudRig()) {
            rig.save(rig.server.url(), true, "Bob", "Bobby", "secret", "");
            CloudRig.await("registered", () -> rig.cloud.accountFlow.getValue() != null);
            CloudUser me = rig.cloud.accountFlow.getValue().user;
            assertEquals("bob", me.login);
            assertEquals("Bobby", me.name);
            // the recovery key of the register answer is shown once
            CloudRig.await("recovery key shown", () -> rig.cloud.state.getValue().recoveryKey != null);
            assertEquals(rig.server.recoveryKey("bob"), rig.cloud.state.getValue().recoveryKey);
            // the name is the server's: a fresh sign-in elsewhere sees it
            assertTrue(rig.call(null, "login", "{\"login\":\"bob\",\"password\":\"secret\"}").contains("\"name\":\"Bobby\""));
        }
    }

    @Test
    public void extraPasswordIsAskedForThenSignsIn() throws Exception {
        try (CloudRig rig = new CloudRig()) {
            rig.server.extraPassword = "branch";
            rig.save(rig.server.url(), false, "dave", "", "secret", "");
            CloudRig.await("extra password asked", () -> rig.cloud.state.getValue().extraPasswordRequired);
            assertEquals("extra_password_required", rig.cloud.uiStateFlow.getValue().getError().code);
            assertNull(rig.cloud.accountFlow.getValue());

            rig.save(rig.server.url(), false, "dave", "", "secret", "branch");
            CloudRig.await("online", () -> rig.cloud.state.getValue().link == ConnectionState.Online);
            assertEquals("dave", rig.cloud.accountFlow.getValue().user.login);
            assertFalse(rig.cloud.state.getValue().extraPasswordRequired);
            assertNull(rig.cloud.state.getValue().recoveryKey);
        }
    }

    @Test
    public void failuresLeaveTheFormSignedOutWithTheError() throws Exception {
        try (CloudRig rig = new CloudRig()) {
            rig.token("carol");
            rig.save(rig.server.url(), false, "carol", "", "wrong", "");
            CloudRig.await("error", () -> rig.cloud.uiStateFlow.getValue().getError() != null);
            assertEquals("auth_failed", rig.cloud.uiStateFlow.getValue().getError().code);
            assertNull(rig.cloud.accountFlow.getValue());
            assertFalse(rig.cloud.uiStateFlow.getValue().getAuthBusy());

            rig.save(rig.server.url(), true, "carol", "C", "pw", "");
            CloudRig.await("taken", () -> rig.cloud.uiStateFlow.getValue().getError() != null && !rig.cloud.uiStateFlow.getValue().getAuthBusy());
            assertEquals("login_taken", rig.cloud.uiStateFlow.getValue().getError().code);

            rig.save("ftp://127.0.0.1", false, "carol", "", "pw", "");
            CloudRig.await("invalid", () -> !rig.cloud.uiStateFlow.getValue().getAuthBusy());
            assertEquals("invalid_server", rig.cloud.uiStateFlow.getValue().getError().code);
            assertNull(rig.cloud.accountFlow.getValue());
            assertNotNull(rig.cloud.uiStateFlow.getValue().getError());
        }
    }
}
