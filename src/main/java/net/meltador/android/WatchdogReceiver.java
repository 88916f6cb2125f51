package net.meltador.android;

import app.chat.SettingsStore;

import app.chat2.CloudSessionStore;

import app.sync.SqlCipherHook;
import app.sync.DatabaseKeyPolicy;

import W0.d_2;

import Z2.ResultKt;
import Z2.l_2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;

import watchdog.WatchdogAlarm;

import n3.Intrinsics;

import v3.m_2;

/**
 * Safety-net for foreground-service survivability: on each watchdog alarm it
 * re-starts {@link ChatService} when the "run in background" setting is on.
 * It also re-arms itself each tick and cancels the alarm once the user has
 * turned the service off.
 */
public final class WatchdogReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // Any other action is ignored and leaves the alarm chain unchanged.
        if (!Intrinsics.areEqual(intent.getAction(), "net.meltador.android.action.WATCHDOG_ALARM")) return;
        // re-arm the next tick right away (even if we end up not restarting)
        WatchdogAlarm.scheduleWatchdog(context);

        // Only restart the service if the app is exempt from battery
        // optimizations; otherwise just re-arm and stop.
        PowerManager pm = (PowerManager) context.getSystemService(PowerManager.class);
        // A missing PowerManager is treated the same as having no exemption.
        if (pm == null || !pm.isIgnoringBatteryOptimizations(context.getPackageName())) return;

        SettingsStore settings = new SettingsStore(context);
        if (!settings.isBackgroundService()) {
            // user turned the service off -> stop the chained alarm
            WatchdogAlarm.cancelWatchdog(context);
            return;
        }
        // A pending migration or an unreadable key skips only this restart; the next tick is
        // already scheduled above.
        if (DatabaseKeyPolicy.needsEncryptionMigration(context)) return;
        // Key readable -> safe to look at this process's data.
        Object keyResult;
        try {
            keyResult = SqlCipherHook.DEFAULT.loadDeviceKey(context);
        } catch (Throwable e) {
            keyResult = ResultKt.createFailure(e);
        }
        if (keyResult instanceof l_2) return;
        Object loadedSession;
        try {
            loadedSession = new CloudSessionStore(context, 0).loadSession();
        } catch (Throwable e) {
            loadedSession = ResultKt.createFailure(e);
        }
        Object session = loadedSession instanceof l_2 ? null : loadedSession;
        // This is the same rule as in BootReceiver: a loaded session, or a peer for which m_2.y
        // does not hold.
        boolean needsForeground = session != null || !m_2.y(settings.getPeer());
        if (!needsForeground) return;
        // Any throw from the start is caught and dropped, so the receiver returns normally and the
        // next tick tries again.
        try {
            d_2.b(context,
                    new Intent(context, ChatService.class).setAction("net.meltador.android.action.WATCHDOG"));
        } catch (Throwable e) {
            ResultKt.createFailure(e);
        }
    }

    public static final int DEFAULT_FLAGS = 0;
}
