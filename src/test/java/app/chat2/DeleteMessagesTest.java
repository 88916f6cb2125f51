/*
 * Tests message deletion from two sides: a CloudPair of two live clients checks that a
 * for-everyone delete reaches the peer while a for-me delete stays local, and CloudKit-driven UI
 * runs check the long-press selection bar and menu. Rows from rows() are pipe-separated strings
 * whose first field is the message id and whose sixth field is read by deleted(). bobSees()
 * instead reads bob's live chat state, so it sees what his open chat would render. Each test
 * closes its pair or kit through try-with-resources.
 */
package app.chat2;

import static app.chat2.CloudPair.until;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import java.util.Arrays;
import net.meltador.android.ChatService;
import net.meltador.android.AppTestSupport;
import net.meltador.android.MainActivity;
import net.meltador.android.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** J30: deleting messages for everyone removes them here and at the peer; for me only here. */
@RunWith(RobolectricTestRunner.class)
public class DeleteMessagesTest {
    /**
     * Reads the sixth pipe-separated field (index 5) as the deleted flag; a row with fewer fields
     * throws instead of returning false.
     */
    static boolean deleted(String row) {
        return row.split("\\|")[5].equals("true");
    }

    @Test
    public void deleteForEveryoneAndForMe() throws Exception {
        // Both sends go out before any wait, so the two rows are expected to appear in send order
        // at index 0 and 1.
        try (CloudPair p = new CloudPair()) {
            p.alice.open("bob");
            p.alice.c.send("gone for all", null, ok -> kotlin.Unit.INSTANCE);
            p.alice.c.send("gone for me", null, ok -> kotlin.Unit.INSTANCE);
            until("bob has both", () -> p.bob.rows("alice").size() == 2);
            // Lets the pair's history settle before the ids are read, so later fetched rows do not
            // shift what index 0 and 1 hold.
            p.awaitHistorySettled();
            // Field 0 of each row is the message id that deleteMessages takes.
            String all = p.alice.rows("bob").get(0).split("\\|")[0], mine = p.alice.rows("bob").get(1).split("\\|")[0];
            // true deletes for everyone; the false call on the next line deletes only here.
            p.alice.c.deleteMessages(Arrays.asList(all), true);
            p.alice.c.deleteMessages(Arrays.asList(mine), false);
            until("both deleted here", () -> deleted(p.alice.rows("bob").get(0)) && deleted(p.alice.rows("bob").get(1)));
            until("deleted at bob", () -> deleted(p.bob.rows("alice").get(0)));
            // Waiting for an empty outbox means every queued request has left alice, so the check
            // below is not passing merely because something is still pending.
            until("outbox empty", () -> p.alice.number(OutboxSendTest.PENDING) == 0);
            // The row itself is the failure message; bob's second message must stay undeleted
            // because it was deleted for alice only.
            assertTrue(p.bob.rows("alice").get(1), !deleted(p.bob.rows("alice").get(1)));
        }
    }

    /** From the start: a long press selects an own message; the selection bar's More, "Delete for everyone" deletes it at the peer too. */
    @Test
    public void deleteASelectionFromTheSelectionBar() throws Exception {
        try (CloudKit kit = new CloudKit()) {
            MainActivity activity = AppTestSupport.openChat("bob");
            AppTestSupport.typeAndSend(activity, "oops");
            // The id comes from the frame bob receives, so the deletion frame can be matched to
            // this message.
            String id = kit.bob.awaitData("the message", d -> "oops".equals(d.optString("text"))).getString("id");
            AppTestSupport.press(activity, "oops", 40);
            AppTestSupport.tap(activity.getString(R.string.surface_menu));
            AppTestSupport.click(AppTestSupport.awaitWindow(activity.getString(R.string.msg_delete_everyone)), activity.getString(R.string.msg_delete_everyone));
            // A deletion frame has t equal to "del" and must mention the message id somewhere in
            // its JSON.
            kit.bob.awaitData("the deletion", d -> "del".equals(d.optString("t")) && d.toString().contains(id));
        }
    }

    /** From the start, two apps: alice's "Delete for everyone" from the menu shows the message deleted in bob's open chat at once. */
    @Test
    public void deleteForEveryoneShowsDeletedInThePeersOpenChat() throws Exception {
        try (CloudPair p = new CloudPair()) {
            p.bob.open("alice");
            // Alice's app: the service resumes her stored session, as at a start.
            p.alice.c.sessionStore.saveSession(p.alice.c.accountFlow.getValue());
            Application app = RuntimeEnvironment.getApplication();
            ChatService service = Robolectric.buildService(ChatService.class).create().get();
            // Binding is shadowed so the activity's bindService gets this service instance, which
            // resumes alice's saved session.
            Shadows.shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, ChatService.class), service.onBind(new Intent(app, ChatService.class)));
            MainActivity activity = AppTestSupport.openChat("bob");
            AppTestSupport.typeAndSend(activity, "oops");
            AppTestSupport.await(() -> bobSees(p, "oops", false));
            AppTestSupport.press(activity, "oops", 1);
            AppTestSupport.tap(activity.getString(R.string.msg_delete_everyone));
            // A message deleted for everyone is expected in bob's state with empty text and a
            // deletedAt set.
            AppTestSupport.await(() -> bobSees(p, "", true));
            service.onDestroy();
        }
    }

    /** Whether bob's open chat shows alice's message with [text], deleted or not. */
    static boolean bobSees(CloudPair p, String text, boolean deleted) {
        // Matches only messages not sent by bob, comparing text exactly and the deleted state by
        // whether deletedAt is set.
        for (CloudMessage m : p.bob.c.state.getValue().messages) if (!m.mine && m.text.equals(text) && (m.deletedAt != null) == deleted) return true;
        return false;
    }

    /** From the start: with a peer's message selected, the selection bar's "Delete for everyone" is off. */
    @Test
    public void deleteForEveryoneIsOffForAPeersMessage() throws Exception {
        try (CloudKit kit = new CloudKit()) {
            MainActivity activity = AppTestSupport.openChat("bob");
            kit.bobSays("m-del-1", "not yours");
            AppTestSupport.press(activity, "not yours", 40);
            AppTestSupport.tap(activity.getString(R.string.surface_menu));
            String everyone = activity.getString(R.string.msg_delete_everyone);
            SemanticsNode item = AppTestSupport.find(AppTestSupport.awaitWindow(everyone),
                    n -> String.valueOf(SemanticsConfigurationKt.getOrNull(n.getConfig(), SemanticsProperties.INSTANCE.getText())).contains(everyone));
            // The text node is usually not the clickable one, so the loop climbs parents until one
            // carries OnClick or Disabled; it assumes such an ancestor exists, otherwise getParent
            // ends in null.
            while (!item.getConfig().contains(SemanticsActions.INSTANCE.getOnClick()) && !item.getConfig().contains(SemanticsProperties.INSTANCE.getDisabled())) {
                item = item.getParent();
            }
            assertTrue(item.getConfig().contains(SemanticsProperties.INSTANCE.getDisabled()));
        }
    }
}
