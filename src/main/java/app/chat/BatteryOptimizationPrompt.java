/*
 * Asks the user, at most once as recorded in a preference, to exempt the app from battery
 * optimizations. e asks i for a new instance bound to the given scope and completion, then runs k
 * on it. k does all the work in one pass. It reads the enabled flag, checks the batteryPromptShown
 * preference through SettingsStore, and asks PowerManager whether the package is already exempt.
 * Only then does it record the marker and launch the system request through the launcher.
 */
package app.chat;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.PowerManager;

public final class BatteryOptimizationPrompt extends f3.i_2 implements m3.e_2 {
    public Object scope;
    public final Context context;
    public final K.b0_2 batteryPromptEnabled;
    public final d.f_2 launcher;

    public BatteryOptimizationPrompt(Context context, K.b0_2 batteryPromptEnabled, d.f_2 launcher, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.context = context;
        this.batteryPromptEnabled = batteryPromptEnabled;
        this.launcher = launcher;
    }
    @Override
    public final Object e(Object obj, Object obj2) {
        kotlinx.coroutines.CoroutineScope scopeState = (kotlinx.coroutines.CoroutineScope) obj;
        BatteryOptimizationPrompt prompt = (BatteryOptimizationPrompt) i((kotlin.coroutines.Continuation) obj2, scopeState);
        Z2.z_2 unit = Z2.z_2.a;
        prompt.k(unit);
        return unit;
    }
    @Override
    public final kotlin.coroutines.Continuation i(kotlin.coroutines.Continuation completion, Object scope) {
        Context context = this.context;
        K.b0_2 batteryPromptEnabled = this.batteryPromptEnabled;
        d.f_2 launcher = this.launcher;
        BatteryOptimizationPrompt target = new BatteryOptimizationPrompt(context, batteryPromptEnabled, launcher, completion);
        target.scope = scope;
        return target;
    }
    @Override
    public final Object k(Object obj) {
        Z2.a_2.e(obj);
        kotlinx.coroutines.CoroutineScope scopeStateHolder = (kotlinx.coroutines.CoroutineScope) this.scope;
        Context context = this.context;
        SettingsStore store = new SettingsStore(context);
        // The flag is read when k runs, so a change made after this object was built still counts.
        // When it is false, nothing else happens.
        boolean batteryPromptEnabledCurVal = ((Boolean)(batteryPromptEnabled.getValue())).booleanValue();
        // Stays false when the power service is missing or is not a PowerManager, so no prompt is
        // shown in that case.
        boolean callback = false;
        if (batteryPromptEnabledCurVal) {
            SharedPreferences prefs = store.prefs;
            // Ask only once, and only while the app is still subject to battery optimizations.
            if (!prefs.getBoolean("batteryPromptShown", false)) {
                Object systemService = context.getSystemService("power");
                PowerManager powerManager;
                if (systemService instanceof PowerManager) {
                    powerManager = (PowerManager) systemService;
                } else {
                    powerManager = null;
                }
                if (powerManager != null) {
                    callback = !powerManager.isIgnoringBatteryOptimizations(context.getPackageName());
                }
                if (callback) {
                    // The marker is saved before the launch. A launch that throws therefore still
                    // counts as shown and is not retried.
                    prefs.edit().putBoolean("batteryPromptShown", true).apply();
                    Intent intent = new Intent("android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS", Uri.parse("package:" + context.getPackageName()));
                    d.f_2 launcherVal = this.launcher;
                    try {
                        // Any Throwable from the launch is caught and passed to Z2.a_2.b, so k
                        // still finishes normally.
                        launcherVal.a(intent);
                    } catch (Throwable error) {
                        Z2.a_2.b(error);
                    }
                }
            }
        }
        return Z2.z_2.a;
    }
}
