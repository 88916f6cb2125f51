package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.LocaleManager;
import android.content.Context;
import android.view.View;
import app.chat.LanguageChoice;
import app.chat.SettingsStore;
import app.chat2.CloudKit;
import net.meltador.android.AppTestSupport;
import net.meltador.android.MainActivity;
import net.meltador.android.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;

/** J64: the language chip in the gear's settings sheet stores the choice and hands it to the system's per-app locale (API 33+); in it the app speaks Russian. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLanguageTest {
    @Test
    public void russianChipSetsTheAppLocaleAndTheAppSpeaksIt() throws Exception {
        try (CloudKit kit = new CloudKit()) {
            Context context = RuntimeEnvironment.getApplication();
            AppTestSupport.click(app.chat.ui.DiagnosticsTest.settingsSheet(new MainActivity[1]), context.getString(R.string.language_russian));
            assertEquals(LanguageChoice.Ru, new SettingsStore(context).getLanguage());
            assertEquals("ru", context.getSystemService(LocaleManager.class).getApplicationLocales().toLanguageTags());
            RuntimeEnvironment.setQualifiers("+ru"); // as the system applies the app's locale; the app starts again in it
            MainActivity[] restarted = {null};
            View sheet = app.chat.ui.DiagnosticsTest.settingsSheet(restarted);
            assertTrue(AppTestSupport.texts(restarted[0]).contains("Поиск"));
            assertTrue(AppTestSupport.texts(sheet).contains("Тёмная"));
        }
    }
}
