// Stand-in: invented name for androidx.core.content.ContextCompat.startForegroundService (hands on to it).
package app.service;

import android.content.Context;
import android.content.Intent;
import androidx.core.content.ContextCompat;

public final class ServiceLauncher {
    public static void start(Context context, Intent intent) { ContextCompat.startForegroundService(context, intent); }
}
