/*
 * Launches MainActivity against a local ChatServer that AppTestSupport.start sets up, drains the
 * main looper, and requires a bound binder and at least one visible text. show gathers the texts
 * through collect, and when the shots property is set it also writes a PNG of the decor view and
 * prints the texts. collect walks the view hierarchy until it reaches a Compose root, then walks
 * that root's unmerged semantics tree.
 */
package net.meltador.android;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import server.ChatServer;

/**
 * Starts the app as the launcher does: the process creates the manifest's providers, MainActivity starts
 * and binds ChatService (created on the bind, as Android does for BIND_AUTO_CREATE), with the stand-in
 * chat server on loopback written into the stored server setting. With
 * -Dshots=DIR (the README's start command) it writes a screenshot of the screen and prints its texts.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityStartTest {
    @Test
    public void startsBindsTheServiceAndShowsTheFirstScreen() throws Exception {
        ChatServer server = ChatServer.start(0);
        AppTestSupport.start(server);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Running everything queued on the main looper lets the bind callback arrive before the
        // binder is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(activity.getBinder());
        List<String> texts = show(activity, "main");
        assertFalse(texts.isEmpty());
        // The server is closed only after the assertions pass.
        server.close();
    }

    /**
     * Returns the texts in depth-first order. A screenshot is written only when -Dshots is given,
     * as DIR/name.png, for example shots/main.png.
     */
    public static List<String> show(MainActivity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        String dir = System.getProperty("shots");
        if (dir != null) {
            Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(shot));
            File file = new File(dir, name + ".png");
            // Creates the shots directory if it does not exist yet, so the first screenshot can be
            // written.
            file.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(file)) {
                // PNG is lossless, so the quality argument of 100 has no effect on the pixels.
                shot.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("screen " + name + " (" + file + "): " + texts);
        }
        return texts;
    }

    /**
     * A Compose root is read from its semantics tree and not recursed as a ViewGroup. Views that
     * are neither a Compose root nor a ViewGroup add nothing.
     */
    static void collect(View view, List<String> texts) {
        if (view instanceof ViewRootForTest) {
            collect(((ViewRootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), texts);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }

    /**
     * Adds every Text entry of the node before visiting its children; nodes without a Text
     * property contribute only through their children.
     */
    static void collect(SemanticsNode node, List<String> texts) {
        List<AnnotatedString> text = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getText());
        if (text != null) for (AnnotatedString t : text) texts.add(t.getText());
        for (SemanticsNode child : node.getChildren()) collect(child, texts);
    }
}
