package app.chat2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import app.chat.ui.ViewModelActionCallback;
import app.chat.ui.ViewModelLaunchTask;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J16: creating an invite code and link (InviteScreen's button) and redeeming one (ViewModelActionCallback kind 1). */
@RunWith(RobolectricTestRunner.class)
public class InviteTest {
    @Test
    public void createdInviteMakesWhoeverRedeemsItAFriend() throws Exception {
        try (CloudRig rig = new CloudRig()) {
            rig.signIn("alice");
            new ViewModelLaunchTask(0, 0, ChatController.class, rig.cloud, "createInvite", "createInvite(Ljava/lang/String;)V").a();
            CloudRig.await("code", () -> rig.cloud.uiStateFlow.getValue().getInviteCode() != null);
            String code = rig.cloud.uiStateFlow.getValue().getInviteCode();
            assertEquals(rig.server.url() + "/meltador/?invite=" + code, PublicDnsParser.buildInviteLink(rig.cloud.uiStateFlow.getValue().getServer(), code));

            assertEquals("", rig.call(rig.token("bob"), "invite/accept", "{\"invite\":\"" + code + "\"}").replaceAll(".*\"login\":\"alice\".*", ""));
            CloudRig.await("bob in the roster", () -> rig.user("bob") != null);
        }
    }

    @Test
    public void redeemingACodeAddsTheFriendAndABadCodeShowsTheError() throws Exception {
        try (CloudRig rig = new CloudRig()) {
            String code = rig.call(rig.token("bob"), "invite", "{}").replaceAll(".*\"invite\":\"([^\"]+)\".*", "$1");
            rig.signIn("alice");
            K.b0_2 input = CloudRig.state("  " + code + " ");
            new ViewModelActionCallback(rig.cloud, input, 1).a();
            assertEquals("", input.getValue());
            CloudRig.await("friend", () -> rig.cloud.uiStateFlow.getValue().getLastAcceptedFriend() != null);
            assertEquals("bob", rig.cloud.uiStateFlow.getValue().getLastAcceptedFriend().login);
            CloudRig.await("bob in the roster", () -> rig.user("bob") != null);

            new ViewModelActionCallback(rig.cloud, CloudRig.state(code), 1).a();
            CloudRig.await("error", () -> rig.cloud.uiStateFlow.getValue().getError() != null);
            assertNotNull(rig.cloud.uiStateFlow.getValue().getError());
            assertEquals("invalid_invite", rig.cloud.uiStateFlow.getValue().getError().code);
        }
    }
}
