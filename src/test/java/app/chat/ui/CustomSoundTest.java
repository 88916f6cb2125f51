/*
 * Checks the Custom sound pack through the settings sheet opened by DiagnosticsTest.settingsSheet.
 * Tapping Custom must start an ACTION_OPEN_DOCUMENT picker, which the test answers with the Uri of
 * a four-byte file in the cache. It then waits until prefs hold soundPack "Custom" and
 * AppPreferences.layoutStyle is SoundTheme.Custom. Finally, soundFile must name a byte-for-byte
 * copy in the files directory.
 */
package app.chat.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.Uri;
import app.chat.AppPreferences;
import app.chat.SettingsStore;
import app.chat.SoundTheme;
import android.app.Activity;
import android.content.Intent;
import app.chat2.CloudKit;
import java.io.File;
import java.nio.file.Files;
import net.meltador.android.AppTestSupport;
import net.meltador.android.MainActivity;
import net.meltador.android.SignedInService;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

/** J63: the gear's settings sheet: the Custom sound pack asks for a sound file; the picked one is copied and becomes the custom pack. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CustomSoundTest {
    @Test
    public void pickedFileIsCopiedAndSelectedAsTheCustomPack() throws Exception {
        try (CloudKit kit = new CloudKit()) {
            Context context = RuntimeEnvironment.getApplication();
            SettingsStore settings = new SettingsStore(context);
            // Arbitrary bytes, only compared against the copy at the end.
            byte[] sound = {1, 2, 3, 4};
            File picked = new File(context.getCacheDir(), "bell.ogg");
            Files.write(picked.toPath(), sound);
            // A one-element array, so settingsSheet can hand back the activity it launches and the
            // lambdas below can read it.
            MainActivity[] activity = {null};
            AppTestSupport.click(DiagnosticsTest.settingsSheet(activity), "Custom");
            ShadowActivity.IntentForResult[] picker = {null};
            // Polled: each try takes the next activity started for a result and keeps it in
            // picker[0], until one is the open-document picker.
            AppTestSupport.await(() -> (picker[0] = shadowOf(activity[0]).getNextStartedActivityForResult()) != null
                    && Intent.ACTION_OPEN_DOCUMENT.equals(picker[0].intent.getAction()));
            // Replays the picker's answer as RESULT_OK with the picked file's Uri as data, as a
            // document picker returns a choice.
            shadowOf(activity[0]).receiveResult(picker[0].intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
            SignedInService.await("custom pack", () -> "Custom".equals(settings.prefs.getString("soundPack", null))
                    && AppPreferences.layoutStyle.getValue() == SoundTheme.Custom);
            File copy = new File(settings.prefs.getString("soundFile", null));
            // The copy must sit directly in the files directory, apart from the cache file that
            // was picked.
            assertEquals(context.getFilesDir(), copy.getParentFile());
            assertArrayEquals(sound, Files.readAllBytes(copy.toPath()));
        }
    }
}
