package watchdog;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

import net.meltador.android.WatchdogReceiver;

/**
 * The alarm that wakes WatchdogReceiver every 15 minutes while "run in background" is on. It is
 * inexact and allowed while idle, so it needs no exact-alarm permission.
 */
public final class WatchdogAlarm {
    public static final String ACTION = "net.meltador.android.action.WATCHDOG_ALARM";
    public static final long INTERVAL_MS = 15 * 60 * 1000L;

    private WatchdogAlarm() {
    }

    /** Replaces any pending tick with one INTERVAL_MS from now. */
    public static void scheduleWatchdog(Context context) {
        AlarmManager alarms = context.getSystemService(AlarmManager.class);
        if (alarms == null) return;
        alarms.setAndAllowWhileIdle(AlarmManager.ELAPSED_REALTIME_WAKEUP,
                SystemClock.elapsedRealtime() + INTERVAL_MS, intent(context, PendingIntent.FLAG_UPDATE_CURRENT));
    }

    public static void cancelWatchdog(Context context) {
        PendingIntent pending = intent(context, PendingIntent.FLAG_NO_CREATE);
        if (pending == null) return;
        AlarmManager alarms = context.getSystemService(AlarmManager.class);
        if (alarms != null) alarms.cancel(pending);
        pending.cancel();
    }

    private static PendingIntent intent(Context context, int flags) {
        Intent intent = new Intent(context, WatchdogReceiver.class).setAction(ACTION);
        return PendingIntent.getBroadcast(context, 0, intent, flags | PendingIntent.FLAG_IMMUTABLE);
    }
}
