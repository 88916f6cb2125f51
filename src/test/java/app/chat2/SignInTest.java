/*
 * Tests signing in and registering against an in-process ChatServer. The first test drives
 * MainActivity's form: it types into the form's first two fields, clicks the log-in button and
 * polls the screen texts. The others go through CloudRig. Its save call takes a register flag,
 * login, name, password and extra password, and the test then polls the controller's state,
 * account and UI-state flows until the expected outcome arrives. The assertions check the saved
 * session, the reported error codes and that the busy flag drops after each attempt.
 */
package app.chat2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import net.meltador.android.AppTestSupport;
import net.meltador.android.MainActivity;
import net.meltador.android.MainActivityStartTest;
import net.meltador.android.R;
import net.meltador.android.SignedInService;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import server.ChatServer;

/** J13: signing in or registering on the stored server from the sign-in form. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theFormSignsANewAccountInFromTheStartAndAWrongPasswordSaysSo() throws Exception {
        // Try-with-resources closes the server when the test ends, even after a failed assertion.
        try (ChatServer server = ChatServer.start(0)) {
            SignedInService.login(server, "alice");
            AppTestSupport.start(server);
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            // Field index 0 takes the login and index 1 the password; the same indexes are reused
            // for the second attempt.
            AppTestSupport.type(activity, 0, "alice");
            AppTestSupport.type(activity, 1, "wrong");
            AppTestSupport.click(activity.getWindow().getDecorView(), activity.getString(R.string.log_in), true);
            // Passing needs the bad-credentials message on screen, so a wrong password must be
            // reported in the form rather than signing alice in.
            AppTestSupport.await(() -> AppTestSupport.texts(activity).contains(activity.getString(R.string.chat_error_bad_credentials)));
            // Retyping overwrites both fields with a login that the form then signs in from the
            // start.
            AppTestSupport.type(activity, 0, "carol");
            AppTestSupport.type(activity, 1, "secret");
            AppTestSupport.click(activity.getWindow().getDecorView(), activity.getString(R.string.log_in), true);
            // Both conditions are required: the "@carol" handle alone could appear before the
            // cloud link reports Online.
            AppTestSupport.await(() -> AppTestSupport.texts(activity).contains("@carol") && activity.getBinder().cloud().state.getValue().link == ConnectionState.Online);
            MainActivityStartTest.show(activity, "chats");
        }
    }

    @Test
    public void signInNormalisesTheStoredServerSavesTheSessionAndGoesOnline() throws Exception {
        try (CloudRig rig = new CloudRig(server -> new CloudSessionStore(RuntimeEnvironment.getApplication(), 0).prefs.edit()
                .putString("server", "  HTTP://127.0.0.1:" + server.url().replaceAll(".*:", "") + "/meltador/ ").commit())) {
            rig.save(false, " Alice ", "", "secret", "");
            CloudRig.await("online", () -> rig.cloud.state.getValue().link == ConnectionState.Online);
            CloudSession s = rig.cloud.accountFlow.getValue();
            assertEquals(rig.server.url(), s.server);
            assertEquals("alice", s.user.login);
            assertFalse(s.token.isEmpty());
            // The session read back from storage must carry the same token and the normalised
            // server, not the raw stored string.
            CloudSession stored = rig.cloud.storage.loadSession();
            assertEquals(s.token, stored.token);
            assertEquals(rig.server.url(), stored.server);
            assertFalse(rig.cloud.uiStateFlow.getValue().getAuthBusy());
        }
    }

    @Test
    public void registerCreatesTheAccountWithItsName() throws Exception {
        try (CloudRig rig = new CloudRig()) {
            // The login is lower-cased to "bob" while the display name "Bobby" keeps its case.
            rig.save(true, "Bob", "Bobby", "secret", "");
            CloudRig.await("registered", () -> rig.cloud.accountFlow.getValue() != null);
            CloudUser me = rig.cloud.accountFlow.getValue().user;
            assertEquals("bob", me.login);
            assertEquals("Bobby", me.name);
            // the recovery key of the register answer is shown once
            CloudRig.await("recovery key shown", () -> rig.cloud.state.getValue().recoveryKey != null);
            // The key shown must be exactly the one the server keeps for bob.
            assertEquals(rig.server.recoveryKey("bob"), rig.cloud.state.getValue().recoveryKey);
            // the name is the server's: a fresh sign-in elsewhere sees it
            assertTrue(rig.call(null, "login", "{\"login\":\"bob\",\"password\":\"secret\"}").contains("\"name\":\"Bobby\""));
        }
    }

    @Test
    public void extraPasswordIsAskedForThenSignsIn() throws Exception {
        try (CloudRig rig = new CloudRig()) {
            // From here on the server asks for this extra password.
            rig.server.extraPassword = "branch";
            // An empty extra password sets extraPasswordRequired and the "extra_password_required"
            // error without creating a session.
            rig.save(false, "dave", "", "secret", "");
            CloudRig.await("extra password asked", () -> rig.cloud.state.getValue().extraPasswordRequired);
            assertEquals("extra_password_required", rig.cloud.uiStateFlow.getValue().getError().code);
            assertNull(rig.cloud.accountFlow.getValue());

            rig.save(false, "dave", "", "secret", "branch");
            CloudRig.await("online", () -> rig.cloud.state.getValue().link == ConnectionState.Online);
            assertEquals("dave", rig.cloud.accountFlow.getValue().user.login);
            assertFalse(rig.cloud.state.getValue().extraPasswordRequired);
            assertNull(rig.cloud.state.getValue().recoveryKey);
        }
    }

    @Test
    public void failuresLeaveTheFormSignedOutWithTheError() throws Exception {
        try (CloudRig rig = new CloudRig()) {
            // After rig.token for carol, the test expects a wrong password to fail with
            // bad_credentials and registering the same login to fail with login_taken.
            rig.token("carol");
            rig.save(false, "carol", "", "wrong", "");
            CloudRig.await("error", () -> rig.cloud.uiStateFlow.getValue().getError() != null);
            assertEquals("bad_credentials", rig.cloud.uiStateFlow.getValue().getError().code);
            assertNull(rig.cloud.accountFlow.getValue());
            assertFalse(rig.cloud.uiStateFlow.getValue().getAuthBusy());

            rig.save(true, "carol", "C", "pw", "");
            // The old bad_credentials error is still set when this wait starts, so waiting for a
            // non-null error alone could pass at once; busy must also have dropped.
            CloudRig.await("taken", () -> rig.cloud.uiStateFlow.getValue().getError() != null && !rig.cloud.uiStateFlow.getValue().getAuthBusy());
            assertEquals("login_taken", rig.cloud.uiStateFlow.getValue().getError().code);
        }
    }

    @Test
    public void anUnusableStoredServerLeavesTheFormSignedOutWithTheError() throws Exception {
        try (CloudRig rig = new CloudRig(server -> new CloudSessionStore(RuntimeEnvironment.getApplication(), 0).prefs.edit()
                .putString("server", "ftp://127.0.0.1").commit())) {
            rig.save(false, "carol", "", "pw", "");
            // The wait ends when busy drops, and the error is then read.
            CloudRig.await("invalid", () -> !rig.cloud.uiStateFlow.getValue().getAuthBusy());
            assertEquals("invalid_server", rig.cloud.uiStateFlow.getValue().getError().code);
            assertNull(rig.cloud.accountFlow.getValue());
        }
    }
}
