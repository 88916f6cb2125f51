package app.chat.ui;

import static org.junit.Assert.assertFalse;

import app.chat2.CloudKit;
import app.chat2.CloudMessage;
import net.meltador.android.AppTestSupport;
import net.meltador.android.MainActivity;
import net.meltador.android.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J33: a reply reminder set from the message menu is registered on the server and its notice shows when it fires. */
@RunWith(RobolectricTestRunner.class)
public class ReplyReminderTest {
    @Test
    public void reminderIsSetAndFires() throws Exception {
        try (CloudKit kit = new CloudKit().openBob()) {
            CloudMessage message = kit.bobSays("m-remind-1", "call me back");
            // The preset hands its due time to TweetItem's ClipboardPasteHandler(actions, user, message, 0).
            new ClipboardPasteHandler(kit.cloud, kit.user("bob"), message, 0).g(System.currentTimeMillis() + 1500);
            CloudKit.await("reminder marked", () -> kit.cloud.connectionState.state.getValue().reminderIds.contains("m-remind-1"));
            kit.awaitLine(kit.cloud.appContext.getString(R.string.snooze_set, "bob"));
            assertFalse(kit.cloud.connectionState.state.getValue().reminderIds.contains("m-remind-1"));
        }
    }

    /** From the start: a tap on a message opens its menu; "Remind me", "In 15 minutes" sets the reminder on the server (another session of the account hears of it). */
    @Test
    public void presetFromTheMessageMenu() throws Exception {
        try (CloudKit kit = new CloudKit()) {
            CloudKit.Peer otherSession = new CloudKit.Peer(kit.server.url(), "alice");
            otherSession.open();
            MainActivity activity = AppTestSupport.openChat("bob");
            kit.bobSays("m-remind-2", "ping me later");
            AppTestSupport.press(activity, "ping me later", 1);
            AppTestSupport.tap(activity.getString(R.string.msg_remind));
            AppTestSupport.tap(activity.getString(R.string.msg_remind_15m));
            long soon = System.currentTimeMillis() + 14 * 60_000;
            CloudKit.await("the reminder on the server", () -> otherSession.frames.stream().anyMatch(f -> "reply-reminder-set".equals(f.optString("k"))
                    && "m-remind-2".equals(f.optJSONObject("reminder").optString("messageId")) && f.optJSONObject("reminder").optLong("dueAt") > soon));
        }
    }
}
