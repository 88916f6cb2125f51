/*
 * Checks /history export against MediaStoreRows standing in for the media provider. After bob
 * sends one line and alice types /history, the confirmation naming Download/Meltador must appear
 * and exactly one row must exist. That row's display name, relative path, pending flag and written
 * bytes are then checked.
 */
package app.chat.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.net.Uri;
import app.chat2.CloudKit;
import java.util.Map;
import net.meltador.android.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J38: /history writes the open chat to a text file in Download/Meltador and says where. */
@RunWith(RobolectricTestRunner.class)
public class HistoryExportTest {
    @Test
    public void historyIsSaved() throws Exception {
        try (CloudKit kit = new CloudKit().openBob()) {
            // Installing clears rows, so the single row counted below can only be the export.
            MediaStoreRows.install();
            kit.bobSays("m-hist-1", "keep this");
            kit.type("/history");
            kit.awaitLine(kit.cloud.appContext.getString(R.string.chat_cmd_history_saved, "Download/Meltador"));
            assertEquals(1, MediaStoreRows.rows.size());
            Map.Entry<Uri, ContentValues> row = MediaStoreRows.rows.entrySet().iterator().next();
            // For example meltador-cloud-bob-12345.txt: the chat's peer followed by digits.
            assertTrue(row.getValue().getAsString("_display_name").matches("meltador-cloud-bob-\\d+\\.txt"));
            assertEquals("Download/Meltador", row.getValue().getAsString("relative_path"));
            // is_pending must end at 0, the MediaStore value for an item that is finished and
            // visible.
            assertEquals(0, (int) row.getValue().getAsInteger("is_pending"));
            // The bytes are read from the cache file that MediaStoreRows.file maps the row's Uri
            // to.
            String text = new String(java.nio.file.Files.readAllBytes(MediaStoreRows.file(row.getKey()).toPath()), "UTF-8");
            assertTrue(text, text.contains("keep this"));
        }
    }
}
