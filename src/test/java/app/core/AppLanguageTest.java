package app.core;

import static org.junit.Assert.assertEquals;

import android.app.LocaleManager;
import android.content.Context;
import app.chat.LanguageChoice;
import app.chat.SettingsStore;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Picking a language chip stores it and hands it to the system's per-app locale (API 33+). */
@RunWith(RobolectricTestRunner.class)
public class AppLanguageTest {
    @Test
    public void russianChipSetsTheAppLocale() {
        Context context = RuntimeEnvironment.getApplication();
        new DeferredAction(context, 10, LanguageChoice.Ru).a();
        assertEquals(LanguageChoice.Ru, new SettingsStore(context).getLanguage());
        assertEquals("ru", context.getSystemService(LocaleManager.class).getApplicationLocales().toLanguageTags());
    }
}
