/*
 * Writes plaintext legacy history and outbox JSON files and encrypts them with the device key
 * through DatabaseKeyPolicy.encryptLegacyFiles. LegacyHistoryImporter then runs over a
 * MessageStore that uses an encrypted media store. The test checks the messages, pending_ops and
 * sync_state rows, and a second run must import nothing. The database singleton is reset around
 * the test.
 */
package app.sync;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import javax.crypto.spec.SecretKeySpec;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * After login the encrypted legacy history and outbox files are imported once: history rows as
 * messages, queued sends as outgoing messages with a pending op, and the account is marked.
 */
@RunWith(RobolectricTestRunner.class)
public class LegacyHistoryImportTest {
    private static final String ACCOUNT = "http://127.0.0.1|me";

    /**
     * Resetting before the test makes it open its own database.
     */
    @Before
    public void setUp() {
        StorageTestSupport.resetDatabase();
    }

    /**
     * Resetting again keeps this test's database from leaking into the next test.
     */
    @After
    public void tearDown() {
        StorageTestSupport.resetDatabase();
    }

    @Test
    public void importsHistoryAndOutboxOnce() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File files = context.getFilesDir();
        write(new File(files, "history/bob.json"), "[{\"id\":\"h1\",\"ts\":10,\"author\":\"bob\",\"text\":\"hi\",\"read\":true},"
                + "{\"id\":\"h2\",\"ts\":11,\"author\":\"me\",\"text\":\"yo\",\"mine\":true}]");
        write(new File(files, "cloud-outbox.json"), "[{\"peer\":\"bob\",\"id\":\"q1\",\"text\":\"later\",\"ts\":12}]");
        SecretKeySpec key = SqlCipherHook.DEFAULT.loadDeviceKey(context);
        // The legacy files must be encrypted before the import, which reads them in that form.
        DatabaseKeyPolicy.encryptLegacyFiles(context, key);

        MediaStore2 media = new MediaStore2(new File(files, "cloud-media"), key);
        // The supplier fixed at 1000L keeps any value MessageStore takes from it constant between
        // runs.
        LegacyHistoryImporter importer = new LegacyHistoryImporter(context, new MessageStore(StorageTestSupport.database(), media, () -> 1000L));
        ImportReport report = StorageTestSupport.await((scope, c) -> importer.importLegacyHistory(ACCOUNT, c));

        // Each row is id, text, delivery, mine: the read incoming h1 gives 4 and 0, the own h2
        // gives 2 and 1, and the queued q1 gives 0 and 1.
        assertEquals(List.of("h1,hi,4,0", "h2,yo,2,1", "q1,later,0,1"),
                StorageTestSupport.rows("SELECT id, text, delivery, mine FROM messages WHERE accountKey = ? AND peer = 'bob' ORDER BY id", ACCOUNT));
        // The queued send also gets a pending op whose id is "send:" plus the message id.
        assertEquals(List.of("send:q1,q1"), StorageTestSupport.rows("SELECT opId, messageId FROM pending_ops"));
        assertEquals(List.of("1"), StorageTestSupport.rows("SELECT importedLegacy FROM sync_state WHERE accountKey = ?", ACCOUNT));
        // Only the two history rows count toward report.messages; the report's text is the failure
        // message.
        assertEquals(report.toString(), 2, report.messages);

        // The second run finds importedLegacy set to 1 and reports 0 messages.
        ImportReport again = StorageTestSupport.await((scope, c) -> importer.importLegacyHistory(ACCOUNT, c));
        assertEquals(0, again.messages);
    }

    private static void write(File file, String text) throws Exception {
        // The parent directory, such as history/, is created first.
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
    }
}
