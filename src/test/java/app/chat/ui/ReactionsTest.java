package app.chat.ui;

import app.chat2.CloudKit;
import net.meltador.android.AppTestSupport;
import net.meltador.android.MainActivity;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * J31 from the start: a long press on a message shows its reactions popup, whose reaction reaches the peer; a tap on a
 * reaction chip under the message adds the user's own, a second tap takes it back.
 */
@RunWith(RobolectricTestRunner.class)
public class ReactionsTest {
    static boolean reaction(JSONObject d, String emoji, boolean add) {
        return "react".equals(d.optString("t")) && "m-react-1".equals(d.optString("id")) && emoji.equals(d.optString("emoji")) && d.optBoolean("add", true) == add;
    }

    @Test
    public void reactFromThePopupAndTheChips() throws Exception {
        try (CloudKit kit = new CloudKit()) {
            MainActivity activity = AppTestSupport.openChat("bob");
            kit.bobSays("m-react-1", "hello");
            AppTestSupport.press(activity, "hello", 40);
            AppTestSupport.tap("❤️");
            kit.bob.awaitData("the popup's reaction", d -> reaction(d, "❤️", true));
            kit.bob.sendTo("alice", new JSONObject().put("t", "react").put("id", "m-react-1").put("emoji", "👍").put("add", true));
            AppTestSupport.await(() -> AppTestSupport.texts(activity).contains("👍 1"));
            AppTestSupport.tap("👍 1");
            kit.bob.awaitData("the chip's reaction", d -> reaction(d, "👍", true));
            AppTestSupport.await(() -> AppTestSupport.texts(activity).contains("👍 2"));
            AppTestSupport.tap("👍 2");
            kit.bob.awaitData("its removal", d -> reaction(d, "👍", false));
        }
    }
}
