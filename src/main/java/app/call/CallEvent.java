/*
 * Common contract for call signaling messages: each names its call.
 */
package app.call;

public interface CallEvent {

    String getCallId();
}
