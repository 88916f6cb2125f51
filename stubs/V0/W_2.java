// Stand-in: obfuscated name for ServiceCompat.Api29Impl.startForeground (hands on to ServiceCompat).
package V0;

import android.app.Notification;
import android.app.Service;
import androidx.core.app.ServiceCompat;

public final class W_2 {
    public static void a(Service service, int id, Notification notification, int type) { ServiceCompat.startForeground(service, id, notification, type); }
}
