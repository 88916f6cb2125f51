/*
 * Checks saving an image to the gallery in two ways. The first runs showToastJob directly with a
 * resolver and a page built by hand. The second is end to end: bob sends a PNG, the chat is
 * opened, the inline image is long-pressed, and the viewer dialog's save node is found and its
 * click invoked. MediaStoreRows.install runs first in each test so the written rows and their
 * files can be read back. Both tests expect the toast naming Pictures/Meltador and a saved file
 * equal byte for byte to the image sent.
 */
package app.chat.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.content.ContentValues;
import android.net.Uri;
import androidx.compose.runtime.SnapshotStateKt;
import app.chat2.CloudImage;
import app.chat2.CloudKit;
import android.view.View;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import net.meltador.android.AppTestSupport;
import net.meltador.android.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * J42: "save" in the image viewer writes the picture to Pictures/Meltador through MediaStore and says so. From the start: an
 * image bob sends is drawn inline in the open chat (TweetItem -> MessageBubble -> InlineImage); a tap opens the viewer, drawn,
 * whose save button saves it.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class SaveToGalleryTest {
    @Test
    public void pictureIsSavedToTheGallery() throws Exception {
        try (CloudKit kit = new CloudKit()) {
            MediaStoreRows.install();
            // These bytes are only compared byte for byte after the save and never decoded as an
            // image.
            byte[] png = {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3};
            String url = "data:image/png;base64," + Base64.getEncoder().encodeToString(png);
            // The viewer's resolver (ChatController.resolveMedia) and the page being shown.
            K.b0_2 resolver = K.i0_2.of(SnapshotStateKt.mutableStateOf((m3.c_2) ref -> kit.cloud.resolveMedia((String) ref), SnapshotStateKt.structuralEqualityPolicy()));
            PendingId page = new PendingId("m-pic-1", new CloudImage(url, 1, 1));
            // The assertions below read the toast and the first row right after this call, so they
            // rely on it having finished the save.
            CloudKit.block((scope, cont) -> ShowToastJobKt.showToastJob(resolver, page, kit.cloud.appContext, cont));
            assertEquals(kit.cloud.appContext.getString(2131558877, "Pictures/Meltador"), ShadowToast.getTextOfLatestToast());
            Map.Entry<Uri, ContentValues> row = MediaStoreRows.rows.entrySet().iterator().next();
            assertEquals("image/png", row.getValue().getAsString("mime_type"));
            assertEquals("Pictures/Meltador", row.getValue().getAsString("relative_path"));
            // MediaStore's is_pending flag back at 0 means the item was published after its bytes
            // were written.
            assertEquals(0, (int) row.getValue().getAsInteger("is_pending"));
            assertArrayEquals(png, java.nio.file.Files.readAllBytes(MediaStoreRows.file(row.getKey()).toPath()));
        }
    }

    @Test
    public void imageInTheOpenChatOpensTheViewerAndIsSaved() throws Exception {
        try (CloudKit kit = new CloudKit()) {
            MediaStoreRows.install();
            java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
            // A real 20x10 bitmap compressed to PNG, whose size matches the width and height sent
            // in the message, so the inline image and the viewer get a decodable picture.
            android.graphics.Bitmap.createBitmap(20, 10, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, png);
            String url = "data:image/png;base64," + Base64.getEncoder().encodeToString(png.toByteArray());
            kit.bob.sendTo("alice", new org.json.JSONObject().put("t", "msg").put("id", "m-pic-2").put("text", "")
                    .put("image", new org.json.JSONObject().put("dataUrl", url).put("width", 20).put("height", 10)));
            MainActivity activity = AppTestSupport.openChat("bob");
            String described = activity.getString(2131558613);
            // The image message has empty text, so its node is found by content description
            // instead.
            AppTestSupport.press(activity, n -> described.equals(first(n, SemanticsProperties.INSTANCE.getContentDescription())), 1);
            SemanticsNode[] save = {null};
            View[] window = {null};
            // Polls until a dialog exists and its decor view holds the node tagged
            // image_viewer_save; the window and the node go out through one-element arrays so the
            // lambda can set them.
            AppTestSupport.await(() -> {
                AppTestSupport.texts(activity);
                window[0] = ShadowDialog.getLatestDialog() == null ? null : ShadowDialog.getLatestDialog().getWindow().getDecorView();
                return window[0] != null && (save[0] = AppTestSupport.find(window[0], n -> "image_viewer_save".equals(SemanticsConfigurationKt.getOrNull(n.getConfig(), SemanticsProperties.INSTANCE.getTestTag())))) != null;
            });
            // The dialog window is drawn once onto a bitmap of its own size before save is
            // pressed.
            window[0].draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(window[0].getWidth(), window[0].getHeight(), android.graphics.Bitmap.Config.ARGB_8888)));
            // The node's semantics click action is invoked directly instead of dispatching a
            // touch.
            save[0].getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
            // Waits for both a stored row and the matching toast before the file is read.
            AppTestSupport.await(() -> !MediaStoreRows.rows.isEmpty() && activity.getString(2131558877, "Pictures/Meltador").equals(ShadowToast.getTextOfLatestToast()));
            assertArrayEquals(png.toByteArray(), java.nio.file.Files.readAllBytes(MediaStoreRows.file(MediaStoreRows.rows.keySet().iterator().next()).toPath()));
        }
    }

    /**
     * Gives the first value of a list-valued semantics property, or null when the node lacks the
     * property or the list is empty.
     */
    private static String first(SemanticsNode node, androidx.compose.ui.semantics.SemanticsPropertyKey<List<String>> key) {
        List<String> values = SemanticsConfigurationKt.getOrNull(node.getConfig(), key);
        return values == null || values.isEmpty() ? null : values.get(0);
    }
}
