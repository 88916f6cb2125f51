/*
 * Checks that the start-fresh action removes every seeded database, cache and stored file and
 * drops the device key. setUp installs a test key store before the test and tearDown removes it.
 * The test creates the key, writes one-byte files across the database, files and cache
 * directories, and runs DeleteActionRunner. It then waits for the key file to disappear before
 * checking the files, the key store alias and two of the three state holders.
 */
package app.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import app.sync.SqlCipherHook;
import app.sync.StorageTestSupport;
import java.io.File;
import java.nio.file.Files;
import net.meltador.android.AppTestSupport;
import net.meltador.android.MainActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * "Delete and start fresh" (the crash screen's confirm button, DeleteActionRunner) deletes the
 * databases, caches and stored files and resets the device key.
 */
@RunWith(RobolectricTestRunner.class)
public class StartFreshTest {
    @Before
    public void setUp() {
        // Paired with uninstallKeyStore in tearDown; the test reads this store's entries through
        // StorageTestSupport.KEYS.
        StorageTestSupport.installKeyStore();
    }

    @After
    public void tearDown() {
        StorageTestSupport.uninstallKeyStore();
    }

    @Test
    public void deletesLocalDataAndResetsTheKey() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Creates the key that the wipe must reset: afterwards data-key-v1.bin under the no-backup
        // directory must be gone and the alias meltador-data-v1 must have left KEYS.
        SqlCipherHook.createDeviceKey(context);
        File files = context.getFilesDir();
        // One file for each kind of local data, some nested several directories deep, so the wipe
        // has to reach below the top level of the files and cache directories.
        File[] data = {context.getDatabasePath("meltador-encrypted.db"), context.getDatabasePath("meltador.db"),
                context.getDatabasePath("probe-1"), new File(files, "media-cache-encrypted/x/y.dat"), new File(files, "transcript.ndjson.enc"),
                new File(files, "legacy-encrypted/history/bob.json.enc"), new File(files, "camera-encrypted/old/p.jpg.enc"),
                new File(context.getCacheDir(), "camera-encrypted/q.enc")};
        for (File f : data) {
            // The nested parent directories don't exist in a fresh sandbox, and Files.write would
            // throw NoSuchFileException without them.
            f.getParentFile().mkdirs();
            Files.write(f.toPath(), new byte[]{1});
        }
        // Built without create(), so none of the activity's lifecycle callbacks run.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).get();
        // The three holders start as TRUE, FALSE and null; at the end the first must be FALSE and
        // the third still null.
        K.b0_2 dialog = K.d_2.O(Boolean.TRUE, K.V_2.i);
        K.b0_2 busy = K.d_2.O(Boolean.FALSE, K.V_2.i);
        K.b0_2 status = K.d_2.O(null, K.V_2.i);

        new DeleteActionRunner(activity, dialog, busy, status, 0).a();
        // The key file's disappearance is the signal awaited below that the wipe has finished.
        File key = new File(context.getNoBackupFilesDir(), "data-key-v1.bin");
        // The wipe runs on the IO dispatcher; the recreate it queues afterwards is not run here.
        AppTestSupport.await(() -> !key.exists(), false);

        // The file's path is the failure message, so a failure names the file that survived.
        for (File f : data) assertFalse(f.getPath(), f.exists());
        assertFalse(StorageTestSupport.KEYS.containsKey("meltador-data-v1"));
        assertEquals(Boolean.FALSE, dialog.getValue());
        assertEquals(null, status.getValue());
    }
}
