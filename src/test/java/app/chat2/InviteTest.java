/*
 * Tests invite codes from two sides. With CloudKit, "/invite create" typed in a chat opens the
 * invite screen, whose link is the server URL, a fixed path and the current code; Copy puts the
 * link on the clipboard, another user redeems it, the redeem field takes a second user's code and
 * Create invite makes a new one. With CloudRig, ViewModelActionCallback redeems a code held in a
 * state object, which is emptied afterwards, and using the same code again sets an invalid_invite
 * error.
 */
package app.chat2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.ClipboardManager;
import android.view.View;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import app.chat.ui.ViewModelActionCallback;
import java.util.ArrayList;
import java.util.List;
import net.meltador.android.AppTestSupport;
import net.meltador.android.MainActivity;
import net.meltador.android.R;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J16: the invite screen (InviteScreen), opened by a new code: its link (anyone may redeem it), Copy, Redeem and Create invite; a bad code shows the error. */
@RunWith(RobolectricTestRunner.class)
public class InviteTest {
    @Test
    public void inviteScreenShowsTheCreatedLinkCopiesItAndRedeemsACode() throws Exception {
        try (CloudKit kit = new CloudKit()) {
            MainActivity activity = AppTestSupport.openChat("bob");
            // "/invite create" in the open chat: the new code opens the invite screen with its link.
            AppTestSupport.typeAndSend(activity, "/invite create");
            String prefix = kit.server.url() + "/meltador/?invite=";
            View screen = AppTestSupport.awaitWindow(prefix);
            // The link is the first text on the screen that starts with the invite prefix.
            String link = AppTestSupport.texts(screen).stream().filter(t -> t.startsWith(prefix)).findFirst().get();
            assertEquals(link, prefix + kit.cloud.uiStateFlow.getValue().getInviteCode());
            AppTestSupport.click(screen, "Copy");
            assertEquals(link, activity.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString());
            // The code is for anyone: dave redeems it and is alice's friend.
            new CloudKit.Peer(kit.server.url(), "dave").post("invite/accept", new JSONObject().put("invite", link.substring(prefix.length())).toString());
            CloudKit.await("dave in the roster", () -> kit.user("dave") != null);

            // carol's code typed into the redeem field makes her a friend; then Create invite makes a new code.
            String code = new JSONObject(new CloudKit.Peer(kit.server.url(), "carol").post("invite", "{}")).getString("invite");
            List<SemanticsNode> fields = new ArrayList<>();
            // The predicate adds every editable node to the list and always returns false, so the
            // search visits all of them; the last one collected is the redeem field.
            AppTestSupport.find(screen, n -> n.getConfig().contains(SemanticsProperties.INSTANCE.getEditableText()) && !fields.add(n));
            fields.get(fields.size() - 1).getConfig().get(SemanticsActions.INSTANCE.getSetText()).getAction().invoke(new AnnotatedString(code, List.of(), List.of()));
            AppTestSupport.click(screen, "Redeem");
            CloudKit.await("carol in the roster", () -> kit.user("carol") != null);
            View created = AppTestSupport.awaitWindow(activity.getString(R.string.cloud_create_invite_hint));
            // The button shows once the redeem has cleared the code.
            AppTestSupport.await(() -> {
                try {
                    AppTestSupport.click(created, activity.getString(R.string.cloud_action_create_invite));
                    return true;
                } catch (AssertionError none) {
                    return false;
                }
            });
            CloudKit.await("a new code", () -> kit.cloud.uiStateFlow.getValue().getInviteCode() != null);
            // The screen has to show the link for the newly created code.
            AppTestSupport.awaitWindow(prefix + kit.cloud.uiStateFlow.getValue().getInviteCode());
        }
    }

    @Test
    public void redeemingACodeAddsTheFriendAndABadCodeShowsTheError() throws Exception {
        try (CloudRig rig = new CloudRig()) {
            // Pulls the value of the "invite" key out of the JSON reply text.
            String code = rig.call(rig.token("bob"), "invite", "{}").replaceAll(".*\"invite\":\"([^\"]+)\".*", "$1");
            rig.signIn("alice");
            // Surrounding spaces around the code must not stop the redeem.
            K.b0_2 input = CloudRig.state("  " + code + " ");
            new ViewModelActionCallback(rig.cloud, input, 1).a();
            // After redeeming, the input state is emptied.
            assertEquals("", input.getValue());
            CloudRig.await("friend", () -> rig.cloud.uiStateFlow.getValue().getLastAcceptedFriend() != null);
            assertEquals("bob", rig.cloud.uiStateFlow.getValue().getLastAcceptedFriend().login);
            CloudRig.await("bob in the roster", () -> rig.user("bob") != null);

            // The same code, redeemed a second time, is expected to fail with invalid_invite.
            new ViewModelActionCallback(rig.cloud, CloudRig.state(code), 1).a();
            CloudRig.await("error", () -> rig.cloud.uiStateFlow.getValue().getError() != null);
            assertNotNull(rig.cloud.uiStateFlow.getValue().getError());
            assertEquals("invalid_invite", rig.cloud.uiStateFlow.getValue().getError().code);
        }
    }
}
