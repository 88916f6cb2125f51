/*
 * Process-wide volatile flags marking whether a call is active or ringing.
 */
package app.call;

public final class CallFlags {

    public static volatile boolean active;
    public static final CallFlags INSTANCE;
    public static volatile boolean ringing;

    static {
        INSTANCE = new CallFlags();
    }
}
