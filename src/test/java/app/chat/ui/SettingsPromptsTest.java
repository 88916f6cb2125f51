/*
 * Turns notifications off in the shadowed NotificationManager, launches the main activity and
 * checks the chat-list prompt. Each of its two buttons starts a system settings intent aimed at
 * this package, and its dismissal holds across a new launch.
 */
package app.chat.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Intent;
import android.provider.Settings;
import app.chat2.CloudKit;
import net.meltador.android.AppTestSupport;
import net.meltador.android.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J61: with notifications off the chat list prompts; its buttons open this app's pages in the system settings, its close holds after a restart. */
@RunWith(RobolectricTestRunner.class)
public class SettingsPromptsTest {
    /**
     * The shadow's queue of started activities is cleared first, so the intent returned is the one
     * this click started and not one left from launching or an earlier tap; if the click started
     * nothing, the result is null.
     */
    private static Intent tap(MainActivity activity, int label) {
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        AppTestSupport.click(activity, activity.getString(label));
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void notificationPromptOpensTheSettingsAndStaysClosed() throws Exception {
        try (CloudKit kit = new CloudKit()) {
            Application app = RuntimeEnvironment.getApplication();
            shadowOf(app.getSystemService(NotificationManager.class)).setNotificationsEnabled(false);
            String prompt = app.getString(R.string.notification_prompt);
            MainActivity activity = AppTestSupport.launch();
            AppTestSupport.await(() -> AppTestSupport.texts(activity).contains(prompt));

            Intent intent = tap(activity, R.string.notification_prompt_settings);
            assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, intent.getAction());
            assertEquals(app.getPackageName(), intent.getStringExtra(Settings.EXTRA_APP_PACKAGE));
            intent = tap(activity, R.string.notification_prompt_battery);
            assertEquals(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, intent.getAction());
            // The battery request names the app as a package: URI in its data, where the
            // notification page took it as an extra.
            assertEquals("package:" + app.getPackageName(), intent.getDataString());

            AppTestSupport.click(activity, app.getString(R.string.prompt_dismiss));
            MainActivity restarted = AppTestSupport.launch();
            // Waiting for bob in the list ensures the restarted screen has loaded before the
            // prompt's absence is checked.
            AppTestSupport.await(() -> AppTestSupport.texts(restarted).contains("bob"));
            assertFalse(AppTestSupport.texts(restarted).contains(prompt));
        }
    }
}
