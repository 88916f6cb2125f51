// Stand-in: obfuscated name for ServiceCompat.stopForeground.
package V0;

import android.app.Service;
import androidx.core.app.ServiceCompat;

public final class V_2 {
    public static void a(Service service, int flags) { ServiceCompat.stopForeground(service, flags); }
}
