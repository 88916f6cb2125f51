/*
 * Singleton function reference to SystemClock.elapsedRealtime. invoke returns the milliseconds
 * since boot as a Long, and the constructor arguments name that target method.
 */
package app.chat2;

import android.os.SystemClock;

import m3.Function0;

import n3.h_2;

public final class ElapsedRealtimeClock extends h_2 implements Function0 {
    public static final ElapsedRealtimeClock INSTANCE = new ElapsedRealtimeClock(0, SystemClock.class, "elapsedRealtime", "elapsedRealtime()J", 0);

    public ElapsedRealtimeClock(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke() {
        return Long.valueOf(SystemClock.elapsedRealtime());
    }
}
