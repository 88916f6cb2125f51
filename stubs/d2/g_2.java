// Stand-in: obfuscated name for com.google.android.gms.cloudmessaging.IMessengerCompat.Proxy (not public in the
// library): holds the binder.
package d2;

import android.os.IBinder;
import android.os.IInterface;

public final class g_2 implements IInterface {
    private final IBinder binder;

    public g_2(IBinder binder) {
        this.binder = binder;
    }

    @Override
    public IBinder asBinder() {
        return binder;
    }
}
