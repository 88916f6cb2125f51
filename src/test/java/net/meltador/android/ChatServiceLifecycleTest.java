/*
 * Robolectric tests that build ChatService through Robolectric's service controller, call
 * onStartCommand directly, and check the returned start mode and the shadow service's foreground
 * notification and stop flags. Time is moved only by idling the main looper for set durations,
 * which runs the service's delayed stop at a known point.
 */
package net.meltador.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.os.Looper;
import app.sync.StorageTestSupport;
import java.time.Duration;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * ChatService goes foreground with its status notification when an action starts it, and without
 * "run in background" leaves the foreground and stops 10 s after a start while no activity is
 * visible; with it, it stays, restarts sticky and arms the watchdog.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatServiceLifecycleTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // Resets the shared test database before each test.
        StorageTestSupport.resetDatabase();
    }

    @Test
    public void wakesIntoForegroundAndStopsWhenIdle() {
        ChatService service = Robolectric.buildService(ChatService.class).create().get();
        // Flags 0 and startId 1; the watchdog action must bring the service into the foreground
        // with a notification.
        int mode = service.onStartCommand(new Intent(app, ChatService.class).setAction(ChatService.ACTION_WATCHDOG), 0, 1);
        assertEquals(Service.START_NOT_STICKY, mode);
        assertNotNull(shadowOf(service).getLastForegroundNotification());

        // A plain start with startId 2; the 10 s idle stop counts from here.
        service.onStartCommand(new Intent(app, ChatService.class), 0, 2);
        // 9 s is under the 10 s delay, so no stop yet; the next 2 s bring it to 11 s, past the
        // delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9));
        assertFalse(shadowOf(service).isStoppedBySelf());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(shadowOf(service).isStoppedBySelf());
        assertTrue(shadowOf(service).isForegroundStopped());
    }

    @Test
    public void backgroundModeStaysStickyWithTheWatchdogArmed() {
        // Set before create(), and the alarm is checked right after create() with no start
        // command, so the watchdog is armed during creation.
        app.getSharedPreferences("meltador", 0).edit().putBoolean("backgroundService", true).commit();
        ChatService service = Robolectric.buildService(ChatService.class).create().get();
        assertNotNull(shadowOf(app.getSystemService(AlarmManager.class)).peekNextScheduledAlarm());

        assertEquals(Service.START_STICKY, service.onStartCommand(new Intent(app, ChatService.class), 0, 1));
        assertNotNull(shadowOf(service).getLastForegroundNotification());
        // 30 s is three times the idle-stop delay; in background mode the service still has not
        // stopped itself.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertFalse(shadowOf(service).isStoppedBySelf());
    }
}
