// Stand-in: obfuscated name for ServiceCompat.Api34Impl.startForeground (hands on to ServiceCompat).
package V0;

import android.app.Notification;
import android.app.Service;
import androidx.core.app.ServiceCompat;

public final class X_2 {
    public static void a(Service service, int id, Notification notification, int type) { ServiceCompat.startForeground(service, id, notification, type); }
}
