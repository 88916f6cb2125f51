// Stand-in: invented name for androidx.core.app.NotificationManagerCompat (see V0.N_2).
package V0;

import android.app.Notification;
import android.content.Context;

public final class NotificationManagerCompat extends N_2 {
    public NotificationManagerCompat(Context context) { super(context); }

    public final void notify(int id, Notification notification) { a(id, notification); }
}
