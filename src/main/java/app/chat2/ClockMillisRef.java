/*
 * Wraps System.currentTimeMillis as a Kotlin no-argument function reference, so code that takes a
 * Function0 clock can be given the shared CURRENT_MILLIS instance; each invoke returns a boxed
 * wall-clock Long.
 */
package app.chat2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ClockMillisRef extends FunctionReferenceImpl implements Function0 {
    public static final ClockMillisRef CURRENT_MILLIS = new ClockMillisRef(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    public ClockMillisRef(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke() {
        return System.currentTimeMillis();
    }
}
