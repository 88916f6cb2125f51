/*
 * Checks that a pending migration blocks start-up: a plaintext transcript file written before
 * launch makes MainActivity show the "Encrypt local data" screen. No service is started and none
 * is bound.
 */
package net.meltador.android;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import java.io.File;
import java.nio.file.Files;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** With plaintext data still to encrypt, the launch shows the crash screen and starts no service. */
@RunWith(RobolectricTestRunner.class)
public class LaunchCrashScreenTest {
    @Test
    public void pendingMigrationShowsCrashScreenInsteadOfStartingTheService() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Writes one "{}" line as transcript.ndjson into the app's files directory before launch,
        // so there is data to encrypt.
        Files.write(new File(context.getFilesDir(), "transcript.ndjson").toPath(), "{}\n".getBytes());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(AppTestSupport.texts(activity).contains("Encrypt local data"));
        // No service start was recorded, and with no bind the activity's binder stays null.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
        assertNull(activity.getBinder());
    }
}
