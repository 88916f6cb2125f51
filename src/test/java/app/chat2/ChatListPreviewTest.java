package app.chat2;

import net.meltador.android.AppTestSupport;
import net.meltador.android.MainActivity;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J15: the chat list's row shows the last message, a received one and then one sent from the open chat. */
@RunWith(RobolectricTestRunner.class)
public class ChatListPreviewTest {
    @Test
    public void rowShowsTheLastMessage() throws Exception {
        try (CloudKit kit = new CloudKit()) {
            MainActivity activity = AppTestSupport.launch();
            AppTestSupport.await(() -> AppTestSupport.texts(activity).contains("bob"));
            kit.bob.sendTo("alice", new JSONObject().put("t", "msg").put("id", "m1").put("text", "lunch at noon?"));
            AppTestSupport.await(() -> AppTestSupport.texts(activity).contains("lunch at noon?"));
            AppTestSupport.click(activity, "bob  \u00b7 1");
            AppTestSupport.typeAndSend(activity, "sure");
            kit.bob.awaitData("the reply", d -> "sure".equals(d.optString("text")));
            activity.getOnBackPressedDispatcher().onBackPressed();
            AppTestSupport.await(() -> AppTestSupport.texts(activity).contains("sure"));
        }
    }

    /** A message sent while the socket was down comes with the roster of the next connection (its users' last message). */
    @Test
    public void rosterBringsTheLastMessageMissedOffline() throws Exception {
        try (CloudKit kit = new CloudKit()) {
            kit.cloud.syncEngine.disconnect();
            kit.bob.sendTo("alice", new JSONObject().put("t", "msg").put("id", "m2").put("text", "missed you"));
            CloudKit.await("accepted", () -> kit.bob.frames.stream().anyMatch(f -> "message-accepted".equals(f.optString("k"))));
            kit.cloud.connect();
            CloudKit.await("preview", () -> kit.user("bob").preview != null && "missed you".equals(kit.user("bob").preview.text));
        }
    }
}
