/*
 * Checks the crash screen's "Encrypt local data" action end to end. Five legacy plaintext files
 * are seeded with the marker "[]" and MainActivity is started. The test clicks the action and
 * waits for the transcript to disappear. It then checks that each plaintext file is gone and that
 * each encrypted counterpart exists without the marker. It also checks that the migration is no
 * longer needed and that a service start was requested.
 */
package app.chat;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import app.sync.DatabaseKeyPolicy;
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
 * "Encrypt local data" on the crash screen writes encrypted copies of the plaintext media,
 * transcript, outbox, history and camera files left beside the encrypted database, purges the
 * plaintext and lets the app start.
 */
@RunWith(RobolectricTestRunner.class)
public class LocalDataEncryptionTest {
    /**
     * Resetting before and after each test keeps a database left by another test in this process
     * from changing what MainActivity starts into.
     */
    @Before
    public void setUp() {
        StorageTestSupport.resetDatabase();
    }

    @After
    public void tearDown() {
        StorageTestSupport.resetDatabase();
    }

    @Test
    public void encryptsLegacyFilesPurgesThePlaintextAndStarts() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File files = context.getFilesDir();
        // One file per migrated kind; the camera file sits in the cache directory while its
        // encrypted copy is expected under the files directory.
        File[] plain = {new File(files, "media-cache/a/img.dat"), new File(files, "transcript.ndjson"),
                new File(files, "cloud-outbox.json"), new File(files, "history/bob.json"), new File(context.getCacheDir(), "camera/p.jpg")};
        for (File f : plain) {
            f.getParentFile().mkdirs();
            // Parents are created first because Files.write does not create directories; "[]"
            // doubles as the marker the encrypted copies must not contain.
            Files.write(f.toPath(), "[]".getBytes());
        }
        // The service the recreated activity binds once the data is encrypted.
        AppTestSupport.bindableService();
        StorageTestSupport.sql();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        AppTestSupport.click(activity, "Encrypt local data");
        // Only the transcript is polled; the loop below then expects every other plaintext file to
        // be gone by that point too.
        AppTestSupport.await(() -> !new File(files, "transcript.ndjson").exists());

        for (File f : plain) assertFalse(f.getPath(), f.exists());
        // Expected layout: the media tree is mirrored under media-cache-encrypted, the transcript
        // gets a .enc sibling, outbox and history go under legacy-encrypted with .enc, and the
        // camera cache file goes under camera-encrypted/old.
        for (File f : new File[]{new File(files, "media-cache-encrypted/a/img.dat"), new File(files, "transcript.ndjson.enc"),
                new File(files, "legacy-encrypted/cloud-outbox.json.enc"), new File(files, "legacy-encrypted/history/bob.json.enc"),
                new File(files, "camera-encrypted/old/p.jpg.enc")}) {
            assertTrue(f.getPath(), f.isFile());
            // A copy still holding "[]" would mean the plaintext was copied over unchanged.
            assertFalse(f.getPath(), new String(Files.readAllBytes(f.toPath())).contains("[]"));
        }
        assertFalse(DatabaseKeyPolicy.needsEncryptionMigration(context));
        // peek waits without consuming the start request; getNextStartedService then takes it.
        AppTestSupport.await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedService() != null);
        assertNotNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
    }
}
