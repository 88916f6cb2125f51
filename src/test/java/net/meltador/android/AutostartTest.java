/*
 * Robolectric tests that call BootReceiver and WatchdogReceiver's onReceive directly with their
 * broadcast intents, then read the results from the shadow application's queue of started services
 * and the shadow AlarmManager's scheduled alarms. setUp stores the settings both receivers read,
 * so each test starts with background mode on and a peer set.
 */
package net.meltador.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Intent;
import android.os.PowerManager;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import watchdog.WatchdogAlarm;

/**
 * With "run in background" on and a peer configured, ChatService is started again after boot and
 * on each watchdog alarm (battery-optimisation exempt), and the alarm re-arms itself; with the
 * setting off the watchdog cancels its alarm and starts nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class AutostartTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // commit() writes synchronously, so the values are stored before any receiver reads them.
        app.getSharedPreferences("meltador", 0).edit().putBoolean("backgroundService", true).putString("peer", "100.64.0.2").commit();
        // The shadow PowerManager reports this package as exempt, the condition the class comment
        // ties to restarts.
        shadowOf(app.getSystemService(PowerManager.class)).setIgnoringBatteryOptimizations(app.getPackageName(), true);
    }

    @Test
    public void bootStartsTheService() {
        new BootReceiver().onReceive(app, new Intent(Intent.ACTION_BOOT_COMPLETED));
        // Pops the next intent passed to startService; a null here would fail the test at the next
        // line.
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(ChatService.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void watchdogRestartsTheServiceAndRearms() {
        new WatchdogReceiver().onReceive(app, new Intent(WatchdogAlarm.ACTION));
        assertEquals(ChatService.ACTION_WATCHDOG, shadowOf(app).getNextStartedService().getAction());
        // A non-null next alarm means the receiver scheduled the watchdog again.
        assertNotNull(alarms().peekNextScheduledAlarm());
    }

    @Test
    public void watchdogWithBackgroundOffCancelsItself() {
        // An alarm is armed first, so the null at the end proves the receiver cancelled it rather
        // than that none existed.
        WatchdogAlarm.scheduleWatchdog(app);
        app.getSharedPreferences("meltador", 0).edit().putBoolean("backgroundService", false).commit();
        new WatchdogReceiver().onReceive(app, new Intent(WatchdogAlarm.ACTION));
        assertNull(alarms().peekNextScheduledAlarm());
        assertNull(shadowOf(app).getNextStartedService());
    }

    private ShadowAlarmManager alarms() {
        return shadowOf(app.getSystemService(AlarmManager.class));
    }
}
