/*
 * Drives bot buttons end to end through CloudKit's fake cloud. A peer (bob, or a peer logged in as
 * meltador) sends alice either an actions payload or a message carrying buttons. The test then
 * opens that chat, taps or clicks the button label, and checks what comes back to the peer or what
 * lands in the controller's UI state. Each test closes its CloudKit through try-with-resources.
 * buttons builds the single button that every test except the meltador one sends.
 */
package app.chat.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import app.chat2.ChatController;
import app.chat2.CloudBotAction;
import app.chat2.CloudKit;
import org.json.JSONArray;
import org.json.JSONObject;
import net.meltador.android.AppTestSupport;
import net.meltador.android.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J32: bot action buttons, in the bar above the composer and under a bot message in the open chat. */
@RunWith(RobolectricTestRunner.class)
public class BotButtonsTest {
    static JSONArray buttons(String value) throws Exception {
        // One button, id b1, with the label Go that the tests wait for and then tap; its value is
        // what a tap must act on.
        return new JSONArray().put(new JSONObject().put("id", "b1").put("label", "Go").put("value", value));
    }

    @Test
    public void barButtonSendsItsValueAndClearsTheBar() throws Exception {
        try (CloudKit kit = new CloudKit()) {
            MainActivity activity = AppTestSupport.openChat("bob");
            // An actions payload, not a msg, so the button shows in the bar above the composer.
            kit.bob.sendTo("alice", new JSONObject().put("t", "actions").put("actions", buttons("yes please")));
            AppTestSupport.await(() -> AppTestSupport.texts(activity).contains("Go"));
            AppTestSupport.tap("Go");
            // The tap must reach bob as a plain msg whose text is exactly the button's value.
            kit.bob.awaitData("the button's value", d -> "msg".equals(d.optString("t")) && "yes please".equals(d.optString("text")));
            // After the tap, the controller's typing map must hold no bob key.
            assertFalse(kit.cloud.typing.getValue().containsKey("bob"));
        }
    }

    @Test
    public void serviceMenuOfTheMeltadorBotAsksForHelp() throws Exception {
        try (CloudKit kit = new CloudKit()) {
            CloudKit.Peer bot = new CloudKit.Peer(kit.server.url(), "meltador");
            // Requests go both ways, from meltador to alice and from alice to meltador, before the
            // chat is opened.
            bot.post("friend/request", "{\"login\":\"alice\"}");
            new CloudKit.Peer(kit.server.url(), "alice").post("friend/request", "{\"login\":\"meltador\"}");
            bot.open();
            MainActivity activity = AppTestSupport.openChat("meltador");
            // Once the Menu button appears in the meltador chat, tapping it must send /help to the
            // bot as a plain msg.
            AppTestSupport.await(() -> AppTestSupport.texts(activity).contains("Menu"));
            AppTestSupport.tap("Menu");
            bot.awaitData("/help", d -> "msg".equals(d.optString("t")) && "/help".equals(d.optString("text")));
        }
    }

    @Test
    public void messageButtonTapReachesTheController() throws Exception {
        try (CloudKit kit = new CloudKit()) {
            ChatController cloud = kit.cloud;
            // A real invite code issued by the server for bob, used as the button's value so that
            // accepting it can succeed.
            String invite = new JSONObject(kit.bob.post("invite", "{}")).getString("invite");
            kit.bob.sendTo("alice", new JSONObject().put("t", "msg").put("id", "m-bot-1").put("text", "join?").put("buttons", buttons(invite)));
            // The bot message's button in the open chat (TweetItem -> MessageBubble -> MarkdownList).
            MainActivity activity = AppTestSupport.openChat("bob");
            AppTestSupport.await(() -> AppTestSupport.texts(activity).contains("Go"));
            // The button sits under the message in the open chat, so it is clicked within the
            // activity.
            AppTestSupport.click(activity, "Go");
            // Waits until the controller records an accepted friend; the assert below requires
            // that friend to be bob.
            CloudKit.await("invite accepted", () -> cloud.uiStateFlow.getValue().getLastAcceptedFriend() != null);
            assertEquals("bob", cloud.uiStateFlow.getValue().getLastAcceptedFriend().login);
        }
    }

    /** An invite button with a bad code: the failure shows in the open chat, in its card (CardContent). */
    @Test
    public void badInviteButtonShowsTheFailure() throws Exception {
        try (CloudKit kit = new CloudKit()) {
            // "nope" is not a code the server issued, so accepting it has to fail.
            kit.bob.sendTo("alice", new JSONObject().put("t", "msg").put("id", "m-bot-1").put("text", "join?").put("buttons", buttons("nope")));
            MainActivity activity = AppTestSupport.openChat("bob");
            AppTestSupport.await(() -> AppTestSupport.texts(activity).contains("Go"));
            AppTestSupport.click(activity, "Go");
            // The failure text has to appear in the open chat's own view, not merely be recorded.
            AppTestSupport.await(() -> AppTestSupport.texts(activity).contains("Invalid invite"));
        }
    }
}
