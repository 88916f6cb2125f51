// Stand-in: obfuscated name for androidx.core.content.ContextCompat (b = startForegroundService).
package W0;

import android.content.Context;
import android.content.Intent;
import androidx.core.content.ContextCompat;

public final class d_2 {
    public static void b(Context context, Intent intent) { ContextCompat.startForegroundService(context, intent); }
}
