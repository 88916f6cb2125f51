package app.chat.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.net.Uri;
import app.chat.AppPreferences;
import app.chat.SettingsStore;
import app.chat.SoundTheme;
import app.chat2.DispatchLambda;
import java.io.File;
import java.nio.file.Files;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import net.meltador.android.SignedInService;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A sound file picked in the settings becomes the custom sound pack. */
@RunWith(RobolectricTestRunner.class)
public class CustomSoundTest {
    @Test
    public void pickedFileIsCopiedAndSelectedAsTheCustomPack() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        SettingsStore settings = new SettingsStore(context);
        byte[] sound = {1, 2, 3, 4};
        File picked = new File(context.getCacheDir(), "bell.ogg");
        Files.write(picked.toPath(), sound);
        new DispatchLambda(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), settings, context, 7).g(Uri.fromFile(picked));
        SignedInService.await("custom pack", () -> "Custom".equals(settings.prefs.getString("soundPack", null))
                && AppPreferences.layoutStyle.getValue() == SoundTheme.Custom);
        File copy = new File(settings.prefs.getString("soundFile", null));
        assertEquals(context.getFilesDir(), copy.getParentFile());
        assertArrayEquals(sound, Files.readAllBytes(copy.toPath()));
    }
}
