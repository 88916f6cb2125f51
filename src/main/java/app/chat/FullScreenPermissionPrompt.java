/*
 * Coroutine body that sends the user to the system setting for full-screen notifications when the
 * app may not use them, at most once while its stored flag stays set. invoke builds a fresh
 * instance through i and runs k on it with Unit. k reads the flag from SettingsStore, asks
 * NotificationManager on API 34 and newer, and hands the settings intent to the launcher.
 */
package app.chat;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class FullScreenPermissionPrompt extends f3.i_2 implements Function2<Object, Object, Object> {

    public Object result;

    public final Context context;

    public final d.f_2 launcher;

    public FullScreenPermissionPrompt(Context context, d.f_2 launcher, Continuation completion) {
        super(2, completion);
        this.context = context;
        this.launcher = launcher;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        CoroutineScope scope = (CoroutineScope) p1;
        FullScreenPermissionPrompt prompt = (FullScreenPermissionPrompt) i((Continuation) p2, scope);
        Unit unit = Unit.INSTANCE;
        prompt.k(unit);
        return unit;
    }

    @Override
    public final Continuation i(Continuation completion, Object value) {
        FullScreenPermissionPrompt prompt = new FullScreenPermissionPrompt(context, launcher, completion);
        prompt.result = value;
        return prompt;
    }

    @Override
    public final Object k(Object resumeValue) {
        ResultKt.throwOnFailure(resumeValue);
        SharedPreferences preferences = new SettingsStore(context).prefs;
        if (preferences.getBoolean("fullScreenPromptShown", false)) {
            return Unit.INSTANCE;
        }

        NotificationManager notificationManager;
        boolean canUseFullScreen = true;

        // Below API 34, and when no NotificationManager comes back, canUseFullScreen stays true
        // and no prompt is shown.
        if (Build.VERSION.SDK_INT >= 34) {
            notificationManager = context.getSystemService(NotificationManager.class);
            if (notificationManager != null) {
                canUseFullScreen = notificationManager.canUseFullScreenIntent();
            }
        }
        if (!canUseFullScreen) {
            // The flag is written before the launch, so a launch that throws still counts as shown
            // and is not tried again on later runs.
            preferences.edit().putBoolean("fullScreenPromptShown", true).apply();
            Intent intent = new Intent("android.settings.MANAGE_APP_USE_FULL_SCREEN_INTENT", Uri.parse("package:" + context.getPackageName()));
            try {
                this.launcher.a(intent);
            } catch (Throwable t) {
                // The failure is wrapped and not rethrown, so k still returns Unit.
                ResultKt.createFailure(t);
            }
        }
        return Unit.INSTANCE;

    }

}
