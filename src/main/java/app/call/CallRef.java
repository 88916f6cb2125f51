/*
 * Immutable holder of a call manager, call id and peer, passed as a single argument to
 * callStateStore.
 */
package app.call;

public final class CallRef {
    public final CallManager controller;
    public final String callId;
    public final String peer;

    public CallRef(CallManager callController, String str, String str2) {
        this.controller = callController;
        this.callId = str;
        this.peer = str2;
    }
}
