/*
 * Tests the image editor's send in two ways. The first goes through the UI: a 12x7 PNG is inserted
 * into MediaStoreRows and attached in bob's chat. The preview's Edit then opens the editor, and
 * one rotate followed by a send must deliver a 7x12 picture to bob. The second calls EditAction
 * directly with one quarter turn and a crop to the left half. It checks that the pending queue
 * empties and that bob gets a 3x12 JPEG data URL with the caption.
 */
package app.chat.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import androidx.compose.runtime.SnapshotStateKt;
import app.chat2.CloudKit;
import app.chat2.ImageEdit;
import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;
import java.util.List;
import net.meltador.android.AppTestSupport;
import net.meltador.android.MainActivity;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** J41: the image preview's Edit opens the image editor on the picture; its send turns and crops the picture and sends the result with the caption. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageEditorSendTest {
    @Test
    public void previewsEditOpensTheEditorWhoseSendSendsTheTurnedPicture() throws Exception {
        try (CloudKit kit = new CloudKit()) {
            MainActivity activity = AppTestSupport.openChat("bob");
            // picture(12, 7) installs the provider anew; the preview returned by attachFile
            // carries the Edit button.
            AppTestSupport.click(AppTestSupport.attachFile(activity, MediaStoreRows.picture(12, 7)), activity.getString(R.string.msg_edit));
            View editor = AppTestSupport.awaitWindow(activity.getString(R.string.action_rotate));
            // One quarter turn, so the sent picture's width and height must be swapped.
            AppTestSupport.click(editor, activity.getString(R.string.action_rotate));
            // Send does nothing until the picture has loaded; once it sends, the editor closes.
            AppTestSupport.await(() -> {
                // Clicked again on each poll because earlier clicks are ignored while the picture
                // loads; polling stops once the editor leaves the window.
                AppTestSupport.click(editor, activity.getString(R.string.widget_image_editor_send));
                return !editor.isAttachedToWindow();
            });
            JSONObject image = kit.bob.awaitData("the edited picture", x -> "msg".equals(x.optString("t")) && x.has("image")).getJSONObject("image");
            // 12 wide by 7 high, turned once, becomes 7 wide by 12 high.
            assertEquals(7, image.getInt("width"));
            assertEquals(12, image.getInt("height"));
        }
    }

    @Test
    public void turnedAndCroppedPictureIsSent() throws Exception {
        try (CloudKit kit = new CloudKit().openBob()) {
            // Written to the cache as a real PNG so Uri.fromFile gives the editor something it can
            // decode.
            File file = new File(kit.cloud.appContext.getCacheDir(), "photo.png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                Bitmap.createBitmap(12, 7, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            Uri uri = Uri.fromFile(file);
            // The queue starts with just this Uri; after sending it must be an empty list.
            K.b0_2 queue = K.i0_2.of(SnapshotStateKt.mutableStateOf(Collections.singletonList(uri), SnapshotStateKt.structuralEqualityPolicy()));
            // ComposerAction(2) -> EditAction(0): one quarter turn (12x7 becomes 7x12), then keep the left half.
            new EditAction(kit.cloud, uri, queue, 0).invoke(new ImageEdit(0f, 0f, 0.5f, 1f, 1), "cropped");
            assertTrue(((List<?>) queue.getValue()).isEmpty());
            JSONObject d = kit.bob.awaitData("the edited picture", x -> "msg".equals(x.optString("t")) && x.has("image"));
            assertEquals("cropped", d.getString("text"));
            JSONObject image = d.getJSONObject("image");
            // Sent as a JPEG data URL even though the source was a PNG.
            assertTrue(image.getString("dataUrl").startsWith("data:image/jpeg;base64,"));
            // The turn gives 7x12; half of 7 is 3.5 and the expected width is 3, while the height
            // stays 12.
            assertEquals(3, image.getInt("width"));
            assertEquals(12, image.getInt("height"));
        }
    }
}
