/*
 * Drives the chat list in Compose semantics. It long-presses bob's row, picks Remove from the menu
 * and confirms in the dialog. It then waits until the server no longer lists bob and a toast has
 * appeared.
 */
package app.chat2;

import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import net.meltador.android.AppTestSupport;
import net.meltador.android.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** J19: a long press on a contact in the chat list opens its menu, whose Remove asks to remove it; confirming drops it from the roster. */
@RunWith(RobolectricTestRunner.class)
public class RemoveContactTest {
    @Test
    public void removeFromTheChatList() throws Exception {
        try (CloudKit kit = new CloudKit()) {
            MainActivity activity = AppTestSupport.launch();
            // The row is the long-clickable node that has a descendant whose first text is exactly
            // "bob".
            SemanticsNode row = AppTestSupport.awaitNode(activity, n -> n.getConfig().contains(SemanticsActions.INSTANCE.getOnLongClick())
                    && AppTestSupport.find(n, t -> t.getConfig().contains(SemanticsProperties.INSTANCE.getText()) && t.getConfig().get(SemanticsProperties.INSTANCE.getText()).get(0).getText().equals("bob")) != null);
            row.getConfig().get(SemanticsActions.INSTANCE.getOnLongClick()).getAction().invoke();
            AppTestSupport.tap("Remove");
            // Confirming needs the dialog to be showing, and it appears only after the menu tap is
            // handled.
            AppTestSupport.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
            // The confirm button is the clickable node in the dialog's window that has a text
            // other than "Cancel".
            SemanticsNode confirm = AppTestSupport.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), n -> n.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())
                    && AppTestSupport.find(n, t -> t.getConfig().contains(SemanticsProperties.INSTANCE.getText()) && !t.getConfig().get(SemanticsProperties.INSTANCE.getText()).get(0).getText().equals("Cancel")) != null);
            confirm.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
            // The contact is gone on the server side, not just hidden in the list.
            CloudKit.await("removed", () -> kit.user("bob") == null);
            CloudKit.await("toast", () -> ShadowToast.getLatestToast() != null);
        }
    }
}
