/*
 * A runtime exception that carries an error code, which doubles as the message when no other
 * message is given.
 */
package app.chat2;

public final class CloudException extends RuntimeException {
    public final String code;

    public CloudException(String code, String str, Exception exc, int i) {
        // Flag 2 in i, or a null str, makes code the message, and flag 4 drops the cause. For
        // example, i = 6 gives message code with no cause.
        super(((i & 2) != 0 || str == null) ? code : str, (i & 4) != 0 ? null : exc);
        this.code = code;
    }
}
