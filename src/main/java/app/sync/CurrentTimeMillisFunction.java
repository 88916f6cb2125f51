/*
 * Wraps System.currentTimeMillis as one shared callable object: INSTANCE is built once, and each
 * a() call reads the clock again.
 */
package app.sync;

// Function reference to System::currentTimeMillis.
public final class CurrentTimeMillisFunction extends n3.h_2 implements m3.a_2 {

    public static final CurrentTimeMillisFunction INSTANCE = new CurrentTimeMillisFunction(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    public CurrentTimeMillisFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object a() {
        // The long is boxed to Long because a() returns Object, so callers get a new reading on
        // every call.
        return Long.valueOf(System.currentTimeMillis());
    }

}
