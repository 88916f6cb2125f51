package app.chat.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.provider.Settings;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The prompts' buttons open this app's page in the system settings. */
@RunWith(RobolectricTestRunner.class)
public class SettingsPromptsTest {
    private static Intent open(int selector) {
        Application app = RuntimeEnvironment.getApplication();
        new SettingsIntentAction(app, selector).a();
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void batteryPromptAsksToExemptThisApp() {
        Intent intent = open(3);
        assertEquals(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, intent.getAction());
        assertEquals("package:" + RuntimeEnvironment.getApplication().getPackageName(), intent.getDataString());
    }

    @Test
    public void notificationSettingsOpenForThisApp() {
        Intent intent = open(2);
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, intent.getAction());
        assertEquals(RuntimeEnvironment.getApplication().getPackageName(), intent.getStringExtra(Settings.EXTRA_APP_PACKAGE));
    }
}
