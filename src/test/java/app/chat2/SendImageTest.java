package app.chat2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.net.Uri;
import java.io.File;
import java.io.FileOutputStream;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** J39: a picked picture goes to the open chat inline, as a data URL with its size and the caption. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SendImageTest {
    static Uri picture(File dir, int w, int h) throws Exception {
        File file = new File(dir, "pick-" + w + "x" + h + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    @Test
    public void pictureIsSentInline() throws Exception {
        try (CloudKit kit = new CloudKit().openBob()) {
            // The preview's send button: chatState.sendImage(previewUri, caption, asFile = false).
            kit.cloud.sendImage(picture(kit.cloud.appContext.getCacheDir(), 12, 7), "look", false);
            JSONObject d = kit.bob.awaitData("the picture", x -> "msg".equals(x.optString("t")) && x.has("image"));
            assertEquals("look", d.getString("text"));
            JSONObject image = d.getJSONObject("image");
            assertTrue(image.getString("dataUrl").startsWith("data:image/png;base64,"));
            assertEquals(12, image.getInt("width"));
            assertEquals(7, image.getInt("height"));
        }
    }

    @Test
    public void unreadablePictureSendsNothingAndSaysSo() throws Exception {
        try (CloudKit kit = new CloudKit().openBob()) {
            File junk = new File(kit.cloud.appContext.getCacheDir(), "junk.png");
            java.nio.file.Files.write(junk.toPath(), new byte[]{1, 2, 3});
            kit.cloud.sendImage(Uri.fromFile(junk), "", false);
            kit.awaitLine(kit.cloud.appContext.getString(2131558596));
        }
    }
}
