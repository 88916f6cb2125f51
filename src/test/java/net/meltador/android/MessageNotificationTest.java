/*
 * Checks the notification life cycle of a chat: alice's service is signed in, bob relays a msg
 * frame, and the test polls until a notification tagged "bob" with id 9002 exists and carries the
 * message text. Selecting bob's account on the controller must then remove that notification.
 */
package net.meltador.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A message from a contact raises a notification for that chat, which goes when the chat is opened. */
@RunWith(RobolectricTestRunner.class)
public class MessageNotificationTest {
    @Test
    public void incomingMessageIsNotifiedAndOpeningTheChatClearsIt() throws Exception {
        try (SignedInService app = SignedInService.start("alice")) {
            app.peer("bob").send("{\"t\":\"msg\",\"id\":\"m1\",\"text\":\"are you there\"}");
            NotificationManager nm = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
            // awaitValue keeps polling while getNotification returns null for tag "bob" and id
            // 9002.
            Notification n = SignedInService.awaitValue("notification", () -> shadowOf(nm).getNotification("bob", 9002));
            assertEquals("are you there", String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TEXT)));
            // Opening bob's chat through the controller is enough; no activity is involved.
            app.cloud.selectAccount("bob");
            // Checked right after the call, so the notification must already be gone when
            // selectAccount returns.
            assertNull(shadowOf(nm).getNotification("bob", 9002));
        }
    }
}
