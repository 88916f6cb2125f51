package app.core;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import app.chat.AppPreferences;
import app.chat.ColorScheme;
import app.chat.FontChoice;
import app.chat.SettingsStore;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The settings sheet's palette choice is stored, published and read back after a restart. */
@RunWith(RobolectricTestRunner.class)
public class AppearanceSettingsTest {
    @Test
    public void paperPaletteIsKeptAndBringsTheSerifFont() {
        Context context = RuntimeEnvironment.getApplication();
        new DeferredAction(new SettingsStore(context), 9, ColorScheme.Paper).a();
        SettingsStore reread = new SettingsStore(context);
        assertEquals(ColorScheme.Paper, reread.getPalette());
        assertEquals(FontChoice.Serif, reread.getAppFont());
        assertEquals(ColorScheme.Paper, AppPreferences.colorScheme.getValue());
    }
}
