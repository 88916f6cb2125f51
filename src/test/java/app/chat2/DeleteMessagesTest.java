package app.chat2;

import static app.chat2.CloudPair.until;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import net.meltador.android.AppTestSupport;
import net.meltador.android.MainActivity;
import net.meltador.android.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J30: deleting messages for everyone removes them here and at the peer; for me only here. */
@RunWith(RobolectricTestRunner.class)
public class DeleteMessagesTest {
    static boolean deleted(String row) {
        return row.split("\\|")[5].equals("true");
    }

    @Test
    public void deleteForEveryoneAndForMe() throws Exception {
        try (CloudPair p = new CloudPair()) {
            p.alice.open("bob");
            p.alice.c.send("gone for all", null, ok -> kotlin.Unit.INSTANCE);
            p.alice.c.send("gone for me", null, ok -> kotlin.Unit.INSTANCE);
            until("bob has both", () -> p.bob.rows("alice").size() == 2);
            p.awaitHistorySettled();
            String all = p.alice.rows("bob").get(0).split("\\|")[0], mine = p.alice.rows("bob").get(1).split("\\|")[0];
            p.alice.c.deleteMessages(Arrays.asList(all), true);
            p.alice.c.deleteMessages(Arrays.asList(mine), false);
            until("both deleted here", () -> deleted(p.alice.rows("bob").get(0)) && deleted(p.alice.rows("bob").get(1)));
            until("deleted at bob", () -> deleted(p.bob.rows("alice").get(0)));
            until("outbox empty", () -> p.alice.number(OutboxSendTest.PENDING) == 0);
            assertTrue(p.bob.rows("alice").get(1), !deleted(p.bob.rows("alice").get(1)));
        }
    }

    /** From the start: a tap on an own message opens its menu; "Delete for everyone" deletes it at the peer too. */
    @Test
    public void deleteForEveryoneFromTheMessageMenu() throws Exception {
        try (CloudKit kit = new CloudKit()) {
            MainActivity activity = AppTestSupport.openChat("bob");
            AppTestSupport.typeAndSend(activity, "oops");
            String id = kit.bob.awaitData("the message", d -> "oops".equals(d.optString("text"))).getString("id");
            AppTestSupport.press(activity, "oops", 1);
            AppTestSupport.tap(activity.getString(R.string.msg_delete_everyone));
            kit.bob.awaitData("the deletion", d -> "del".equals(d.optString("t")) && d.toString().contains(id));
        }
    }

    /** From the start: a long press selects an own message; the selection bar's More, "Delete for everyone" deletes it at the peer too. */
    @Test
    public void deleteASelectionFromTheSelectionBar() throws Exception {
        try (CloudKit kit = new CloudKit()) {
            MainActivity activity = AppTestSupport.openChat("bob");
            AppTestSupport.typeAndSend(activity, "oops");
            String id = kit.bob.awaitData("the message", d -> "oops".equals(d.optString("text"))).getString("id");
            AppTestSupport.press(activity, "oops", 40);
            AppTestSupport.tap(activity.getString(R.string.surface_menu));
            AppTestSupport.click(AppTestSupport.awaitWindow(activity.getString(R.string.msg_delete_everyone)), activity.getString(R.string.msg_delete_everyone));
            kit.bob.awaitData("the deletion", d -> "del".equals(d.optString("t")) && d.toString().contains(id));
        }
    }
}
