/*
 * Wraps SystemClock.elapsedRealtime as a Kotlin no-argument function reference. The shared
 * ELAPSED_REALTIME instance gives milliseconds since boot, which keep counting during sleep and do
 * not jump when the wall clock changes.
 */
package app.chat2;

import android.os.SystemClock;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ElapsedRealtimeRef extends FunctionReferenceImpl implements Function0 {
    public static final ElapsedRealtimeRef ELAPSED_REALTIME = new ElapsedRealtimeRef(0, SystemClock.class, "elapsedRealtime", "elapsedRealtime()J", 0);

    public ElapsedRealtimeRef(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke() {
        return Long.valueOf(SystemClock.elapsedRealtime());
    }
}
