/*
 * Enumerates media kinds for a call. Only audio is defined.
 */
package app.call;

public enum MediaKind {
    Audio;

}
