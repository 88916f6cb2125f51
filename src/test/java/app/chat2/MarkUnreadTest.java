package app.chat2;

import static org.junit.Assert.assertEquals;

import net.meltador.android.AppTestSupport;
import net.meltador.android.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J25: a swipe on a contact in the chat list uncovers its actions; Mark unread marks the chat unread on the server and the row counts it, Mark read reads it. */
@RunWith(RobolectricTestRunner.class)
public class MarkUnreadTest {
    @Test
    public void markUnreadThenReadFromTheChatList() throws Exception {
        try (CloudKit kit = new CloudKit()) {
            MainActivity activity = AppTestSupport.launch();
            AppTestSupport.await(() -> AppTestSupport.texts(activity).contains("bob"));
            assertEquals(162, AppTestSupport.swipeLeft(activity, "bob", 160), 1);
            AppTestSupport.tap("Mark unread");
            CloudKit.await("unread", () -> kit.user("bob").pending == 1);
            AppTestSupport.await(() -> AppTestSupport.texts(activity).contains("bob  \u00b7 1"));
            assertEquals(162, AppTestSupport.swipeLeft(activity, "bob  \u00b7 1", 160), 1);
            AppTestSupport.tap("Mark read");
            CloudKit.await("read", () -> kit.user("bob").pending == 0);
        }
    }
}
