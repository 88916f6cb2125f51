// Stand-in: obfuscated name for androidx.core.app.NotificationManagerCompat (a = notify, b = the platform manager).
package V0;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import androidx.core.app.NotificationManagerCompat;

public class N_2 {
    public final NotificationManagerCompat m;
    public final NotificationManager b;

    public N_2(Context context) {
        m = NotificationManagerCompat.from(context);
        b = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @SuppressWarnings("MissingPermission")
    public final void a(int id, Notification notification) { m.notify(id, notification); }
}
