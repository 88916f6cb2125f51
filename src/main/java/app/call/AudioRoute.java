/*
 * Enumerates the three outputs that call audio can be routed to.
 */
package app.call;

public enum AudioRoute {
    Earpiece,
    Speaker,
    Bluetooth;

}
