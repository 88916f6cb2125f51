package app.chat2;

import static app.chat2.CloudPair.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Intent;
import androidx.compose.ui.platform.AndroidClipboardManager;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.text.AnnotatedString;
import app.chat.ActionHandler;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicBoolean;
import net.meltador.android.AppTestSupport;
import net.meltador.android.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * J28: reply and forward reach the peer with their reference; copy and share hand the text on. From the start: the Reply
 * action of a message in the open chat (the first commit's row) quotes it in the message bar, and the next text goes out
 * as a reply to it.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageActionsTest {
    @Test
    public void replyAndForwardCarryTheirSource() throws Exception {
        try (CloudPair p = new CloudPair()) {
            p.bob.open("alice");
            p.bob.c.send("question", null, ok -> kotlin.Unit.INSTANCE);
            p.alice.open("bob");
            until("in alice's chat", () -> !p.alice.c.state.getValue().messages.isEmpty());
            CloudMessage question = p.alice.c.state.getValue().messages.get(0);
            p.alice.c.send("answer", new CloudReply(question.id, "bob", question.text, null), ok -> kotlin.Unit.INSTANCE);
            until("reply at bob", () -> p.bob.rows("alice").size() == 2);
            assertTrue(p.bob.rows("alice").toString(), p.bob.rows("alice").get(1).contains("|answer|") && p.bob.rows("alice").get(1).contains(question.id));
            CloudUser bob = null;
            for (Object u : p.alice.c.state.getValue().users) if (((CloudUser) u).login.equals("bob")) bob = (CloudUser) u;
            p.alice.c.forward(Collections.singletonList(question), bob);
            until("forward at bob", () -> p.bob.rows("alice").size() == 3);
            String fwd = p.bob.rows("alice").get(2);
            assertTrue(fwd, fwd.contains("|question|false|"));
        }
    }

    @Test
    public void replyPickedOnAMessageInTheOpenChatIsSentWithItsReference() throws Exception {
        try (CloudKit kit = new CloudKit()) {
            MainActivity activity = AppTestSupport.openChat("bob");
            kit.bobSays("m-q-1", "lunch?");
            String reply = activity.getString(2131558654);
            SemanticsNode row = AppTestSupport.awaitNode(activity, n -> AppTestSupport.customAction(n, reply) != null);
            AppTestSupport.customAction(row, reply).getAction().invoke();
            AppTestSupport.await(() -> AppTestSupport.texts(activity).stream().filter("lunch?"::equals).count() > 1);
            AppTestSupport.typeAndSend(activity, "at noon");
            kit.bob.awaitData("the reply", x -> "at noon".equals(x.optString("text")) && x.toString().contains("m-q-1"));
        }
    }

    @Test
    public void copyPutsTheTextOnTheClipboard() {
        Application app = RuntimeEnvironment.getApplication();
        AndroidClipboardManager real = new AndroidClipboardManager(app);
        InvocationHandler h = (proxy, m, args) -> m.isDefault() ? InvocationHandler.invokeDefault(proxy, m, args) : m.invoke(real, args);
        Object clipboard = Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{v0.h_2.class}, h);
        CloudMessage m = message("copy me");
        new ActionHandler(clipboard, m, app, 10).invoke();
        ClipboardManager cm = app.getSystemService(ClipboardManager.class);
        assertEquals("copy me", cm.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void shareOpensTheShareSheetWithTheText() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AtomicBoolean closed = new AtomicBoolean();
        new ActionHandler(activity, new m3.Function0() {
            @Override
            public Object invoke() {
                closed.set(true);
                return kotlin.Unit.INSTANCE;
            }
        }, "share me", 13).invoke();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("share me", send.getStringExtra(Intent.EXTRA_TEXT));
        assertTrue(closed.get());
    }

    static CloudMessage message(String text) {
        return new CloudMessage("m1", "bob", text, 1L, "bob", false, MessageStatus.Read, false, null, null, null,
                Collections.emptyMap(), null, null, null, null, null, Collections.emptyList());
    }
}
