package app.chat.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.content.ContentValues;
import android.net.Uri;
import androidx.compose.runtime.SnapshotStateKt;
import app.chat2.CloudImage;
import app.chat2.CloudKit;
import java.util.Base64;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** J42: "save" in the image viewer writes the picture to Pictures/Meltador through MediaStore and says so. */
@RunWith(RobolectricTestRunner.class)
public class SaveToGalleryTest {
    @Test
    public void pictureIsSavedToTheGallery() throws Exception {
        try (CloudKit kit = new CloudKit()) {
            MediaStoreRows.install();
            byte[] png = {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3};
            String url = "data:image/png;base64," + Base64.getEncoder().encodeToString(png);
            // The viewer's resolver (ChatController.resolveMedia) and the page being shown.
            K.b0_2 resolver = K.i0_2.of(SnapshotStateKt.mutableStateOf((m3.c_2) ref -> kit.cloud.resolveMedia((String) ref), SnapshotStateKt.structuralEqualityPolicy()));
            PendingId page = new PendingId("m-pic-1", new CloudImage(url, 1, 1));
            CloudKit.block((scope, cont) -> ShowToastJobKt.showToastJob(resolver, page, kit.cloud.appContext, cont));
            assertEquals(kit.cloud.appContext.getString(2131558877, "Pictures/Meltador"), ShadowToast.getTextOfLatestToast());
            Map.Entry<Uri, ContentValues> row = MediaStoreRows.rows.entrySet().iterator().next();
            assertEquals("image/png", row.getValue().getAsString("mime_type"));
            assertEquals("Pictures/Meltador", row.getValue().getAsString("relative_path"));
            assertEquals(0, (int) row.getValue().getAsInteger("is_pending"));
            assertArrayEquals(png, java.nio.file.Files.readAllBytes(MediaStoreRows.file(row.getKey()).toPath()));
        }
    }
}
