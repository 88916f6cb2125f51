/*
 * Supplies the current wall-clock time in milliseconds as a Function0 through the shared clock
 * instance, which Dialer stores as its time source.
 */
package app.transfer;

import kotlin.jvm.functions.Function0;

/** Function reference to {@link System#currentTimeMillis()}. */
public final class ClockTime extends n3.h_2 implements Function0 {
    public static final ClockTime clock = new ClockTime(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    @Override
    public final Object invoke() {
        // The long is autoboxed because invoke returns Object.
        return System.currentTimeMillis();
    }

    public ClockTime(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

}
