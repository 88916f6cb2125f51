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
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J32: bot action buttons, in the bar above the composer and under a bot message in the open chat. */
@RunWith(RobolectricTestRunner.class)
public class BotButtonsTest {
    static JSONArray buttons(String value) throws Exception {
        return new JSONArray().put(new JSONObject().put("id", "b1").put("label", "Go").put("value", value));
    }

    @Test
    public void barButtonSendsItsValueAndClearsTheBar() throws Exception {
        try (CloudKit kit = new CloudKit().openBob()) {
            ChatController cloud = kit.cloud;
            kit.bob.sendTo("alice", new JSONObject().put("t", "actions").put("actions", buttons("yes please")));
            CloudKit.await("actions from bob", () -> cloud.typing.getValue().containsKey("bob"));
            CloudBotAction action = cloud.typing.getValue().get("bob").get(0);
            cloud.performBotAction(action);
            kit.bob.awaitData("the button's value", d -> "msg".equals(d.optString("t")) && "yes please".equals(d.optString("text")));
            assertFalse(cloud.typing.getValue().containsKey("bob"));
        }
    }

    @Test
    public void messageButtonTapReachesTheController() throws Exception {
        try (CloudKit kit = new CloudKit().openBob()) {
            ChatController cloud = kit.cloud;
            String invite = new JSONObject(kit.bob.post("invite", "{}")).getString("invite");
            kit.bob.sendTo("alice", new JSONObject().put("t", "msg").put("id", "m-bot-1").put("text", "join?").put("buttons", buttons(invite)));
            // The bot message's button in the open chat (TweetItem -> MessageBubble -> MarkdownList).
            AppTestSupport.resetComposeDispatchers();
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            AppTestSupport.await(() -> AppTestSupport.texts(activity).contains("Go"));
            AppTestSupport.click(activity, "Go");
            CloudKit.await("invite accepted", () -> cloud.uiStateFlow.getValue().getLastAcceptedFriend() != null);
            assertEquals("bob", cloud.uiStateFlow.getValue().getLastAcceptedFriend().login);
        }
    }
}
