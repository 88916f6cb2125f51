// Stand-in: invented name for androidx.core.os.HandlerCompat.createAsync (hands on to it).
package app.handler;

public final class HandlerFactory {
    private HandlerFactory() {}

    public static android.os.Handler create(android.os.Looper looper) { return androidx.core.os.HandlerCompat.createAsync(looper); }
}
