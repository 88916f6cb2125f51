package app.chat.ui;

import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import app.chat2.CloudKit;
import net.meltador.android.AppTestSupport;
import net.meltador.android.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** J65: the chat list's gear opens the settings sheet; its Diagnostics shows the version, the link and what the server said it can do. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DiagnosticsTest {
    /** The app started signed in, on the chat list, with the gear's settings sheet open. */
    public static View settingsSheet(MainActivity[] started) throws Exception {
        MainActivity activity = started[0] = AppTestSupport.launch();
        AppTestSupport.await(() -> AppTestSupport.texts(activity).contains("bob"));
        AppTestSupport.click(activity, activity.getString(R.string.title_settings));
        View sheet = AppTestSupport.awaitWindow(activity.getString(R.string.settings_appearance));
        // Drawn once, as the screen draws it (its wallpaper previews draw on a Canvas).
        sheet.draw(new Canvas(Bitmap.createBitmap(sheet.getWidth(), sheet.getHeight(), Bitmap.Config.ARGB_8888)));
        return sheet;
    }

    @Test
    public void gearOpensSettingsAndItsDiagnosticsShowTheReport() throws Exception {
        try (CloudKit kit = new CloudKit()) {
            MainActivity[] activity = {null};
            AppTestSupport.click(settingsSheet(activity), activity[0].getString(R.string.settings_diagnostics));
            View sheet = AppTestSupport.awaitWindow("server capabilities: ");
            String text = String.join("\n", AppTestSupport.texts(sheet));
            assertTrue(text, text.contains("version: 0.47.0"));
            assertTrue(text, text.contains("link: Online"));
            assertTrue(text, text.contains("server capabilities: addressed-send, durable-ack, "));
        }
    }
}
