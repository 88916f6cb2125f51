package app.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The message store keeps a message and its outbox op in one go, moving inline data: media into
 * encrypted media:// files, and purging the attachment deletes the file.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageStoreTest {
    private static final String ACCOUNT = "http://127.0.0.1|me";
    /**
     * A short inline base64 data URL that the store should move out of the rows.
     */
    private static final String IMAGE = "data:image/png;base64,iVBORw0KGgo=";

    @Before
    public void setUp() {
        StorageTestSupport.resetDatabase();
    }

    @After
    public void tearDown() {
        StorageTestSupport.resetDatabase();
    }

    @Test
    public void storesMediaEncryptedOutsideTheRowsAndPurgesIt() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // As ChatController builds it.
        MediaStore2 media = new MediaStore2(new File(context.getFilesDir(), "cloud-media"), SqlCipherHook.DEFAULT.loadDeviceKey(context));
        // The supplier fixed at 1000L keeps any value MessageStore takes from it constant.
        MessageStore store = new MessageStore(StorageTestSupport.database(), media, () -> 1000L);
        // The image data URL sits in the message's image field.
        MessageEntity message = new MessageEntity(ACCOUNT, "bob", "m1", "look", 5L, "me", true, 0, "image", IMAGE, 1, 1,
                null, null, null, null, null, null, null, null, null);
        // The op payload is built from the same image, so it also starts out holding the data URL.
        String payload = MessageJson.encodeMessage("look", 5L, "me", IMAGE, 1, 1, null, null, null, null, null, null, null, null);
        PendingOperationEntity op = new PendingOperationEntity("send:m1", ACCOUNT, "bob", "message", "m1", payload, 0, 0L, null, 0, null, 0L, 5L);

        // The boolean result of the save must be true.
        assertTrue(StorageTestSupport.<Boolean>await((scope, c) -> store.saveSanitizedMessage(message, op, c)));

        // The column is expected to hold a reference, not the data URL.
        String ref = StorageTestSupport.rows("SELECT imageDataUrl FROM messages WHERE id = 'm1'").get(0);
        assertTrue(ref, ref.startsWith("media://"));
        // Reading the reference through the media store gives back the original data URL.
        assertEquals(IMAGE, media.read(ref));
        File file = new File(media.rootDir, ref.substring("media://".length()));
        // ISO-8859-1 maps every byte to one character, so any file decodes, and "base64" must not
        // appear in it.
        assertFalse(new String(Files.readAllBytes(file.toPath()), StandardCharsets.ISO_8859_1).contains("base64"));
        String stored = StorageTestSupport.rows("SELECT payloadJson FROM pending_ops WHERE opId = 'send:m1'").get(0);
        // The stored payload is rewritten to the same kind of reference, with no data: URL left.
        assertTrue(stored, stored.contains("media://") && !stored.contains("data:"));

        StorageTestSupport.await((scope, c) -> store.purgeAttachments(ACCOUNT, "bob", List.of("m1"), c));
        assertFalse(file.exists());
        // rows() turns the SQL NULL into the string "null".
        assertEquals(List.of("null"), StorageTestSupport.rows("SELECT imageDataUrl FROM messages WHERE id = 'm1'"));
    }
}
