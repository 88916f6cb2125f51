/*
 * Opens the gear's settings sheet and clicks the "Paper" palette chip and the "Dots" wallpaper
 * chip. A fresh SettingsStore then reads the palette, font and wallpaper back, and
 * AppPreferences.colorScheme must be publishing Paper.
 */
package app.core;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import app.chat.AppPreferences;
import app.chat.BackgroundPattern;
import app.chat.ColorScheme;
import app.chat.FontChoice;
import app.chat.SettingsStore;
import app.chat.ui.DiagnosticsTest;
import app.chat2.CloudKit;
import net.meltador.android.AppTestSupport;
import net.meltador.android.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** J62: the gear's settings sheet: the palette chip is stored, published and read back after a restart; a wallpaper is kept. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppearanceSettingsTest {
    @Test
    public void paperPaletteIsKeptAndBringsTheSerifFont() throws Exception {
        try (CloudKit kit = new CloudKit()) {
            Context context = RuntimeEnvironment.getApplication();
            View sheet = DiagnosticsTest.settingsSheet(new MainActivity[1]);
            AppTestSupport.click(sheet, "Paper");
            AppTestSupport.click(sheet, "Dots");
            // A new SettingsStore reads from storage, which stands in for a restart.
            SettingsStore reread = new SettingsStore(context);
            assertEquals(ColorScheme.Paper, reread.getPalette());
            // Only the palette was clicked, so the Serif font follows from choosing Paper.
            assertEquals(FontChoice.Serif, reread.getAppFont());
            assertEquals(ColorScheme.Paper, AppPreferences.colorScheme.getValue());
            // The wallpaper is stored under "wallpaper" as the enum constant's name.
            assertEquals(BackgroundPattern.Dots.name(), reread.prefs.getString("wallpaper", null));
        }
    }
}
