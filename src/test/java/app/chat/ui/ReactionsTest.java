package app.chat.ui;

import static org.junit.Assert.assertEquals;

import app.chat2.CloudKit;
import app.chat2.CloudMessage;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J31: a reaction picked in the reactions popup reaches the peer and shows on the message; taking it back removes it. */
@RunWith(RobolectricTestRunner.class)
public class ReactionsTest {
    @Test
    public void addAndRemoveAReaction() throws Exception {
        try (CloudKit kit = new CloudKit().openBob()) {
            CloudMessage message = kit.bobSays("m-react-1", "hello");
            // TweetItem's message action: FeedbackScreenContent(actions, 1, message) gets (emoji, add).
            new FeedbackScreenContent(kit.cloud, 1, message).e("👍", true);
            kit.bob.awaitData("the reaction", d -> "react".equals(d.optString("t")) && "m-react-1".equals(d.optString("id"))
                    && "👍".equals(d.optString("emoji")) && d.optBoolean("add", true));
            CloudKit.await("reaction shown", () -> kit.message("m-react-1").reactions.containsKey("👍"));
            assertEquals(Collections.singletonList("alice"), kit.message("m-react-1").reactions.get("👍"));

            kit.awaitHistorySettled();
            new FeedbackScreenContent(kit.cloud, 1, kit.message("m-react-1")).e("👍", false);
            kit.bob.awaitData("the removal", d -> "react".equals(d.optString("t")) && d.has("add") && !d.optBoolean("add"));
            CloudKit.await("reaction gone", () -> !kit.message("m-react-1").reactions.containsKey("👍")
                    || ((java.util.List<?>) kit.message("m-react-1").reactions.get("👍")).isEmpty());
        }
    }
}
